/*
 * Binds VoiceActivity's layout views into its fields and sends clicks on eight views to the
 * activity's single onClick(View), which must branch on the clicked view's id. The one-argument
 * constructor searches the window's decor view, so the activity's content must already be inflated
 * when it runs. Each clickable view is also kept in a field of this binder, so unbind can remove
 * its listener even when the activity has no field for that view. unbind clears every injected
 * field and listener, and it may run only once.
 */
package com.rennedor.main.fragment.mine.voice;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;

public class VoiceActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and a null value means the bindings are already
   * released.
   */
  private VoiceActivity target;

  /**
   * The same view as target.rlSettings, kept here so unbind can still remove its listener after it
   * has nulled the activity's field.
   */
  private View rlSettingsView;

  private View llSelectStoreView;

  private View checkVoiceCashView;

  private View checkVoiceSettleView;

  /**
   * The back, try-listen, cancel-listen and voice-test views have no field in the activity, so
   * these references are the only way unbind can reach them.
   */
  private View tableImageviewBackView;

  private View rlTryListenView;

  private View rlCancelListenView;

  private View llVoiceTestView;

  @UiThread
  public VoiceActivity_ViewBinding(VoiceActivity target) {
    // Looks up ids across the whole window; a required id that is not found makes ButterKnife
    // throw an IllegalStateException that names the field from the description string.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoiceActivity_ViewBinding(final VoiceActivity target, View source) {
    this.target = target;

    View view;
    target.tableBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tableBaseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_settings, "field 'rlSettings' and method 'onClick'");
    target.rlSettings = Utils.castView(view, R.id.rl_settings, "field 'rlSettings'", RelativeLayout.class);
    rlSettingsView = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // runs the re-enable it posted after the first click, so a rapid double tap calls onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.checkVoiceOpen = Utils.findRequiredViewAsType(source, R.id.check_voice_open, "field 'checkVoiceOpen'", CheckBox.class);
    target.checkAppOpen = Utils.findRequiredViewAsType(source, R.id.check_app_open, "field 'checkAppOpen'", CheckBox.class);
    target.tvVoice = Utils.findRequiredViewAsType(source, R.id.tv_voice, "field 'tvVoice'", TextView.class);
    target.checkVoiceCancelOpen = Utils.findRequiredViewAsType(source, R.id.check_voice_cancel_open, "field 'checkVoiceCancelOpen'", CheckBox.class);
    target.checkVoiceNightOpen = Utils.findRequiredViewAsType(source, R.id.check_voice_night_open, "field 'checkVoiceNightOpen'", CheckBox.class);
    target.sbVoice = Utils.findRequiredViewAsType(source, R.id.sb_voice, "field 'sbVoice'", SeekBar.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_store, "field 'llSelectStore' and method 'onClick'");
    // llSelectStore is declared as a plain View, so it needs no cast; only its click wiring
    // matters.
    target.llSelectStore = view;
    llSelectStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvStoreVoice and llCash are bound as plain Views with no click handler; the activity only
    // reads or toggles them.
    target.tvStoreVoice = Utils.findRequiredView(source, R.id.tv_store_voice, "field 'tvStoreVoice'");
    target.llCash = Utils.findRequiredView(source, R.id.ll_cash, "field 'llCash'");
    view = Utils.findRequiredView(source, R.id.check_voice_cash, "field 'checkVoiceCash' and method 'onClick'");
    target.checkVoiceCash = Utils.castView(view, R.id.check_voice_cash, "field 'checkVoiceCash'", CheckBox.class);
    checkVoiceCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_voice_settle, "field 'checkVoiceSettle' and method 'onClick'");
    target.checkVoiceSettle = Utils.castView(view, R.id.check_voice_settle, "field 'checkVoiceSettle'", CheckBox.class);
    checkVoiceSettleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound for the click handler only, as the description string shows; the activity keeps no
    // field for this view.
    view = Utils.findRequiredView(source, R.id.table_imageview_back, "method 'onClick'");
    tableImageviewBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_try_listen, "method 'onClick'");
    rlTryListenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cancel_listen, "method 'onClick'");
    rlCancelListenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_voice_test, "method 'onClick'");
    llVoiceTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    VoiceActivity target = this.target;
    // A second unbind throws instead of passing silently, because the target was cleared by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any other work, so even a partly completed unbind counts as
    // done.
    this.target = null;

    target.tableBaseTitle = null;
    target.rlSettings = null;
    target.checkVoiceOpen = null;
    target.checkAppOpen = null;
    target.tvVoice = null;
    target.checkVoiceCancelOpen = null;
    target.checkVoiceNightOpen = null;
    target.sbVoice = null;
    target.tvStore = null;
    target.llSelectStore = null;
    target.tvStoreVoice = null;
    target.llCash = null;
    target.checkVoiceCash = null;
    target.checkVoiceSettle = null;

    // Removing each listener drops the anonymous listener's captured reference to the activity, so
    // a view that outlives the activity cannot keep it reachable or forward clicks to it.
    rlSettingsView.setOnClickListener(null);
    rlSettingsView = null;
    llSelectStoreView.setOnClickListener(null);
    llSelectStoreView = null;
    checkVoiceCashView.setOnClickListener(null);
    checkVoiceCashView = null;
    checkVoiceSettleView.setOnClickListener(null);
    checkVoiceSettleView = null;
    tableImageviewBackView.setOnClickListener(null);
    tableImageviewBackView = null;
    rlTryListenView.setOnClickListener(null);
    rlTryListenView = null;
    rlCancelListenView.setOnClickListener(null);
    rlCancelListenView = null;
    llVoiceTestView.setOnClickListener(null);
    llVoiceTestView = null;
  }
}
