/*
 * Attaches AddPosActivity to its layout. The constructor looks up each bound view by id in the
 * given root, casts it to the field's type and stores it on the activity. It also gives the five
 * clickable views a DebouncingOnClickListener that forwards to onViewClicked. The one-argument
 * constructor uses the activity window's decor view as root. unbind reverses all of this exactly
 * once.
 */
package com.rennedor.main.fragment.mine.equipment.add;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;

public class AddPosActivity_ViewBinding implements Unbinder {
  private AddPosActivity target;

  /**
   * The five clickable views are kept here so unbind can detach their listeners after the activity
   * fields are nulled.
   */
  private View backView;

  private View imgTipsView;

  private View imgCameraView;

  private View relayoutShopView;

  private View okView;

  @UiThread
  public AddPosActivity_ViewBinding(AddPosActivity target) {
    // Binding against the decor view needs the activity's content view to be set already, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPosActivity_ViewBinding(final AddPosActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent from source; the
    // description string names what needed it in that message.
    view = Utils.findRequiredView(source, R.id.table_imageview_back, "method 'onViewClicked'");
    target.tableImageviewBack = Utils.castView(view, R.id.table_imageview_back, "field 'tableImageviewBack'", ImageView.class);
    backView = view;
    // Every listener captures target and calls the same onViewClicked, which tells the views apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Non-clickable views are found and cast in one step, with no listener or kept reference.
    target.tableBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tableBaseTitle'", TextView.class);
    target.tableBaseText = Utils.findRequiredViewAsType(source, R.id.table_base_text, "field 'tableBaseText'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_tips, "field 'imgTips' and method 'onViewClicked'");
    target.imgTips = Utils.castView(view, R.id.img_tips, "field 'imgTips'", ImageView.class);
    imgTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMa = Utils.findRequiredViewAsType(source, R.id.tv_ma, "field 'tvMa'", TextView.class);
    target.etMa2 = Utils.findRequiredViewAsType(source, R.id.et_ma2, "field 'etMa2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_camera, "field 'imgCamera' and method 'onViewClicked'");
    target.imgCamera = Utils.castView(view, R.id.img_camera, "field 'imgCamera'", ImageView.class);
    imgCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.relatLayoutmapos = Utils.findRequiredViewAsType(source, R.id.relat_layoutmapos, "field 'relatLayoutmapos'", RelativeLayout.class);
    target.tvhint = Utils.findRequiredViewAsType(source, R.id.tvhint, "field 'tvhint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relayout_select_shop, "field 'relayoutSelectShop' and method 'onViewClicked'");
    target.relayoutSelectShop = Utils.castView(view, R.id.relayout_select_shop, "field 'relayoutSelectShop'", RelativeLayout.class);
    relayoutShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutPos = Utils.findRequiredViewAsType(source, R.id.layout_pos, "field 'layoutPos'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.but_ok, "field 'butOk' and method 'onViewClicked'");
    target.butOk = Utils.castView(view, R.id.but_ok, "field 'butOk'", Button.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPosActivity target = this.target;
    // A second unbind trips this check because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above also catches a call made while this one is still running.
    this.target = null;

    // Nulling the fields lets the activity drop its view references after unbinding.
    target.tableImageviewBack = null;
    target.tableBaseTitle = null;
    target.tableBaseText = null;
    target.tv = null;
    target.imgTips = null;
    target.tvMa = null;
    target.etMa2 = null;
    target.imgCamera = null;
    target.relatLayoutmapos = null;
    target.tvhint = null;
    target.relayoutSelectShop = null;
    target.layoutPos = null;
    target.butOk = null;

    // Listeners are removed so the views no longer hold anonymous classes that reference the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    imgTipsView.setOnClickListener(null);
    imgTipsView = null;
    imgCameraView.setOnClickListener(null);
    imgCameraView = null;
    relayoutShopView.setOnClickListener(null);
    relayoutShopView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
