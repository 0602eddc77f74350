/*
 * Looks up each view that AdditionActivity needs under a root view, stores it in the activity's
 * fields, and sends clicks from fourteen of those views to the activity's single
 * onViewClicked(View). Every clickable view is also kept in a field of this class, so unbind() can
 * later detach the listener it was given. The one-argument constructor searches the window's decor
 * view, so it has to run after the activity's content view is set, or the required lookups fail.
 * unbind() clears the activity's fields and the listeners, and it may be called only once per
 * binding.
 */
package com.rennedor.home.store.addition;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;

/**
 * Holds the activity only between construction and unbind(); a null target is how a second
 * unbind() is detected.
 */
public class AdditionActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind(), so it is non-null exactly while
   * the bindings are live.
   */
  private AdditionActivity target;

  /**
   * Each clickable view is held in its own field, named as it stands, only so unbind() can reach
   * it again to remove its listener; views with no click handling get no field here.
   */
  private View view7f0903d9;

  private View view7f09009a;

  private View view7f090092;

  private View view7f09008d;

  private View view7f09008e;

  private View view7f09008f;

  private View view7f0902ef;

  private View view7f0902f1;

  private View view7f0901a1;

  private View view7f0901a2;

  private View view7f0901a8;

  private View view7f0901a9;

  private View view7f09009c;

  private View view7f0900a1;

  /**
   * Uses the activity's decor view as the search root, so every lookup below covers the whole
   * window.
   */
  @UiThread
  public AdditionActivity_ViewBinding(AdditionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every view is looked up under source; a missing id or a view of the wrong type makes a
   * ButterKnife Utils call throw, and the description string names the field in that error.
   */
  @UiThread
  public AdditionActivity_ViewBinding(final AdditionActivity target, View source) {
    this.target = target;

    View view;
    // A view with a click handler is fetched untyped first and cast in a second step, so the same
    // raw View can be stored in a field of this class and given its listener.
    view = Utils.findRequiredView(source, R.id.table_imageview_back, "field 'imageviewBack' and method 'onViewClicked'");
    target.imageviewBack = Utils.castView(view, R.id.table_imageview_back, "field 'imageviewBack'", ImageView.class);
    view7f0903d9 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been reset, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All fourteen listeners call this same method, so onViewClicked must tell the sources
        // apart by v's id.
        target.onViewClicked(v);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call and keeps no extra reference here.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tvBaseTitle'", TextView.class);
    target.additionMendian = Utils.findRequiredViewAsType(source, R.id.addition_mendian, "field 'additionMendian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_shop_category, "field 'btnShopCategory' and method 'onViewClicked'");
    target.btnShopCategory = Utils.castView(view, R.id.btn_shop_category, "field 'btnShopCategory'", RelativeLayout.class);
    view7f09009a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_image_pai, "field 'btnImagePai' and method 'onViewClicked'");
    target.btnImagePai = Utils.castView(view, R.id.btn_image_pai, "field 'btnImagePai'", ImageView.class);
    view7f090092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_data_layout, "field 'btnDataLayout' and method 'onViewClicked'");
    target.btnDataLayout = Utils.castView(view, R.id.btn_data_layout, "field 'btnDataLayout'", RelativeLayout.class);
    view7f09008d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_data_one, "field 'btnDataOne' and method 'onViewClicked'");
    target.btnDataOne = Utils.castView(view, R.id.btn_data_one, "field 'btnDataOne'", RelativeLayout.class);
    view7f09008e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_data_two, "field 'btnDataTwo' and method 'onViewClicked'");
    target.btnDataTwo = Utils.castView(view, R.id.btn_data_two, "field 'btnDataTwo'", RelativeLayout.class);
    view7f09008f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // particularsHeadOne, particularsHeadTwo and the four image views after it are ImageViews that
    // also route their taps to onViewClicked.
    view = Utils.findRequiredView(source, R.id.particulars_head_one, "field 'particularsHeadOne' and method 'onViewClicked'");
    target.particularsHeadOne = Utils.castView(view, R.id.particulars_head_one, "field 'particularsHeadOne'", ImageView.class);
    view7f0902ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.particulars_head_two, "field 'particularsHeadTwo' and method 'onViewClicked'");
    target.particularsHeadTwo = Utils.castView(view, R.id.particulars_head_two, "field 'particularsHeadTwo'", ImageView.class);
    view7f0902f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_cashier, "field 'imageCashier' and method 'onViewClicked'");
    target.imageCashier = Utils.castView(view, R.id.image_cashier, "field 'imageCashier'", ImageView.class);
    view7f0901a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_cashier_two, "field 'imageCashierTwo' and method 'onViewClicked'");
    target.imageCashierTwo = Utils.castView(view, R.id.image_cashier_two, "field 'imageCashierTwo'", ImageView.class);
    view7f0901a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_nei_one, "field 'imageNeiOne' and method 'onViewClicked'");
    target.imageNeiOne = Utils.castView(view, R.id.image_nei_one, "field 'imageNeiOne'", ImageView.class);
    view7f0901a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_nei_two, "field 'imageNeiTwo' and method 'onViewClicked'");
    target.imageNeiTwo = Utils.castView(view, R.id.image_nei_two, "field 'imageNeiTwo'", ImageView.class);
    view7f0901a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btnSite is a RelativeLayout and is clickable as a whole, just as the category and date rows
    // above are.
    view = Utils.findRequiredView(source, R.id.btn_site, "field 'btnSite' and method 'onViewClicked'");
    target.btnSite = Utils.castView(view, R.id.btn_site, "field 'btnSite'", RelativeLayout.class);
    view7f09009c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btnSubmit also goes through onViewClicked rather than a handler of its own, so any submit
    // logic lives in that shared method.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view7f0900a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // addMendian and textPhone are bound as EditText, so the user can type into them; the other
    // text fields are plain TextViews.
    target.addMendian = Utils.findRequiredViewAsType(source, R.id.addition_mendian_two, "field 'addMendian'", EditText.class);
    target.textCategory = Utils.findRequiredViewAsType(source, R.id.text_category, "field 'textCategory'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.textSelect = Utils.findRequiredViewAsType(source, R.id.text_select, "field 'textSelect'", TextView.class);
    target.particularsText = Utils.findRequiredViewAsType(source, R.id.particulars_text, "field 'particularsText'", TextView.class);
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", EditText.class);
    target.textIntroduce = Utils.findRequiredViewAsType(source, R.id.text_introduce, "field 'textIntroduce'", TextView.class);
    target.textSite = Utils.findRequiredViewAsType(source, R.id.text_site, "field 'textSite'", TextView.class);
    // checkbox_root is bound as a LinearLayout container rather than a single view, so its
    // children are reached through it.
    target.checkbox_root = Utils.findRequiredViewAsType(source, R.id.checkbox_root, "field 'checkbox_root'", LinearLayout.class);
  }

  /**
   * Undoes the constructor: it drops the activity reference, nulls each bound field on the
   * activity, then detaches the fourteen click listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    AdditionActivity target = this.target;
    // A second call finds target already null and throws, instead of silently clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before the other steps means that if a later step throws, the binding still
    // counts as unbound.
    this.target = null;

    // Nulling the activity's fields lets the views be released with the window even if the
    // activity object outlives it.
    target.imageviewBack = null;
    target.tvBaseTitle = null;
    target.additionMendian = null;
    target.btnShopCategory = null;
    target.btnImagePai = null;
    target.btnDataLayout = null;
    target.btnDataOne = null;
    target.btnDataTwo = null;
    target.particularsHeadOne = null;
    target.particularsHeadTwo = null;
    target.imageCashier = null;
    target.imageCashierTwo = null;
    target.imageNeiOne = null;
    target.imageNeiTwo = null;
    target.btnSite = null;
    target.btnSubmit = null;
    target.addMendian = null;
    target.textCategory = null;
    target.textTime = null;
    target.textSelect = null;
    target.particularsText = null;
    target.textPhone = null;
    target.textIntroduce = null;
    target.textSite = null;
    target.checkbox_root = null;

    // Each listener closes over target, so it is removed from its view before the field is
    // cleared, and the views then keep no path back to the activity.
    view7f0903d9.setOnClickListener(null);
    view7f0903d9 = null;
    view7f09009a.setOnClickListener(null);
    view7f09009a = null;
    view7f090092.setOnClickListener(null);
    view7f090092 = null;
    view7f09008d.setOnClickListener(null);
    view7f09008d = null;
    view7f09008e.setOnClickListener(null);
    view7f09008e = null;
    view7f09008f.setOnClickListener(null);
    view7f09008f = null;
    view7f0902ef.setOnClickListener(null);
    view7f0902ef = null;
    view7f0902f1.setOnClickListener(null);
    view7f0902f1 = null;
    view7f0901a1.setOnClickListener(null);
    view7f0901a1 = null;
    view7f0901a2.setOnClickListener(null);
    view7f0901a2 = null;
    view7f0901a8.setOnClickListener(null);
    view7f0901a8 = null;
    view7f0901a9.setOnClickListener(null);
    view7f0901a9 = null;
    view7f09009c.setOnClickListener(null);
    view7f09009c = null;
    view7f0900a1.setOnClickListener(null);
    view7f0900a1 = null;
  }
}
