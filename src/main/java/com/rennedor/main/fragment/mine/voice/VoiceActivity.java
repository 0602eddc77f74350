/*
 * Voice broadcast settings screen. initData loads each switch from SpUtil preferences and shows
 * the store and cash rows only for user type 1. It then wires listeners that write each switch
 * back to preferences, checks that notifications are enabled, syncs the seek bar with the media
 * volume, registers a volume receiver and asks the presenter for the server-side cash and settle
 * flags. The seek bar listener and VolumeBroadcastReceiver share isNotification and mIsTouch so
 * that neither undoes the other's change. onDestroy unregisters the receiver and releases the
 * notification dialog.
 */
package com.rennedor.main.fragment.mine.voice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennedor.BaseApplication;
import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.bean.VoiceCashBean;
import com.rennedor.dialog.SetNotificationDialog;
import com.rennedor.home.store.shop.SelectStoreActivity;
import com.rennedor.login.login.bean.AccountInfo;
import com.rennedor.main.fragment.mine.BroadcastOptActivity;
import com.rennedor.network.ResponseData;
import com.rennedor.retrofitUtils.RetrofitFactory;
import com.rennedor.utils.ArtificialVoiceUtil;
import com.rennedor.utils.NormalUtils;
import com.rennedor.utils.RxUtil;
import com.rennedor.utils.SpUtil;

import java.io.Serializable;

public class VoiceActivity extends BaseActivity implements VoiceContract.IView {

    /**
     * Request code for SelectStoreActivity, matched in onActivityResult to read the chosen store
     * name.
     */
    public static final int VOICE_SELECT_CODE = 1234;
    /**
     * Matched against incoming intent actions in VolumeBroadcastReceiver and used as the only
     * action in the receiver's filter.
     */
    private static final String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";
    private static final String EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE";//音量类型
    @BindView(R.id.ll_select_store)
    View llSelectStore;

    @BindView(R.id.check_voice_open)
    CheckBox checkVoiceOpen;//是否开启语音广播
    @BindView(R.id.check_app_open)
    CheckBox checkAppOpen;//是否前台语音播报

    @BindView(R.id.check_voice_night_open)
    CheckBox checkVoiceNightOpen;//夜间静音播报
    @BindView(R.id.check_voice_cancel_open)
    CheckBox checkVoiceCancelOpen;//用户取消支付提醒

    @BindView(R.id.sb_voice)
    SeekBar sbVoice;
    @BindView(R.id.tv_voice)
    TextView tvVoice;
    @BindView(R.id.rl_settings)
    RelativeLayout rlSettings;
    @BindView(R.id.table_base_title)
    TextView tableBaseTitle;
    @BindView(R.id.check_voice_cash)
    CheckBox checkVoiceCash;//收款通知
    @BindView(R.id.check_voice_settle)
    CheckBox checkVoiceSettle;//结算通知
    @BindView(R.id.tv_store)
    TextView tvStore;
    @BindView(R.id.ll_cash)
    View llCash;
    @BindView(R.id.tv_store_voice)
    View tvStoreVoice;

    AudioManager mAudioManager;
    VolumeBroadcastReceiver mVolumeBroadcastReceiver;
    private VoiceContract.IPresenter mVoicePresenter;
    private SetNotificationDialog mSetNotificationDialog;
    /**
     * True while the user drags the seek bar. The receiver then ignores volume broadcasts, so
     * system updates cannot move the thumb under the finger.
     */
    private boolean mIsTouch = false;

    /**
     * Does nothing if notifications are enabled. Otherwise it shows a dialog whose confirm button
     * opens the notification settings. The dialog is created once and reused, and its listener is
     * set again on every call.
     */
    private void checkNotification() {
        boolean isOpen = checkNotify();
        if (isOpen) {
            return;
        }
        if (mSetNotificationDialog == null) {
            mSetNotificationDialog = new SetNotificationDialog(this);
        }
        mSetNotificationDialog.setMessage(new SetNotificationDialog.onSubmitListener() {
            @Override
            public void onConfirm() {
                NormalUtils.goToNotification(VoiceActivity.this);
            }

            @Override
            public void onCancel() {

            }
        });
        mSetNotificationDialog.show();
    }

    /**
     * As a side effect, shows the rl_settings row only while notifications are disabled. It is
     * also called from onRestart, so coming back from system settings refreshes the row.
     */
    private boolean checkNotify() {
        boolean isOpened = NotificationManagerCompat.from(this).areNotificationsEnabled();
        if (!isOpened) {
            rlSettings.setVisibility(View.VISIBLE);
        } else {
            rlSettings.setVisibility(View.GONE);
        }

        return isOpened;
    }

    @Override
    protected void createPresenter() {
        mVoicePresenter = new VoicePresenter(this);
    }

