/*
 * Binds the back arrow, title and body text views of MessageOneActivity from its window and clears
 * them on unbind. Every id is required, so a missing view fails immediately with the field name in
 * the exception.
 */
package com.rennedor.main.fragment.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennedor.R;

public class MessageOneActivity_ViewBinding implements Unbinder {
  private MessageOneActivity target;

  @UiThread
  public MessageOneActivity_ViewBinding(MessageOneActivity target) {
    // Uses the decor view so the lookup covers the whole window; the activity must call
    // setContentView first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageOneActivity_ViewBinding(MessageOneActivity target, View source) {
    this.target = target;

    target.tableImageviewBack = Utils.findRequiredViewAsType(source, R.id.table_imageview_back, "field 'tableImageviewBack'", ImageView.class);
    target.tableBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tableBaseTitle'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MessageOneActivity target = this.target;
    // A repeated unbind throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableImageviewBack = null;
    target.tableBaseTitle = null;
    target.tv = null;
  }
}
