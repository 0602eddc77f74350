/*
 * Binds the result screen's views into SearchResultActivity's fields and routes clicks on the
 * filter text and the back image to its onClick. The constructor finds each required view by id
 * and casts it where the field declares a widget type. It keeps the two clickable views in view7f…
 * fields so unbind can detach their listeners after nulling the fields. unbind throws if it is
 * called a second time.
 */
package com.rennedor.main.fragment.bill.bills.Billsfiltrate;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 筛选结果
 */
public class SearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, and a null value here makes any later unbind call throw.
   */
  private SearchResultActivity target;

  private View view7f0903d5;

  private View view7f0903d9;

  /**
   * Uses the decor view as the lookup root, so the layout must already be set or the required
   * lookups throw.
   */
  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    target.tableBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tableBaseTitle'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvTvRunwater = Utils.findRequiredViewAsType(source, R.id.tv_tv_runwater, "field 'tvTvRunwater'", TextView.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    // table_base_text is both a bound field and a click source, and onClick uses it to start a new
    // filter.
    view = Utils.findRequiredView(source, R.id.table_base_text, "field 'tableBaseText' and method 'onClick'");
    target.tableBaseText = Utils.castView(view, R.id.table_base_text, "field 'tableBaseText'", TextView.class);
    view7f0903d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v) {
        target.onClick(v);
      }
    });
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    // include_empty is kept as a plain View with no cast, since the activity only toggles its
    // visibility.
    target.include_empty = Utils.findRequiredView(source, R.id.include_empty, "field 'include_empty'");
    // The back image gets no field, only a listener, so the view is stored just for unbind.
    view = Utils.findRequiredView(source, R.id.table_imageview_back, "method 'onClick'");
    view7f0903d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultActivity target = this.target;
    // A second call fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableBaseTitle = null;
    target.tvCount = null;
    target.tvTvRunwater = null;
    target.tvTime1 = null;
    target.tvTime2 = null;
    target.recyclerView = null;
    target.smartLayout = null;
    target.tableBaseText = null;
    target.tvPayType = null;
    target.include_empty = null;

    // Removing the listeners drops the views' references to the captured activity.
    view7f0903d5.setOnClickListener(null);
    view7f0903d5 = null;
    view7f0903d9.setOnClickListener(null);
    view7f0903d9 = null;
  }
}