    @Override
    public void getMerchantAppConfigSuccess(VoiceCashBean bean) {
        if (isFinishing()) return;
        if (bean != null) {
            // Only the value 1 counts as subscribed; any other value unchecks the box. A null bean
            // clears both boxes.
            checkVoiceCash.setChecked(bean.getScSubSth() == 1 ? true : false);
            checkVoiceSettle.setChecked(bean.getTsSubSth() == 1 ? true : false);
        } else {
            checkVoiceCash.setChecked(false);
            checkVoiceSettle.setChecked(false);
        }
    }

    @Override
    public void setMerchantAppConfigSuccess() {

    }

    /**
     * Fetches the store list, then opens SelectStoreActivity for a result with the list as a
     * Serializable extra. The cast requires the returned list's type to be serializable. The
     * loading dialog is hidden on both success and error.
     */
    public void getStoreList() {
        showLoadingDialog("");
        RetrofitFactory.getInstance()
                .getNewApi()
                .getStoreList()
                .map(new ResponseData<>())
                .compose(RxUtil.io())
                .subscribe(storeRecords -> {
                    hideLoadingDialog();
                    Intent intent = new Intent(VoiceActivity.this, SelectStoreActivity.class);
                    intent.putExtra("extras", (Serializable) storeRecords.getStoreList());
                    startActivityForResult(intent, VOICE_SELECT_CODE);
                }, throwable -> {
                    hideLoadingDialog();
                    ResponseData.e(throwable);
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_voice;
    }

    @Override
    public void initData() {
        /**
         * 音频设置 S 语音广播
         */
        boolean bobao_shezhi_s = SpUtil.getSpBoolean("bobao_shezhi_s", true);
        //是否前台语音播报
        boolean bobao_qiantai = SpUtil.getSpBoolean("bobao_qiantai", false);
        //是否夜间静音播报
        boolean message_freedom = SpUtil.getSpBoolean("message_freedom", false);
        //用户取消支付提醒
        boolean message_cancel_pay = SpUtil.getSpBoolean("message_cancel_pay", false);
        AccountInfo accountInfo = BaseApplication.getAccountInfo();
        String selectStore = SpUtil.getSpString("select_store_name");
        // An empty saved store name means all stores are selected.
        if (TextUtils.isEmpty(selectStore)) {
            tvStore.setText(R.string.already_all_store);
        } else {
            tvStore.setText(getString(R.string.select_store, selectStore));
        }
        // Only user type 1 sees store selection and the cash rows. Other types, and a null
        // account, get them hidden.
        if (accountInfo != null && accountInfo.getUserType() == 1) {

            llSelectStore.setVisibility(View.VISIBLE);
            tvStoreVoice.setVisibility(View.VISIBLE);
            llCash.setVisibility(View.VISIBLE);
        } else {
            llSelectStore.setVisibility(View.GONE);
            tvStoreVoice.setVisibility(View.GONE);
            llCash.setVisibility(View.GONE);
        }
        // Each box is set from preferences before its listener is attached, so these initial
        // values are not written back or acted on.
        checkVoiceOpen.setChecked(bobao_shezhi_s);
        checkAppOpen.setChecked(bobao_qiantai);
        checkVoiceNightOpen.setChecked(message_freedom);
        checkVoiceNightOpen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SpUtil.setSpBoolean("message_freedom", isChecked);
                // setPushTime runs after the new value is saved, so it reads the updated
                // night-mode setting.
                BaseApplication.setPushTime();
            }
        });
        //用户取消支付提醒
        checkVoiceCancelOpen.setChecked(message_cancel_pay);
        checkVoiceCancelOpen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SpUtil.setSpBoolean("message_cancel_pay", isChecked);
            }
        });
        // Turning broadcast on or off always resets the foreground setting to false and unchecks
        // checkAppOpen. Turning it on also prompts for notifications if they are disabled.
        checkVoiceOpen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SpUtil.setSpBoolean("bobao_shezhi_s", true);
                    SpUtil.setSpBoolean("bobao_qiantai", false);
                    checkNotification();
                } else {
                    SpUtil.setSpBoolean("bobao_shezhi_s", false);
                    SpUtil.setSpBoolean("bobao_qiantai", false);
                }
                checkAppOpen.setChecked(false);
            }
        });

        checkAppOpen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SpUtil.setSpBoolean("bobao_qiantai", true);
                } else {
                    SpUtil.setSpBoolean("bobao_qiantai", false);
                }
            }
        });

        // Runs once on open, so the settings row and the prompt match the current notification
        // permission.
        checkNotification();

        /**
         * 音频设置 E
         */
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        final int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        final int current = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Media volume is scaled to a 0–100 progress with integer division. For example, current 7
        // of max 15 gives 700 / 15 = 46.
        int value = (current * 100) / max;
        // The progress is set before the listener is attached, so this initial sync does not
        // change the volume.
        sbVoice.setProgress(value);

        sbVoice.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override//音量变化监听
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {

                // Only progress changes not caused by the receiver set the volume. Progress 46
                // with max 15 gives 690 / 100 = 6. FLAG_SHOW_UI also shows the system volume
                // panel.
                if (!isNotification) {
                    int count = progress * max / 100;
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, count, AudioManager.FLAG_SHOW_UI);
                }
                // The flag is cleared after every callback, so a receiver-driven update suppresses
                // only the one change it triggered.
                isNotification = false;
            }

            @Override//按住进度条不放
            public void onStartTrackingTouch(SeekBar seekBar) {
                mIsTouch = true;
            }

            @Override//按住进度条松手
            public void onStopTrackingTouch(SeekBar seekBar) {
                mIsTouch = false;
            }
        });
        // Registered at the end of setup and unregistered in onDestroy.
        registerReceiver();
        // The reply arrives in getMerchantAppConfigSuccess, which sets the cash and settle boxes.
        mVoicePresenter.getMerchantAppConfig();
    }

    @Override
    public void initView() {
        tableBaseTitle.setText(R.string.mine_voice_set);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result, as when the picker is left without choosing, leaves the store label
        // unchanged.
        if (data == null) return;
        if (requestCode == VOICE_SELECT_CODE) {
            // Shows the returned name as is, not in the select_store format used in initData.
            String storeName = data.getStringExtra("store");
            tvStore.setText(storeName);
        }
    }

    @OnClick({R.id.ll_select_store, R.id.check_voice_cash, R.id.check_voice_settle, R.id.rl_settings, R.id.table_imageview_back, R.id.ll_voice_test, R.id.rl_try_listen, R.id.rl_cancel_listen})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_voice_test:
                startActivity(new Intent(this, BroadcastOptActivity.class));
                break;
            case R.id.rl_settings:
                checkNotification();
                break;
            case R.id.table_imageview_back:
                finish();
                break;
            case R.id.rl_try_listen:
                // Speaks a fixed sample announcement so the user can hear how a payment alert
                // sounds.
                ArtificialVoiceUtil.speakVoice(BaseApplication.getContext(), "回银到账895.35元");
                break;
            case R.id.rl_cancel_listen:
                ArtificialVoiceUtil.speakVoice(BaseApplication.getContext(), "用户取消支付895.35元");
                break;
            case R.id.ll_select_store:
                getStoreList();
                break;
            case R.id.check_voice_cash:
            // A CheckBox toggles before its click handler runs, so isChecked already holds the new
            // state. Either box sends both current values (1 checked, 0 not) in one request.
            case R.id.check_voice_settle:
                boolean cash = checkVoiceCash.isChecked();
                boolean settle = checkVoiceSettle.isChecked();
                mVoicePresenter.setMerchantAppConfig(cash ? 1 : 0, settle ? 1 : 0);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog exists only if notifications were found disabled at some point.
        if (mSetNotificationDialog != null) {
            mSetNotificationDialog.unBinder();
        }
        unregisterReceiver();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refreshes the settings row when returning to this screen, for example from the system
        // notification settings.
        checkNotify();
    }

    /**
     * Set by the receiver around its own setProgress call so that onProgressChanged skips setting
     * the volume.
     */
    private boolean isNotification;

    /**
     * Keeps the seek bar in step with media-volume changes made outside this screen, such as with
     * the hardware volume keys.
     */
    class VolumeBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            //如果音量发生变化则更改seekbar的位置
            if (mIsTouch) {
                return;
            }
            // Only media-stream changes count. A missing stream-type extra defaults to -1 and
            // never matches.
            if (VOLUME_CHANGED_ACTION.equals(intent.getAction()) && (intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1) == AudioManager.STREAM_MUSIC)) {
                int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);//系统最大音量
                int currentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);// 当前的媒体音量
                int value = currentVolume * 100 / max;
                // setProgress triggers onProgressChanged synchronously on the UI thread, where
                // this flag is read. It is cleared afterwards as well, because an unchanged
                // progress triggers no callback.
                isNotification = true;
                sbVoice.setProgress(value);
                isNotification = false;
            }
        }

    }

    /**
     * Creates a new receiver on each call, so it should be called once per activity, before
     * unregisterReceiver.
     */
    public void registerReceiver() {
        mVolumeBroadcastReceiver = new VolumeBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(VOLUME_CHANGED_ACTION);
        registerReceiver(mVolumeBroadcastReceiver, filter);
    }

    public void unregisterReceiver() {
        // Unregistering a receiver that is not registered throws IllegalArgumentException.
        // Catching it here keeps onDestroy from failing.
        try {
            unregisterReceiver(mVolumeBroadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
