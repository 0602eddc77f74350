/*
 * Connects ContractActivity's annotated fields to views in the layout and sends back-arrow clicks
 * to onViewClicked, and unbind undoes both. The lookup helpers throw if an id is missing or has
 * the wrong view type, and the message names the field involved.
 */
package com.rennedor.main.home.contract;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;

public class ContractActivity_ViewBinding implements Unbinder {
  private ContractActivity target;

  private View imageviewBackView;

  @UiThread
  public ContractActivity_ViewBinding(ContractActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractActivity_ViewBinding(final ContractActivity target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tvBaseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.table_imageview_back, "field 'imageviewBack' and method 'onViewClicked'");
    target.imageviewBack = Utils.castView(view, R.id.table_imageview_back, "field 'imageviewBack'", ImageView.class);
    // Kept so unbind can detach the listener after the activity's own field has been cleared.
    imageviewBackView = view;
    // The debouncing listener ignores clicks that come in quick succession, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contractRecycler = Utils.findRequiredViewAsType(source, R.id.contract_recycler, "field 'contractRecycler'", RecyclerView.class);
    target.alipayRebate = Utils.findRequiredViewAsType(source, R.id.alipay_rebate, "field 'alipayRebate'", TextView.class);
    target.wechatRebate = Utils.findRequiredViewAsType(source, R.id.wechat_rebate, "field 'wechatRebate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractActivity target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBaseTitle = null;
    target.imageviewBack = null;
    target.contractRecycler = null;
    target.alipayRebate = null;
    target.wechatRebate = null;

    imageviewBackView.setOnClickListener(null);
    imageviewBackView = null;
  }
}
