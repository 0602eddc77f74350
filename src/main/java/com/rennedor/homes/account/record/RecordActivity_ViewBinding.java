/*
 * Binds RecordActivity's back icon, title, filter text and details text from a view tree. The
 * three clickable views are hooked to onViewClicked through debouncing listeners that pass the
 * clicked view on. Each clickable view is also kept in a field of its own so unbind can remove its
 * listener. unbind then sets the activity's fields and these references to null, and throws if it
 * is called twice.
 */
package com.rennedor.homes.account.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;

public class RecordActivity_ViewBinding implements Unbinder {
  private RecordActivity target;

  private View imageviewBackView;

  private View tableBaseTextView;

  private View tvXiangqingView;

  @UiThread
  public RecordActivity_ViewBinding(RecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordActivity_ViewBinding(final RecordActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup: findRequiredView returns a plain View, which castView then
    // checks against the field's type.
    View view;
    view = Utils.findRequiredView(source, R.id.table_imageview_back, "field 'tableImageviewBack' and method 'onViewClicked'");
    target.tableImageviewBack = Utils.castView(view, R.id.table_imageview_back, "field 'tableImageviewBack'", ImageView.class);
    imageviewBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets the shared handler tell the three views apart by id.
        target.onViewClicked(p0);
      }
    });
    // The title needs only a field and no listener, so the typed lookup is used directly.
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
    view = Utils.findRequiredView(source, R.id.tv_xiangqing, "field 'tvXiangqing' and method 'onViewClicked'");
    target.tvXiangqing = Utils.castView(view, R.id.tv_xiangqing, "field 'tvXiangqing'", TextView.class);
    tvXiangqingView = view;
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
    RecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableImageviewBack = null;
    target.tableBaseTitle = null;
    target.tableBaseText = null;
    target.tvXiangqing = null;

    // Listeners are cleared through the kept references, which stay valid after the activity's
    // fields were set to null above.
    imageviewBackView.setOnClickListener(null);
    imageviewBackView = null;
    tableBaseTextView.setOnClickListener(null);
    tableBaseTextView = null;
    tvXiangqingView.setOnClickListener(null);
    tvXiangqingView = null;
  }
}
