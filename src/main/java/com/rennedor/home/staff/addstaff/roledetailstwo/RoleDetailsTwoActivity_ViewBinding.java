/*
 * Connects the role detail activity's annotated fields and click handler to its views. The
 * one-argument constructor binds against the window's decor view, so the content view must be set
 * first. The two clickable views are kept in fields so that unbind can detach their listeners, and
 * unbind clears every reference it set.
 */
package com.rennedor.home.staff.addstaff.roledetailstwo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;

public class RoleDetailsTwoActivity_ViewBinding implements Unbinder {
  private RoleDetailsTwoActivity target;

  private View view7f0903d9;

  private View view7f0903d5;

  @UiThread
  public RoleDetailsTwoActivity_ViewBinding(RoleDetailsTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoleDetailsTwoActivity_ViewBinding(final RoleDetailsTwoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the message string names the
    // field and method in that error. castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.table_imageview_back, "field 'tableImageviewBack' and method 'onViewClicked'");
    target.tableImageviewBack = Utils.castView(view, R.id.table_imageview_back, "field 'tableImageviewBack'", ImageView.class);
    view7f0903d9 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields with no click handler are looked up and type-checked in one call and get no listener.
    target.tableBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tableBaseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.table_base_text, "field 'tableBaseText' and method 'onViewClicked'");
    target.tableBaseText = Utils.castView(view, R.id.table_base_text, "field 'tableBaseText'", TextView.class);
    view7f0903d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RoleDetailsTwoActivity target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableImageviewBack = null;
    target.tableBaseTitle = null;
    target.tableBaseText = null;

    // Removing the listeners stops a later click from reaching an activity whose fields are
    // already null.
    view7f0903d9.setOnClickListener(null);
    view7f0903d9 = null;
    view7f0903d5.setOnClickListener(null);
    view7f0903d5 = null;
  }
}
