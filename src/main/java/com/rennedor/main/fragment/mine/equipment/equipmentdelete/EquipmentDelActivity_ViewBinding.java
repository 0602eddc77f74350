/*
 * Connects EquipmentDelActivity's annotated fields to the views of its layout and sends clicks on
 * the back icon, the save text, the confirm button and the store row to its onViewClicked. The
 * constructor looks each view up by ID and casts it to the field's type. For the four clickable
 * views it also keeps the view and attaches a debouncing listener. unbind reverses this: it nulls
 * the activity's fields, removes the listeners and drops its own references, and it may run only
 * once.
 */
package com.rennedor.main.fragment.mine.equipment.equipmentdelete;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennedor.R;

public class EquipmentDelActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private EquipmentDelActivity target;

  /**
   * These view fields hold the clickable views so that unbind can still remove their listeners
   * after the activity's own fields are cleared.
   */
  private View view7f0903d9;

  private View view7f0903d5;

  private View view7f090087;

  private View view7f090347;

  @UiThread
  public EquipmentDelActivity_ViewBinding(EquipmentDelActivity target) {
    // Uses the window's decor view as the root, so views are found anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquipmentDelActivity_ViewBinding(final EquipmentDelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the ID is not in the layout, and the description string names the
    // field and method in that failure message.
    view = Utils.findRequiredView(source, R.id.table_imageview_back, "field 'tableImageviewBack' and method 'onViewClicked'");
    target.tableImageviewBack = Utils.castView(view, R.id.table_imageview_back, "field 'tableImageviewBack'", ImageView.class);
    view7f0903d9 = view;
    // Each listener wraps onViewClicked in DebouncingOnClickListener, which ignores a tap that
    // follows too soon after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_affirm, "field 'btnAffirm' and method 'onViewClicked'");
    target.btnAffirm = Utils.castView(view, R.id.btn_affirm, "field 'btnAffirm'", Button.class);
    view7f090087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDevicename = Utils.findRequiredViewAsType(source, R.id.tv_devicename, "field 'tvDevicename'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relayout_select_shop2, "field 'relayoutSelectShop2' and method 'onViewClicked'");
    target.relayoutSelectShop2 = Utils.castView(view, R.id.relayout_select_shop2, "field 'relayoutSelectShop2'", RelativeLayout.class);
    view7f090347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.AdditionImage = Utils.findRequiredViewAsType(source, R.id.AdditionImage, "field 'AdditionImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentDelActivity target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableImageviewBack = null;
    target.tableBaseTitle = null;
    target.tableBaseText = null;
    target.tvShop = null;
    target.btnAffirm = null;
    target.tvDevicename = null;
    target.relayoutSelectShop2 = null;
    target.AdditionImage = null;

    view7f0903d9.setOnClickListener(null);
    view7f0903d9 = null;
    view7f0903d5.setOnClickListener(null);
    view7f0903d5 = null;
    view7f090087.setOnClickListener(null);
    view7f090087 = null;
    view7f090347.setOnClickListener(null);
    view7f090347 = null;
  }
}
