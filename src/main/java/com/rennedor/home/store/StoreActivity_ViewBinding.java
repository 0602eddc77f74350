/*
 * Connects StoreActivity's view fields to the views in its layout and routes clicks on seven of
 * them to onViewClicked. The constructor looks up each id, failing with the given description if
 * one is missing. It keeps every clickable view so that unbind can detach its listener. unbind
 * clears all fields and listeners so the activity holds no views afterwards, and it may be called
 * only once.
 */
package com.rennedor.home.store;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreActivity_ViewBinding implements Unbinder {
  private StoreActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View backView;

  private View stateArrowView;

  private View searchArrowView;

  private View addShopView;

  private View storeSearchView;

  private View textCancelView;

  private View storeStateView;

  @UiThread
  public StoreActivity_ViewBinding(StoreActivity target) {
    // Uses the window's decor view, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreActivity_ViewBinding(final StoreActivity target, View source) {
    this.target = target;

    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tvBaseTitle'", TextView.class);
    View view;
    // findRequiredView throws if the id is absent, and castView then checks the type. A layout
    // change therefore fails here rather than as a null later.
    view = Utils.findRequiredView(source, R.id.table_imageview_back, "field 'imageviewBack' and method 'onViewClicked'");
    target.imageviewBack = Utils.castView(view, R.id.table_imageview_back, "field 'imageviewBack'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a double
    // tap cannot run onViewClicked twice, for example opening the add screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_xia_state, "field 'btnXiaState' and method 'onViewClicked'");
    target.btnXiaState = Utils.castView(view, R.id.btn_xia_state, "field 'btnXiaState'", ImageView.class);
    stateArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_xia_sou, "field 'btnXiaSou' and method 'onViewClicked'");
    target.btnXiaSou = Utils.castView(view, R.id.btn_xia_sou, "field 'btnXiaSou'", ImageView.class);
    searchArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_shop, "field 'btnAddShop' and method 'onViewClicked'");
    target.btnAddShop = Utils.castView(view, R.id.btn_add_shop, "field 'btnAddShop'", Button.class);
    addShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are not clickable are bound by type only, with no listener.
    target.reayclerList = Utils.findRequiredViewAsType(source, R.id.reaycler_list, "field 'reayclerList'", RecyclerView.class);
    target.relative = Utils.findRequiredViewAsType(source, R.id.relative, "field 'relative'", RelativeLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.store_search, "field 'storeSearch' and method 'onViewClicked'");
    target.storeSearch = Utils.castView(view, R.id.store_search, "field 'storeSearch'", TextView.class);
    storeSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_cancel, "field 'textCancel' and method 'onViewClicked'");
    target.textCancel = Utils.castView(view, R.id.text_cancel, "field 'textCancel'", TextView.class);
    textCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_state, "field 'storeState' and method 'onViewClicked'");
    target.storeState = Utils.castView(view, R.id.store_state, "field 'storeState'", TextView.class);
    storeStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.smartrefLayout = Utils.findRequiredViewAsType(source, R.id.add_btn_layout, "field 'smartrefLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreActivity target = this.target;
    // A second unbind fails here instead of working on views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With the fields set to null, any activity code that touches a view after unbind fails at
    // once with a null reference.
    target.tvBaseTitle = null;
    target.imageviewBack = null;
    target.btnXiaState = null;
    target.btnXiaSou = null;
    target.btnAddShop = null;
    target.reayclerList = null;
    target.relative = null;
    target.searchEdit = null;
    target.storeSearch = null;
    target.textCancel = null;
    target.storeState = null;
    target.smartrefresh = null;
    target.smartrefLayout = null;

    // Listeners are removed before the views are dropped, so the views stop calling into the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    stateArrowView.setOnClickListener(null);
    stateArrowView = null;
    searchArrowView.setOnClickListener(null);
    searchArrowView = null;
    addShopView.setOnClickListener(null);
    addShopView = null;
    storeSearchView.setOnClickListener(null);
    storeSearchView = null;
    textCancelView.setOnClickListener(null);
    textCancelView = null;
    storeStateView.setOnClickListener(null);
    storeStateView = null;
  }
}
