/*
 * Connects a ReceiptsActivity to its layout. The constructor looks up each required view by
 * resource id, stores it in the activity's fields and, for 23 of them, installs a click listener
 * that passes the clicked view to the activity's single onViewClicked method. Those 23 clickable
 * views are also kept in this object's own fields so that unbind can later detach their listeners.
 * unbind nulls every activity field and listener. It may run only once, after construction, and
 * the binding cannot be reused after it.
 */
package com.rennedor.home.receipts;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;

/**
 * Implements butterknife's Unbinder so the owner can release every bound view and listener with
 * one unbind call.
 */
public class ReceiptsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being filled. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private ReceiptsActivity target;

  /**
   * Each of these 23 fields mirrors one clickable view. unbind needs them to clear listeners after
   * the activity's own fields pointing at the same views have already been nulled.
   */
  private View viewTableImageviewBack;
  private View viewTableBaseText;
  private View viewTableLeftText;
  private View viewEditText;
  private View viewRelative;
  private View viewRelatuveOne;
  private View viewRelatuveTwo;
  private View viewRelatuveThree;
  private View viewLlKeyAccomplish;
  private View viewLlKeyShu1;
  private View viewLlKeyShu2;
  private View viewLlKeyShu3;
  private View viewLlKeyDelete;
  private View viewLlKeyShu4;
  private View viewLlKeyShu5;
  private View viewLlKeyShu6;
  private View viewLlKeyMember;
  private View viewLlKeyShu7;
  private View viewLlKeyShu8;
  private View viewLlKeyShu9;
  private View viewLlKeyDian;
  private View viewLlKeyShu0;
  private View viewLlKeyScan;

  /**
   * Uses the activity's window decor view as the search root, so it must be called after the
   * content view is set; otherwise the required lookups below fail and throw.
   */
  @UiThread
  public ReceiptsActivity_ViewBinding(ReceiptsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup from source is required. A layout that lacks any of the 30 ids, or has one whose
   * type does not match the cast, makes construction throw, and the quoted field description
   * appears in the message.
   */
  @UiThread
  public ReceiptsActivity_ViewBinding(final ReceiptsActivity target, View source) {
    // Stored before any lookup so that unbind can reach the same activity later.
    this.target = target;

    // Reused for each clickable view in three steps: an untyped lookup, a cast into the activity
    // field, and a copy kept in a mirror field for unbind.
    View view;
    // The description names both the field and the click method because this one view feeds both
    // of them.
    view = Utils.findRequiredView(source, R.id.table_imageview_back, "field 'tableImageviewBack' and method 'onViewClicked'");
    target.tableImageviewBack = Utils.castView(view, R.id.table_imageview_back, "field 'tableImageviewBack'", ImageView.class);
    // The mirror copy is the same object as the activity field, just referenced a second time.
    viewTableImageviewBack = view;
    // DebouncingOnClickListener drops further clicks on any view using that class until a
    // re-enable message posted to the main thread runs. A quick double tap therefore reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view. All sources call the same method, so this argument is the only
        // thing that tells them apart.
        target.onViewClicked(p0);
      }
    });
    // The title is display-only. It is looked up and cast in one step, with no listener and no
    // mirror field.
    target.tableBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tableBaseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.table_base_text, "field 'tableBaseText' and method 'onViewClicked'");
    target.tableBaseText = Utils.castView(view, R.id.table_base_text, "field 'tableBaseText'", TextView.class);
    viewTableBaseText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.table_left_text, "field 'tableLeftText' and method 'onViewClicked'");
    target.tableLeftText = Utils.castView(view, R.id.table_left_text, "field 'tableLeftText'", TextView.class);
    viewTableLeftText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editText, "field 'editText' and method 'onViewClicked'");
    // A click listener on an EditText works alongside its normal text editing, so taps on this
    // field also reach onViewClicked.
    target.editText = Utils.castView(view, R.id.editText, "field 'editText'", EditText.class);
    viewEditText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox gets no listener here, so its check changes are never routed to onViewClicked.
    target.checkboxSelect = Utils.findRequiredViewAsType(source, R.id.checkbox_select, "field 'checkboxSelect'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.relative, "field 'relative' and method 'onViewClicked'");
    // Assigned as a plain View with no cast, so any element type is accepted for this id. The
    // activity field's type must therefore accept a plain View.
    target.relative = view;
    viewRelative = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each of the three radio buttons forwards its clicks on its own; nothing in this code links
    // them as a group.
    view = Utils.findRequiredView(source, R.id.relatuve_one, "field 'relatuveOne' and method 'onViewClicked'");
    target.relatuveOne = Utils.castView(view, R.id.relatuve_one, "field 'relatuveOne'", RadioButton.class);
    viewRelatuveOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relatuve_two, "field 'relatuveTwo' and method 'onViewClicked'");
    target.relatuveTwo = Utils.castView(view, R.id.relatuve_two, "field 'relatuveTwo'", RadioButton.class);
    viewRelatuveTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relatuve_three, "field 'relatuveThree' and method 'onViewClicked'");
    target.relatuveThree = Utils.castView(view, R.id.relatuve_three, "field 'relatuveThree'", RadioButton.class);
    viewRelatuveThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as an untyped View with no listener, like llReceipts below.
    target.scrollview = Utils.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
    // The next 15 bindings (accomplish, shu0 to shu9, delete, member, dian, scan) follow the same
    // find, cast, keep and listen pattern. accomplish is a TextView, scan is a RelativeLayout and
    // the rest are LinearLayouts.
    view = Utils.findRequiredView(source, R.id.ll_key_accomplish, "field 'llKeyAccomplish' and method 'onViewClicked'");
    target.llKeyAccomplish = Utils.castView(view, R.id.ll_key_accomplish, "field 'llKeyAccomplish'", TextView.class);
    viewLlKeyAccomplish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_key_shu1, "field 'llKeyShu1' and method 'onViewClicked'");
    target.llKeyShu1 = Utils.castView(view, R.id.ll_key_shu1, "field 'llKeyShu1'", LinearLayout.class);
    viewLlKeyShu1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_key_shu2, "field 'llKeyShu2' and method 'onViewClicked'");
    target.llKeyShu2 = Utils.castView(view, R.id.ll_key_shu2, "field 'llKeyShu2'", LinearLayout.class);
    viewLlKeyShu2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_key_shu3, "field 'llKeyShu3' and method 'onViewClicked'");
    target.llKeyShu3 = Utils.castView(view, R.id.ll_key_shu3, "field 'llKeyShu3'", LinearLayout.class);
    viewLlKeyShu3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Binding order affects only which missing id is reported first when a layout lacks several;
    // it does not change behaviour.
    view = Utils.findRequiredView(source, R.id.ll_key_delete, "field 'llKeyDelete' and method 'onViewClicked'");
    target.llKeyDelete = Utils.castView(view, R.id.ll_key_delete, "field 'llKeyDelete'", LinearLayout.class);
    viewLlKeyDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_key_shu4, "field 'llKeyShu4' and method 'onViewClicked'");
    target.llKeyShu4 = Utils.castView(view, R.id.ll_key_shu4, "field 'llKeyShu4'", LinearLayout.class);
    viewLlKeyShu4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_key_shu5, "field 'llKeyShu5' and method 'onViewClicked'");
    target.llKeyShu5 = Utils.castView(view, R.id.ll_key_shu5, "field 'llKeyShu5'", LinearLayout.class);
    viewLlKeyShu5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_key_shu6, "field 'llKeyShu6' and method 'onViewClicked'");
    target.llKeyShu6 = Utils.castView(view, R.id.ll_key_shu6, "field 'llKeyShu6'", LinearLayout.class);
    viewLlKeyShu6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_key_member, "field 'llKeyMember' and method 'onViewClicked'");
    target.llKeyMember = Utils.castView(view, R.id.ll_key_member, "field 'llKeyMember'", LinearLayout.class);
    viewLlKeyMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_key_shu7, "field 'llKeyShu7' and method 'onViewClicked'");
    target.llKeyShu7 = Utils.castView(view, R.id.ll_key_shu7, "field 'llKeyShu7'", LinearLayout.class);
    viewLlKeyShu7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_key_shu8, "field 'llKeyShu8' and method 'onViewClicked'");
    target.llKeyShu8 = Utils.castView(view, R.id.ll_key_shu8, "field 'llKeyShu8'", LinearLayout.class);
    viewLlKeyShu8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_key_shu9, "field 'llKeyShu9' and method 'onViewClicked'");
    target.llKeyShu9 = Utils.castView(view, R.id.ll_key_shu9, "field 'llKeyShu9'", LinearLayout.class);
    viewLlKeyShu9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_key_dian, "field 'llKeyDian' and method 'onViewClicked'");
    target.llKeyDian = Utils.castView(view, R.id.ll_key_dian, "field 'llKeyDian'", LinearLayout.class);
    viewLlKeyDian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_key_shu0, "field 'llKeyShu0' and method 'onViewClicked'");
    target.llKeyShu0 = Utils.castView(view, R.id.ll_key_shu0, "field 'llKeyShu0'", LinearLayout.class);
    viewLlKeyShu0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_key_scan, "field 'llKeyScan' and method 'onViewClicked'");
    // Cast to RelativeLayout, unlike the LinearLayout keys, so changing this element's type in the
    // layout means changing the activity field and this cast together.
    target.llKeyScan = Utils.castView(view, R.id.ll_key_scan, "field 'llKeyScan'", RelativeLayout.class);
    viewLlKeyScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last four views get no listeners. appKeyboard and nestRecyclerView are type-checked,
    // llReceipts stays a plain View, and etRemark is cast to EditText.
    target.appKeyboard = Utils.findRequiredViewAsType(source, R.id.app_keyboard, "field 'appKeyboard'", LinearLayout.class);
    target.llReceipts = Utils.findRequiredView(source, R.id.ll_receipts, "field 'llReceipts'");
    target.nestRecyclerView = Utils.findRequiredViewAsType(source, R.id.nestRecyclerView, "field 'nestRecyclerView'", RecyclerView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiptsActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so the guard above trips on every later call.
    this.target = null;

    // Nulls all 30 activity fields set in the constructor, including the seven that have no
    // listener.
    target.tableImageviewBack = null;
    target.tableBaseTitle = null;
    target.tableBaseText = null;
    target.tableLeftText = null;
    target.editText = null;
    target.checkboxSelect = null;
    target.relative = null;
    target.relatuveOne = null;
    target.relatuveTwo = null;
    target.relatuveThree = null;
    target.scrollview = null;
    target.llKeyAccomplish = null;
    target.llKeyShu1 = null;
    target.llKeyShu2 = null;
    target.llKeyShu3 = null;
    target.llKeyDelete = null;
    target.llKeyShu4 = null;
    target.llKeyShu5 = null;
    target.llKeyShu6 = null;
    target.llKeyMember = null;
    target.llKeyShu7 = null;
    target.llKeyShu8 = null;
    target.llKeyShu9 = null;
    target.llKeyDian = null;
    target.llKeyShu0 = null;
    target.llKeyScan = null;
    target.appKeyboard = null;
    target.llReceipts = null;
    target.nestRecyclerView = null;
    target.etRemark = null;

    // Listeners are removed through the mirror fields because the activity fields are already
    // null. Each anonymous listener captures the activity, so this drops the path from every view
    // back to it.
    viewTableImageviewBack.setOnClickListener(null);
    viewTableImageviewBack = null;
    viewTableBaseText.setOnClickListener(null);
    viewTableBaseText = null;
    viewTableLeftText.setOnClickListener(null);
    viewTableLeftText = null;
    viewEditText.setOnClickListener(null);
    viewEditText = null;
    viewRelative.setOnClickListener(null);
    viewRelative = null;
    viewRelatuveOne.setOnClickListener(null);
    viewRelatuveOne = null;
    viewRelatuveTwo.setOnClickListener(null);
    viewRelatuveTwo = null;
    viewRelatuveThree.setOnClickListener(null);
    viewRelatuveThree = null;
    viewLlKeyAccomplish.setOnClickListener(null);
    viewLlKeyAccomplish = null;
    viewLlKeyShu1.setOnClickListener(null);
    viewLlKeyShu1 = null;
    viewLlKeyShu2.setOnClickListener(null);
    viewLlKeyShu2 = null;
    viewLlKeyShu3.setOnClickListener(null);
    viewLlKeyShu3 = null;
    viewLlKeyDelete.setOnClickListener(null);
    viewLlKeyDelete = null;
    viewLlKeyShu4.setOnClickListener(null);
    viewLlKeyShu4 = null;
    viewLlKeyShu5.setOnClickListener(null);
    viewLlKeyShu5 = null;
    viewLlKeyShu6.setOnClickListener(null);
    viewLlKeyShu6 = null;
    viewLlKeyMember.setOnClickListener(null);
    viewLlKeyMember = null;
    viewLlKeyShu7.setOnClickListener(null);
    viewLlKeyShu7 = null;
    viewLlKeyShu8.setOnClickListener(null);
    viewLlKeyShu8 = null;
    viewLlKeyShu9.setOnClickListener(null);
    viewLlKeyShu9 = null;
    viewLlKeyDian.setOnClickListener(null);
    viewLlKeyDian = null;
    viewLlKeyShu0.setOnClickListener(null);
    viewLlKeyShu0 = null;
    viewLlKeyScan.setOnClickListener(null);
    viewLlKeyScan = null;
  }
}
