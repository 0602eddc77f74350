/*
 * Connects a ForgotPwdTwoActivity to views found under a root view: the six code digit views and
 * their partner views, the code row and hidden code input, the header, the phone label, and the
 * countdown and not-received controls. It also routes three clicks to the activity's
 * onViewClicked. The constructors must run after the activity's layout is set, because each lookup
 * requires its view to exist. unbind clears every field and listener once, and a second call
 * throws.
 */
package com.rennedor.login.forget.two;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;

public class ForgotPwdTwoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, and null afterwards, which marks the binding as cleared.
   */
  private ForgotPwdTwoActivity target;

  /**
   * Kept so unbind can remove this view's click listener; the next two fields serve the same
   * purpose for the other clickable views.
   */
  private View view7f0903d9;

  private View view7f0904b2;

  private View view7f090461;

  @UiThread
  public ForgotPwdTwoActivity_ViewBinding(ForgotPwdTwoActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPwdTwoActivity_ViewBinding(final ForgotPwdTwoActivity target, View source) {
    this.target = target;

    View view;
    target.tvCode1 = Utils.findRequiredViewAsType(source, R.id.tv_code1, "field 'tvCode1'", TextView.class);
    target.v1 = Utils.findRequiredView(source, R.id.v1, "field 'v1'");
    target.tvCode2 = Utils.findRequiredViewAsType(source, R.id.tv_code2, "field 'tvCode2'", TextView.class);
    target.v2 = Utils.findRequiredView(source, R.id.v2, "field 'v2'");
    target.tvCode3 = Utils.findRequiredViewAsType(source, R.id.tv_code3, "field 'tvCode3'", TextView.class);
    target.v3 = Utils.findRequiredView(source, R.id.v3, "field 'v3'");
    target.tvCode4 = Utils.findRequiredViewAsType(source, R.id.tv_code4, "field 'tvCode4'", TextView.class);
    target.v4 = Utils.findRequiredView(source, R.id.v4, "field 'v4'");
    target.tvCode5 = Utils.findRequiredViewAsType(source, R.id.tv_code5, "field 'tvCode5'", TextView.class);
    target.v5 = Utils.findRequiredView(source, R.id.v5, "field 'v5'");
    target.tvCode6 = Utils.findRequiredViewAsType(source, R.id.tv_code6, "field 'tvCode6'", TextView.class);
    target.v6 = Utils.findRequiredView(source, R.id.v6, "field 'v6'");
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // The description names both the field and the method, so an error for a missing view points
    // at both uses.
    view = Utils.findRequiredView(source, R.id.table_imageview_back, "field 'imageviewBack' and method 'onViewClicked'");
    target.imageviewBack = Utils.castView(view, R.id.table_imageview_back, "field 'imageviewBack'", ImageView.class);
    view7f0903d9 = view;
    // The debouncing listener lets rapid repeated taps reach the activity only once. All three
    // listeners call the same onViewClicked, which must tell them apart by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tvBaseTitle'", TextView.class);
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pwd_time, "field 'tvPwdTime' and method 'onViewClicked'");
    target.tvPwdTime = Utils.castView(view, R.id.tv_pwd_time, "field 'tvPwdTime'", TextView.class);
    view7f0904b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view is bound only for its click; no activity field holds it.
    view = Utils.findRequiredView(source, R.id.tv_code_not_receive, "method 'onViewClicked'");
    view7f090461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPwdTwoActivity target = this.target;
    // Makes unbind single-use; without this guard a second call would reach the listener views
    // after they have been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above fires on any later call.
    this.target = null;

    target.tvCode1 = null;
    target.v1 = null;
    target.tvCode2 = null;
    target.v2 = null;
    target.tvCode3 = null;
    target.v3 = null;
    target.tvCode4 = null;
    target.v4 = null;
    target.tvCode5 = null;
    target.v5 = null;
    target.tvCode6 = null;
    target.v6 = null;
    target.llCode = null;
    target.etCode = null;
    target.imageviewBack = null;
    target.tvBaseTitle = null;
    target.textPhone = null;
    target.tvPwdTime = null;

    // Removing the listeners drops the anonymous classes' reference to target, so views that
    // outlive the activity don't keep it reachable.
    view7f0903d9.setOnClickListener(null);
    view7f0903d9 = null;
    view7f0904b2.setOnClickListener(null);
    view7f0904b2 = null;
    view7f090461.setOnClickListener(null);
    view7f090461 = null;
  }
}
