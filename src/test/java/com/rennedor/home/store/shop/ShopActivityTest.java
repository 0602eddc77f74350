/*
 * Checks the single-store picker opened with an empty shopid. Confirming with nothing chosen is
 * refused, typing filters the list, and clicking a row returns at once with RESULT_OK, the store's
 * name and its id.
 */
package com.rennedor.home.store.shop;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.rennedor.R;
import com.rennedor.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShopActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
    }

    @Test
    public void ownerSearchesAndPicksOneStore() {
        TestSupport.loginAs("13800000001");
        ShopActivity activity = TestSupport.start(ShopActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShopActivity.class).putExtra("shopid", ""));
        ViewGroup list = activity.findViewById(R.id.reaycler_list);
        assertEquals(2, list.getChildCount());
        TestSupport.tap(activity, R.id.tv_confirm);
        assertEquals("请选择门店", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.search_edit)).setText("解放");
        // Setting the text narrows the list from two rows to one, with no settle() in between.
        assertEquals(1, list.getChildCount());
        list.getChildAt(0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("解放路店", result.getStringExtra("name"));
        assertEquals("102", result.getStringExtra("store_id"));
        // The read falls back to true, so false here proves the screen wrote isOnly itself.
        assertFalse(result.getBooleanExtra("isOnly", true));
    }
}
