/*
 * Looks up BankAccountActivity's back icon and title TextView by id and stores them in its fields.
 * It wires no clicks, so unbind only has to set those fields to null.
 */
package com.rennedor.homes.account.bank.bankaccount;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennedor.R;

public class BankAccountActivity_ViewBinding implements Unbinder {
  private BankAccountActivity target;

  @UiThread
  public BankAccountActivity_ViewBinding(BankAccountActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankAccountActivity_ViewBinding(BankAccountActivity target, View source) {
    this.target = target;

    target.imageviewBack = Utils.findRequiredViewAsType(source, R.id.table_imageview_back, "field 'imageviewBack'", ImageView.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tvBaseTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankAccountActivity target = this.target;
    // Reached on a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageviewBack = null;
    target.tvBaseTitle = null;
  }
}
