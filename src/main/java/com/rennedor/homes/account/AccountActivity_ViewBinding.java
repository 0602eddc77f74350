/*
 * Connects AccountActivity's annotated fields to views found under a root view and sends the back,
 * bank and account row clicks to its onViewClicked. Each clickable view is also kept in its own
 * field so unbind can remove its listener later. unbind then clears the activity's fields and
 * refuses a second call.
 */
package com.rennedor.homes.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;

public class AccountActivity_ViewBinding implements Unbinder {
  private AccountActivity target;

  private View view7f0903d9;

  private View view7f090336;

  private View view7f090335;

  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    View view;
    // The back, bank and account rows all follow this same sequence of find, cast, keep and
    // listen. The title is found as a TextView only, since it takes no clicks.
    view = Utils.findRequiredView(source, R.id.table_imageview_back, "field 'imageviewBack' and method 'onViewClicked'");
    target.imageviewBack = Utils.castView(view, R.id.table_imageview_back, "field 'imageviewBack'", ImageView.class);
    view7f0903d9 = view;
    // The debouncing listener ignores a repeat click that arrives before the first has been
    // handled, so one tap opens one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tvBaseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relative_bank, "field 'relativeBank' and method 'onViewClicked'");
    target.relativeBank = Utils.castView(view, R.id.relative_bank, "field 'relativeBank'", RelativeLayout.class);
    view7f090336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_account, "field 'relativeAccount' and method 'onViewClicked'");
    target.relativeAccount = Utils.castView(view, R.id.relative_account, "field 'relativeAccount'", RelativeLayout.class);
    view7f090335 = view;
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
    AccountActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageviewBack = null;
    target.tvBaseTitle = null;
    target.relativeBank = null;
    target.relativeAccount = null;

    // Detaches each listener through the kept view rather than a new lookup, then drops the
    // reference.
    view7f0903d9.setOnClickListener(null);
    view7f0903d9 = null;
    view7f090336.setOnClickListener(null);
    view7f090336 = null;
    view7f090335.setOnClickListener(null);
    view7f090335 = null;
  }
}
