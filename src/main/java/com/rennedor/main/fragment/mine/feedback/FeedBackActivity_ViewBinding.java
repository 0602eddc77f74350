/*
 * Connects FeedBackActivity's annotated fields to views in its layout and sends clicks to its
 * onViewClicked. The one-argument constructor searches the window's decor view. The two-argument
 * one looks up each required view by id and casts it to the field's type. For the three clickable
 * views it also installs a debouncing listener and keeps the view, so unbind can detach it. unbind
 * clears the target's fields and listeners and can run only once.
 */
package com.rennedor.main.fragment.mine.feedback;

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

public class FeedBackActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null there, which is how a second unbind is detected.
   */
  private FeedBackActivity target;

  /**
   * The clickable views are kept apart from the target's fields so their listeners can still be
   * removed after those fields are nulled.
   */
  private View edtextView;

  private View imgPngView;

  private View btOkView;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Uses the whole window's decor view as the search root, so any view in the activity's content
    // is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    target.tableImageviewBack = Utils.findRequiredViewAsType(source, R.id.table_imageview_back, "field 'tableImageviewBack'", ImageView.class);
    target.tableBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tableBaseTitle'", TextView.class);
    View view;
    // The description text goes into the error raised when the id is missing from the layout,
    // naming both the field and the click method.
    view = Utils.findRequiredView(source, R.id.edtext, "field 'edtext' and method 'onViewClicked'");
    target.edtext = Utils.castView(view, R.id.edtext, "field 'edtext'", EditText.class);
    edtextView = view;
    // DebouncingOnClickListener suppresses repeated clicks that come in quick succession, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_png, "field 'imgPng' and method 'onViewClicked'");
    target.imgPng = Utils.castView(view, R.id.img_png, "field 'imgPng'", ImageView.class);
    imgPngView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_ok, "field 'btOk' and method 'onViewClicked'");
    target.btOk = Utils.castView(view, R.id.bt_ok, "field 'btOk'", Button.class);
    btOkView = view;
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
    FeedBackActivity target = this.target;
    // A second unbind throws here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableImageviewBack = null;
    target.tableBaseTitle = null;
    target.edtext = null;
    target.imgPng = null;
    target.btOk = null;

    // The listeners capture target, so removing them drops the last references these views hold to
    // the activity.
    edtextView.setOnClickListener(null);
    edtextView = null;
    imgPngView.setOnClickListener(null);
    imgPngView = null;
    btOkView.setOnClickListener(null);
    btOkView = null;
  }
}
