/*
 * Binds RichScanActivity's surface view, amount label and back icon to its fields and sends
 * debounced back-icon clicks to onViewClicked. unbind clears those fields and the listener, and
 * fails if it is called twice.
 */
package com.rennedor.home.receipts.richscan;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;

public class RichScanActivity_ViewBinding implements Unbinder {
  private RichScanActivity target;

  private View viewIvLeft;

  @UiThread
  public RichScanActivity_ViewBinding(RichScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RichScanActivity_ViewBinding(final RichScanActivity target, View view) {
    this.target = target;

    View view1;
    // initView assigns surfaceView again with findViewById; the viewfinder and torch views are
    // found only there, not here.
    target.surfaceView = Utils.findRequiredViewAsType(view, R.id.surfaceView, "field 'surfaceView'", SurfaceView.class);
    target.textMoney = Utils.findRequiredViewAsType(view, R.id.text_money, "field 'textMoney'", TextView.class);
    view1 = Utils.findRequiredView(view, R.id.ivLeft, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view1, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RichScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surfaceView = null;
    target.textMoney = null;
    target.ivLeft = null;

    // Detaching the listener drops the back icon's reference to target once the activity is gone.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}
