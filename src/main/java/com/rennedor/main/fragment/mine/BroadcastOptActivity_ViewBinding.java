/*
 * Binds the broadcast-options screen's views into fields of a BroadcastOptActivity and sends
 * clicks on six views to its single onClick handler, then undoes both on unbind. The constructor
 * looks up every view under a root view and assigns the typed fields on the activity. It also
 * keeps its own reference to each clickable view so that unbind can later detach the listeners.
 * unbind must run once, after binding: it clears the activity's fields and the listeners, so the
 * views no longer reach the activity through their click callbacks.
 */
package com.rennedor.main.fragment.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;
import com.rennedor.view.CircularProgressView;

public class BroadcastOptActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private BroadcastOptActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners; btnCheck is also exposed
   * on the activity, the other five are not.
   */
  private View btnCheckView;

  private View tableImageviewBackView;

  private View llPushView;

  private View llVoiceView;

  private View llSwitchView;

  private View llNetworkView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be
   * set, otherwise the required-view lookups below throw.
   */
  @UiThread
  public BroadcastOptActivity_ViewBinding(BroadcastOptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup uses a required variant from ButterKnife's Utils, which throws an
   * IllegalStateException whose message carries the quoted field or method description when the id
   * is absent under source; findRequiredViewAsType and castView also fail if the view is not of
   * the requested class.
   */
  @UiThread
  public BroadcastOptActivity_ViewBinding(final BroadcastOptActivity target, View source) {
    this.target = target;

    View view;
    target.tableBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tableBaseTitle'", TextView.class);
    target.ivPushLoading = Utils.findRequiredViewAsType(source, R.id.iv_push_loading, "field 'ivPushLoading'", ImageView.class);
    target.tvPushStatus = Utils.findRequiredViewAsType(source, R.id.tv_push_status, "field 'tvPushStatus'", TextView.class);
    target.ivPushRight = Utils.findRequiredViewAsType(source, R.id.iv_push_right, "field 'ivPushRight'", ImageView.class);
    target.ivVoiceLoading = Utils.findRequiredViewAsType(source, R.id.iv_voice_loading, "field 'ivVoiceLoading'", ImageView.class);
    target.tvVoiceStatus = Utils.findRequiredViewAsType(source, R.id.tv_voice_status, "field 'tvVoiceStatus'", TextView.class);
    target.ivVoiceRight = Utils.findRequiredViewAsType(source, R.id.iv_voice_right, "field 'ivVoiceRight'", ImageView.class);
    target.ivVoiceSwithLoading = Utils.findRequiredViewAsType(source, R.id.iv_voice_swith_loading, "field 'ivVoiceSwithLoading'", ImageView.class);
    target.tvVoiceSwithStatus = Utils.findRequiredViewAsType(source, R.id.tv_voice_swith_status, "field 'tvVoiceSwithStatus'", TextView.class);
    target.ivVoiceSwithRight = Utils.findRequiredViewAsType(source, R.id.iv_voice_swith_right, "field 'ivVoiceSwithRight'", ImageView.class);
    target.ivNetworkLoading = Utils.findRequiredViewAsType(source, R.id.iv_network_loading, "field 'ivNetworkLoading'", ImageView.class);
    target.tvNetworkStatus = Utils.findRequiredViewAsType(source, R.id.tv_network_status, "field 'tvNetworkStatus'", TextView.class);
    target.ivNetworkRight = Utils.findRequiredViewAsType(source, R.id.iv_network_right, "field 'ivNetworkRight'", ImageView.class);
    // btn_check is both stored as a Button field and given a click listener, so one lookup serves
    // both and the raw view is saved for unbind.
    view = Utils.findRequiredView(source, R.id.btn_check, "field 'btnCheck' and method 'onClick'");
    target.btnCheck = Utils.castView(view, R.id.btn_check, "field 'btnCheck'", Button.class);
    btnCheckView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession; all six listeners
    // forward to the same target.onClick, which must tell the sources apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progressView'", CircularProgressView.class);
    target.progressText = Utils.findRequiredViewAsType(source, R.id.progress_text, "field 'progressText'", TextView.class);
    target.checkStatus = Utils.findRequiredViewAsType(source, R.id.tv_check_status, "field 'checkStatus'", TextView.class);
    // The back image and the four rows below are click targets only: no field on the activity
    // receives them.
    view = Utils.findRequiredView(source, R.id.table_imageview_back, "method 'onClick'");
    tableImageviewBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_push, "method 'onClick'");
    llPushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_voice, "method 'onClick'");
    llVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_switch, "method 'onClick'");
    llSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_network, "method 'onClick'");
    llNetworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BroadcastOptActivity target = this.target;
    // Fails fast on a second call, since the first call nulls target right here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields stops it from holding views after they are released.
    target.tableBaseTitle = null;
    target.ivPushLoading = null;
    target.tvPushStatus = null;
    target.ivPushRight = null;
    target.ivVoiceLoading = null;
    target.tvVoiceStatus = null;
    target.ivVoiceRight = null;
    target.ivVoiceSwithLoading = null;
    target.tvVoiceSwithStatus = null;
    target.ivVoiceSwithRight = null;
    target.ivNetworkLoading = null;
    target.tvNetworkStatus = null;
    target.ivNetworkRight = null;
    target.btnCheck = null;
    target.progressView = null;
    target.progressText = null;
    target.checkStatus = null;

    // Each anonymous listener captures target, so detaching them cuts the path from the views back
    // to the activity; the saved view references are dropped afterwards.
    btnCheckView.setOnClickListener(null);
    btnCheckView = null;
    tableImageviewBackView.setOnClickListener(null);
    tableImageviewBackView = null;
    llPushView.setOnClickListener(null);
    llPushView = null;
    llVoiceView.setOnClickListener(null);
    llVoiceView = null;
    llSwitchView.setOnClickListener(null);
    llSwitchView = null;
    llNetworkView.setOnClickListener(null);
    llNetworkView = null;
  }
}
