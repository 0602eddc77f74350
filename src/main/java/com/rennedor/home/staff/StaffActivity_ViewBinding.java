/*
 * Connects the annotated fields and click handler of StaffActivity to views in a layout. The
 * constructor looks up each view by id, casts it to the field's type and stores it. For the five
 * clickable views it also installs a listener that forwards to onViewClicked, and it keeps those
 * views in their own fields so that unbind can later remove the listeners. unbind nulls every
 * bound field and detaches the listeners; any later call throws IllegalStateException.
 */
package com.rennedor.home.staff;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StaffActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which is how a second unbind is detected.
   */
  private StaffActivity target;

  private View view7f0903d9;

  private View view7f0903bf;

  private View view7f0903c0;

  private View view7f0903be;

  private View view7f090085;

  @UiThread
  public StaffActivity_ViewBinding(StaffActivity target) {
    // Without an explicit root, views are searched under the activity window's decor view, so the
    // activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffActivity_ViewBinding(final StaffActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method if the id is
    // missing from the layout, and castView fails in the same way when the view has a different
    // type.
    view = Utils.findRequiredView(source, R.id.table_imageview_back, "field 'imageviewBack' and method 'onViewClicked'");
    target.imageviewBack = Utils.castView(view, R.id.table_imageview_back, "field 'imageviewBack'", ImageView.class);
    view7f0903d9 = view;
    // Clicks pass through ButterKnife's debouncing listener, which filters rapid repeats, before
    // they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are found and cast in one call and are not kept in a separate
    // field.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tvBaseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.store_state, "field 'storeState' and method 'onViewClicked'");
    target.storeState = Utils.castView(view, R.id.store_state, "field 'storeState'", TextView.class);
    view7f0903bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_state_one, "field 'storeStateOne' and method 'onViewClicked'");
    target.storeStateOne = Utils.castView(view, R.id.store_state_one, "field 'storeStateOne'", TextView.class);
    view7f0903c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_search, "field 'storeSearch' and method 'onViewClicked'");
    target.storeSearch = Utils.castView(view, R.id.store_search, "field 'storeSearch'", TextView.class);
    view7f0903be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.textBiao = Utils.findRequiredViewAsType(source, R.id.text_biao, "field 'textBiao'", LinearLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.reaycler_list, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_role, "field 'btnAddRole' and method 'onViewClicked'");
    target.btnAddRole = Utils.castView(view, R.id.btn_add_role, "field 'btnAddRole'", Button.class);
    view7f090085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    // frStoreState is bound as a plain View, so no cast is needed.
    target.frStoreState = Utils.findRequiredView(source, R.id.fr_store_state, "field 'frStoreState'");
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second call hits the check above.
    this.target = null;

    target.imageviewBack = null;
    target.tvBaseTitle = null;
    target.storeState = null;
    target.storeStateOne = null;
    target.storeSearch = null;
    target.textBiao = null;
    target.searchEdit = null;
    target.recyclerView = null;
    target.btnAddRole = null;
    target.smartLayout = null;
    target.frStoreState = null;

    // Removing the listeners drops the references they hold to the activity.
    view7f0903d9.setOnClickListener(null);
    view7f0903d9 = null;
    view7f0903bf.setOnClickListener(null);
    view7f0903bf = null;
    view7f0903c0.setOnClickListener(null);
    view7f0903c0 = null;
    view7f0903be.setOnClickListener(null);
    view7f0903be = null;
    view7f090085.setOnClickListener(null);
    view7f090085 = null;
  }
}
