/*
 * Connects AddStaffActivity's annotated fields to views in its layout. Clicks on the back icon,
 * role row, store row and confirm button all go to the single onViewClicked(View), which switches
 * on the view id. A lookup throws when a required id is missing or has the wrong type, and every
 * click passes through a debouncing listener. The four clickable views are also kept here so
 * unbind can remove their listeners after clearing the activity's references.
 */
package com.rennedor.home.staff.addstaff;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;

public class AddStaffActivity_ViewBinding implements Unbinder {
  private AddStaffActivity target;

  /**
   * Clickable views are kept apart from the activity's fields so their listeners can still be
   * removed after those fields are set to null.
   */
  private View tableImageviewBackView;

  private View btnUserWriteView;

  private View btnShopWriteView;

  private View btnQueAddView;

  @UiThread
  public AddStaffActivity_ViewBinding(AddStaffActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddStaffActivity_ViewBinding(final AddStaffActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found once and used for both the field and the listener. The listener
    // passes the clicked view on so onViewClicked can tell the four apart by id.
    view = Utils.findRequiredView(source, R.id.table_imageview_back, "field 'tableImageviewBack' and method 'onViewClicked'");
    target.tableImageviewBack = Utils.castView(view, R.id.table_imageview_back, "field 'tableImageviewBack'", ImageView.class);
    tableImageviewBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields are found and cast in one step; a view of another class fails with an exception
    // that names the field.
    target.tableBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tableBaseTitle'", TextView.class);
    target.userAccount = Utils.findRequiredViewAsType(source, R.id.character_number, "field 'userAccount'", EditText.class);
    target.characterName = Utils.findRequiredViewAsType(source, R.id.character_name, "field 'characterName'", EditText.class);
    target.textFill = Utils.findRequiredViewAsType(source, R.id.text_fill, "field 'textFill'", EditText.class);
    target.iconDengPassword = Utils.findRequiredViewAsType(source, R.id.icon_deng_password, "field 'iconDengPassword'", EditText.class);
    target.iconQuePassword = Utils.findRequiredViewAsType(source, R.id.icon_que_password, "field 'iconQuePassword'", EditText.class);
    target.textUserType = Utils.findRequiredViewAsType(source, R.id.text_user, "field 'textUserType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_user_write, "field 'btnUserWrite' and method 'onViewClicked'");
    target.btnUserWrite = Utils.castView(view, R.id.btn_user_write, "field 'btnUserWrite'", RelativeLayout.class);
    btnUserWriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shop_write, "field 'btnShopWrite' and method 'onViewClicked'");
    target.btnShopWrite = Utils.castView(view, R.id.btn_shop_write, "field 'btnShopWrite'", RelativeLayout.class);
    btnShopWriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textShop = Utils.findRequiredViewAsType(source, R.id.text_shop, "field 'textShop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_que_add, "field 'btnQueAdd' and method 'onViewClicked'");
    target.btnQueAdd = Utils.castView(view, R.id.btn_que_add, "field 'btnQueAdd'", Button.class);
    btnQueAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkGet = Utils.findRequiredViewAsType(source, R.id.check_get, "field 'checkGet'", CheckBox.class);
    target.checkReturn = Utils.findRequiredViewAsType(source, R.id.check_return, "field 'checkReturn'", CheckBox.class);
    // These three are declared as plain View, so they are bound without a cast.
    target.viewRlGet = Utils.findRequiredView(source, R.id.rl_get, "field 'viewRlGet'");
    target.viewRlReturn = Utils.findRequiredView(source, R.id.rl_return, "field 'viewRlReturn'");
    target.viewStoreRight = Utils.findRequiredView(source, R.id.select_store_image, "field 'viewStoreRight'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AddStaffActivity target = this.target;
    // A second unbind throws because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity holds no layout views after unbinding.
    target.tableImageviewBack = null;
    target.tableBaseTitle = null;
    target.userAccount = null;
    target.characterName = null;
    target.textFill = null;
    target.iconDengPassword = null;
    target.iconQuePassword = null;
    target.textUserType = null;
    target.btnUserWrite = null;
    target.btnShopWrite = null;
    target.textShop = null;
    target.btnQueAdd = null;
    target.checkGet = null;
    target.checkReturn = null;
    target.viewRlGet = null;
    target.viewRlReturn = null;
    target.viewStoreRight = null;

    // Removing each listener drops that anonymous listener's reference to the target activity.
    tableImageviewBackView.setOnClickListener(null);
    tableImageviewBackView = null;
    btnUserWriteView.setOnClickListener(null);
    btnUserWriteView = null;
    btnShopWriteView.setOnClickListener(null);
    btnShopWriteView = null;
    btnQueAddView.setOnClickListener(null);
    btnQueAddView = null;
  }
}
