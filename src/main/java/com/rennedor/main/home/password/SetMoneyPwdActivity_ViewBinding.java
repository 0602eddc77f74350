/*
 * Connects SetMoneyPwdActivity's annotated fields and click handler to the layout. The constructor
 * finds each view by id and casts it to the field's type. Each clickable view gets a debouncing
 * listener that forwards to onClick, and is kept so unbind can detach it later. unbind clears the
 * fields and listeners and may run only once.
 */
package com.rennedor.main.home.password;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;

public class SetMoneyPwdActivity_ViewBinding implements Unbinder {
  private SetMoneyPwdActivity target;

  private View view2131755217;

  private View view2131756022;

  private View view2131755239;

  private View view2131756026;

  @UiThread
  public SetMoneyPwdActivity_ViewBinding(SetMoneyPwdActivity target) {
    // With no explicit root, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetMoneyPwdActivity_ViewBinding(final SetMoneyPwdActivity target, View source) {
    this.target = target;

    View view;
    target.tableBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tableBaseTitle'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // tv_code is both a field and a click source, so it is found once, then cast and given a
    // listener; the description string names both uses for the lookup failure message.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onClick'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    view2131755217 = view;
    // The debouncing listener filters rapid repeat clicks before calling onClick with the clicked
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPleaseSetCashPwd = Utils.findRequiredViewAsType(source, R.id.tv_please_set_cash_pwd, "field 'tvPleaseSetCashPwd'", TextView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etPwdConfirm = Utils.findRequiredViewAsType(source, R.id.et_pwd_confirm, "field 'etPwdConfirm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view2131756026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back and code-not-received views only trigger onClick, so no field receives them, but
    // they are still kept for unbind.
    view = Utils.findRequiredView(source, R.id.table_imageview_back, "method 'onClick'");
    view2131756022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_not_receive, "method 'onClick'");
    view2131755239 = view;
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
    SetMoneyPwdActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableBaseTitle = null;
    target.tvPhone = null;
    target.etCode = null;
    target.tvCode = null;
    target.tvPleaseSetCashPwd = null;
    target.etPwd = null;
    target.etPwdConfirm = null;
    target.btnConfirm = null;

    // Listeners are removed so these views no longer call into the activity.
    view2131755217.setOnClickListener(null);
    view2131755217 = null;
    view2131756026.setOnClickListener(null);
    view2131756026 = null;
    view2131756022.setOnClickListener(null);
    view2131756022 = null;
    view2131755239.setOnClickListener(null);
    view2131755239 = null;
  }
}
