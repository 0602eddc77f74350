/*
 * Wires SelectTimeActivity to its layout in the ButterKnife style. The constructor looks up each
 * bound id under a root view and casts it into the matching activity field. For nine clickable
 * views it also installs a DebouncingOnClickListener that forwards to onViewClicked, and it keeps
 * those views in their own fields. unbind clears the activity fields and those listener views and
 * may run only once, since it throws once target is null.
 */
package com.rennedor.homes.reconciliation.seleecttime;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;

public class SelectTimeActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; the guard in unbind uses it to detect a second call.
   */
  private SelectTimeActivity target;

  /**
   * Each of these fields holds one view that received a click listener, kept only so that unbind
   * can remove the listener.
   */
  private View view7f0903d9;

  private View view7f0900b8;

  private View view7f0900be;

  private View view7f0900bc;

  private View view7f0900b6;

  private View view7f0904f4;

  private View view7f0904f5;

  private View view7f090325;

  private View view7f090326;

  @UiThread
  public SelectTimeActivity_ViewBinding(SelectTimeActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectTimeActivity_ViewBinding(final SelectTimeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method from this
    // description when the id is absent. A layout missing any of these ids therefore fails at bind
    // time.
    view = Utils.findRequiredView(source, R.id.table_imageview_back, "field 'imageviewBack' and method 'onViewClicked'");
    // castView checks the view type and throws with the description if the view is not an
    // ImageView.
    target.imageviewBack = Utils.castView(view, R.id.table_imageview_back, "field 'imageviewBack'", ImageView.class);
    view7f0903d9 = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a task it posts
    // to the main thread turns it back on, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are looked up and type-checked in one call and are not kept for
    // unbind.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tvBaseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_one, "field 'cbOne' and method 'onViewClicked'");
    target.cbOne = Utils.castView(view, R.id.cb_one, "field 'cbOne'", CheckBox.class);
    view7f0900b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_two, "field 'cbTwo' and method 'onViewClicked'");
    target.cbTwo = Utils.castView(view, R.id.cb_two, "field 'cbTwo'", CheckBox.class);
    view7f0900be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_three, "field 'cbThree' and method 'onViewClicked'");
    target.cbThree = Utils.castView(view, R.id.cb_three, "field 'cbThree'", CheckBox.class);
    view7f0900bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_four, "field 'cbFour' and method 'onViewClicked'");
    target.cbFour = Utils.castView(view, R.id.cb_four, "field 'cbFour'", CheckBox.class);
    view7f0900b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_timeone, "field 'tvTimeone' and method 'onViewClicked'");
    target.tvTimeone = Utils.castView(view, R.id.tv_timeone, "field 'tvTimeone'", TextView.class);
    view7f0904f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_timetwo, "field 'tvTimetwo' and method 'onViewClicked'");
    target.tvTimetwo = Utils.castView(view, R.id.tv_timetwo, "field 'tvTimetwo'", TextView.class);
    view7f0904f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb_chongzhi, "field 'rbChongzhi' and method 'onViewClicked'");
    target.rbChongzhi = Utils.castView(view, R.id.rb_chongzhi, "field 'rbChongzhi'", RadioButton.class);
    view7f090325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_ok, "field 'rbOk' and method 'onViewClicked'");
    target.rbOk = Utils.castView(view, R.id.rb_ok, "field 'rbOk'", RadioButton.class);
    view7f090326 = view;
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
    SelectTimeActivity target = this.target;
    // A second call throws instead of running with a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields drops its references to the view tree; any use of them after
    // unbind throws NullPointerException.
    target.imageviewBack = null;
    target.tvBaseTitle = null;
    target.cbOne = null;
    target.cbTwo = null;
    target.cbThree = null;
    target.cbFour = null;
    target.ll2 = null;
    target.tvTimeone = null;
    target.tvTimetwo = null;
    target.ll1 = null;
    target.tv2 = null;
    target.rbChongzhi = null;
    target.rbOk = null;

    // Removing the listeners stops each view from holding an anonymous class that refers to the
    // activity.
    view7f0903d9.setOnClickListener(null);
    view7f0903d9 = null;
    view7f0900b8.setOnClickListener(null);
    view7f0900b8 = null;
    view7f0900be.setOnClickListener(null);
    view7f0900be = null;
    view7f0900bc.setOnClickListener(null);
    view7f0900bc = null;
    view7f0900b6.setOnClickListener(null);
    view7f0900b6 = null;
    view7f0904f4.setOnClickListener(null);
    view7f0904f4 = null;
    view7f0904f5.setOnClickListener(null);
    view7f0904f5 = null;
    view7f090325.setOnClickListener(null);
    view7f090325 = null;
    view7f090326.setOnClickListener(null);
    view7f090326 = null;
  }
}
