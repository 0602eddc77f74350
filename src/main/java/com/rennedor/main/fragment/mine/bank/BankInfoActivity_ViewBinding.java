/*
 * Connects BankInfoActivity's annotated fields to views in its layout and routes taps on the bind
 * row, bind button and back arrow to the activity's onClick. The constructor looks up each view by
 * id and stores it in the activity's fields, keeping the three clickable views in its own fields.
 * unbind reverses this by clearing the activity's fields and detaching the listeners. Binding must
 * happen before any field is used, and unbind may run only once.
 */
package com.rennedor.main.fragment.mine.bank;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennedor.R;

public class BankInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; null after unbind, which is how a second unbind is detected.
   */
  private BankInfoActivity target;

  /**
   * The three clicked views are kept here so unbind can remove their listeners after the
   * activity's fields are cleared; the back arrow has no field in the activity at all.
   */
  private View viewLlBind;

  private View viewBtnBind;

  private View viewBack;

  @UiThread
  public BankInfoActivity_ViewBinding(BankInfoActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankInfoActivity_ViewBinding(final BankInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description if the id is missing or the view has the wrong
    // type, so a layout change surfaces at bind time rather than as a later null.
    target.tableBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tableBaseTitle'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankNo = Utils.findRequiredViewAsType(source, R.id.tv_bank_no, "field 'tvBankNo'", TextView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.frNodata = Utils.findRequiredView(source, R.id.fr_nodata, "field 'frNodata'");
    target.tvRateAlipay = Utils.findRequiredViewAsType(source, R.id.tv_rate_alipay, "field 'tvRateAlipay'", TextView.class);
    target.tvRateWechat = Utils.findRequiredViewAsType(source, R.id.tv_rate_wechat, "field 'tvRateWechat'", TextView.class);
    target.tvRateUnionpay = Utils.findRequiredViewAsType(source, R.id.tv_rate_unionpay, "field 'tvRateUnionpay'", TextView.class);
    target.llUnbind = Utils.findRequiredViewAsType(source, R.id.ll_unbind, "field 'llUnbind'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAlipayAcount = Utils.findRequiredViewAsType(source, R.id.tv_alipay_acount, "field 'tvAlipayAcount'", TextView.class);
    // The bind row is both a field and a click target, so it is found once, cast, stored and given
    // a listener.
    view = Utils.findRequiredView(source, R.id.ll_bind, "field 'llBind' and method 'onClick'");
    target.llBind = Utils.castView(view, R.id.ll_bind, "field 'llBind'", LinearLayout.class);
    viewLlBind = view;
    // The debouncing listener ignores a repeat tap arriving right after another, so a double tap
    // doesn't open the bind screen twice; each tap forwards the view to onClick, which switches on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llRateAlipay = Utils.findRequiredViewAsType(source, R.id.ll_rate_alipay, "field 'llRateAlipay'", LinearLayout.class);
    target.llRateWechat = Utils.findRequiredViewAsType(source, R.id.ll_rate_wechat, "field 'llRateWechat'", LinearLayout.class);
    target.llRateUnionpay = Utils.findRequiredViewAsType(source, R.id.ll_rate_unionpay, "field 'llRateUnionpay'", LinearLayout.class);
    target.llRate = Utils.findRequiredViewAsType(source, R.id.ll_rate, "field 'llRate'", LinearLayout.class);
    target.llBankInfo = Utils.findRequiredView(source, R.id.ll_bank_info, "field 'llBankInfo'");
    view = Utils.findRequiredView(source, R.id.btn_bind, "field 'btnBind' and method 'onClick'");
    target.btnBind = view;
    viewBtnBind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvChangeBind = Utils.findRequiredView(source, R.id.tv_change_bind, "field 'tvChangeBind'");
    view = Utils.findRequiredView(source, R.id.table_imageview_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankInfoActivity target = this.target;
    // A second call throws, since the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableBaseTitle = null;
    target.tvBankName = null;
    target.tvBankNo = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.frNodata = null;
    target.tvRateAlipay = null;
    target.tvRateWechat = null;
    target.tvRateUnionpay = null;
    target.llUnbind = null;
    target.tvName = null;
    target.tvAlipayAcount = null;
    target.llBind = null;
    target.llRateAlipay = null;
    target.llRateWechat = null;
    target.llRateUnionpay = null;
    target.llRate = null;
    target.llBankInfo = null;
    target.btnBind = null;
    target.tvChangeBind = null;

    // Listeners are removed so the views no longer hold the activity through the anonymous
    // classes.
    viewLlBind.setOnClickListener(null);
    viewLlBind = null;
    viewBtnBind.setOnClickListener(null);
    viewBtnBind = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
