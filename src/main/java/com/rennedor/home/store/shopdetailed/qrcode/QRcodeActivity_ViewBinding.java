/*
 * Wires QRcodeActivity's annotated fields and its click handler to views found under a root view,
 * and undoes that wiring in unbind. The constructor looks up each view by id and fails if one is
 * missing or of the wrong type. It routes the back and submit clicks into the activity's
 * onViewClicked, and keeps those two clickable views in fields so unbind can detach their
 * listeners.
 */
package com.rennedor.home.store.shopdetailed.qrcode;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;

public class QRcodeActivity_ViewBinding implements Unbinder {
  private QRcodeActivity target;

  private View view7f0903d9;

  private View view7f0900a1;

  @UiThread
  public QRcodeActivity_ViewBinding(QRcodeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRcodeActivity_ViewBinding(final QRcodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted field description when the id is missing, instead of
    // leaving the field null.
    view = Utils.findRequiredView(source, R.id.table_imageview_back, "field 'tableImageviewBack' and method 'onViewClicked'");
    target.tableImageviewBack = Utils.castView(view, R.id.table_imageview_back, "field 'tableImageviewBack'", ImageView.class);
    view7f0903d9 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tableBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tableBaseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view7f0900a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imageView and relative take no clicks, so they are only found and typed, not kept for
    // unbinding.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.relative = Utils.findRequiredViewAsType(source, R.id.relative, "field 'relative'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QRcodeActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableImageviewBack = null;
    target.tableBaseTitle = null;
    target.btnSubmit = null;
    target.imageView = null;
    target.relative = null;

    // Listeners are removed from the kept views rather than found again, so this works without
    // searching the view hierarchy.
    view7f0903d9.setOnClickListener(null);
    view7f0903d9 = null;
    view7f0900a1.setOnClickListener(null);
    view7f0900a1 = null;
  }
}
