/*
 * Binds MessageFragment's title bar, list and refresh layout fields from the fragment's inflated
 * root view, and unbind clears them again. Each id is required, so a layout without one of them
 * fails at bind time with an IllegalStateException naming the field.
 */
package com.rennedor.main.fragment.service;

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

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  /**
   * There is only a constructor that takes a source view, because a fragment binds against its own
   * inflated layout rather than a window.
   */
  @UiThread
  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    target.imageviewBack = Utils.findRequiredViewAsType(source, R.id.table_imageview_back, "field 'imageviewBack'", ImageView.class);
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tvBaseTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.message_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.message_refresh_layout, "field 'smartLayout'", SmartRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // A repeated unbind throws, so the fragment must call it exactly once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageviewBack = null;
    target.tvBaseTitle = null;
    target.recyclerView = null;
    target.smartLayout = null;
  }
}
