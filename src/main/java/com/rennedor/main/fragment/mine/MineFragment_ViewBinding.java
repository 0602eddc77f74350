/*
 * Binds the mine fragment's views into fields of a MineFragment and sends clicks on thirteen views
 * to its onViewClicked handler, then reverses both on unbind. Only a constructor that takes the
 * root view exists, so the caller must pass the inflated view tree as source. The constructor
 * stores each looked-up view on the fragment and keeps a private reference to every clickable one.
 * unbind uses those private references to detach the listeners, because the fragment's own fields
 * do not cover the voice row. unbind must be called once per binding.
 */
package com.rennedor.main.fragment.mine;

import android.view.View;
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

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind nulls it, so a repeat call can be detected.
   */
  private MineFragment target;

  /**
   * One saved reference per clickable view, used only by unbind to remove the listener;
   * rlVoiceView is the only one with no matching fragment field.
   */
  private View tableImageviewBackView;

  private View tvSettingView;

  private View layoutEquipmentView;

  private View layoutShopView;

  private View layoutMerchantView;

  private View layoutSignView;

  private View layoutFeedbackView;

  private View layoutUpdateView;

  private View rlDeviceView;

  private View rlCodeView;

  private View rlBankView;

  private View layoutRecordView;

  private View rlVoiceView;

  /**
   * Any missing id or wrong view class throws an IllegalStateException whose message carries the
   * quoted field or method description, so the layout must contain every id used here.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up once, then cast, stored on the fragment, saved locally and
    // given a listener, so the fragment field and the listener refer to the same instance.
    view = Utils.findRequiredView(source, R.id.table_imageview_back, "field 'tableImageviewBack' and method 'onViewClicked'");
    target.tableImageviewBack = Utils.castView(view, R.id.table_imageview_back, "field 'tableImageviewBack'", ImageView.class);
    tableImageviewBackView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession; every listener here
    // calls the same onViewClicked, so the fragment must branch on the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tableBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tableBaseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Profile image, merchant name and role are display-only: they are bound as fields without
    // listeners.
    target.imageProfile = Utils.findRequiredViewAsType(source, R.id.image_profile, "field 'imageProfile'", CircleImageView.class);
    target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tvMerchantName'", TextView.class);
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_equipment, "field 'layoutEquipment' and method 'onViewClicked'");
    target.layoutEquipment = Utils.castView(view, R.id.layout_equipment, "field 'layoutEquipment'", LinearLayout.class);
    layoutEquipmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_shop, "field 'layoutShop' and method 'onViewClicked'");
    target.layoutShop = Utils.castView(view, R.id.layout_shop, "field 'layoutShop'", LinearLayout.class);
    layoutShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_merchant, "field 'layoutMerchant' and method 'onViewClicked'");
    target.layoutMerchant = Utils.castView(view, R.id.layout_merchant, "field 'layoutMerchant'", RelativeLayout.class);
    layoutMerchantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sign, "field 'layoutSign' and method 'onViewClicked'");
    target.layoutSign = Utils.castView(view, R.id.layout_sign, "field 'layoutSign'", RelativeLayout.class);
    layoutSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_feedback, "field 'layoutFeedback' and method 'onViewClicked'");
    target.layoutFeedback = Utils.castView(view, R.id.layout_feedback, "field 'layoutFeedback'", RelativeLayout.class);
    layoutFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // layoutService and tvVersion get fields but no click handling, so tapping the service row
    // does nothing through this binding.
    target.layoutService = Utils.findRequiredViewAsType(source, R.id.layout_service, "field 'layoutService'", RelativeLayout.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_update, "field 'layoutUpdate' and method 'onViewClicked'");
    target.layoutUpdate = Utils.castView(view, R.id.layout_update, "field 'layoutUpdate'", RelativeLayout.class);
    layoutUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view and the next three are assigned without castView, so their fragment fields take a
    // plain View and no class check is made.
    view = Utils.findRequiredView(source, R.id.rl_device, "field 'rlDevice' and method 'onViewClicked'");
    target.rlDevice = view;
    rlDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_code, "field 'rlCode' and method 'onViewClicked'");
    target.rlCode = view;
    rlCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bank, "field 'rlBank' and method 'onViewClicked'");
    target.rlBank = view;
    rlBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_record, "field 'layoutRecord' and method 'onViewClicked'");
    target.layoutRecord = view;
    layoutRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The voice row only gets a listener; the fragment has no field for it, so it is reachable
    // only through the argument of the click callback.
    view = Utils.findRequiredView(source, R.id.rl_voice, "method 'onViewClicked'");
    rlVoiceView = view;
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
    MineFragment target = this.target;
    // A second call throws, because the first call nulls target before anything else is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eighteen fragment fields are cleared, so the fragment does not hold views once they are
    // released.
    target.tableImageviewBack = null;
    target.tableBaseTitle = null;
    target.tvSetting = null;
    target.imageProfile = null;
    target.tvMerchantName = null;
    target.tvRole = null;
    target.layoutEquipment = null;
    target.layoutShop = null;
    target.layoutMerchant = null;
    target.layoutSign = null;
    target.layoutFeedback = null;
    target.layoutService = null;
    target.tvVersion = null;
    target.layoutUpdate = null;
    target.rlDevice = null;
    target.rlCode = null;
    target.rlBank = null;
    target.layoutRecord = null;

    // All thirteen listeners are detached, including the voice row's, because each anonymous
    // listener captures the fragment.
    tableImageviewBackView.setOnClickListener(null);
    tableImageviewBackView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    layoutEquipmentView.setOnClickListener(null);
    layoutEquipmentView = null;
    layoutShopView.setOnClickListener(null);
    layoutShopView = null;
    layoutMerchantView.setOnClickListener(null);
    layoutMerchantView = null;
    layoutSignView.setOnClickListener(null);
    layoutSignView = null;
    layoutFeedbackView.setOnClickListener(null);
    layoutFeedbackView = null;
    layoutUpdateView.setOnClickListener(null);
    layoutUpdateView = null;
    rlDeviceView.setOnClickListener(null);
    rlDeviceView = null;
    rlCodeView.setOnClickListener(null);
    rlCodeView = null;
    rlBankView.setOnClickListener(null);
    rlBankView = null;
    layoutRecordView.setOnClickListener(null);
    layoutRecordView = null;
    rlVoiceView.setOnClickListener(null);
    rlVoiceView = null;
  }
}
