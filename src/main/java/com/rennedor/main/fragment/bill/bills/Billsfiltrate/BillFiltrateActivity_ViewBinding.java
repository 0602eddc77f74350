/*
 * Connects BillFiltrateActivity's view fields to the views in its layout and routes clicks on the
 * back icon and on the title-bar text to onViewClicked. The constructor looks up every view by id
 * and fails if one is absent or has the wrong type. unbind later releases all of them. The two
 * clickable views are kept in fields so that their listeners can be removed.
 */
package com.rennedor.main.fragment.bill.bills.Billsfiltrate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BillFiltrateActivity_ViewBinding implements Unbinder {
  private BillFiltrateActivity target;

  private View tableImageviewBackView;

  private View tableBaseTextView;

  @UiThread
  public BillFiltrateActivity_ViewBinding(BillFiltrateActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillFiltrateActivity_ViewBinding(final BillFiltrateActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception message when the id is not found.
    view = Utils.findRequiredView(source, R.id.table_imageview_back, "field 'tableImageviewBack' and method 'onViewClicked'");
    target.tableImageviewBack = Utils.castView(view, R.id.table_imageview_back, "field 'tableImageviewBack'", ImageView.class);
    tableImageviewBackView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a fast double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in one step.
    target.tableBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tableBaseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.table_base_text, "field 'tableBaseText' and method 'onViewClicked'");
    target.tableBaseText = Utils.castView(view, R.id.table_base_text, "field 'tableBaseText'", TextView.class);
    tableBaseTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.counts = Utils.findRequiredViewAsType(source, R.id.counts, "field 'counts'", TextView.class);
    target.totals = Utils.findRequiredViewAsType(source, R.id.totals, "field 'totals'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.layoutDay = Utils.findRequiredViewAsType(source, R.id.layout_day, "field 'layoutDay'", LinearLayout.class);
    target.tvReceivables = Utils.findRequiredViewAsType(source, R.id.tv_receivables, "field 'tvReceivables'", TextView.class);
    target.tvRansactiontAmount = Utils.findRequiredViewAsType(source, R.id.tv_ransactiont_amount, "field 'tvRansactiontAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillFiltrateActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableImageviewBack = null;
    target.tableBaseTitle = null;
    target.tableBaseText = null;
    target.recyclerView = null;
    target.smartLayout = null;
    target.counts = null;
    target.totals = null;
    target.tvTime = null;
    target.layoutDay = null;
    target.tvReceivables = null;
    target.tvRansactiontAmount = null;

    // Detaching the listeners stops clicks from calling onViewClicked on an activity whose fields
    // are already null.
    tableImageviewBackView.setOnClickListener(null);
    tableImageviewBackView = null;
    tableBaseTextView.setOnClickListener(null);
    tableBaseTextView = null;
  }
}
