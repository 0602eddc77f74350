/*
 * Drives the store list screen under Robolectric and reads back the rows it renders. It checks
 * which stores each account sees, filtering by status, searching by name, and opening a store's
 * detail screen. After each action, names collects the visible row titles. filter opens the status
 * popup, clicks one option and calls settle() before the list is read again.
 */
package com.rennedor.home.store;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.rennedor.R;
import com.rennedor.TestSupport;
import com.rennedor.home.store.shopdetailed.ShopDetailedActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StoreActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
    }

    /**
     * Children are read in display order, so each assertion pins both which stores are shown and
     * their order.
     */
    private static List<String> names(StoreActivity activity) {
        ViewGroup list = activity.findViewById(R.id.reaycler_list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.text_name);
            if (name != null) out.add(name.getText().toString()); // else the "no store" view
        }
        return out;
    }

    /**
     * The popup is taken as the latest one recorded on the application, so this must follow
     * directly after the tap that opens it. settle() lets the reloaded list render before names
     * reads it.
     */
    private static void filter(StoreActivity activity, int option) {
        TestSupport.tap(activity, R.id.store_state);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(option).performClick();
        TestSupport.settle();
    }

    @Test
    public void ownerFiltersByStatusSearchesByNameAndOpensTheDetail() {
        TestSupport.loginAs("13800000001");
        StoreActivity activity = TestSupport.start(StoreActivity.class);
        assertEquals(asList("人民路店", "解放路店"), names(activity));

        // Each status option replaces the previous filter rather than narrowing it: option four
        // leaves only the second store, option two leaves none, and the plain option brings both
        // back.
        filter(activity, R.id.btn_store_four);
        assertEquals(asList("解放路店"), names(activity));
        filter(activity, R.id.btn_store_two);
        assertEquals(asList(), names(activity));
        filter(activity, R.id.btn_store);
        assertEquals(asList("人民路店", "解放路店"), names(activity));

        TestSupport.tap(activity, R.id.store_search);
        ((EditText) activity.findViewById(R.id.search_edit)).setText("解放");
        assertEquals(asList("解放路店"), names(activity));
        ((ViewGroup) activity.findViewById(R.id.reaycler_list)).getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopDetailedActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("102", next.getStringExtra("id"));
    }

    @Test
    public void storeManagerSeesOnlyHisOwnStore() {
        TestSupport.loginAs("13800000002");
        assertEquals(asList("人民路店"), names(TestSupport.start(StoreActivity.class)));
    }
}
