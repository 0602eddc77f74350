/*
 * Binds ModificationTwoActivity's view fields to views found under a root view, which is the
 * window's decor view for the single-argument constructor. Five views, including staff_code, get
 * debouncing click listeners that all call onViewClicked. unbind sets every bound field to null,
 * detaches and drops those five listeners, and clears the target. A second call throws
 * IllegalStateException.
 */
package com.rennedor.home.staff.particularstwo.modificationtwo;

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

public class ModificationTwoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; unbind uses it as the guard against a second call.
   */
  private ModificationTwoActivity target;

  /**
   * These five references exist only so that unbind can detach the listeners later.
   */
  private View backView;
  private View userWriteView;
  private View shopWriteView;
  private View saveView;
  private View staffCodeView;

  @UiThread
  public ModificationTwoActivity_ViewBinding(ModificationTwoActivity modificationTwoActivity) {
    // The decor view is the search root, so ids anywhere in the window content are found.
    this(modificationTwoActivity, modificationTwoActivity.getWindow().getDecorView());
  }

  @UiThread
  public ModificationTwoActivity_ViewBinding(final ModificationTwoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, with a message naming the method that needed it.
    view = Utils.findRequiredView(source, R.id.table_imageview_back, "method 'onViewClicked'");
    target.tableImageviewBack = Utils.castView(view,R.id.table_imageview_back, "field 'tableImageviewBack'", ImageView.class);
    backView = view;
    // The debouncing listener filters rapid repeat clicks before it forwards them to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These lookups bind fields only, with no click handling. Each one is cast to the type its
    // field declares.
    target.tableBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tableBaseTitle'", TextView.class);
    target.characterName = Utils.findRequiredViewAsType(source, R.id.character_name, "field 'characterName'", EditText.class);
    target.characterAccount = Utils.findRequiredViewAsType(source, R.id.character_account, "field 'characterAccount'", TextView.class);
    target.textFill = Utils.findRequiredViewAsType(source, R.id.text_fill, "field 'textFill'", EditText.class);
    target.iconDengPassword = Utils.findRequiredViewAsType(source, R.id.icon_deng_password, "field 'iconDengPassword'", EditText.class);
    target.iconQuePassword = Utils.findRequiredViewAsType(source, R.id.icon_que_password, "field 'iconQuePassword'", EditText.class);
    target.textUserType = Utils.findRequiredViewAsType(source, R.id.text_user, "field 'textUserType'", TextView.class);
    // The role row is both a field and a click target, so its view is cast for the field and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.btn_user_write, "field 'btnUserWrite' and method 'onViewClicked'");
    target.btnUserWrite = Utils.castView(view,R.id.btn_user_write, "field 'btnUserWrite'", RelativeLayout.class);
    userWriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textShop = Utils.findRequiredViewAsType(source, R.id.text_shop, "field 'textShop'", TextView.class);
    // The store row is bound the same way. initView may later make it unclickable for userType 2
    // accounts.
    view = Utils.findRequiredView(source, R.id.btn_shop_write, "field 'btnShopWrite' and method 'onViewClicked'");
    target.btnShopWrite = Utils.castView(view,R.id.btn_shop_write, "field 'btnShopWrite'", RelativeLayout.class);
    shopWriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save button's click leads to onModification through onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view,R.id.btn_save, "field 'btnSave'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkGet = Utils.findRequiredViewAsType(source, R.id.check_get, "field 'checkGet'", CheckBox.class);
    target.checkReturn = Utils.findRequiredViewAsType(source, R.id.check_return, "field 'checkReturn'", CheckBox.class);
    // These three are bound as plain View with no cast, matching their field types.
    target.viewRlGet = Utils.findRequiredView(source, R.id.rl_get, "field 'viewRlGet'");
    target.storeRight = Utils.findRequiredView(source, R.id.store_right, "field 'storeRight'");
    target.viewRlReturn = Utils.findRequiredView(source, R.id.rl_return, "field 'viewRlReturn'");
    // staff_code has no field in the activity, so only its listener reference is stored.
    view = Utils.findRequiredView(source, R.id.staff_code, "method 'onViewClicked'");
    staffCodeView = view;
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
    ModificationTwoActivity target = this.target;
    // Nulling target right after this check is what makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the seventeen bound fields is set to null, so the activity holds no views after
    // unbinding.
    target.tableImageviewBack = null;
    target.tableBaseTitle = null;
    target.characterName = null;
    target.characterAccount = null;
    target.textFill = null;
    target.iconDengPassword = null;
    target.iconQuePassword = null;
    target.textUserType = null;
    target.btnUserWrite = null;
    target.textShop = null;
    target.btnShopWrite = null;
    target.btnSave = null;
    target.checkGet = null;
    target.checkReturn = null;
    target.viewRlGet = null;
    target.storeRight = null;
    target.viewRlReturn = null;

    // Removing the listeners breaks each view's reference to the activity held by the anonymous
    // listener classes.
    backView.setOnClickListener(null);
    backView = null;
    userWriteView.setOnClickListener(null);
    userWriteView = null;
    shopWriteView.setOnClickListener(null);
    shopWriteView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    staffCodeView.setOnClickListener(null);
    staffCodeView = null;
  }
}
