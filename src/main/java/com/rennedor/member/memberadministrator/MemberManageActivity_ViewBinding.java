/*
 * Binds MemberManageActivity's views by id into its fields and wires four of them to the
 * Activity's onViewClicked. Each clickable view is kept in a private field of this object, so that
 * unbind can detach its listener after clearing the Activity's fields. The constructor must run
 * after the layout is inflated, and unbind may run only once.
 */
package com.rennedor.member.memberadministrator;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;

public class MemberManageActivity_ViewBinding implements Unbinder {
  private MemberManageActivity target;

  /**
   * References kept only so unbind can remove the click listeners; the Activity's own fields are
   * nulled separately.
   */
  private View imageviewBackView;

  private View relayListView;

  private View cbAllView;

  private View btnAffirmView;

  @UiThread
  public MemberManageActivity_ViewBinding(MemberManageActivity target) {
    // Uses the window's decor view as the root, so every bound id must be somewhere in the
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberManageActivity_ViewBinding(final MemberManageActivity target, View source) {
    this.target = target;

    View view;
    // For clickable views, the view is found first, then cast, so the same instance can also
    // receive the listener; a missing id or a wrong type throws with the quoted field name.
    view = Utils.findRequiredView(source, R.id.table_imageview_back, "field 'tableImageviewBack' and method 'onViewClicked'");
    target.tableImageviewBack = Utils.castView(view, R.id.table_imageview_back, "field 'tableImageviewBack'", ImageView.class);
    imageviewBackView = view;
    // A debouncing listener drops a click that comes too soon after an earlier one, so a quick
    // double tap does not start two Activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Non-clickable views are found and cast in one step, with no listener attached.
    target.tableBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tableBaseTitle'", TextView.class);
    target.tableBaseText = Utils.findRequiredViewAsType(source, R.id.table_base_text, "field 'tableBaseText'", TextView.class);
    target.tvMyMember = Utils.findRequiredViewAsType(source, R.id.tv_my_member, "field 'tvMyMember'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relay_list, "field 'relayList' and method 'onViewClicked'");
    target.relayList = Utils.castView(view, R.id.relay_list, "field 'relayList'", RelativeLayout.class);
    relayListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.tvMemberNums = Utils.findRequiredViewAsType(source, R.id.tv_member_nums, "field 'tvMemberNums'", TextView.class);
    target.tvTodayRegMember = Utils.findRequiredViewAsType(source, R.id.tv_today_reg_member, "field 'tvTodayRegMember'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_all, "field 'cbAll' and method 'onViewClicked'");
    target.cbAll = Utils.castView(view, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    cbAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvYesterdayTotal = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_total, "field 'tvYesterdayTotal'", TextView.class);
    target.dian = Utils.findRequiredViewAsType(source, R.id.dian, "field 'dian'", TextView.class);
    target.tvTodayRechargeTotal = Utils.findRequiredViewAsType(source, R.id.tv_today_recharge_total, "field 'tvTodayRechargeTotal'", TextView.class);
    target.tvOlineTotal = Utils.findRequiredViewAsType(source, R.id.tv_oline_total, "field 'tvOlineTotal'", TextView.class);
    target.tvCashTotal = Utils.findRequiredViewAsType(source, R.id.tv_cash_total, "field 'tvCashTotal'", TextView.class);
    target.tvRewardTotal = Utils.findRequiredViewAsType(source, R.id.tv_reward_total, "field 'tvRewardTotal'", TextView.class);
    target.tvTodayTradeTotal = Utils.findRequiredViewAsType(source, R.id.tv_today_trade_total, "field 'tvTodayTradeTotal'", TextView.class);
    target.tvTodayMemberNums = Utils.findRequiredViewAsType(source, R.id.tv_today_member_nums, "field 'tvTodayMemberNums'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_affirm, "field 'btnAffirm' and method 'onViewClicked'");
    target.btnAffirm = Utils.castView(view, R.id.btn_affirm, "field 'btnAffirm'", Button.class);
    btnAffirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberManageActivity target = this.target;
    // Guarding on target makes a second unbind fail loudly instead of silently reaching the
    // now-null view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableImageviewBack = null;
    target.tableBaseTitle = null;
    target.tableBaseText = null;
    target.tvMyMember = null;
    target.relayList = null;
    target.tvMemberNums = null;
    target.tvTodayRegMember = null;
    target.tvTotal = null;
    target.cbAll = null;
    target.tvCount = null;
    target.tvYesterdayTotal = null;
    target.dian = null;
    target.tvTodayRechargeTotal = null;
    target.tvOlineTotal = null;
    target.tvCashTotal = null;
    target.tvRewardTotal = null;
    target.tvTodayTradeTotal = null;
    target.tvTodayMemberNums = null;
    target.btnAffirm = null;

    // Listeners are removed before the references are dropped; otherwise the views would keep
    // listeners that call back into the Activity.
    imageviewBackView.setOnClickListener(null);
    imageviewBackView = null;
    relayListView.setOnClickListener(null);
    relayListView = null;
    cbAllView.setOnClickListener(null);
    cbAllView = null;
    btnAffirmView.setOnClickListener(null);
    btnAffirmView = null;
  }
}
