/*
 * Fills BindAlipayActivity's annotated fields from its layout and routes taps on the confirm
 * button, the code button and the back arrow to the activity's onClick; unbind clears those fields
 * and detaches the listeners, and may run only once.
 */
package com.rennedor.main.fragment.mine.bank;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennedor.R;
import com.rennedor.view.DeleteEditText;

public class BindAlipayActivity_ViewBinding implements Unbinder {
  private BindAlipayActivity target;

  /**
   * Clickable views are kept separately so unbind can detach their listeners after the activity's
   * fields are nulled.
   */
  private View viewBtNewsConfirm;

  private View viewTvCode;

  private View viewBack;

  @UiThread
  public BindAlipayActivity_ViewBinding(BindAlipayActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindAlipayActivity_ViewBinding(final BindAlipayActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description when the id is missing or the view type
    // differs.
    target.tableBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tableBaseTitle'", TextView.class);
    target.etAlipay = Utils.findRequiredViewAsType(source, R.id.et_alipay, "field 'etAlipay'", DeleteEditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", DeleteEditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_news_confirm, "field 'btNewsConfirm' and method 'onClick'");
    target.btNewsConfirm = Utils.castView(view, R.id.bt_news_confirm, "field 'btNewsConfirm'", Button.class);
    viewBtNewsConfirm = view;
    // Debounced so a quick second tap on confirm doesn't submit the bind request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onClick'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    viewTvCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.table_imageview_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindAlipayActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableBaseTitle = null;
    target.etAlipay = null;
    target.etName = null;
    target.tvPhone = null;
    target.etCode = null;
    target.btNewsConfirm = null;
    target.tvCode = null;

    // Removing the listeners drops the anonymous classes' reference to the activity.
    viewBtNewsConfirm.setOnClickListener(null);
    viewBtNewsConfirm = null;
    viewTvCode.setOnClickListener(null);
    viewTvCode = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
