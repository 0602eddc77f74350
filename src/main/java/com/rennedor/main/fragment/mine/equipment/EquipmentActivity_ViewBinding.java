/*
 * Finds EquipmentActivity's views under a root view and stores them in the activity's annotated
 * fields. It also routes clicks on the confirm button and the back icon to onViewClicked. It keeps
 * both clickable views so unbind can remove their listeners before it clears every field it set.
 * Each lookup is required and throws if the id is missing, so binding must come after the content
 * view is set.
 */
package com.rennedor.main.fragment.mine.equipment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EquipmentActivity_ViewBinding implements Unbinder {
  private EquipmentActivity target;

  private View btnAffirmView;

  private View imageviewBackView;

  @UiThread
  public EquipmentActivity_ViewBinding(EquipmentActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquipmentActivity_ViewBinding(final EquipmentActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_affirm, "field 'btnAffirm' and method 'onViewClicked'");
    target.btnAffirm = Utils.castView(view, R.id.btn_affirm, "field 'btnAffirm'", Button.class);
    btnAffirmView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a double tap does not open the
    // add sheet twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottmoRoot = Utils.findRequiredViewAsType(source, R.id.bottmo_root, "field 'bottmoRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.table_imageview_back, "field 'imageviewBack' and method 'onViewClicked'");
    target.imageviewBack = Utils.castView(view, R.id.table_imageview_back, "field 'imageviewBack'", ImageView.class);
    imageviewBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tvBaseTitle'", TextView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnAffirm = null;
    target.bottmoRoot = null;
    target.imageviewBack = null;
    target.tvBaseTitle = null;
    target.smartLayout = null;

    // Removing the listeners drops their references back to the activity.
    btnAffirmView.setOnClickListener(null);
    btnAffirmView = null;
    imageviewBackView.setOnClickListener(null);
    imageviewBackView = null;
  }
}
