/*
 * Connects AddRoleActivity's annotated fields to views in a root view and routes clicks on the
 * back image and the add button to onViewClicked. The one-argument constructor uses the activity
 * window's decor view as that root. unbind reverses every step and may run only once.
 */
package com.rennedor.home.staff.addstaff.addrole;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennedor.R;

public class AddRoleActivity_ViewBinding implements Unbinder {
  private AddRoleActivity target;

  private View imageviewBackView;
  private View btnAddRoleView;

  @UiThread
  public AddRoleActivity_ViewBinding(AddRoleActivity target) {
    // Delegates using the whole window's view tree, so every bound id must exist in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddRoleActivity_ViewBinding(final AddRoleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, and the message names the field
    // and method that required it.
    view = Utils.findRequiredView(source, R.id.table_imageview_back, "field 'imageviewBack' and method 'onViewClicked'");
    target.imageviewBack = Utils.castView(view, R.id.table_imageview_back, "field 'imageviewBack'", ImageView.class);
    imageviewBackView = view;
    // DebouncingOnClickListener ignores a click that follows the previous one too closely, so a
    // double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in one call.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tvBaseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_role, "field 'btnAddRole' and method 'onViewClicked'");
    target.btnAddRole = Utils.castView(view, R.id.btn_add_role, "field 'btnAddRole'", Button.class);
    btnAddRoleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reayclerList = Utils.findRequiredViewAsType(source, R.id.reaycler_list, "field 'reayclerList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddRoleActivity target = this.target;
    // target is nulled before the fields are cleared, so a second call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageviewBack = null;
    target.tvBaseTitle = null;
    target.btnAddRole = null;
    target.reayclerList = null;

    // The clicked views are kept in their own fields so their listeners can be removed here after
    // the target's fields are already null.
    imageviewBackView.setOnClickListener(null);
    imageviewBackView = null;
    btnAddRoleView.setOnClickListener(null);
    btnAddRoleView = null;
  }
}
