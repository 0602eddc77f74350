/*
 * Robolectric tests for the home tab of MainActivity: today's takings and count, the
 * recent-payments list, a 14-day bar chart, and the banner. Payments are created through the pay
 * helper, which posts straight to the payment API. The screen does not change until something
 * reloads it: a pull-to-refresh, or an EventBus message with code 1. Store switching goes through
 * pickStore, which drives MainActivity's lifecycle by hand around the store list. A store
 * manager's account shows only that manager's store and cannot open the store list.
 */
package com.rennedor.main.fragment.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.rennedor.R;
import com.rennedor.TestSupport;
import com.rennedor.base.BaseUrl;
import com.rennedor.home.store.shop.ShopActivity;
import com.rennedor.main.WebViewActivity;
import com.rennedor.main.home.MainActivity;
import com.rennedor.network.PayApi;
import com.rennedor.retrofitUtils.RetrofitFactory;
import com.rennedor.utils.MessageUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.rennedor.TestSupport.text;

@RunWith(RobolectricTestRunner.class)
public class NewHomeFragmentTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
    }

    @Test
    public void homeShowsTodaysTakingsBannerAndChart() {
        TestSupport.loginAs("13800000001");
        MainActivity main = TestSupport.start(MainActivity.class);
        // seed, all stores: today 25.00 + 12.50 + 8.00
        assertEquals("45.50", text(main, R.id.home_trade_money));
        // The count is the three seeded payments that make up the 45.50.
        assertEquals("3", text(main, R.id.home_trade_total));
        RecyclerView rows = main.findViewById(R.id.rv_run_water);
        assertEquals(4, rows.getChildCount());
        assertEquals("+12.50", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_money)).getText().toString());
        // 14 days, oldest first: yesterday's refunded 36.80 nets out, 99.00 stays
        BarData chart = ((BarChart) main.findViewById(R.id.bc_bill)).getData();
        assertEquals(14, chart.getEntryCount());
        // Entries are ordered oldest first, so index 13 is today (45.50), index 12 is yesterday
        // (99.00 after the refund), and index 0 is thirteen days ago, which has no takings.
        assertEquals(45.5f, chart.getDataSetByIndex(0).getEntryForIndex(13).getY(), 0.001);
        assertEquals(99f, chart.getDataSetByIndex(0).getEntryForIndex(12).getY(), 0.001);
        assertEquals(0f, chart.getDataSetByIndex(0).getEntryForIndex(0).getY(), 0.001);

        ((ViewGroup) main.findViewById(R.id.xbanner)).getChildAt(0).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("新春收款有礼", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("url").endsWith("/files/ad1.png"));
    }

    @Test
    public void pullToRefreshAndPushMessageReloadTheFigures() {
        TestSupport.loginAs("13800000001");
        MainActivity main = TestSupport.start(MainActivity.class);
        pay("102", "10.00");
        // The payment is already on the server, but the figures stay at 45.50 until something
        // reloads them.
        assertEquals("45.50", text(main, R.id.home_trade_money));

        SmartRefreshLayout refresh = main.findViewById(R.id.smart_layout);
        // After the refresh, 45.50 + 10.00 = 55.50 and the count goes from 3 to 4. The refresh
        // indicator must also have stopped.
        refresh.autoRefresh();
        TestSupport.settle();
        assertEquals("55.50", text(main, R.id.home_trade_money));
        assertEquals("4", text(main, R.id.home_trade_total));
        assertFalse(refresh.isRefreshing());

        pay("101", "4.50");
        // An event with code 2 does not reload the figures. The one with code 1 does: 55.50 + 4.50
        // = 60.00, the newest payment is listed first, and today's bar becomes 60.
        EventBus.getDefault().post(new MessageUtils<>(2, ""));
        TestSupport.settle();
        assertEquals("55.50", text(main, R.id.home_trade_money));
        EventBus.getDefault().post(new MessageUtils<>(1, ""));
        TestSupport.settle();
        assertEquals("60.00", text(main, R.id.home_trade_money));
        assertEquals("+4.50", ((TextView) ((RecyclerView) main.findViewById(R.id.rv_run_water)).getChildAt(0)
                .findViewById(R.id.tv_money)).getText().toString());
        assertEquals(60f, ((BarChart) main.findViewById(R.id.bc_bill)).getData().getDataSetByIndex(0)
                .getEntryForIndex(13).getY(), 0.001);
    }

    @Test
    public void ownerSwitchesTheStoreTheFiguresAreFor() {
        TestSupport.loginAs("13800000001");
        // The controller is kept so that pickStore can pause, stop, restart and resume this same
        // activity.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        TestSupport.settle();
        assertEquals("晨光便利店", text(main, R.id.tv_store_name));

        // Picking list row 2 limits every figure to that store, which has the single 8.00 payment:
        // the amount, the count and today's bar.
        pickStore(controller, 2);
        assertEquals("解放路店", text(main, R.id.tv_store_name));
        assertEquals("8.00", text(main, R.id.home_trade_money));
        assertEquals("1", text(main, R.id.home_trade_total));
        assertEquals(8f, ((BarChart) main.findViewById(R.id.bc_bill)).getData().getDataSetByIndex(0)
                .getEntryForIndex(13).getY(), 0.001);

        // the first row is the merchant: all stores again
        pickStore(controller, 0);
        assertEquals("晨光便利店", text(main, R.id.tv_store_name));
        assertEquals("45.50", text(main, R.id.home_trade_money));
    }

    @Test
    public void managerSeesHisStoreAndCannotSwitch() {
        // The manager's store total is 25.00 + 12.50 = 37.50 from two payments. The store-switch
        // arrow is hidden, and tapping the store name starts nothing.
        TestSupport.loginAs("13800000002");
        MainActivity main = TestSupport.start(MainActivity.class);
        assertEquals("人民路店", text(main, R.id.tv_store_name));
        assertEquals("37.50", text(main, R.id.home_trade_money));
        assertEquals("2", text(main, R.id.home_trade_total));
        assertEquals(View.GONE, main.findViewById(R.id.iv_right).getVisibility());
        TestSupport.tap(main, R.id.tv_store_name);
        assertNull(TestSupport.next(main));
    }

    /** Taps the store name, picks the row in the store list and comes back with the result. */
    private static void pickStore(ActivityController<MainActivity> controller, int row) {
        MainActivity main = controller.get();
        TestSupport.tap(main, R.id.tv_store_name);
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ShopActivity.class.getName(), started.intent.getComponent().getClassName());
        // The store list is started for result with request code 101, and mIsHomePage is set to
        // true.
        assertEquals(101, started.requestCode);
        assertTrue(started.intent.getBooleanExtra("mIsHomePage", false));
        // This mirrors the real lifecycle order: main is paused and stopped while the store list
        // is in front, then restarted, given the result and resumed. After that, settle lets the
        // reload finish.
        controller.pause().stop();
        ShopActivity shop = TestSupport.start(ShopActivity.class, started.intent);
        ((RecyclerView) shop.findViewById(R.id.reaycler_list)).getChildAt(row).performClick();
        assertTrue(shop.isFinishing());
        controller.restart();
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(shop).getResultIntent());
        controller.resume();
        TestSupport.settle();
    }

    /** A paid order of the store, as the cashier's scan would make it. */
    private static void pay(String storeId, String amount) {
        Map<String, Object> map = new HashMap<>();
        map.put("payMoney", amount);
        map.put("authCode", "134567890123456780");
        map.put("storeId", storeId);
        new Retrofit.Builder().client(RetrofitFactory.getOkHttpBuilder().build()).baseUrl(BaseUrl.getPayUrl())
                .addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(PayApi.class).payOrder(map).blockingFirst();
    }

}
