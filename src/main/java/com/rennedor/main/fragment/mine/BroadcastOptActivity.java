/*
 * Runs a timed self-check of four conditions and shows the result for each one. Pressing the check
 * button samples notification permission, music-stream volume, a stored boolean flag and network
 * availability at once. Each result is posted to MyHandler with a 1500 ms delay, while a progress
 * message counts from 1 every 30 ms. MyHandler swaps each row's loading icon for a pass or fail
 * icon, and it calls checkSuccess when the count ends, which shows a status text per row. After a
 * finished check, tapping a failed row opens notification settings, closes the screen or shows a
 * toast; pressing the button again mid-check cancels it through reset.
 */
package com.rennedor.main.fragment.mine;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.utils.NetStateUtils;
import com.rennedor.utils.NormalUtils;
import com.rennedor.utils.SpUtil;
import com.rennedor.utils.ToastUtil;
import com.rennedor.view.CircularProgressView;

import java.lang.ref.SoftReference;

public class BroadcastOptActivity extends BaseActivity {
    @BindView(R.id.table_base_title)
    TextView tableBaseTitle;

    @BindView(R.id.progress_view)
    CircularProgressView progressView;

    @BindView(R.id.progress_text)
    TextView progressText;

    @BindView(R.id.check_status)
    TextView checkStatus;

    @BindView(R.id.iv_push_loading)
    ImageView ivPushLoading;

    @BindView(R.id.iv_voice_loading)
    ImageView ivVoiceLoading;

    @BindView(R.id.iv_network_loading)
    ImageView ivNetworkLoading;
    @BindView(R.id.iv_network_right)
    ImageView ivNetworkRight;
    @BindView(R.id.iv_push_right)
    ImageView ivPushRight;
    @BindView(R.id.iv_voice_right)
    ImageView ivVoiceRight;

    @BindView(R.id.iv_voice_swith_right)
    ImageView ivVoiceSwithRight;
    @BindView(R.id.tv_network_status)
    TextView tvNetworkStatus;

    @BindView(R.id.tv_push_status)
    TextView tvPushStatus;

    @BindView(R.id.tv_voice_status)
    TextView tvVoiceStatus;
    @BindView(R.id.tv_voice_swith_status)
    TextView tvVoiceSwithStatus;
    @BindView(R.id.btn_check)
    Button btnCheck;

    @BindView(R.id.iv_voice_swith_loading)
    ImageView ivVoiceSwithLoading;
    /**
     * Set only by checkSuccess and cleared by reset; it decides whether row taps in onClick do
     * anything.
     */
    private boolean isCheckSuccess;
    /**
     * These four results are written by MyHandler and are not cleared by reset, so they keep the
     * last check's values until the next check's messages arrive.
     */
    private boolean pushStatus;
    private boolean voiceStatus;
    private boolean switchStatus;
    private boolean networkStatus;

    /**
     * Message what codes for MyHandler; the four result codes carry a Boolean in obj and
     * PROGRESS_CODE carries an Integer.
     */
    public static final int PUSH_CODE = 1;
    public static final int VOICE_CODE = 2;
    public static final int SWITCH_CODE = 3;
    public static final int NETWORK_CODE = 4;
    public static final int PROGRESS_CODE = 5;

    /**
     * Created in initData with no Looper argument, so it handles messages on the thread that runs
     * initData.
     */
    private MyHandler myHandler;


