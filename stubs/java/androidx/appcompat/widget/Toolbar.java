// Stand-in for androidx.appcompat (an AAR): Toolbar, a horizontal LinearLayout holding its children.
// setNavigationOnClickListener puts a navigation button (content description "Navigate up") first.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class Toolbar extends LinearLayout {
    private ImageButton navButton;

    public Toolbar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setNavigationOnClickListener(OnClickListener listener) {
        if (navButton == null) {
            navButton = new ImageButton(getContext());
            navButton.setContentDescription("Navigate up");
            addView(navButton, 0);
        }
        navButton.setOnClickListener(listener);
    }
}
