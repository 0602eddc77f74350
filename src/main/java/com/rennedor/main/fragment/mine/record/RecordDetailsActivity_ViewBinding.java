/*
 * Binds RecordDetailsActivity's annotated fields and its back-button click in the constructor,
 * looking each view up by id under a root view. unbind reverses this: it nulls every bound field,
 * detaches the click listener and drops the target. A second unbind call is rejected.
 */
package com.rennedor.main.fragment.mine.record;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;

public class RecordDetailsActivity_ViewBinding implements Unbinder {
  private RecordDetailsActivity target;

  /**
   * Keeps the back-button view so unbind can remove its listener later.
   */
  private View view7f0903d9;

  @UiThread
  public RecordDetailsActivity_ViewBinding(RecordDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordDetailsActivity_ViewBinding(final RecordDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView. The quoted
    // field name appears in that error message.
    target.tableBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tableBaseTitle'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvSettleData = Utils.findRequiredViewAsType(source, R.id.tv_settle_data, "field 'tvSettleData'", TextView.class);
    target.tvSettleBank = Utils.findRequiredViewAsType(source, R.id.tv_settle_bank, "field 'tvSettleBank'", TextView.class);
    target.tvSettleWay = Utils.findRequiredViewAsType(source, R.id.tv_settle_way, "field 'tvSettleWay'", TextView.class);
    target.tvSettleAmount = Utils.findRequiredViewAsType(source, R.id.tv_settle_amount, "field 'tvSettleAmount'", TextView.class);
    target.tvSettleFee = Utils.findRequiredViewAsType(source, R.id.tv_settle_fee, "field 'tvSettleFee'", TextView.class);
    target.tvSettleSeller = Utils.findRequiredViewAsType(source, R.id.tv_settle_seller, "field 'tvSettleSeller'", TextView.class);
    view = Utils.findRequiredView(source, R.id.table_imageview_back, "method 'onClick'");
    view7f0903d9 = view;
    // ButterKnife's debouncing listener filters out rapid repeat clicks before forwarding to
    // target.onClick, which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordDetailsActivity target = this.target;
    // target is nulled by the first call, so a repeated unbind fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableBaseTitle = null;
    target.tvAmount = null;
    target.tvSettleData = null;
    target.tvSettleBank = null;
    target.tvSettleWay = null;
    target.tvSettleAmount = null;
    target.tvSettleFee = null;
    target.tvSettleSeller = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view7f0903d9.setOnClickListener(null);
    view7f0903d9 = null;
  }
}
