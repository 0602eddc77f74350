/*
 * Delivers push messages through JPushInterface and checks what the app does with them: the home
 * screen's trade total reloads, a notification is posted, and the amount is spoken while
 * announcing is switched on. The type in the message's JSON picks the wording, 1 for a received
 * payment and 2 for a cancelled one. The notification's tap intent is then sent under different
 * login states to see which screen it opens. pay places a payment through the app's own pay API
 * first so the reloaded total has something new to show.
 */
package com.rennedor.jpush;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import com.rennedor.BaseApplication;
import com.rennedor.R;
import com.rennedor.TestSupport;
import com.rennedor.base.BaseUrl;
import com.rennedor.home.receipts.ReceiptsActivity;
import com.rennedor.login.login.LoginActivity;
import com.rennedor.main.home.MainActivity;
import com.rennedor.network.PayApi;
import com.rennedor.retrofitUtils.RetrofitFactory;
import com.rennedor.utils.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
        TestSupport.loginAs("13800000001");
    }

    @Test
    public void paymentPushReloadsHomeShowsTheNotificationAndAnnouncesTheAmount() throws Exception {
        MainActivity main = TestSupport.start(MainActivity.class);
        // The payment alone does not refresh the screen; the total stays at 45.50 until the push
        // triggers a reload.
        pay("10.00");
        assertEquals("45.50", money(main));

        JPushInterface.deliverMessage(app, "10.00", "{\"type\":1}");
        TestSupport.settle();
        // 45.50 + 10.00 = 55.50 once the push has reloaded the home screen.
        assertEquals("55.50", money(main));
        // The notification text has spaces around the amount, the spoken text has none.
        assertEquals("回银到账 10.00 元", notifications().get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("回银到账10.00元", spoken());
    }

    @Test
    public void broadcastOffOnlyReloadsAndACancelledPaymentIsAnnouncedAsSuch() throws Exception {
        MainActivity main = TestSupport.start(MainActivity.class);
        // With announcing off the reload and the notification still happen, but no speech engine
        // is created at all.
        SpUtil.setSpBoolean("bobao_shezhi_s", false);
        pay("10.00");
        JPushInterface.deliverMessage(app, "10.00", "{\"type\":1}");
        TestSupport.settle();
        assertEquals("55.50", money(main));
        assertEquals(1, notifications().size());
        assertNull(ShadowTextToSpeech.getLastTextToSpeechInstance());

        SpUtil.setSpBoolean("bobao_shezhi_s", true);
        // Type 2 is announced as a cancelled payment; no payment is made first because only the
        // speech is checked.
        JPushInterface.deliverMessage(app, "5.00", "{\"type\":2}");
        TestSupport.settle();
        assertEquals("回银取消支付5.00元", spoken());
    }

    @Test
    public void tappingTheNotificationOpensMainCollectionOrLogin() throws Exception {
        TestSupport.start(MainActivity.class);
        JPushInterface.deliverMessage(app, "10.00", "{\"type\":1}");
        TestSupport.settle();
        // The same PendingIntent is sent three times and opens a different screen each time, so
        // its target depends on who is logged in when it is sent, not when the notification was
        // built.
        PendingIntent tap = notifications().get(0).contentIntent;
        assertEquals(MainActivity.class.getName(), opened(tap));

        // Switching to the cashier account makes the tap open the collection screen.
        TestSupport.loginAs("13800000003");
        assertEquals(ReceiptsActivity.class.getName(), opened(tap));

        // Clearing the token makes the tap open login.
        BaseApplication.setToken(null);
        assertEquals(LoginActivity.class.getName(), opened(tap));
    }

    private String opened(PendingIntent tap) throws Exception {
        // Sends the intent, then reads the activity it started from the application's queue of
        // started activities; each call takes one entry off that queue.
        tap.send();
        TestSupport.settle();
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** The speech engine comes up; returns what the app then said. */
    private static String spoken() {
        // The app creates the engine; onInit is called by hand with SUCCESS and the last spoken
        // text read afterwards, so anything the app speaks from that callback is included.
        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return shadowOf(engine).getLastSpokenText();
    }

    private static String money(MainActivity main) {
        return ((TextView) main.findViewById(R.id.home_trade_money)).getText().toString();
    }

    /** A payment at store 101, as the cashier's scan makes it. */
    private static void pay(String amount) {
        Map<String, Object> map = new HashMap<>();
        map.put("payMoney", amount);
        map.put("authCode", "134567890123456780");
        map.put("storeId", "101");
        // Builds a Retrofit on the pay base URL with the app's OkHttp client settings;
        // blockingFirst waits for the response so the payment is recorded before the push arrives.
        new Retrofit.Builder().client(RetrofitFactory.getOkHttpBuilder().build()).baseUrl(BaseUrl.getPayUrl())
                .addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(PayApi.class).payOrder(map).blockingFirst();
    }
}
