/*
 * Wires BankActivity's back icon and title TextView from a view tree into the activity's fields,
 * and routes back-icon clicks to onViewClicked through a debouncing listener. The one-argument
 * constructor searches the window's decor view. unbind clears the fields and the listener, and may
 * run only once.
 */
package com.rennedor.homes.account.bank;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;

public class BankActivity_ViewBinding implements Unbinder {
  private BankActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity's own field has been set to
   * null.
   */
  private View imageviewBackView;

  @UiThread
  public BankActivity_ViewBinding(BankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankActivity_ViewBinding(final BankActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.table_imageview_back, "field 'imageviewBack' and method 'onViewClicked'");
    target.imageviewBack = Utils.castView(view, R.id.table_imageview_back, "field 'imageviewBack'", ImageView.class);
    imageviewBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tvBaseTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankActivity target = this.target;
    // A second unbind call ends up here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageviewBack = null;
    target.tvBaseTitle = null;

    imageviewBackView.setOnClickListener(null);
    imageviewBackView = null;
  }
}
