/*
 * Connects RegisterSuccessAcivity's three annotated fields to its layout views and sends taps on
 * the back icon and the confirm button to onViewClicked. The constructor finds each view under the
 * root and checks its type, and it keeps the two clickable views so unbind can remove their
 * listeners. unbind clears the fields and listeners once and throws if it is called again.
 */
package com.rennedor.login.register;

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

public class RegisterSuccessAcivity_ViewBinding implements Unbinder {
  private RegisterSuccessAcivity target;

  private View view7f0903d9;

  private View view7f0900a8;

  @UiThread
  public RegisterSuccessAcivity_ViewBinding(RegisterSuccessAcivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterSuccessAcivity_ViewBinding(final RegisterSuccessAcivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.table_imageview_back, "field 'imageviewBack' and method 'onViewClicked'");
    target.imageviewBack = Utils.castView(view, R.id.table_imageview_back, "field 'imageviewBack'", ImageView.class);
    view7f0903d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title view has no click handler, so it is only found and type-checked and not kept in a
    // field of this class.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tvBaseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.but_confirm, "field 'butConfirm' and method 'onViewClicked'");
    target.butConfirm = Utils.castView(view, R.id.but_confirm, "field 'butConfirm'", Button.class);
    view7f0900a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterSuccessAcivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageviewBack = null;
    target.tvBaseTitle = null;
    target.butConfirm = null;

    // Removing the listeners stops later taps from reaching the activity after unbind.
    view7f0903d9.setOnClickListener(null);
    view7f0903d9 = null;
    view7f0900a8.setOnClickListener(null);
    view7f0900a8 = null;
  }
}
