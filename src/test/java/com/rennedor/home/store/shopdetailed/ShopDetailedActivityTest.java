/*
 * Tests the store detail screen opened with an id extra. It fills the header, phone, category,
 * hours and services from the store's data. Its two rows start the QR-code and bill screens with
 * that same store id. When the logged-in account may not see the store, a no-data layout replaces
 * the scroll view. Tapping that layout fetches again with the current login.
 */
package com.rennedor.home.store.shopdetailed;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.rennedor.R;
import com.rennedor.TestSupport;
import com.rennedor.home.store.shopdetailed.qrcode.QRcodeActivity;
import com.rennedor.main.fragment.bill.bills.RunWaterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.rennedor.TestSupport.text;

@RunWith(RobolectricTestRunner.class)
public class ShopDetailedActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
    }

    /**
     * Builds the same kind of intent the store list sends, with the store id as the id extra.
     */
    private static ShopDetailedActivity open(String id) {
        return TestSupport.start(ShopDetailedActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShopDetailedActivity.class).putExtra("id", id));
    }

    @Test
    public void showsTheStoreAndOpensItsQrCodeAndBills() {
        TestSupport.loginAs("13800000001");
        ShopDetailedActivity activity = open("101");
        assertEquals("人民路店", text(activity, R.id.text_name_head));
        assertEquals("02811110001", text(activity, R.id.text_phone));
        assertEquals("餐饮美食/快餐小吃", text(activity, R.id.text_category));
        assertEquals("07:00-22:00", text(activity, R.id.text_time));
        assertEquals("WiFi", text(activity, R.id.text_serve));

        TestSupport.tap(activity, R.id.relative_shop);
        Intent qr = shadowOf(activity).getNextStartedActivity();
        assertEquals(QRcodeActivity.class.getName(), qr.getComponent().getClassName());
        assertEquals("101", qr.getStringExtra("store_id"));
        TestSupport.tap(activity, R.id.relative_shop_two);
        Intent bills = shadowOf(activity).getNextStartedActivity();
        assertEquals(RunWaterActivity.class.getName(), bills.getComponent().getClassName());
        assertEquals("101", bills.getStringExtra("store_id"));
    }

    @Test
    public void aStoreTheUserMayNotSeeShowsRetryWhichAsksAgain() {
        TestSupport.loginAs("13800000002");
        // The second account sees only the first store in the list test, so loading 102 fails
        // here.
        ShopDetailedActivity activity = open("102");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_no_data).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.scroll_view).getVisibility());

        // Switching to the first account before tapping shows that the retry asks again with the
        // current login, and this time it fills the screen.
        TestSupport.loginAs("13800000001");
        TestSupport.tap(activity, R.id.layout_no_data);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.scroll_view).getVisibility());
        assertEquals("解放路店", text(activity, R.id.text_name_head));
    }
}
