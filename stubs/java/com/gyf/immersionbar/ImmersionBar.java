// Stand-in for ImmersionBar: sets the status bar colour and icon shade of an activity's window and,
// if asked, lets the content view fit the system windows. Only touches the decor view once it exists.
package com.gyf.immersionbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public final class ImmersionBar {
    private final Activity activity;
    private boolean transparentStatusBar;
    private int statusBarColorRes;
    private boolean darkFont;
    private boolean fits;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public ImmersionBar transparentStatusBar() {
        transparentStatusBar = true;
        return this;
    }

    public ImmersionBar statusBarColor(int statusBarColorRes) {
        this.statusBarColorRes = statusBarColorRes;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        darkFont = isDarkFont;
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        this.fits = fits;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        // Transparent wins in any call order; in ImmersionBar the later call decides.
        if (transparentStatusBar) {
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (statusBarColorRes != 0) {
            window.setStatusBarColor(activity.getResources().getColor(statusBarColorRes, activity.getTheme()));
        }
        View decor = window.peekDecorView();
        // With no decor yet, the icon shade and fitting are skipped; ImmersionBar uses
        // getDecorView, which creates it.
        if (decor == null) {
            return;
        }
        int flags = decor.getSystemUiVisibility();
        flags = darkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
        ViewGroup content = decor.findViewById(android.R.id.content);
        if (fits && content != null && content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(true);
        }
    }
}
