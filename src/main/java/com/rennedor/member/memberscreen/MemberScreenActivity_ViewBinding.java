/*
 * Connects MemberScreenActivity's annotated fields to the views of a layout and sends clicks to
 * its onViewClicked. The constructor looks up each view id in the source view, casts it to its
 * field type and assigns it to the activity. For the nine clickable ids it also attaches a
 * debouncing click listener and keeps the view so the listener can be removed later. unbind
 * reverses this: it clears the activity's fields, detaches the listeners and drops its own
 * references, and it can run only once.
 */
package com.rennedor.member.memberscreen;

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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennedor.R;

public class MemberScreenActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set to null by unbind so that a second unbind call fails.
   */
  private MemberScreenActivity target;

  /**
   * These nine views are kept only so that unbind can remove their click listeners after the
   * activity's fields have been cleared.
   */
  private View tableImageviewBackView;

  private View tvTimeoneView;

  private View tvTimetwoView;

  private View cbAllView;

  private View cbXianshangView;

  private View cbXianjinView;

  private View cbXiaofeiView;

  private View rbChongzhiView;

  private View rbOkView;

  /**
   * For an activity, the window's decor view is the root searched for every id.
   */
  @UiThread
  public MemberScreenActivity_ViewBinding(MemberScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberScreenActivity_ViewBinding(final MemberScreenActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so a lookup failure points to
    // what needs this view.
    view = Utils.findRequiredView(source, R.id.table_imageview_back, "field 'tableImageviewBack' and method 'onViewClicked'");
    target.tableImageviewBack = Utils.castView(view, R.id.table_imageview_back, "field 'tableImageviewBack'", ImageView.class);
    tableImageviewBackView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap normally reaches
    // onViewClicked once. p0 is the clicked view, and its id selects the case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click binding are looked up and cast in a single step, and no reference is
    // kept for unbind.
    target.tableBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tableBaseTitle'", TextView.class);
    target.tableBaseText = Utils.findRequiredViewAsType(source, R.id.table_base_text, "field 'tableBaseText'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_timeone, "field 'tvTimeone' and method 'onViewClicked'");
    target.tvTimeone = Utils.castView(view, R.id.tv_timeone, "field 'tvTimeone'", TextView.class);
    tvTimeoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_timetwo, "field 'tvTimetwo' and method 'onViewClicked'");
    target.tvTimetwo = Utils.castView(view, R.id.tv_timetwo, "field 'tvTimetwo'", TextView.class);
    tvTimetwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_all, "field 'cbAll' and method 'onViewClicked'");
    target.cbAll = Utils.castView(view, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    cbAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_xianshang, "field 'cbXianshang' and method 'onViewClicked'");
    target.cbXianshang = Utils.castView(view, R.id.cb_xianshang, "field 'cbXianshang'", CheckBox.class);
    cbXianshangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_xianjin, "field 'cbXianjin' and method 'onViewClicked'");
    target.cbXianjin = Utils.castView(view, R.id.cb_xianjin, "field 'cbXianjin'", CheckBox.class);
    cbXianjinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_xiaofei, "field 'cbXiaofei' and method 'onViewClicked'");
    target.cbXiaofei = Utils.castView(view, R.id.cb_xiaofei, "field 'cbXiaofei'", CheckBox.class);
    cbXiaofeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewShop = Utils.findRequiredViewAsType(source, R.id.recycler_view_shop, "field 'recyclerViewShop'", RecyclerView.class);
    target.layShop = Utils.findRequiredViewAsType(source, R.id.lay_shop, "field 'layShop'", LinearLayout.class);
    target.recyclerViewStaff = Utils.findRequiredViewAsType(source, R.id.recycler_view_staff, "field 'recyclerViewStaff'", RecyclerView.class);
    target.layStaff = Utils.findRequiredViewAsType(source, R.id.lay_staff, "field 'layStaff'", LinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_chongzhi, "field 'rbChongzhi' and method 'onViewClicked'");
    target.rbChongzhi = Utils.castView(view, R.id.rb_chongzhi, "field 'rbChongzhi'", RadioButton.class);
    rbChongzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rb_ok is wired to onViewClicked like the other clickable views.
    view = Utils.findRequiredView(source, R.id.rb_ok, "field 'rbOk' and method 'onViewClicked'");
    target.rbOk = Utils.castView(view, R.id.rb_ok, "field 'rbOk'", RadioButton.class);
    rbOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer refers to views of the destroyed layout.
    target.tableImageviewBack = null;
    target.tableBaseTitle = null;
    target.tableBaseText = null;
    target.tv1 = null;
    target.tvTimeone = null;
    target.tvTimetwo = null;
    target.ll1 = null;
    target.cbAll = null;
    target.cbXianshang = null;
    target.cbXianjin = null;
    target.cbXiaofei = null;
    target.recyclerViewShop = null;
    target.layShop = null;
    target.recyclerViewStaff = null;
    target.layStaff = null;
    target.ll = null;
    target.rbChongzhi = null;
    target.rbOk = null;
    target.group = null;

    // Listeners are removed from the kept views, because the activity's fields are already null at
    // this point.
    tableImageviewBackView.setOnClickListener(null);
    tableImageviewBackView = null;
    tvTimeoneView.setOnClickListener(null);
    tvTimeoneView = null;
    tvTimetwoView.setOnClickListener(null);
    tvTimetwoView = null;
    cbAllView.setOnClickListener(null);
    cbAllView = null;
    cbXianshangView.setOnClickListener(null);
    cbXianshangView = null;
    cbXianjinView.setOnClickListener(null);
    cbXianjinView = null;
    cbXiaofeiView.setOnClickListener(null);
    cbXiaofeiView = null;
    rbChongzhiView.setOnClickListener(null);
    rbChongzhiView = null;
    rbOkView.setOnClickListener(null);
    rbOkView = null;
  }
}
