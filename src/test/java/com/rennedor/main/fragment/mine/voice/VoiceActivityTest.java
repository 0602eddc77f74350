/*
 * Checks the voice announcement settings for an owner account and a staff account. Each switch is
 * verified where it lands: the settlement switch in the server's merchant config, the night switch
 * in shared preferences and the JPush push hours, and the store choice in the server's scenario
 * setting and the JPush tags. Staff see none of the server switches. With system notifications
 * off, they are shown a dialog that sends them to the app notification settings.
 */
package com.rennedor.main.fragment.mine.voice;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.rennedor.R;
import com.rennedor.TestSupport;
import com.rennedor.dialog.SetNotificationDialog;
import com.rennedor.home.store.shop.SelectStoreActivity;
import com.rennedor.login.login.bean.AccountInfo;
import com.rennedor.retrofitUtils.RetrofitFactory;
import com.rennedor.utils.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VoiceActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
    }

    @Test
    public void ownerSetsTheSwitchesAndTheStoresToAnnounce() {
        AccountInfo owner = TestSupport.loginAs("13800000001");
        VoiceActivity voice = TestSupport.start(VoiceActivity.class);
        // Cash announcing starts out on for this owner.
        assertTrue(((CheckBox) voice.findViewById(R.id.check_voice_cash)).isChecked());
        TestSupport.tap(voice, R.id.check_voice_settle);
        // One tap on the settlement switch writes 0 to the server config.
        assertEquals(0, RetrofitFactory.getInstance().getNewApi().getMerchantAppConfig().blockingFirst().getData().getTsSubSth());
        TestSupport.tap(voice, R.id.check_voice_night_open);
        assertTrue(SpUtil.getSpBoolean("message_freedom", false));
        // Turning the night switch on stores message_freedom and moves the push start hour to 8.
        assertEquals(8, JPushInterface.getPushStartHour());

        TestSupport.tap(voice, R.id.ll_select_store);
        Intent pick = shadowOf(voice).getNextStartedActivity();
        SelectStoreActivity select = TestSupport.start(SelectStoreActivity.class, pick);
        ((ViewGroup) select.findViewById(R.id.recycler_view)).getChildAt(1).performClick();
        // With the second store row clicked, confirming saves store 102 as the vso setting on the
        // server.
        TestSupport.tap(select, R.id.btn_confirm);
        assertEquals("{\"vso\":\"102\"}", RetrofitFactory.getInstance().getNewApi()
                .scenarioGet(owner.getUserId()).blockingFirst().getData().getSetting());
        assertTrue(JPushInterface.getTags().contains("STORE102"));
        // Choosing a store adds its STORE tag and removes the merchant-wide MERCHANT tag.
        assertFalse(JPushInterface.getTags().contains("MERCHANT" + owner.getMerchantId()));
        // The picker returns a one-store summary as the store extra of its result.
        assertEquals("已选择1家门店", shadowOf(select).getResultIntent().getStringExtra("store"));
    }

    @Test
    public void staffHaveNoServerSwitchesAndAreAskedToAllowNotifications() {
        // Notifications are turned off before login and start, so the screen finds them disabled
        // as it opens.
        shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        TestSupport.loginAs("13800000003");
        VoiceActivity voice = TestSupport.start(VoiceActivity.class);
        assertEquals(View.GONE, voice.findViewById(R.id.ll_cash).getVisibility());
        assertEquals(View.GONE, voice.findViewById(R.id.ll_select_store).getVisibility());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SetNotificationDialog && dialog.isShowing());
        dialog.findViewById(R.id.tv_confirm).performClick();
        // Confirming opens the app notification settings and closes the dialog.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(voice).getNextStartedActivity().getAction());
        assertFalse(dialog.isShowing());
    }
}
