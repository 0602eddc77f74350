/*
 * Assigns MainActivity's container and red-dot fields from a source view, by default the window's
 * decor view, and nulls them again on unbind; a required lookup throws if its view is missing or
 * of another type.
 */
package com.rennedor.main.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennedor.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mainContainer'", FrameLayout.class);
    target.tv_red =Utils.findRequiredViewAsType(source, R.id.tv_red, "field 'tv_red'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes a second unbind call throw IllegalStateException instead
    // of nulling the fields twice.
    this.target = null;

    target.mainContainer = null;
    target.tv_red = null;
  }
}
