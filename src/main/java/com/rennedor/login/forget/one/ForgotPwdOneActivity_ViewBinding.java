/*
 * Connects ForgotPwdOneActivity's annotated fields and its click handler to views in its layout.
 * The constructor looks up each id and fails if a view is missing or of the wrong type. It keeps
 * the two clickable views and sends their clicks through debouncing listeners to the single
 * onViewClicked, which switches on the view id. unbind reverses all of this.
 */
package com.rennedor.login.forget.one;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;

public class ForgotPwdOneActivity_ViewBinding implements Unbinder {
  private ForgotPwdOneActivity target;

  private View view7f09007e;

  private View view7f0903d9;

  @UiThread
  public ForgotPwdOneActivity_ViewBinding(ForgotPwdOneActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPwdOneActivity_ViewBinding(final ForgotPwdOneActivity target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tvBaseTitle'", TextView.class);
    target.etPwdPhone = Utils.findRequiredViewAsType(source, R.id.et_pwd_phone, "field 'etPwdPhone'", EditText.class);
    // The Next button is both a field and a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.bt_pwd_onenext, "field 'btPwdOnenext' and method 'onViewClicked'");
    target.btPwdOnenext = Utils.castView(view, R.id.bt_pwd_onenext, "field 'btPwdOnenext'", Button.class);
    view7f09007e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back image is needed only as a click source and is never stored in the activity.
    view = Utils.findRequiredView(source, R.id.table_imageview_back, "method 'onViewClicked'");
    view7f0903d9 = view;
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
    ForgotPwdOneActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBaseTitle = null;
    target.etPwdPhone = null;
    target.btPwdOnenext = null;

    // Removing the listeners drops their reference to the activity.
    view7f09007e.setOnClickListener(null);
    view7f09007e = null;
    view7f0903d9.setOnClickListener(null);
    view7f0903d9 = null;
  }
}
