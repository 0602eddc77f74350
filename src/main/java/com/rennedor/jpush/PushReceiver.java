/*
 * Handles JPush callbacks for incoming payment notifications. getNotification rewrites the content
 * into an arrival message before the SDK shows it. onNotifyMessageArrived posts an EventBus event
 * and, if broadcast is enabled, strips the words from the content to leave the amount. It then
 * reads type and audio from the JSON extras and either plays the audio URL on a thread pool or
 * speaks a phrase through ArtificialVoiceUtil. Tapping a notification opens a screen chosen from
 * app and login state, and tag results record whether any tag is set. The fields type and
 * notificationExtras hold state between these steps within one receiver instance.
 */
package com.rennedor.jpush;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.rennedor.BaseApplication;
import com.rennedor.home.receipts.ReceiptsActivity;
import com.rennedor.login.login.LoginActivity;
import com.rennedor.login.login.bean.AccountInfo;
import com.rennedor.main.home.MainActivity;
import com.rennedor.utils.ArtificialVoiceUtil;
import com.rennedor.utils.MediaPlayerUtil;
import com.rennedor.utils.MessageUtils;
import com.rennedor.utils.SoundPoolManager;
import com.rennedor.utils.SpUtil;
import com.rennedor.utils.ThreadPoolManager;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Set;

public class PushReceiver extends JPushMessageReceiver {

    /**
     * Last type read from the extras JSON. It is 0 until one is read, and it keeps its previous
     * value for notifications whose extras have no type key, since it is only assigned in
     * onNotifyMessageArrived.
     */
    int type = 0;
    /**
     * Notification content with prefix words stripped, meant to leave only the amount. It is
     * reassigned on each arrival, including to an empty or null content.
     */
    String notificationExtras = "";
    /**
     * Created lazily on the first notification whose extras mention audio.
     */
    MediaPlayerUtil mediaPlayerManager;
    SoundPoolManager mSoundPoolManager;

    /**
     * Wraps the content before the SDK builds the notification, so content 12.50 is shown as "回银到账
     * 12.50 元".
     */
    @Override
    public Notification getNotification(Context context, NotificationMessage notificationMessage) {
        notificationMessage.notificationContent = "回银到账 " + notificationMessage.notificationContent + " 元";
        Log.e("PushReceiver", "ongetNotification   extras==" + notificationMessage.notificationExtras
                + "    notificationMessage.notificationContent==" + notificationMessage.notificationContent);
        return super.getNotification(context, notificationMessage);
    }

