/*
 * Wires ReconciliationActivity's view fields and its click handler to the layout using ButterKnife
 * helpers. The two-argument constructor looks up each required id under a source view. It assigns
 * the result to the matching activity field, casting where a concrete class is needed, and gives
 * sixteen ids a debouncing click listener that forwards to target.onClick. Those sixteen clickable
 * views are also kept in private fields here so unbind can detach their listeners, including nine
 * that have no activity field at all. unbind may run once: it clears the activity's view fields,
 * removes every listener and drops the references held here.
 */
package com.rennedor.main.fragment.bill.bills;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;
import com.rennedor.view.LineCircleChart;
import com.github.mikephil.charting.charts.PieChart;

public class ReconciliationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value marks the bindings as
   * released and makes a second unbind throw.
   */
  private ReconciliationActivity target;

  /**
   * Each of these sixteen fields holds a view that received a click listener, so unbind can call
   * setOnClickListener(null) on it. For nine of them (the back image, fl_month, fl_time and the
   * six iv_ icons) this is the only reference kept, because the activity has no field for them.
   */
  private View tableBaseTitleView;

  private View ivRightView;

  private View flDayView;

  private View tvTimeView;

  private View tvRunwaterDetailsView;

  private View tvAllStoreView;

  private View flWeekView;

  private View tableImageviewBackView;

  private View flMonthView;

  private View flTimeView;

  private View ivShishouView;

  private View ivJiesuanView;

  private View ivShoukuanView;

  private View ivTuikuanView;

  private View ivBishuView;

  private View ivTuikuanbishuView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole window.
   * The activity must have set its content view first, or the required lookups throw.
   */
  @UiThread
  public ReconciliationActivity_ViewBinding(ReconciliationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes the root to search as source, so the same bindings work against any view tree that
   * contains these ids. Every lookup is required: a missing id throws IllegalStateException whose
   * message includes the description string, and a view of the wrong class fails in castView. The
   * layout and the activity's field types must therefore stay in step.
   */
  @UiThread
  public ReconciliationActivity_ViewBinding(final ReconciliationActivity target, View source) {
    this.target = target;

    // Reused for each clickable id: it holds the found view long enough to cast it, store it for
    // unbind and attach the listener.
    View view;
    // For a view that is both a field and a click target, lookup and cast are split so the uncast
    // View can be stored here and given the listener.
    view = Utils.findRequiredView(source, R.id.table_base_title, "field 'tableBaseTitle' and method 'onClick'");
    target.tableBaseTitle = Utils.castView(view, R.id.table_base_title, "field 'tableBaseTitle'", TextView.class);
    tableBaseTitleView = view;
    // The listener filters rapid repeated clicks before calling doClick. The anonymous class
    // captures target, and every one of these listeners passes the clicked view to the same
    // target.onClick, so that one method receives all sixteen click sources.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that are only fields use findRequiredViewAsType, which does lookup and cast in one
    // call and keeps no extra reference in this object.
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", CheckedTextView.class);
    target.ivDay = Utils.findRequiredViewAsType(source, R.id.iv_day, "field 'ivDay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_day, "field 'flDay' and method 'onClick'");
    target.flDay = Utils.castView(view, R.id.fl_day, "field 'flDay'", FrameLayout.class);
    flDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvWeek, ivWeek, tvMonth and ivMonth get no listener; clicks for week and month are bound on
    // the fl_week and fl_month containers further down.
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", CheckedTextView.class);
    target.ivWeek = Utils.findRequiredViewAsType(source, R.id.iv_week, "field 'ivWeek'", ImageView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", CheckedTextView.class);
    target.ivMonth = Utils.findRequiredViewAsType(source, R.id.iv_month, "field 'ivMonth'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onClick'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvActualAmount = Utils.findRequiredViewAsType(source, R.id.tv_actual_amount, "field 'tvActualAmount'", TextView.class);
    target.tvSettlementAmount = Utils.findRequiredViewAsType(source, R.id.tv_settlement_amount, "field 'tvSettlementAmount'", TextView.class);
    target.tvCreateAmount = Utils.findRequiredViewAsType(source, R.id.tv_create_amount, "field 'tvCreateAmount'", TextView.class);
    target.tvBeforeCreateAmount = Utils.findRequiredViewAsType(source, R.id.tv_before_create_amount, "field 'tvBeforeCreateAmount'", TextView.class);
    target.tvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'tvRefundAmount'", TextView.class);
    target.tvReceivablesTotal = Utils.findRequiredViewAsType(source, R.id.tv_receivables_total, "field 'tvReceivablesTotal'", TextView.class);
    target.tvBeforeReceivablesTotal = Utils.findRequiredViewAsType(source, R.id.tv_before_receivables_total, "field 'tvBeforeReceivablesTotal'", TextView.class);
    target.tvRefundTotal = Utils.findRequiredViewAsType(source, R.id.tv_refund_total, "field 'tvRefundTotal'", TextView.class);
    target.tvCustomerTotal = Utils.findRequiredViewAsType(source, R.id.tv_customer_total, "field 'tvCustomerTotal'", TextView.class);
    target.tvBeforeCustomerTotal = Utils.findRequiredViewAsType(source, R.id.tv_before_customer_total, "field 'tvBeforeCustomerTotal'", TextView.class);
    target.tvBefore1 = Utils.findRequiredViewAsType(source, R.id.tv_before1, "field 'tvBefore1'", TextView.class);
    target.tvBefore2 = Utils.findRequiredViewAsType(source, R.id.tv_before2, "field 'tvBefore2'", TextView.class);
    target.tvBefore3 = Utils.findRequiredViewAsType(source, R.id.tv_before3, "field 'tvBefore3'", TextView.class);
    target.tvBeforeName = Utils.findRequiredViewAsType(source, R.id.tv_before_name, "field 'tvBeforeName'", TextView.class);
    target.tvBeforeMoney = Utils.findRequiredViewAsType(source, R.id.tv_before_money, "field 'tvBeforeMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_runwater_details, "field 'tvRunwaterDetails' and method 'onClick'");
    target.tvRunwaterDetails = Utils.castView(view, R.id.tv_runwater_details, "field 'tvRunwaterDetails'", TextView.class);
    tvRunwaterDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // lineChart and pieChart are cast to their chart classes, so the lookup throws if the layout
    // puts a view of another class at these ids.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.linechat, "field 'lineChart'", LineCircleChart.class);
    target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tvCurrentTime'", TextView.class);
    target.reayclerMonth = Utils.findRequiredViewAsType(source, R.id.reaycler_month, "field 'reayclerMonth'", RecyclerView.class);
    target.tvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'tvLastTime'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.tvMostStore = Utils.findRequiredViewAsType(source, R.id.tv_most_store, "field 'tvMostStore'", TextView.class);
    target.reayclerStore = Utils.findRequiredViewAsType(source, R.id.reaycler_store, "field 'reayclerStore'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_store, "field 'tvAllStore' and method 'onClick'");
    target.tvAllStore = Utils.castView(view, R.id.tv_all_store, "field 'tvAllStore'", TextView.class);
    tvAllStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llShowAllStore, like llMonthData, llStoreCompare, llNewData, tvNoNewData and the viewPayWay
    // fields, comes from findRequiredView without a cast, so the activity field must accept a
    // plain View.
    target.llShowAllStore = Utils.findRequiredView(source, R.id.ll_show_all_store, "field 'llShowAllStore'");
    target.tvPayWay1 = Utils.findRequiredViewAsType(source, R.id.tv_payway1, "field 'tvPayWay1'", TextView.class);
    target.tvPayWay2 = Utils.findRequiredViewAsType(source, R.id.tv_payway2, "field 'tvPayWay2'", TextView.class);
    target.tvPayWay3 = Utils.findRequiredViewAsType(source, R.id.tv_payway3, "field 'tvPayWay3'", TextView.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", PieChart.class);
    target.tvMaxMonth = Utils.findRequiredViewAsType(source, R.id.tv_max_month, "field 'tvMaxMonth'", TextView.class);
    target.llMonthData = Utils.findRequiredView(source, R.id.ll_month_data, "field 'llMonthData'");
    target.llStoreCompare = Utils.findRequiredView(source, R.id.ll_store_compare, "field 'llStoreCompare'");
    // The order of these lookups does not change the result: each id is found independently under
    // source, and a failure at any one stops the constructor.
    view = Utils.findRequiredView(source, R.id.fl_week, "field 'flWeek' and method 'onClick'");
    target.flWeek = Utils.castView(view, R.id.fl_week, "field 'flWeek'", FrameLayout.class);
    flWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llNewData = Utils.findRequiredView(source, R.id.ll_new_data, "field 'llNewData'");
    target.tvNoNewData = Utils.findRequiredView(source, R.id.tv_no_new_data, "field 'tvNoNewData'");
    target.viewPayWay1 = Utils.findRequiredView(source, R.id.view_pay1, "field 'viewPayWay1'");
    target.llPayWay1 = Utils.findRequiredViewAsType(source, R.id.ll_payway1, "field 'llPayWay1'", LinearLayout.class);
    target.viewPayWay2 = Utils.findRequiredView(source, R.id.view_pay2, "field 'viewPayWay2'");
    target.viewPayWay3 = Utils.findRequiredView(source, R.id.view_pay3, "field 'viewPayWay3'");
    target.llPayWay2 = Utils.findRequiredViewAsType(source, R.id.ll_payway2, "field 'llPayWay2'", LinearLayout.class);
    target.llPayWay3 = Utils.findRequiredViewAsType(source, R.id.ll_payway3, "field 'llPayWay3'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.tvStoreMax = Utils.findRequiredViewAsType(source, R.id.tv_store_max, "field 'tvStoreMax'", TextView.class);
    // From here on the ids are bound only for their click, as the description strings say. The
    // found view is kept in this object alone and nothing is assigned on the activity.
    view = Utils.findRequiredView(source, R.id.table_imageview_back, "method 'onClick'");
    tableImageviewBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_month, "method 'onClick'");
    flMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_time, "method 'onClick'");
    flTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shishou, "method 'onClick'");
    ivShishouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jiesuan, "method 'onClick'");
    ivJiesuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shoukuan, "method 'onClick'");
    ivShoukuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tuikuan, "method 'onClick'");
    ivTuikuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bishu, "method 'onClick'");
    ivBishuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tuikuanbishu, "method 'onClick'");
    ivTuikuanbishuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases in a fixed order. It first takes and clears target so that a repeated call throws,
   * then nulls the activity's view fields, then detaches each stored listener and drops the view.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReconciliationActivity target = this.target;
    // This check works only because this.target is nulled on the very next line; moving that
    // assignment would let a second unbind run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields this constructor assigned are nulled here. Any activity code that reads them
    // after unbind will see null.
    target.tableBaseTitle = null;
    target.ivRight = null;
    target.tvDay = null;
    target.ivDay = null;
    target.flDay = null;
    target.tvWeek = null;
    target.ivWeek = null;
    target.tvMonth = null;
    target.ivMonth = null;
    target.tvTime = null;
    target.tvActualAmount = null;
    target.tvSettlementAmount = null;
    target.tvCreateAmount = null;
    target.tvBeforeCreateAmount = null;
    target.tvRefundAmount = null;
    target.tvReceivablesTotal = null;
    target.tvBeforeReceivablesTotal = null;
    target.tvRefundTotal = null;
    target.tvCustomerTotal = null;
    target.tvBeforeCustomerTotal = null;
    target.tvBefore1 = null;
    target.tvBefore2 = null;
    target.tvBefore3 = null;
    target.tvBeforeName = null;
    target.tvBeforeMoney = null;
    target.tvRunwaterDetails = null;
    target.lineChart = null;
    target.tvCurrentTime = null;
    target.reayclerMonth = null;
    target.tvLastTime = null;
    target.llTime = null;
    target.tvMostStore = null;
    target.reayclerStore = null;
    target.tvAllStore = null;
    target.llShowAllStore = null;
    target.tvPayWay1 = null;
    target.tvPayWay2 = null;
    target.tvPayWay3 = null;
    target.pieChart = null;
    target.tvMaxMonth = null;
    target.llMonthData = null;
    target.llStoreCompare = null;
    target.flWeek = null;
    target.llNewData = null;
    target.tvNoNewData = null;
    target.viewPayWay1 = null;
    target.llPayWay1 = null;
    target.viewPayWay2 = null;
    target.viewPayWay3 = null;
    target.llPayWay2 = null;
    target.llPayWay3 = null;
    target.scrollView = null;
    target.tvStoreMax = null;

    // The listener holds the activity through its captured target. Removing it stops a surviving
    // view from keeping the activity reachable or forwarding clicks to it. Nulling the field
    // afterwards leaves this object holding no views.
    tableBaseTitleView.setOnClickListener(null);
    tableBaseTitleView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    flDayView.setOnClickListener(null);
    flDayView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvRunwaterDetailsView.setOnClickListener(null);
    tvRunwaterDetailsView = null;
    tvAllStoreView.setOnClickListener(null);
    tvAllStoreView = null;
    flWeekView.setOnClickListener(null);
    flWeekView = null;
    tableImageviewBackView.setOnClickListener(null);
    tableImageviewBackView = null;
    flMonthView.setOnClickListener(null);
    flMonthView = null;
    flTimeView.setOnClickListener(null);
    flTimeView = null;
    ivShishouView.setOnClickListener(null);
    ivShishouView = null;
    ivJiesuanView.setOnClickListener(null);
    ivJiesuanView = null;
    ivShoukuanView.setOnClickListener(null);
    ivShoukuanView = null;
    ivTuikuanView.setOnClickListener(null);
    ivTuikuanView = null;
    ivBishuView.setOnClickListener(null);
    ivBishuView = null;
    ivTuikuanbishuView.setOnClickListener(null);
    ivTuikuanbishuView = null;
  }
}
