/*
 * Connects ParticularsTwoActivity's ten annotated view fields and its four clickable views to the
 * inflated layout. Every clickable view routes into the single onViewClicked method, which
 * switches on the view id. The modify and staff code views are bound only for clicks and get no
 * field. The four clickable views are held here so that unbind can remove their listeners, and
 * unbind nulls every field it set.
 */
package com.rennedor.home.staff.particularstwo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;

public class ParticularsTwoActivity_ViewBinding implements Unbinder {
  private ParticularsTwoActivity target;

  private View view7f0903d9;

  private View view7f0903d5;

  private View view7f0902f2;

  private View view7f0903b1;

  @UiThread
  public ParticularsTwoActivity_ViewBinding(ParticularsTwoActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParticularsTwoActivity_ViewBinding(final ParticularsTwoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id. The description string names the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.table_imageview_back, "field 'tableImageviewBack' and method 'onViewClicked'");
    // Fails with an error if the found view is not an ImageView.
    target.tableImageviewBack = Utils.castView(view, R.id.table_imageview_back, "field 'tableImageviewBack'", ImageView.class);
    view7f0903d9 = view;
    // The debouncing listener ignores a click that comes right after another, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields with no click handler are fetched and type-checked in one call and keep no listener.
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
    // These seven display fields are filled by onShowStaffInfo. Each must exist in the layout with
    // a TextView type, or binding fails here.
    target.textUserName = Utils.findRequiredViewAsType(source, R.id.text_user_name, "field 'textUserName'", TextView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", TextView.class);
    target.textRole = Utils.findRequiredViewAsType(source, R.id.text_role, "field 'textRole'", TextView.class);
    target.textShop = Utils.findRequiredViewAsType(source, R.id.text_shop, "field 'textShop'", TextView.class);
    target.getPermision = Utils.findRequiredViewAsType(source, R.id.get_permision, "field 'getPermision'", TextView.class);
    target.returnPermision = Utils.findRequiredViewAsType(source, R.id.return_permision, "field 'returnPermision'", TextView.class);
    // Bound for its click alone, so the activity has no field for it and unbind only has to detach
    // the listener.
    view = Utils.findRequiredView(source, R.id.particulars_modify_btn, "method 'onViewClicked'");
    view7f0902f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.staff_code, "method 'onViewClicked'");
    view7f0903b1 = view;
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
    ParticularsTwoActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableImageviewBack = null;
    target.tableBaseTitle = null;
    target.tableBaseText = null;
    target.textUserName = null;
    target.textName = null;
    target.textPhone = null;
    target.textRole = null;
    target.textShop = null;
    target.getPermision = null;
    target.returnPermision = null;

    // Removing the listeners stops a later click from calling into the activity after its fields
    // are nulled.
    view7f0903d9.setOnClickListener(null);
    view7f0903d9 = null;
    view7f0903d5.setOnClickListener(null);
    view7f0903d5 = null;
    view7f0902f2.setOnClickListener(null);
    view7f0902f2 = null;
    view7f0903b1.setOnClickListener(null);
    view7f0903b1 = null;
  }
}
