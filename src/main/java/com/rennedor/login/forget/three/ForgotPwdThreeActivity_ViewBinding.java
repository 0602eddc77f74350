/*
 * Connects the reset activity to its layout: the constructor finds each view by id under the given
 * root, casts it to the field's type and stores it on the activity. It then gives the four
 * clickable views listeners that forward to onViewClicked. References to those four views are kept
 * in their own fields so unbind can detach the listeners later; unbind may run only once.
 */
package com.rennedor.login.forget.three;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;

public class ForgotPwdThreeActivity_ViewBinding implements Unbinder {
  private ForgotPwdThreeActivity target;

  private View view7f090146;

  private View view7f09007c;

  private View view7f0903d9;

  private View view7f090147;

  @UiThread
  public ForgotPwdThreeActivity_ViewBinding(ForgotPwdThreeActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPwdThreeActivity_ViewBinding(final ForgotPwdThreeActivity target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tvBaseTitle'", TextView.class);
    // A required lookup fails with an exception if the id is absent, naming the field in the
    // message.
    view = Utils.findRequiredView(source, R.id.et_news_pwd, "field 'etNewsPwd' and method 'onViewClicked'");
    target.etNewsPwd = Utils.castView(view, R.id.et_news_pwd, "field 'etNewsPwd'", EditText.class);
    view7f090146 = view;
    // A debouncing listener ignores repeat clicks that arrive before it re-enables itself, which
    // limits a fast double tap to one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_news_confirm, "field 'btNewsConfirm' and method 'onViewClicked'");
    target.btNewsConfirm = Utils.castView(view, R.id.bt_news_confirm, "field 'btNewsConfirm'", Button.class);
    view7f09007c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.table_imageview_back, "field 'imageviewBack' and method 'onViewClicked'");
    target.imageviewBack = Utils.castView(view, R.id.table_imageview_back, "field 'imageviewBack'", ImageView.class);
    view7f0903d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_news_pwd2, "field 'etNewsPwd2' and method 'onViewClicked'");
    target.etNewsPwd2 = Utils.castView(view, R.id.et_news_pwd2, "field 'etNewsPwd2'", EditText.class);
    view7f090147 = view;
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
    ForgotPwdThreeActivity target = this.target;
    // Clearing target first makes a second unbind fail here rather than touch views already
    // detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBaseTitle = null;
    target.etNewsPwd = null;
    target.btNewsConfirm = null;
    target.imageviewBack = null;
    target.etNewsPwd2 = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    view7f090146.setOnClickListener(null);
    view7f090146 = null;
    view7f09007c.setOnClickListener(null);
    view7f09007c = null;
    view7f0903d9.setOnClickListener(null);
    view7f0903d9 = null;
    view7f090147.setOnClickListener(null);
    view7f090147 = null;
  }
}