    @Override
    protected void createPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_broadcast_opt;
    }

    @Override
    public void initData() {

        myHandler = new MyHandler(this);

    }

    @Override
    public void initView() {
        tableBaseTitle.setText(R.string.broadcast_opt);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending result and progress messages would otherwise still be delivered after the
        // activity is gone.
        if (null != myHandler) {
            myHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Toggled by each button press: true means a check is running, and checkSuccess sets it back
     * to false so the next press starts a new check.
     */
    private boolean mIsCheck = false;

    /**
     * Row taps act only after a finished check and only for a row whose result failed.
     */
    @OnClick({R.id.btn_check, R.id.ll_push, R.id.ll_voice, R.id.ll_switch, R.id.ll_network, R.id.table_imageview_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_check:
                mIsCheck = !mIsCheck;

                if (mIsCheck) {//开始检测
                    // reset runs first so that messages left from an earlier run are removed
                    // before check posts new ones.
                    reset();
                    check();
                    btnCheck.setText(R.string.cancel);
                    checkStatus.setText(R.string.checking);

                } else {
                    btnCheck.setText(R.string.check);
                    // Cancelling drops all pending messages through reset, so neither the row
                    // results nor checkSuccess arrive for the cancelled run.
                    reset();
                }

                break;
            case R.id.ll_push:
                if (isCheckSuccess && !pushStatus) {
                    //检测成功，通知没打开
                    NormalUtils.goToNotification(this);
                }
                break;
            case R.id.ll_voice:
                if (isCheckSuccess && !voiceStatus) {
                    //检测成功，音量太低
                    finish();
                }

                break;
            case R.id.ll_switch:
                if (isCheckSuccess && !switchStatus) {
                    //检测成功，播报开关未开启
                    finish();
                }

                break;
            case R.id.ll_network:
                if (isCheckSuccess && !networkStatus) {
                    //检测成功，网络不稳定
                    ToastUtil.showToast(getResources().getString(R.string.check_network));

                }

                break;
            case R.id.table_imageview_back:
                finish();
                break;


        }
    }


    /**
     * Puts the screen back to its unchecked state: clears the success flag, removes every pending
     * message, zeroes the progress and hides all icons and status texts. It does not touch the
     * four result fields or mIsCheck.
     */
    private void reset() {
        isCheckSuccess = false;
        if (null != myHandler) {
            myHandler.removeCallbacksAndMessages(null);
        }
        progressView.setProgress(0);
        progressText.setText("0");
        checkStatus.setText(R.string.not_check);

        ivPushLoading.setVisibility(View.GONE);
        ivVoiceLoading.setVisibility(View.GONE);
        ivNetworkLoading.setVisibility(View.GONE);
        ivVoiceSwithLoading.setVisibility(View.GONE);
        ivPushRight.setVisibility(View.GONE);
        ivVoiceRight.setVisibility(View.GONE);
        ivNetworkRight.setVisibility(View.GONE);
        ivVoiceSwithRight.setVisibility(View.GONE);

        tvNetworkStatus.setVisibility(View.GONE);
        tvPushStatus.setVisibility(View.GONE);
        tvVoiceStatus.setVisibility(View.GONE);
        tvVoiceSwithStatus.setVisibility(View.GONE);

    }

    /**
     * Samples all four conditions immediately but delays showing them. The results are posted at
     * 1500 ms, and the progress count reaches 99 at about 99 × 30 = 2970 ms, so every row has its
     * icon before checkSuccess runs.
     */
    private void check() {

        ivPushLoading.setVisibility(View.VISIBLE);
        ivVoiceLoading.setVisibility(View.VISIBLE);
        ivNetworkLoading.setVisibility(View.VISIBLE);
        ivVoiceSwithLoading.setVisibility(View.VISIBLE);

        // Loads the same loading animation into each row's icon; MyHandler later replaces it with
        // a fixed pass or fail image.
        Glide.with(this).load(R.drawable.ic_voice_loading).into(ivPushLoading);
        Glide.with(this).load(R.drawable.ic_voice_loading).into(ivVoiceLoading);
        Glide.with(this).load(R.drawable.ic_voice_loading).into(ivNetworkLoading);
        Glide.with(this).load(R.drawable.ic_voice_loading).into(ivVoiceSwithLoading);

        //Push
        boolean notificationEnable = NotificationManagerCompat.from(this).areNotificationsEnabled();
        Message message = Message.obtain();
        message.obj = notificationEnable;
        message.what = PUSH_CODE;
        // The boxed Boolean in obj is unboxed by MyHandler, so obj must stay a non-null Boolean.
        myHandler.sendMessageDelayed(message, 1500);

        //Voice
        AudioManager mAudioManager = ((AudioManager) getSystemService(Context.AUDIO_SERVICE));

        int streamMaxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int streamVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        Message message1 = Message.obtain();
        // Passes when the current volume is at least half the maximum, using integer division:
        // with a maximum of 15 the threshold is 7, so 7 passes and 6 fails.
        message1.obj = streamVolume >= streamMaxVolume / 2;
        message1.what = VOICE_CODE;
        myHandler.sendMessageDelayed(message1, 1500);

        //Switch
        boolean spBoolean = SpUtil.getSpBoolean("bobao_shezhi_s", true);
        // The flag read through SpUtil becomes the switch result as it is, with no further test.
        Message message2 = Message.obtain();
        message2.obj = spBoolean;
        message2.what = SWITCH_CODE;
        myHandler.sendMessageDelayed(message2, 1500);

        //网络
        boolean status = NetStateUtils.networkIsAvailable();
        Message message3 = Message.obtain();
        message3.obj = status;
        message3.what = NETWORK_CODE;
        myHandler.sendMessageDelayed(message3, 1500);


        // Starts the progress chain at 1; each delivery posts the next value, so only one progress
        // message is pending at a time.
        Message message4 = Message.obtain();
        message4.obj = 1;
        message4.what = PROGRESS_CODE;
        myHandler.sendMessageDelayed(message4, 30);


    }

    /**
     * Shows the final per-row verdicts. reset must run before isCheckSuccess is set, because reset
     * clears that flag and also hides the pass and fail icons left by MyHandler. Each failed row
     * gets red text and its arrow icon, and each passed row gets grey text only.
     */
    private void checkSuccess() {
        reset();
        isCheckSuccess = true;
        checkStatus.setText(R.string.check_success);
        progressText.setText("100");
        progressView.setProgress(100);
        // Clearing this here keeps the button toggle in step, so the next press starts a check
        // instead of being taken as a cancel.
        mIsCheck = false;
        btnCheck.setText(R.string.check);

        if (pushStatus) {
            tvPushStatus.setText(R.string.already_open);
            tvPushStatus.setVisibility(View.VISIBLE);
            tvPushStatus.setTextColor(ContextCompat.getColor(this, R.color.color_aaa));

        } else {
            tvPushStatus.setText(R.string.go_open);
            tvPushStatus.setTextColor(ContextCompat.getColor(this, R.color.color_red));
            ivPushRight.setVisibility(View.VISIBLE);
            tvPushStatus.setVisibility(View.VISIBLE);

        }

        if (voiceStatus) {
            tvVoiceStatus.setText(R.string.voice_normal);
            tvVoiceStatus.setVisibility(View.VISIBLE);
            tvVoiceStatus.setTextColor(ContextCompat.getColor(this, R.color.color_aaa));

        } else {
            tvVoiceStatus.setText(R.string.voice_too_low);
            tvVoiceStatus.setTextColor(ContextCompat.getColor(this, R.color.color_red));
            ivVoiceRight.setVisibility(View.VISIBLE);
            tvVoiceStatus.setVisibility(View.VISIBLE);

        }

        if (switchStatus) {
            tvVoiceSwithStatus.setText(R.string.already_open);
            tvVoiceSwithStatus.setVisibility(View.VISIBLE);
            tvVoiceSwithStatus.setTextColor(ContextCompat.getColor(this, R.color.color_aaa));

        } else {
            tvVoiceSwithStatus.setText(R.string.go_open);
            tvVoiceSwithStatus.setTextColor(ContextCompat.getColor(this, R.color.color_red));
            ivVoiceSwithRight.setVisibility(View.VISIBLE);
            tvVoiceSwithStatus.setVisibility(View.VISIBLE);

        }

        if (networkStatus) {
            tvNetworkStatus.setText(R.string.normal);
            tvNetworkStatus.setVisibility(View.VISIBLE);
            tvNetworkStatus.setTextColor(ContextCompat.getColor(this, R.color.color_aaa));

        } else {
            tvNetworkStatus.setText(R.string.network_error);
            tvNetworkStatus.setTextColor(ContextCompat.getColor(this, R.color.color_red));
            ivNetworkRight.setVisibility(View.VISIBLE);
            tvNetworkStatus.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Static, so it holds no implicit reference to the activity; the activity is reached through a
     * SoftReference, and a message is ignored once that reference returns null.
     */
    public static class MyHandler extends Handler {

        SoftReference<BroadcastOptActivity> softReference;

        MyHandler(BroadcastOptActivity activity) {
            softReference = new SoftReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final BroadcastOptActivity activity = softReference.get();
            if (null != activity) {
                switch (msg.what) {

                    // Shows the value p carried in the message and then schedules p + 1 after 30
                    // ms. When p + 1 reaches 100 (that is, on p = 99), it calls checkSuccess
                    // instead, and checkSuccess sets the display to 100.
                    case PROGRESS_CODE:
                        int progress = (int) msg.obj;
                        activity.progressView.setProgress(progress);
                        activity.progressText.setText(progress + "");

                        int msgProgress = progress + 1;
                        if (msgProgress >= 100) {
                            // Removes any other pending progress message so the count cannot
                            // continue past completion.
                            removeMessages(PROGRESS_CODE);
                            activity.checkSuccess();
                        } else {
                            Message message = Message.obtain();
                            message.obj = msgProgress;
                            message.what = PROGRESS_CODE;
                            sendMessageDelayed(message, 30);
                        }

                        break;

                    case PUSH_CODE:
                        // Stores the result for checkSuccess and onClick, and shows it right away
                        // by replacing the loading animation in this row's icon.
                        activity.pushStatus = (boolean) msg.obj;
                        if (activity.pushStatus) {

                            activity.ivPushLoading.setImageResource(R.drawable.ic_opt_success);

                        } else {
                            activity.ivPushLoading.setImageResource(R.drawable.ic_opt_fail);


                        }

                        break;
                    case VOICE_CODE:
                        activity.voiceStatus = (boolean) msg.obj;
                        if (activity.voiceStatus) {

                            activity.ivVoiceLoading.setImageResource(R.drawable.ic_opt_success);


                        } else {

                            activity.ivVoiceLoading.setImageResource(R.drawable.ic_opt_fail);


                        }

                        break;
                    case SWITCH_CODE:
                        activity.switchStatus = (boolean) msg.obj;
                        if (activity.switchStatus) {
                            activity.ivVoiceSwithLoading.setImageResource(R.drawable.ic_opt_success);


                        } else {

                            activity.ivVoiceSwithLoading.setImageResource(R.drawable.ic_opt_fail);


                        }

                        break;
                    case NETWORK_CODE:
                        activity.networkStatus = (boolean) msg.obj;
                        if (activity.networkStatus) {

                            activity.ivNetworkLoading.setImageResource(R.drawable.ic_opt_success);


                        } else {
                            activity.ivNetworkLoading.setImageResource(R.drawable.ic_opt_fail);


                        }

                        break;
                }

            }

        }
    }

}
