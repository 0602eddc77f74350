/*
 * Finds SearchSiteActivity's views by id under a root view and stores them in its fields. The back
 * view, the title image and the base text each get a debouncing click listener that calls
 * onViewClicked. The one-argument constructor searches the activity's decor view. Unbind may run
 * once; it nulls the fields and detaches the three listeners through the kept references.
 */
package com.rennedor.home.store.addition.site.serch;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;

public class SearchSiteActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind call throws.
   */
  private SearchSiteActivity target;

  private View view7f0903d9;

  private View view7f0903d6;

  private View view7f0903d5;

  @UiThread
  public SearchSiteActivity_ViewBinding(SearchSiteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchSiteActivity_ViewBinding(final SearchSiteActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.table_imageview_back, "field 'tableImageviewBack' and method 'onViewClicked'");
    // Cast to TextView to match the activity's field type; castView fails if the view in the
    // layout is of another class.
    target.tableImageviewBack = Utils.castView(view, R.id.table_imageview_back, "field 'tableImageviewBack'", TextView.class);
    view7f0903d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title gets a listener too, though onViewClicked has no case for its id.
    view = Utils.findRequiredView(source, R.id.table_base_title, "field 'tableBaseTitle' and method 'onViewClicked'");
    target.tableBaseTitle = Utils.castView(view, R.id.table_base_title, "field 'tableBaseTitle'", ImageView.class);
    view7f0903d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.table_base_text, "field 'tableBaseText' and method 'onViewClicked'");
    target.tableBaseText = Utils.castView(view, R.id.table_base_text, "field 'tableBaseText'", TextView.class);
    view7f0903d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search field and result list are bound without listeners; the activity sets those
    // itself.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.editText, "field 'searchView'", SearchView.class);
    target.mInputListView = Utils.findRequiredViewAsType(source, R.id.inputtip_list, "field 'mInputListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSiteActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tableImageviewBack = null;
    target.tableBaseTitle = null;
    target.tableBaseText = null;
    target.searchView = null;
    target.mInputListView = null;

    // Listeners are removed through the stored views because the activity's fields are already
    // null.
    view7f0903d9.setOnClickListener(null);
    view7f0903d9 = null;
    view7f0903d6.setOnClickListener(null);
    view7f0903d6 = null;
    view7f0903d5.setOnClickListener(null);
    view7f0903d5 = null;
  }
}
