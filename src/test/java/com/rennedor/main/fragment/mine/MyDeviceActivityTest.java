/*
 * Robolectric tests for the device list screen. The sns helper reads the serial shown on each
 * attached row. The first test covers what each role sees: the owner gets all stores and can
 * filter by store from a popup, while a manager gets only that manager's store. The second test
 * adds devices through the API and then checks paging: 20 rows at first, the rest on load-more,
 * and a toast once nothing is left.
 */
package com.rennedor.main.fragment.mine;

import android.view.ViewGroup;
import android.widget.TextView;

import com.rennedor.R;
import com.rennedor.TestSupport;
import com.rennedor.retrofitUtils.RetrofitFactory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.rennedor.TestSupport.text;

@RunWith(RobolectricTestRunner.class)
public class MyDeviceActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
    }

    /**
     * This reads only the row views currently attached to the RecyclerView, not the adapter's
     * data.
     */
    private static List<String> sns(MyDeviceActivity activity) {
        ViewGroup list = activity.findViewById(R.id.recyclerview);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_sn)).getText().toString());
        }
        return out;
    }

    @Test
    public void ownerSeesEveryStoreAndPicksOneOthersSeeTheirOwn() {
        TestSupport.loginAs("13800000001");
        MyDeviceActivity activity = TestSupport.start(MyDeviceActivity.class);
        assertEquals("全部门店", text(activity, R.id.tv_store_name2));
        // With "all stores" selected, the owner sees both seeded devices.
        assertEquals(asList("POS2024000001", "SPK2024000002"), sns(activity));

        TestSupport.tap(activity, R.id.ll_store);
        ViewGroup stores = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.recycler_view);
        // Clicking popup row 2 narrows the list to that store's one device.
        stores.getChildAt(2).performClick();
        TestSupport.settle();
        assertEquals("解放路店", text(activity, R.id.tv_store_name2));
        assertEquals(asList("SPK2024000002"), sns(activity));

        // Logging in again inside the same test switches to the manager. The manager's store name
        // is shown in tv_store_name1 rather than tv_store_name2.
        TestSupport.loginAs("13800000002");
        activity = TestSupport.start(MyDeviceActivity.class);
        assertEquals("人民路店", text(activity, R.id.tv_store_name1));
        assertEquals(asList("POS2024000001"), sns(activity));
    }

    @Test
    public void loadsTwentyAPageAndSaysWhenNoneAreLeft() {
        TestSupport.loginAs("13800000001");
        // Twenty new devices are added to store 101, which together with the two seeded devices
        // makes 22.
        for (int i = 0; i < 20; i++) {
            Map<String, String> form = new HashMap<>();
            form.put("devicename", "POS30000" + i);
            form.put("store_id", "101");
            RetrofitFactory.getInstance().getHttpApi().requestEquipmentAdd(form).blockingFirst();
        }
        MyDeviceActivity activity = TestSupport.start(MyDeviceActivity.class);
        // The first page stops at 20.
        assertEquals(20, sns(activity).size());

        SmartRefreshLayout layout = activity.findViewById(R.id.smart_layout);
        layout.autoLoadMore();
        TestSupport.settle();
        // A HashSet is used so the second page adds exactly the 2 remaining devices and does not
        // repeat any rows.
        assertEquals(22, new HashSet<>(sns(activity)).size());

        layout.autoLoadMore();
        TestSupport.settle();
        // A third load finds nothing, so the toast is shown and the row count stays at 22.
        assertEquals("暂无更多设备", ShadowToast.getTextOfLatestToast());
        assertEquals(22, sns(activity).size());
    }
}
