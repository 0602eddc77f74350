/*
 * Binds StaffCodeActivity's view fields to views found under a root view. It also routes clicks on
 * the title, save and back views to the activity's onClick through debouncing listeners. The
 * single-argument constructor uses the window's decor view as that root. unbind clears the
 * activity's fields, detaches the three listeners and drops the target; a second call throws
 * IllegalStateException.
 */
package com.rennedor.home.staff.particularstwo.code;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;

public class StaffCodeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses it to refuse a second call.
   */
  private StaffCodeActivity target;

  /**
   * These references are kept only so that unbind can remove the click listeners attached here.
   */
  private View tableBaseTitleView;
  private View saveView;
  private View backView;

  @UiThread
  public StaffCodeActivity_ViewBinding(StaffCodeActivity staffCodeActivity) {
    // Searching from the decor view finds ids anywhere in the activity's window content.
    this(staffCodeActivity, staffCodeActivity.getWindow().getDecorView());
  }

  @UiThread
  public StaffCodeActivity_ViewBinding(final StaffCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.table_base_title, "field 'tableBaseTitle' and method 'onClick'");
    target.tableBaseTitle = Utils.castView(view,R.id.table_base_title, "field 'tableBaseTitle'", TextView.class);
    tableBaseTitleView = view;
    // The debouncing listener filters rapid repeat clicks before it calls onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivCodeImg = Utils.findRequiredViewAsType(source, R.id.iv_code_img, "field 'ivCodeImg'", ImageView.class);
    target.flSaveImage = Utils.findRequiredView(source, R.id.fl_save_image, "field 'flSaveImage'");
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.frNodata = Utils.findRequiredViewAsType(source, R.id.fr_nodata, "field 'frNodata'", LinearLayout.class);
    target.tvCodeNo = Utils.findRequiredViewAsType(source, R.id.tv_code_no, "field 'tvCodeNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view,R.id.btn_save, "field 'btnSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    // The back view has no field in the activity, so only its listener reference is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.table_imageview_back, "method 'onClick'");
    backView = view;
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
    StaffCodeActivity target = this.target;
    // Clearing target to null right after this check is what makes a repeated unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableBaseTitle = null;
    target.ivCodeImg = null;
    target.flSaveImage = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.frNodata = null;
    target.tvCodeNo = null;
    target.btnSave = null;
    target.storeName = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views stop
    // referencing it.
    tableBaseTitleView.setOnClickListener(null);
    tableBaseTitleView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
