/*
 * Wires a ScreenActivity to its inflated layout using ButterKnife. The constructor looks up each
 * required view by id and stores it in the activity's fields. For eleven clickable views it also
 * installs a debouncing listener that forwards to the activity's single onViewClicked handler.
 * Those clickable views are kept in this object's own fields so unbind can detach their listeners
 * later. Binding is one-shot: construction must happen after the layout exists, and unbind may run
 * only once, after which every bound activity field is null.
 */
package com.rennedor.main.fragment.bill.submemberfragment.screen;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;

/**
 * Holds the bound activity only between construction and unbind; a null target marks the binding
 * as cleared.
 */
public class ScreenActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. Unbind sets it to null, which is how a second unbind
   * is detected.
   */
  private ScreenActivity target;

  /**
   * Each ClickView field keeps the view that received a listener, separate from the activity's
   * field for it, so unbind can still remove listeners after the activity fields have been nulled.
   */
  private View backClickView;
  private View timeoneClickView;
  private View timetwoClickView;
  private View allClickView;
  private View weixinClickView;
  private View aliClickView;
  private View quanbuClickView;
  private View scuessClickView;
  private View tuikuanClickView;
  private View chongzhiClickView;
  private View okClickView;

  /**
   * Binds against the window's decor view, so every id is searched across the whole activity
   * window. It must run after the content view is set, or the required-view lookups throw.
   */
  @UiThread
  public ScreenActivity_ViewBinding(ScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root under which ids are looked up, so callers can bind against any view that
   * contains the layout instead of the decor view.
   */
  @UiThread
  public ScreenActivity_ViewBinding(final ScreenActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, when the id is
    // absent, and castView then checks the type. A layout change that removes or retypes a view
    // therefore fails here at bind time rather than later at use.
    view = Utils.findRequiredView(source, R.id.table_imageview_back, "field 'tableImageviewBack' and method 'onViewClicked'");
    target.tableImageviewBack = Utils.castView(view, R.id.table_imageview_back, "field 'tableImageviewBack'", ImageView.class);
    backClickView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still pending,
    // so a fast double tap calls onViewClicked once. The handler receives the clicked view and
    // must tell the eleven sources apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handlers are looked up and cast in one step. They are still required, so
    // a missing id throws just as above.
    target.tableBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tableBaseTitle'", TextView.class);
    target.tableBaseText = Utils.findRequiredViewAsType(source, R.id.table_base_text, "field 'tableBaseText'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_timeone, "field 'tvTimeone' and method 'onViewClicked'");
    target.tvTimeone = Utils.castView(view, R.id.tv_timeone, "field 'tvTimeone'", TextView.class);
    timeoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_timetwo, "field 'tvTimetwo' and method 'onViewClicked'");
    target.tvTimetwo = Utils.castView(view, R.id.tv_timetwo, "field 'tvTimetwo'", TextView.class);
    timetwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_all, "field 'cbAll' and method 'onViewClicked'");
    target.cbAll = Utils.castView(view, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    allClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_weixin, "field 'cbWeixin' and method 'onViewClicked'");
    target.cbWeixin = Utils.castView(view, R.id.cb_weixin, "field 'cbWeixin'", CheckBox.class);
    weixinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_ali, "field 'cbAli' and method 'onViewClicked'");
    target.cbAli = Utils.castView(view, R.id.cb_ali, "field 'cbAli'", CheckBox.class);
    aliClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_quanbu, "field 'cbQuanbu' and method 'onViewClicked'");
    target.cbQuanbu = Utils.castView(view, R.id.cb_quanbu, "field 'cbQuanbu'", CheckBox.class);
    quanbuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_scuess, "field 'cbScuess' and method 'onViewClicked'");
    target.cbScuess = Utils.castView(view, R.id.cb_scuess, "field 'cbScuess'", CheckBox.class);
    scuessClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_tuikuan, "field 'cbTuikuan' and method 'onViewClicked'");
    target.cbTuikuan = Utils.castView(view, R.id.cb_tuikuan, "field 'cbTuikuan'", CheckBox.class);
    tuikuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.recyclerViewShop = Utils.findRequiredViewAsType(source, R.id.recycler_view_shop, "field 'recyclerViewShop'", RecyclerView.class);
    target.recyclerViewStaff = Utils.findRequiredViewAsType(source, R.id.recycler_view_staff, "field 'recyclerViewStaff'", RecyclerView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // The two RadioButtons get plain click listeners, not a checked-change listener. onViewClicked
    // therefore fires on every tap, including a tap on a button that is already checked.
    view = Utils.findRequiredView(source, R.id.rb_chongzhi, "field 'rbChongzhi' and method 'onViewClicked'");
    target.rbChongzhi = Utils.castView(view, R.id.rb_chongzhi, "field 'rbChongzhi'", RadioButton.class);
    chongzhiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_ok, "field 'rbOk' and method 'onViewClicked'");
    target.rbOk = Utils.castView(view, R.id.rb_ok, "field 'rbOk'", RadioButton.class);
    okClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layShop = Utils.findRequiredViewAsType(source, R.id.lay_shop, "field 'layShop'", LinearLayout.class);
    target.layStaff = Utils.findRequiredViewAsType(source, R.id.lay_staff, "field 'layStaff'", LinearLayout.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenActivity target = this.target;
    // Reading and then nulling target first makes a second unbind throw instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to views of a layout that may be
    // discarded; any later access sees null.
    target.tableImageviewBack = null;
    target.tableBaseTitle = null;
    target.tableBaseText = null;
    target.tv1 = null;
    target.tvTimeone = null;
    target.tvTimetwo = null;
    target.ll1 = null;
    target.cbAll = null;
    target.cbWeixin = null;
    target.cbAli = null;
    target.cbQuanbu = null;
    target.cbScuess = null;
    target.cbTuikuan = null;
    target.ll2 = null;
    target.recyclerViewShop = null;
    target.recyclerViewStaff = null;
    target.ll = null;
    target.rbChongzhi = null;
    target.rbOk = null;
    target.layShop = null;
    target.layStaff = null;
    target.group = null;

    // The anonymous listeners capture the activity. Removing them stops the views from keeping the
    // activity reachable, and the click views are then dropped as well.
    backClickView.setOnClickListener(null);
    backClickView = null;
    timeoneClickView.setOnClickListener(null);
    timeoneClickView = null;
    timetwoClickView.setOnClickListener(null);
    timetwoClickView = null;
    allClickView.setOnClickListener(null);
    allClickView = null;
    weixinClickView.setOnClickListener(null);
    weixinClickView = null;
    aliClickView.setOnClickListener(null);
    aliClickView = null;
    quanbuClickView.setOnClickListener(null);
    quanbuClickView = null;
    scuessClickView.setOnClickListener(null);
    scuessClickView = null;
    tuikuanClickView.setOnClickListener(null);
    tuikuanClickView = null;
    chongzhiClickView.setOnClickListener(null);
    chongzhiClickView = null;
    okClickView.setOnClickListener(null);
    okClickView = null;
  }
}
