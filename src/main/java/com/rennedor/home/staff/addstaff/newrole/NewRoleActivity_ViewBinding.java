/*
 * Connects NewRoleActivity's annotated fields to views in a root view and wires the back image,
 * both cashier radios and the add button to onViewClicked. The title, name field and radio group
 * are bound without click handling. The one-argument constructor uses the window's decor view as
 * the root. unbind clears every field and listener and may run only once.
 */
package com.rennedor.home.staff.addstaff.newrole;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennedor.R;

public class NewRoleActivity_ViewBinding implements Unbinder {
  private NewRoleActivity target;

  private View tableImageviewBackView;
  private View radioCashierOpenView;
  private View radioCashierCloseView;
  private View btnAddView;

  @UiThread
  public NewRoleActivity_ViewBinding(NewRoleActivity target) {
    // The lookups below search the whole window, so each id must exist somewhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewRoleActivity_ViewBinding(final NewRoleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming both the field and the click method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.table_imageview_back, "field 'tableImageviewBack' and method 'onViewClicked'");
    target.tableImageviewBack = Utils.castView(view, R.id.table_imageview_back, "field 'tableImageviewBack'", ImageView.class);
    tableImageviewBackView = view;
    // The debouncing wrapper drops a click that comes too soon after the previous one, which keeps
    // a quick double tap on add from sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tableBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tableBaseTitle'", TextView.class);
    target.edUser = Utils.findRequiredViewAsType(source, R.id.ed_user, "field 'edUser'", EditText.class);
    // The cashier radios get click listeners, not check-change listeners, so only a user click
    // updates cashier in the activity.
    view = Utils.findRequiredView(source, R.id.radio_cashier_open, "field 'radioCashierOpen' and method 'onViewClicked'");
    target.radioCashierOpen = Utils.castView(view, R.id.radio_cashier_open, "field 'radioCashierOpen'", RadioButton.class);
    radioCashierOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_cashier_close, "field 'radioCashierClose' and method 'onViewClicked'");
    target.radioCashierClose = Utils.castView(view, R.id.radio_cashier_close, "field 'radioCashierClose'", RadioButton.class);
    radioCashierCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The add button's clicks go to the same onViewClicked method, which tells them apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the group is bound here; its base-role buttons are created and added at runtime by the
    // activity.
    target.radioSet = Utils.findRequiredViewAsType(source, R.id.radio_set, "field 'radioSet'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewRoleActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to views after unbinding.
    target.tableImageviewBack = null;
    target.tableBaseTitle = null;
    target.edUser = null;
    target.radioCashierOpen = null;
    target.radioCashierClose = null;
    target.btnAdd = null;
    target.radioSet = null;

    // Each listener is detached through the view reference kept at bind time, because the target's
    // fields are already null at this point.
    tableImageviewBackView.setOnClickListener(null);
    tableImageviewBackView = null;
    radioCashierOpenView.setOnClickListener(null);
    radioCashierOpenView = null;
    radioCashierCloseView.setOnClickListener(null);
    radioCashierCloseView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
