/*
 * Looks up every widget of the filter screen inside a root view, casts it to the type the
 * SearchActivity field declares and stores it in that field. Twelve of these views also get a
 * click listener that forwards to target.onClick, and each of those views is kept in a view7f…
 * field. unbind reverses the work: it nulls the activity's fields and detaches each listener. It
 * must be called at most once per instance, because a second call throws.
 */
package com.rennedor.main.fragment.bill.bills.Billsfiltrate;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;
import com.rennedor.view.flowlayout.TagFlowLayout;

/**
 * 筛选
 */
public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It is set to null in unbind, and that null is what marks
   * the binding as already cleared.
   */
  private SearchActivity target;

  /**
   * The view7f… fields hold only the views that got a click listener, so that unbind can detach
   * them later; they play no other part.
   */
  private View view7f0903d9;

  private View view7f0900b5;

  private View view7f0900c0;

  private View view7f0900b4;

  private View view7f0900bf;

  private View view7f0900ba;

  private View view7f0900bb;

  private View view7f0900bd;

  private View view7f090325;

  private View view7f090326;

  private View view7f0903b5;

  private View view7f09013a;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set, or each required lookup throws for a missing id.
   */
  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is first stored as a plain View, then cast for the target
    // field and saved in its view7f… field.
    View view;
    target.tableLeftText = Utils.findRequiredViewAsType(source, R.id.table_left_text, "field 'tableLeftText'", TextView.class);
    // The description string only appears in the exception message when the id is absent or the
    // view has another type.
    view = Utils.findRequiredView(source, R.id.table_imageview_back, "field 'tableImageviewBack' and method 'onClick'");
    target.tableImageviewBack = Utils.castView(view, R.id.table_imageview_back, "field 'tableImageviewBack'", ImageView.class);
    view7f0903d9 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before doClick runs, so a quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v) {
        // Every listener in this constructor calls the same target.onClick, which must tell the
        // sources apart by v.getId().
        target.onClick(v);
      }
    });
    target.tableBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tableBaseTitle'", TextView.class);
    target.tableBaseText = Utils.findRequiredViewAsType(source, R.id.table_base_text, "field 'tableBaseText'", TextView.class);
    target.tvTimeone = Utils.findRequiredViewAsType(source, R.id.tv_timeone, "field 'tvTimeone'", TextView.class);
    target.tvTimetwo = Utils.findRequiredViewAsType(source, R.id.tv_timetwo, "field 'tvTimetwo'", TextView.class);
    // For check boxes, Android flips the checked state before the click listener runs, so onClick
    // already sees the new state of cbAll and of the boxes below.
    view = Utils.findRequiredView(source, R.id.cb_all, "field 'cbAll' and method 'onClick'");
    target.cbAll = Utils.castView(view, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    view7f0900b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_weixin, "field 'cbWeixin' and method 'onClick'");
    target.cbWeixin = Utils.castView(view, R.id.cb_weixin, "field 'cbWeixin'", CheckBox.class);
    view7f0900c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_ali, "field 'cbAli' and method 'onClick'");
    target.cbAli = Utils.castView(view, R.id.cb_ali, "field 'cbAli'", CheckBox.class);
    view7f0900b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_unionpay, "field 'cbUnionpay' and method 'onClick'");
    target.cbUnionpay = Utils.castView(view, R.id.cb_unionpay, "field 'cbUnionpay'", CheckBox.class);
    view7f0900bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_quanbu, "field 'cbQuanbu' and method 'onClick'");
    target.cbQuanbu = Utils.castView(view, R.id.cb_quanbu, "field 'cbQuanbu'", CheckBox.class);
    view7f0900ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_scuess, "field 'cbScuess' and method 'onClick'");
    target.cbScuess = Utils.castView(view, R.id.cb_scuess, "field 'cbScuess'", CheckBox.class);
    view7f0900bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_tuikuan, "field 'cbTuikuan' and method 'onClick'");
    target.cbTuikuan = Utils.castView(view, R.id.cb_tuikuan, "field 'cbTuikuan'", CheckBox.class);
    view7f0900bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v) {
        target.onClick(v);
      }
    });
    // The two TagFlowLayout fields, ll and tvStore are bound without a listener; any interaction
    // with them is set up by the activity itself.
    target.tflSotre = Utils.findRequiredViewAsType(source, R.id.tfl_sotre, "field 'tflSotre'", TagFlowLayout.class);
    target.tflSeller = Utils.findRequiredViewAsType(source, R.id.tfl_seller, "field 'tflSeller'", TagFlowLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
    // The two radio buttons are handled through onClick like the check boxes, while group only
    // gets its field.
    view = Utils.findRequiredView(source, R.id.rb_chongzhi, "field 'rbChongzhi' and method 'onClick'");
    target.rbChongzhi = Utils.castView(view, R.id.rb_chongzhi, "field 'rbChongzhi'", RadioButton.class);
    view7f090325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_ok, "field 'rbOk' and method 'onClick'");
    target.rbOk = Utils.castView(view, R.id.rb_ok, "field 'rbOk'", RadioButton.class);
    view7f090326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v) {
        target.onClick(v);
      }
    });
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", RadioGroup.class);
    target.tvSeller = Utils.findRequiredViewAsType(source, R.id.tv_seller, "field 'tvSeller'", TextView.class);
    // start_time and end_time get no target field; the listener is the only link, and the view is
    // kept just so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.start_time, "method 'onClick'");
    view7f0903b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time, "method 'onClick'");
    view7f09013a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Once this returns, the activity's view fields are null, so later code in the activity must not
   * touch them.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind, or one after the target was cleared, fails here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableLeftText = null;
    target.tableImageviewBack = null;
    target.tableBaseTitle = null;
    target.tableBaseText = null;
    target.tvTimeone = null;
    target.tvTimetwo = null;
    target.cbAll = null;
    target.cbWeixin = null;
    target.cbAli = null;
    target.cbUnionpay = null;
    target.cbQuanbu = null;
    target.cbScuess = null;
    target.cbTuikuan = null;
    target.tflSotre = null;
    target.tflSeller = null;
    target.ll = null;
    target.tvStore = null;
    target.rbChongzhi = null;
    target.rbOk = null;
    target.group = null;
    target.tvSeller = null;

    // Each anonymous listener captures target, so it is removed here to drop the views' reference
    // to the activity.
    view7f0903d9.setOnClickListener(null);
    view7f0903d9 = null;
    view7f0900b5.setOnClickListener(null);
    view7f0900b5 = null;
    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
    view7f0900b4.setOnClickListener(null);
    view7f0900b4 = null;
    view7f0900bf.setOnClickListener(null);
    view7f0900bf = null;
    view7f0900ba.setOnClickListener(null);
    view7f0900ba = null;
    view7f0900bb.setOnClickListener(null);
    view7f0900bb = null;
    view7f0900bd.setOnClickListener(null);
    view7f0900bd = null;
    view7f090325.setOnClickListener(null);
    view7f090325 = null;
    view7f090326.setOnClickListener(null);
    view7f090326 = null;
    view7f0903b5.setOnClickListener(null);
    view7f0903b5 = null;
    view7f09013a.setOnClickListener(null);
    view7f09013a = null;
  }
}
