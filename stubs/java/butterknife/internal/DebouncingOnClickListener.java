// Stand-in for the ButterKnife runtime (an AAR): internal.DebouncingOnClickListener. Here every click is
// forwarded to doClick (no debouncing).
package butterknife.internal;

import android.view.View;

public abstract class DebouncingOnClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        doClick(v);
    }

    public abstract void doClick(View v);
}
