/*
 * Fills the ViewPager and dot-row fields of a WelcomeGuideActivity from views under a root view,
 * by default the window's decor view, and sets them to null in unbind. Both lookups are required,
 * so a missing id throws. A second unbind throws IllegalStateException.
 */
package com.rennedor.login.guide;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennedor.R;

public class WelcomeGuideActivity_ViewBinding implements Unbinder {
  private WelcomeGuideActivity target;

  @UiThread
  public WelcomeGuideActivity_ViewBinding(WelcomeGuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeGuideActivity_ViewBinding(WelcomeGuideActivity target, View source) {
    this.target = target;

    target.vpGuide = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'vpGuide'", ViewPager.class);
    target.llGuideDian = Utils.findRequiredViewAsType(source, R.id.ll_guide_dian, "field 'llGuideDian'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeGuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard makes any later unbind call fail.
    this.target = null;

    target.vpGuide = null;
    target.llGuideDian = null;
  }
}
