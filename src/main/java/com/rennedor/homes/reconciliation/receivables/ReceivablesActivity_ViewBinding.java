/*
 * Binds ReceivablesActivity's five view fields to views found by id and sets them back to null on
 * unbind. The one-argument constructor searches the window's decor view, so it needs the
 * activity's layout to be set already.
 */
package com.rennedor.homes.reconciliation.receivables;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennedor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReceivablesActivity_ViewBinding implements Unbinder {
  private ReceivablesActivity target;

  @UiThread
  public ReceivablesActivity_ViewBinding(ReceivablesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view has a different type, and the message
   * names the field. A layout mismatch therefore fails here rather than later as a null.
   */
  @UiThread
  public ReceivablesActivity_ViewBinding(ReceivablesActivity target, View source) {
    this.target = target;

    target.tableImageviewBack = Utils.findRequiredViewAsType(source, R.id.table_imageview_back, "field 'tableImageviewBack'", ImageView.class);
    target.tableBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tableBaseTitle'", TextView.class);
    target.tableBaseText = Utils.findRequiredViewAsType(source, R.id.table_base_text, "field 'tableBaseText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ReceivablesActivity target = this.target;
    // A second unbind throws instead of doing nothing. The target reference is cleared before the
    // fields so the binding no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableImageviewBack = null;
    target.tableBaseTitle = null;
    target.tableBaseText = null;
    target.recyclerView = null;
    target.smartLayout = null;
  }
}
