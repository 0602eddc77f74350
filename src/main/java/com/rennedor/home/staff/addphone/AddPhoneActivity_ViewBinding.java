/*
 * Connects AddPhoneActivity's annotated fields to views in its layout and sends back-icon clicks
 * to onViewClicked, then undoes both on unbind. A missing required id makes the lookup throw, and
 * the click passes through a debouncing listener.
 */
package com.rennedor.home.staff.addphone;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;

public class AddPhoneActivity_ViewBinding implements Unbinder {
  private AddPhoneActivity target;

  private View tableImageviewBackView;

  @UiThread
  public AddPhoneActivity_ViewBinding(AddPhoneActivity target) {
    // With no explicit source view, every lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPhoneActivity_ViewBinding(final AddPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.tableBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tableBaseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.table_imageview_back, "field 'tableImageviewBack' and method 'onViewClicked'");
    target.tableImageviewBack = Utils.castView(view, R.id.table_imageview_back, "field 'tableImageviewBack'", ImageView.class);
    tableImageviewBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPhoneActivity target = this.target;
    // The first unbind clears the target, so any later call throws instead of touching views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableBaseTitle = null;
    target.tableImageviewBack = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    tableImageviewBackView.setOnClickListener(null);
    tableImageviewBackView = null;
  }
}
