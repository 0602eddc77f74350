// Stand-in for the ButterKnife runtime (an AAR) under the name two generated bindings use:
// butterknife.c.ClickListener = internal.DebouncingOnClickListener (subclasses implement doClick(View)).
package butterknife.c;

import butterknife.internal.DebouncingOnClickListener;

public abstract class ClickListener extends DebouncingOnClickListener {
}