    /**
     * Custom (non-notification) messages are only logged.
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        Log.e("PushReceiver", " onMessage   extras==" + customMessage.extra
                + "    notificationMessage.notificationContent==" + customMessage.message);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);

        // Defaults to true, so voice broadcast stays on until the preference is saved as false.
        boolean bobao_shezhi_s = SpUtil.getSpBoolean("bobao_shezhi_s", true);
        SpUtil.getSpBoolean("bobao_qiantai", false);
        Log.e("PushReceiver ", "onNotifyMessageArrived   extras==" + notificationMessage.notificationExtras
                + "    notificationMessage.notificationContent==" + notificationMessage.notificationContent);
        // Posted on every arrival, before the broadcast check, so subscribers are notified even
        // when voice broadcast is turned off.
        EventBus.getDefault().post(new MessageUtils<>(1, ""));

        if (!bobao_shezhi_s) {
            return;
        }
        // strip the prefix words so only the amount is left for the voice broadcast
        if (!TextUtils.isEmpty(notificationExtras = notificationMessage.notificationContent)) {
            // Longer phrases are removed before their parts, so "回银到账" goes before "回银" and "取消支付"
            // before "取消" and "支付". Otherwise leftover words would stay in the spoken amount; for
            // example "回银取消支付:8.00" ends as "8.00".
            notificationExtras = notificationExtras.replace("回银到账", "");
            notificationExtras = notificationExtras.replace("回银", "");
            notificationExtras = notificationExtras.replace(":", "");
            notificationExtras = notificationExtras.replace("：", "");
            notificationExtras = notificationExtras.replace("取消支付", "");
            notificationExtras = notificationExtras.replace("取消", "");
            notificationExtras = notificationExtras.replace("支付", "");
        }

        String extras = notificationMessage.notificationExtras;
        // The contains check is only a quick filter. A JSON error or a missing type key is logged
        // and leaves type unchanged.
        if (!TextUtils.isEmpty(extras) && extras.contains("type")) {
            try {
                JSONObject object = new JSONObject(extras);
                type = object.getInt("type");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // With an audio key the URL is played through MediaPlayerUtil on the thread pool. An
        // exception while parsing or queuing falls back to the spoken phrase in the catch block.
        if (!TextUtils.isEmpty(extras) && extras.contains("audio")) {
            try {
                JSONObject object = new JSONObject(extras);
                String url = object.getString("audio");
                if (mediaPlayerManager == null) {
                    mediaPlayerManager = MediaPlayerUtil.getMediaPlayer();
                }
                // The runnable uses the values of notificationExtras and type taken when it is
                // queued, not when it runs.
                final String amount = notificationExtras;
                final int playType = type;
                // Exceptions during playback are only logged inside the task and never reach the
                // speech fallback, which covers only failures before the task is queued.
                ThreadPoolManager.get().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            mediaPlayerManager.player(url, amount, playType);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                // Fallback speech: type 0 or 1 speaks the arrival phrase, type 2 the
                // cancel-payment phrase, and any other type says nothing.
                if (!TextUtils.isEmpty(notificationMessage.notificationContent)) {
                    switch (type) {
                        case 1:
                        case 0:
                            ArtificialVoiceUtil.speakVoice(BaseApplication.getContext(),
                                    "回银到账" + notificationExtras + "元");
                            break;
                        case 2:
                            ArtificialVoiceUtil.speakVoice(BaseApplication.getContext(),
                                    "回银取消支付" + notificationExtras + "元");
                            break;
                    }
                }
                e.printStackTrace();
            }
        } else {
            // Without audio the amount is spoken directly. For example, type 2 with amount 8.00
            // speaks "回银取消支付8.00元".
            if (!TextUtils.isEmpty(notificationMessage.notificationContent)) {
                switch (type) {
                    case 1:
                    case 0:
                        ArtificialVoiceUtil.speakVoice(BaseApplication.getContext(),
                                "回银到账" + notificationExtras + "元");
                        break;
                    case 2:
                        ArtificialVoiceUtil.speakVoice(BaseApplication.getContext(),
                                "回银取消支付" + notificationExtras + "元");
                        break;
                }
            }
        }
    }


    /**
     * Dismissing a notification only logs.
     */
    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageDismiss(context, notificationMessage);
        Log.e("tag", "点击通知栏2");
    }

    /**
     * Picks the target screen. With no activities running, the app's launch intent is used;
     * otherwise login if no token is stored, the receipts screen for user type 4, and the main
     * screen for anyone else.
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
        Intent mainIntent;
        PackageManager packageManager = context.getPackageManager();
        int activityCount = BaseApplication.getAllActivityCount();
        String token = SpUtil.getSpString("token");
        if (activityCount == 0) {
            mainIntent = packageManager.getLaunchIntentForPackage("com.rennedor");
        } else {
            if (TextUtils.isEmpty(token)) {
                mainIntent = new Intent(context, LoginActivity.class);
            } else {
                AccountInfo accountInfo = BaseApplication.getAccountInfo();
                if (accountInfo != null && accountInfo.getUserType() == 4) {
                    mainIntent = new Intent(context, ReceiptsActivity.class);
                } else {
                    mainIntent = new Intent(context, MainActivity.class);
                }
            }
        }

        // NEW_TASK is required because the activity is started from a receiver context, not from
        // an activity.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mainIntent);
    }


    /**
     * tag操作接口回调，返回
     * 通过 jPushMessage.getTags() 获取当前设定的所有tag
     */
    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
        Set<String> tags = jPushMessage.getTags();
        for (String tag : tags) {
            System.out.println(tag);
        }
        // An empty tag set stores false; one or more tags store true.
        SpUtil.setSpBoolean("pushtag", tags.size() > 0);
    }

}
