/*
 * Connects RecordActivity's annotated fields to views found under the window's decor view and
 * sends clicks on the time label and the back button to its onClick. Each required view is looked
 * up by id and, where a type is given, cast. The two clickable views are kept in private fields so
 * unbind can remove their listeners. unbind nulls the target's fields, detaches both listeners,
 * and throws IllegalStateException if called a second time.
 */
package com.rennedor.main.fragment.mine.record;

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

public class RecordActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks bindings that are already cleared.
   */
  private RecordActivity target;

  private View tvTimeView;

  /**
   * The back button has no field in the activity, so this is the only reference kept for removing
   * its listener.
   */
  private View backView;

  @UiThread
  public RecordActivity_ViewBinding(RecordActivity target) {
    // Searches the whole window's decor view, so views anywhere in the activity content can be
    // bound.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordActivity_ViewBinding(final RecordActivity target, View source) {
    this.target = target;

    target.tableBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tableBaseTitle'", TextView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    // frNodata and llBg are declared as plain View, so they are fetched without a type cast.
    target.frNodata = Utils.findRequiredView(source, R.id.layout_no_data, "field 'frNodata'");
    View view;
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onClick'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    // The debouncing listener suppresses rapid repeated taps before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.llBg = Utils.findRequiredView(source, R.id.ll_bg, "field 'llBg'");
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    // Only the click method is bound for this id; a missing view raises an error that names
    // onClick.
    view = Utils.findRequiredView(source, R.id.table_imageview_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordActivity target = this.target;
    // Guards against a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableBaseTitle = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.frNodata = null;
    target.tvTime = null;
    target.tvAmount = null;
    target.recyclerview = null;
    target.llBg = null;
    target.smartLayout = null;

    // These listeners capture target, so clearing them drops the views' references to the
    // activity.
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
