/*
 * Wires BasicTwoActivity's fields and click handling onto a source view, by default the window's
 * decor view. Fourteen fields are assigned through required lookups. The back button, the staff
 * code row and the head row each get a DebouncingOnClickListener that forwards to onViewClicked,
 * matching the three ids in its @OnClick list. Those three clickable views are also kept here, so
 * unbind can detach their listeners after nulling the fields.
 */
package com.rennedor.main.home.basictwo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;

public class BasicTwoActivity_ViewBinding implements Unbinder {
  private BasicTwoActivity target;

  /**
   * Kept here because head_rl has no field on the activity, and the other two still need their
   * listeners removed after their activity fields are nulled.
   */
  private View viewBack;
  private View viewStaffCode;
  private View viewHead;

  @UiThread
  public BasicTwoActivity_ViewBinding(BasicTwoActivity target) {
    // Binding against the decor view lets ids anywhere in the activity's window resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasicTwoActivity_ViewBinding(final BasicTwoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.table_imageview_back, "field 'imageviewBack' and method 'onViewClicked'");
    target.imageviewBack = Utils.castView(view, R.id.table_imageview_back, "field 'imageviewBack'", ImageView.class);
    viewBack = view;
    // The debouncing listener ignores further clicks until its posted re-enable runs, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tvBaseTitle'", TextView.class);
    target.imageHead = Utils.findRequiredViewAsType(source, R.id.image_head, "field 'imageHead'", ImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", TextView.class);
    target.textUserShop = Utils.findRequiredViewAsType(source, R.id.text_userShop, "field 'textUserShop'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.textValidity = Utils.findRequiredViewAsType(source, R.id.text_validity, "field 'textValidity'", TextView.class);
    target.textStoreName = Utils.findRequiredViewAsType(source, R.id.text_store_name, "field 'textStoreName'", TextView.class);
    target.textEmployeeRole = Utils.findRequiredViewAsType(source, R.id.text_employee_role, "field 'textEmployeeRole'", TextView.class);
    view = Utils.findRequiredView(source, R.id.staff_code, "field 'staffCode' and method 'onViewClicked'");
    target.staffCode = view;
    viewStaffCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlMarchantName = Utils.findRequiredView(source, R.id.rl_marchant_name, "field 'rlMarchantName'");
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.rlValidity = Utils.findRequiredView(source, R.id.rl_validity, "field 'rlValidity'");
    // head_rl only gets a click listener; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.head_rl, "method 'onViewClicked'");
    viewHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicTwoActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageviewBack = null;
    target.tvBaseTitle = null;
    target.imageHead = null;
    target.textName = null;
    target.textPhone = null;
    target.textUserShop = null;
    target.textTime = null;
    target.textValidity = null;
    target.textStoreName = null;
    target.textEmployeeRole = null;
    target.staffCode = null;
    target.rlMarchantName = null;
    target.tvUserName = null;
    target.rlValidity = null;

    // Removing the listeners drops the anonymous classes that hold the target activity, so the
    // views no longer reference it.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewStaffCode.setOnClickListener(null);
    viewStaffCode = null;
    viewHead.setOnClickListener(null);
    viewHead = null;
  }
}
