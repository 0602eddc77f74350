/*
 * Binds the home fragment's layout to its fields and click handler, using ButterKnife's Unbinder
 * contract. The constructor looks up each view by id under the given root, stores fourteen of them
 * into fields of the fragment, and routes clicks on thirteen views to the fragment's single
 * onClicks method. The clickable views are also kept in this object so that unbind can detach
 * their listeners. The constructor must receive the inflated root view, and unbind may run only
 * once afterwards; a second call throws.
 */
package com.rennedor.main.fragment.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;
import com.github.mikephil.charting.charts.BarChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

public class NewHomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses the null value to detect a second
   * call.
   */
  private NewHomeFragment target;

  /**
   * This field and the twelve View fields after it hold the views that carry click listeners, so
   * unbind can remove those listeners after the fragment's fields are cleared.
   */
  private View tradeMoneyClick;

  private View tradeTotalClick;

  private View storeNameClick;

  private View rlBgClick;

  private View homeMemberBtnClick;

  private View homeRedPackClick;

  private View staffBtnClick;

  private View salesBtnClick;

  private View qrcodeCenterBtnClick;

  private View billCenterBtnClick;

  private View stateCenterBtnClick;

  private View billClick;

  private View rlStoreNameClick;

  @UiThread
  public NewHomeFragment_ViewBinding(final NewHomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source; the description string
    // is only used in that error message.
    view = Utils.findRequiredView(source, R.id.home_trade_money, "field 'tradeMoneyView' and method 'onClicks'");
    // castView throws if the found view is not a TextView, so a layout change to another widget
    // type fails here at bind time rather than later.
    target.tradeMoneyView = Utils.castView(view, R.id.home_trade_money, "field 'tradeMoneyView'", TextView.class);
    tradeMoneyClick = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // re-enabled, so a quick double tap reaches onClicks once; onClicks must tell the source apart
    // by the passed view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_trade_total, "field 'tradeTotalView' and method 'onClicks'");
    target.tradeTotalView = Utils.castView(view, R.id.home_trade_total, "field 'tradeTotalView'", TextView.class);
    tradeTotalClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast, and this view gets no click
    // listener.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_store_name, "field 'tvStoreName' and method 'onClicks'");
    target.tvStoreName = Utils.castView(view, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    storeNameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.bc_bill, "field 'lineChart'", BarChart.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_run_water, "field 'recyclerView'", RecyclerView.class);
    target.mXBanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'mXBanner'", XBanner.class);
    // Bound as a plain View with no cast, so any widget type with this id is accepted.
    target.noBillData = Utils.findRequiredView(source, R.id.tv_no_bill_data, "field 'noBillData'");
    target.noRunwaterData = Utils.findRequiredView(source, R.id.tv_no_runwater_data, "field 'noRunwaterData'");
    target.ivRight = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
    // This view is both stored on the fragment and made clickable, unlike the icon views above,
    // which are only stored.
    view = Utils.findRequiredView(source, R.id.rl_bg, "field 'rlBg' and method 'onClicks'");
    target.rlBg = view;
    rlBgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_member_btn, "field 'homeMemberBtn' and method 'onClicks'");
    target.homeMemberBtn = view;
    homeMemberBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_red_back, "field 'homeRedPack' and method 'onClicks'");
    target.homeRedPack = view;
    homeRedPackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.ivTips = Utils.findRequiredView(source, R.id.iv_tips, "field 'ivTips'");
    // From here on, the views are only wired to onClicks and have no field on the fragment, so
    // this object's reference is the only one kept for unbinding.
    view = Utils.findRequiredView(source, R.id.home_staff_btn, "method 'onClicks'");
    staffBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_sales_btn, "method 'onClicks'");
    salesBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_qrcode_center_btn, "method 'onClicks'");
    qrcodeCenterBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_bill_center_btn, "method 'onClicks'");
    billCenterBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_state_center_btn, "method 'onClicks'");
    stateCenterBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_bill, "method 'onClicks'");
    billClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_store_name, "method 'onClicks'");
    rlStoreNameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  /**
   * Drops the fragment's references to its views and detaches every listener set in the
   * constructor, so the fragment can outlive its view hierarchy without holding it.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewHomeFragment target = this.target;
    // Makes a second unbind fail loudly instead of calling setOnClickListener on the listener
    // fields, which are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tradeMoneyView = null;
    target.tradeTotalView = null;
    target.smartRefreshLayout = null;
    target.tvStoreName = null;
    target.lineChart = null;
    target.recyclerView = null;
    target.mXBanner = null;
    target.noBillData = null;
    target.noRunwaterData = null;
    target.ivRight = null;
    target.rlBg = null;
    target.homeMemberBtn = null;
    target.homeRedPack = null;
    target.ivTips = null;

    // Listeners are removed before the references are nulled; each anonymous listener holds the
    // fragment, so leaving it attached would keep the fragment reachable from the view.
    tradeMoneyClick.setOnClickListener(null);
    tradeMoneyClick = null;
    tradeTotalClick.setOnClickListener(null);
    tradeTotalClick = null;
    storeNameClick.setOnClickListener(null);
    storeNameClick = null;
    rlBgClick.setOnClickListener(null);
    rlBgClick = null;
    homeMemberBtnClick.setOnClickListener(null);
    homeMemberBtnClick = null;
    homeRedPackClick.setOnClickListener(null);
    homeRedPackClick = null;
    staffBtnClick.setOnClickListener(null);
    staffBtnClick = null;
    salesBtnClick.setOnClickListener(null);
    salesBtnClick = null;
    qrcodeCenterBtnClick.setOnClickListener(null);
    qrcodeCenterBtnClick = null;
    billCenterBtnClick.setOnClickListener(null);
    billCenterBtnClick = null;
    stateCenterBtnClick.setOnClickListener(null);
    stateCenterBtnClick = null;
    billClick.setOnClickListener(null);
    billClick = null;
    rlStoreNameClick.setOnClickListener(null);
    rlStoreNameClick = null;
  }
}
