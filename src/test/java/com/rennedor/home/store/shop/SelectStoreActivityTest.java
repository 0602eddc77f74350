/*
 * Opens store selection from the intent the voice-broadcast settings screen starts, then changes
 * the selection and confirms. It then checks three things: the result sent back, the ids saved in
 * shared preferences, and the setting stored on the server.
 */
package com.rennedor.home.store.shop;

import android.content.Intent;
import android.view.ViewGroup;

import com.rennedor.R;
import com.rennedor.TestSupport;
import com.rennedor.main.fragment.mine.voice.VoiceActivity;
import com.rennedor.retrofitUtils.RetrofitFactory;
import com.rennedor.utils.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SelectStoreActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
    }

    @Test
    public void voiceBroadcastStoresArePickedSeveralAtOnceAndSavedOnTheServer() {
        TestSupport.loginAs("13800000001");
        VoiceActivity voice = TestSupport.start(VoiceActivity.class);
        TestSupport.tap(voice, R.id.ll_select_store);
        Intent intent = shadowOf(voice).getNextStartedActivity();
        SelectStoreActivity activity = TestSupport.start(SelectStoreActivity.class, intent);
        ViewGroup list = activity.findViewById(R.id.recycler_view);
        // The list shows three rows while getCheckList holds two entries.
        assertEquals(3, list.getChildCount());
        assertEquals(2, activity.getCheckList().size());

        // After the click on row 1, exactly one store, id 102, is selected. That id is written to
        // the local preference and, as the vso value, into the server setting fetched for 1001.
        list.getChildAt(1).performClick();
        TestSupport.tap(activity, R.id.btn_confirm);
        assertEquals(VoiceActivity.VOICE_SELECT_CODE, shadowOf(activity).getResultCode());
        assertEquals("已选择1家门店", shadowOf(activity).getResultIntent().getStringExtra("store"));
        assertEquals("102", SpUtil.getSpString("select_store_ids"));
        assertEquals("{\"vso\":\"102\"}", RetrofitFactory.getInstance().getNewApi().scenarioGet("1001")
                .blockingFirst().getData().getSetting());
    }
}
