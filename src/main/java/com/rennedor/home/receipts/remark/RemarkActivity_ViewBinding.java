/*
 * Wires RemarkActivity's layout views into its fields and click handler, and later undoes that
 * wiring. The two-argument constructor finds each view by id under the given root and casts it to
 * the field's type. It gives the back icon, the clear text and the submit button debouncing
 * listeners that all call onViewClicked with the clicked view. The one-argument form uses the
 * window's decor view as root. unbind may run only once, after construction.
 */
package com.rennedor.home.receipts.remark;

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

public class RemarkActivity_ViewBinding implements Unbinder {
  private RemarkActivity target;

  /**
   * Kept so unbind can detach this listener; the clear text and submit button have matching fields
   * for the same reason.
   */
  private View viewTableImageviewBack;

  private View viewTableBaseText;

  private View viewBtnSubmit;

  @UiThread
  public RemarkActivity_ViewBinding(RemarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemarkActivity_ViewBinding(final RemarkActivity target, View view) {
    this.target = target;

    View view1;
    // The description names both the field and the method, so a missing or mistyped view fails
    // with a readable message.
    view1 = Utils.findRequiredView(view, R.id.table_imageview_back, "field 'tableImageviewBack' and method 'onViewClicked'");
    target.tableImageviewBack = Utils.castView(view1, R.id.table_imageview_back, "field 'tableImageviewBack'", ImageView.class);
    viewTableImageviewBack = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tableBaseTitle = Utils.findRequiredViewAsType(view, R.id.table_base_title, "field 'tableBaseTitle'", TextView.class);
    view1 = Utils.findRequiredView(view, R.id.table_base_text, "field 'tableBaseText' and method 'onViewClicked'");
    target.tableBaseText = Utils.castView(view1, R.id.table_base_text, "field 'tableBaseText'", TextView.class);
    viewTableBaseText = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtContent = Utils.findRequiredViewAsType(view, R.id.edtContent, "field 'edtContent'", EditText.class);
    view1 = Utils.findRequiredView(view, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view1, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtWordsCount = Utils.findRequiredViewAsType(view, R.id.txtWordsCount, "field 'txtWordsCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemarkActivity target = this.target;
    // A second call fails here at once instead of dereferencing the view fields that the first
    // call set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableImageviewBack = null;
    target.tableBaseTitle = null;
    target.tableBaseText = null;
    target.edtContent = null;
    target.btnSubmit = null;
    target.txtWordsCount = null;

    // Removing the listeners drops their reference to target, so the views no longer hold the
    // closed activity.
    viewTableImageviewBack.setOnClickListener(null);
    viewTableImageviewBack = null;
    viewTableBaseText.setOnClickListener(null);
    viewTableBaseText = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
