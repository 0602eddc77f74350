/*
 * Connects ForgotPwdSuccessActivity's title, back image and confirm button to views in its layout.
 * Each lookup fails if the id is missing or the view has the wrong type. Both clickable views are
 * kept and given debouncing listeners that call onViewClicked, so unbind can detach them later.
 */
package com.rennedor.login.forget.success;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;

public class ForgotPwdSuccessActivity_ViewBinding implements Unbinder {
  private ForgotPwdSuccessActivity target;

  private View view7f0903d9;

  private View view7f09007f;

  @UiThread
  public ForgotPwdSuccessActivity_ViewBinding(ForgotPwdSuccessActivity target) {
    // The decor view is the search root, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPwdSuccessActivity_ViewBinding(final ForgotPwdSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tvBaseTitle'", TextView.class);
    // The back image is both a field and a click source, so it is found once and cast.
    view = Utils.findRequiredView(source, R.id.table_imageview_back, "field 'imageviewBack' and method 'onViewClicked'");
    target.imageviewBack = Utils.castView(view, R.id.table_imageview_back, "field 'imageviewBack'", ImageView.class);
    view7f0903d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The confirm button is handled the same way and shares the single onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.bt_success_confirm, "field 'btSuccessConfirm' and method 'onViewClicked'");
    target.btSuccessConfirm = Utils.castView(view, R.id.bt_success_confirm, "field 'btSuccessConfirm'", Button.class);
    view7f09007f = view;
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
    ForgotPwdSuccessActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBaseTitle = null;
    target.imageviewBack = null;
    target.btSuccessConfirm = null;

    // Detaching the listeners drops their reference to the activity.
    view7f0903d9.setOnClickListener(null);
    view7f0903d9 = null;
    view7f09007f.setOnClickListener(null);
    view7f09007f = null;
  }
}
