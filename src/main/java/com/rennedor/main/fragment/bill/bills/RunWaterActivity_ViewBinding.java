/*
 * Connects RunWaterActivity's six view fields to the layout under a source view. Clicks on the
 * back image and the filter text pass through debouncing listeners to onViewClicked, which
 * switches on the view id. Both clickable views are also kept here so unbind can remove their
 * listeners. unbind clears the activity fields and throws if called a second time.
 */
package com.rennedor.main.fragment.bill.bills;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RunWaterActivity_ViewBinding implements Unbinder {
  private RunWaterActivity target;

  private View tableImageviewBackView;

  private View tableBaseTextView;

  @UiThread
  public RunWaterActivity_ViewBinding(RunWaterActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RunWaterActivity_ViewBinding(final RunWaterActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws, and the message includes the description
    // string. Every id here must therefore exist under source with a matching class.
    view = Utils.findRequiredView(source, R.id.table_imageview_back, "field 'tableImageviewBack' and method 'onViewClicked'");
    target.tableImageviewBack = Utils.castView(view, R.id.table_imageview_back, "field 'tableImageviewBack'", ImageView.class);
    tableImageviewBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tableBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tableBaseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.table_base_text, "field 'tableBaseText' and method 'onViewClicked'");
    target.tableBaseText = Utils.castView(view, R.id.table_base_text, "field 'tableBaseText'", TextView.class);
    tableBaseTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.include_empty = Utils.findRequiredView(source, R.id.include_empty, "field 'include_empty'");
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RunWaterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails at the check above.
    this.target = null;

    target.tableImageviewBack = null;
    target.tableBaseTitle = null;
    target.tableBaseText = null;
    target.recyclerView = null;
    target.include_empty = null;
    target.smartLayout = null;

    // These listeners capture target, so detaching them keeps a surviving view from holding the
    // activity.
    tableImageviewBackView.setOnClickListener(null);
    tableImageviewBackView = null;
    tableBaseTextView.setOnClickListener(null);
    tableBaseTextView = null;
  }
}
