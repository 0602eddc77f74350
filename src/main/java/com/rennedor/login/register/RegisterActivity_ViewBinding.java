/*
 * Connects RegisterActivity's annotated fields to the views of its layout and routes four
 * clickable views to onViewClicked. The constructor finds each view by id under a root view and
 * stores it in the activity's field. For the back icon, code button, city field and submit button
 * it also keeps the view in a field of its own and installs a DebouncingOnClickListener. unbind
 * clears the activity's fields and those listeners, and a second call throws.
 */
package com.rennedor.login.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private RegisterActivity target;

  /**
   * Holds the back icon so unbind can remove its listener; the next three fields do the same for
   * the code button, city field and submit button.
   */
  private View view7f0903d9;

  private View view7f090459;

  private View view7f09014e;

  private View view7f0900a7;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches from the window's decor view, so every bound id must already be in the activity's
    // content when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and its message names the field and method so
    // the mismatch with the layout is easy to find.
    view = Utils.findRequiredView(source, R.id.table_imageview_back, "field 'imageviewBack' and method 'onViewClicked'");
    target.imageviewBack = Utils.castView(view, R.id.table_imageview_back, "field 'imageviewBack'", ImageView.class);
    view7f0903d9 = view;
    // Forwards the tapped view to onViewClicked, which switches on its id; the debouncing base
    // drops repeat taps that arrive too close together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and type-checked in one call, and this class does
    // not keep them.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tvBaseTitle'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.etRegisterName = Utils.findRequiredViewAsType(source, R.id.et_register_name, "field 'etRegisterName'", EditText.class);
    target.etRegisterPhone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'etRegisterPhone'", EditText.class);
    target.etRegisterCode = Utils.findRequiredViewAsType(source, R.id.et_register_code, "field 'etRegisterCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    view7f090459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRegisterMerchant = Utils.findRequiredViewAsType(source, R.id.et_register_merchant, "field 'etRegisterMerchant'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_register_city, "field 'etRegisterCity' and method 'onViewClicked'");
    target.etRegisterCity = Utils.castView(view, R.id.et_register_city, "field 'etRegisterCity'", EditText.class);
    view7f09014e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutCity = Utils.findRequiredViewAsType(source, R.id.layout_city, "field 'layoutCity'", LinearLayout.class);
    target.etRegisterAddress = Utils.findRequiredViewAsType(source, R.id.et_register_address, "field 'etRegisterAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.but_commit, "field 'butCommit' and method 'onViewClicked'");
    target.butCommit = Utils.castView(view, R.id.but_commit, "field 'butCommit'", Button.class);
    view7f0900a7 = view;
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
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageviewBack = null;
    target.tvBaseTitle = null;
    target.image = null;
    target.etRegisterName = null;
    target.etRegisterPhone = null;
    target.etRegisterCode = null;
    target.tvCode = null;
    target.etRegisterMerchant = null;
    target.etRegisterCity = null;
    target.layoutCity = null;
    target.etRegisterAddress = null;
    target.butCommit = null;

    // Listeners are removed from the kept views before those references are dropped, so the views
    // no longer call into the activity.
    view7f0903d9.setOnClickListener(null);
    view7f0903d9 = null;
    view7f090459.setOnClickListener(null);
    view7f090459 = null;
    view7f09014e.setOnClickListener(null);
    view7f09014e = null;
    view7f0900a7.setOnClickListener(null);
    view7f0900a7 = null;
  }
}
