/*
 * Binds SettingActivity's fields and click handler to its layout. The constructor finds each view
 * by id and casts it. Each of the six clickable ids gets a debouncing listener that forwards to
 * onClick, and its view is kept for unbind. unbind clears all nine fields and the six listeners,
 * and throws if called again.
 */
package com.rennedor.main.home.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View view2131756022;

  private View view2131755477;

  private View view2131755252;

  private View view2131755255;

  private View view2131755478;

  private View view2131755464;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // With no explicit root, the activity's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click source is looked up once, then cast and given a
    // listener; the description string names both uses for the lookup failure message.
    view = Utils.findRequiredView(source, R.id.table_imageview_back, "field 'imageviewBack' and method 'onClick'");
    target.imageviewBack = Utils.castView(view, R.id.table_imageview_back, "field 'imageviewBack'", ImageView.class);
    view2131756022 = view;
    // The debouncing listener filters rapid repeat clicks before onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tvBaseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_head, "field 'layoutHead' and method 'onClick'");
    target.layoutHead = Utils.castView(view, R.id.layout_head, "field 'layoutHead'", RelativeLayout.class);
    view2131755477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_modifypsw, "field 'layoutModifypsw' and method 'onClick'");
    target.layoutModifypsw = Utils.castView(view, R.id.layout_modifypsw, "field 'layoutModifypsw'", RelativeLayout.class);
    view2131755252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_logout, "field 'layoutLogout' and method 'onClick'");
    target.layoutLogout = Utils.castView(view, R.id.layout_logout, "field 'layoutLogout'", RelativeLayout.class);
    view2131755255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_modify_money_pwd, "field 'setCashPwd' and method 'onClick'");
    // setCashPwd is typed as View, so no cast is needed.
    target.setCashPwd = view;
    view2131755478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", ImageView.class);
    target.tvSetMoneyPassword = Utils.findRequiredViewAsType(source, R.id.tv_set_money_password, "field 'tvSetMoneyPassword'", TextView.class);
    target.tvGoSet = Utils.findRequiredViewAsType(source, R.id.tv_go_set, "field 'tvGoSet'", TextView.class);
    // table_base_text has no field; its view is kept only so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.table_base_text, "method 'onClick'");
    view2131755464 = view;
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
    SettingActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageviewBack = null;
    target.tvBaseTitle = null;
    target.layoutHead = null;
    target.layoutModifypsw = null;
    target.layoutLogout = null;
    target.setCashPwd = null;
    target.headIv = null;
    target.tvSetMoneyPassword = null;
    target.tvGoSet = null;

    // Listeners are removed so the views stop calling into the activity.
    view2131756022.setOnClickListener(null);
    view2131756022 = null;
    view2131755477.setOnClickListener(null);
    view2131755477 = null;
    view2131755252.setOnClickListener(null);
    view2131755252 = null;
    view2131755255.setOnClickListener(null);
    view2131755255 = null;
    view2131755478.setOnClickListener(null);
    view2131755478 = null;
    view2131755464.setOnClickListener(null);
    view2131755464 = null;
  }
}
