/*
 * Connects MemberValueActivity's annotated fields and click handler to its layout. The constructor
 * finds each view by id in the source view, casts it to the field's type and stores it on the
 * activity. The back icon, filter text and hint icon also get a click listener that forwards to
 * onViewClicked. unbind undoes all of this and can run only once.
 */
package com.rennedor.member.memberstoredvalue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;
import com.google.android.material.tabs.TabLayout;

public class MemberValueActivity_ViewBinding implements Unbinder {
  private MemberValueActivity target;

  /**
   * The three clickable views are kept here so unbind can detach their listeners after the
   * activity's own fields are cleared.
   */
  private View tableImageviewBackView;

  private View tableBaseTextView;

  private View imgHintView;

  @UiThread
  public MemberValueActivity_ViewBinding(MemberValueActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberValueActivity_ViewBinding(final MemberValueActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error that is thrown when the id is missing from the
    // layout or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.table_imageview_back, "field 'tableImageviewBack' and method 'onViewClicked'");
    target.tableImageviewBack = Utils.castView(view, R.id.table_imageview_back, "field 'tableImageviewBack'", ImageView.class);
    tableImageviewBackView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap calls
    // onViewClicked only once.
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
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.img_hint, "field 'imgHint' and method 'onViewClicked'");
    target.imgHint = Utils.castView(view, R.id.img_hint, "field 'imgHint'", ImageView.class);
    imgHintView = view;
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
    MemberValueActivity target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableImageviewBack = null;
    target.tableBaseTitle = null;
    target.tableBaseText = null;
    target.viewpager = null;
    target.tab = null;
    target.imgHint = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    tableImageviewBackView.setOnClickListener(null);
    tableImageviewBackView = null;
    tableBaseTextView.setOnClickListener(null);
    tableBaseTextView = null;
    imgHintView.setOnClickListener(null);
    imgHintView = null;
  }
}
