/*
 * Checks the staff list screen against seeded data: who is listed for each login, how the role and
 * store drop-downs and the keyword search narrow the list, and how paging loads ten rows at a
 * time. Each test logs in, starts the screen and compares the visible names in display order, so
 * the order the backend returns matters. Helpers read row names out of the recycler and drive
 * whichever popup window was shown last.
 */
package com.rennedor.home.staff;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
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
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StaffActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
    }

    /**
     * Reads item_name from each child view of the recycler in order and skips rows without that
     * view, so it sees only rows that have been laid out, not the adapter's full size.
     */
    private static List<String> names(StaffActivity a) {
        List<String> out = new ArrayList<>();
        ViewGroup list = a.findViewById(R.id.reaycler_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.item_name);
            if (name != null) out.add(name.getText().toString());
        }
        return out;
    }

    /** Taps row n of the open drop-down, then its confirm. */
    private static void pick(int n) {
        // Uses the popup shown last, so this must be called right after the tap that opens the
        // drop-down.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup rows = pop.getContentView().findViewById(R.id.recycler_view);
        // Row n is clicked before confirm; in the store drop-down a click toggles the row, which
        // the later tests use to turn stores off.
        rows.getChildAt(n).performClick();
        pop.getContentView().findViewById(R.id.tv_confirm).performClick();
        TestSupport.settle();
    }

    @Test
    public void ownerFiltersStaffByRoleStoreAndKeyword() {
        TestSupport.loginAs("13800000001");
        StaffActivity a = TestSupport.start(StaffActivity.class);
        assertEquals(Arrays.asList("王老板", "李店长", "张收银", "赵收银"), names(a));

        TestSupport.tap(a, R.id.store_state_one);
        // Index 2 of the role drop-down is the cashier entry, which leaves only the two cashiers.
        pick(2);
        assertEquals("收银员", ((TextView) a.findViewById(R.id.store_state_one)).getText().toString());
        assertEquals(Arrays.asList("张收银", "赵收银"), names(a));

        TestSupport.tap(a, R.id.store_state);
        pick(1); // 人民路店 off: only 解放路店 stays chosen
        assertEquals("解放路店", ((TextView) a.findViewById(R.id.store_state)).getText().toString());
        // The role and store filters now apply together, so a single cashier remains.
        assertEquals(Arrays.asList("赵收银"), names(a));

        // The search box is opened through store_search before typing, and the keyword is applied
        // on top of both filters; the only name matching it was already removed by the store
        // filter, so the list ends empty.
        TestSupport.tap(a, R.id.store_search);
        ((EditText) a.findViewById(R.id.search_edit)).setText("张");
        TestSupport.settle();
        assertEquals(new ArrayList<String>(), names(a));
    }

    @Test
    public void storeFilterNeedsOneStore() {
        TestSupport.loginAs("13800000001");
        StaffActivity a = TestSupport.start(StaffActivity.class);
        TestSupport.tap(a, R.id.store_state);
        pick(0); // 全部门店 off: nothing chosen
        // With no store selected, confirm is refused with a toast and the unfiltered list of four
        // stays as it was.
        assertEquals("请选择门店", ShadowToast.getTextOfLatestToast());
        assertEquals(4, names(a).size());
    }

    @Test
    public void pagesOfTenLoadMoreAndRefresh() {
        TestSupport.loginAs("13800000001");
        // Eleven sellers are added on top of the four seeded ones, fifteen in all, so page one
        // shows ten, load-more appends the last five and then turns loading off, and refresh goes
        // back to the first ten; building account and phone from 10 + i keeps each one distinct.
        for (int i = 0; i < 11; i++) {
            RetrofitFactory.getInstance().getNewApi().addSeller("staff0" + (10 + i), "e10adc3949ba59abbe56e057f20f883e",
                    "员工" + i, "139000000" + (10 + i), 4, "101", 1, 0).blockingFirst();
        }
        StaffActivity a = TestSupport.start(StaffActivity.class);
        SmartRefreshLayout refresh = a.findViewById(R.id.smart_layout);
        assertEquals(10, names(a).size());
        refresh.autoLoadMore();
        TestSupport.settle();
        assertEquals(15, names(a).size());
        // Row 14 holds the seller added last (i = 10), so new sellers are listed after the seeded
        // ones in the order they were created.
        assertEquals("员工10", names(a).get(14));
        assertEquals(false, refresh.isEnableLoadMore());
        refresh.autoRefresh();
        TestSupport.settle();
        assertEquals(10, names(a).size());
    }

    @Test
    public void managerSeesHisStoreAndCashierCannotAdd() {
        // A manager sees only his own store's staff, gets no store filter and keeps the add
        // button.
        TestSupport.loginAs("13800000002");
        StaffActivity a = TestSupport.start(StaffActivity.class);
        assertEquals(Arrays.asList("李店长", "张收银"), names(a));
        assertEquals(View.GONE, a.findViewById(R.id.fr_store_state).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn_add_role).getVisibility());

        // Logging in again inside the same test switches the account, and a new screen instance is
        // started for the cashier, who gets no add button.
        TestSupport.loginAs("13800000003");
        StaffActivity c = TestSupport.start(StaffActivity.class);
        assertEquals(View.GONE, c.findViewById(R.id.btn_add_role).getVisibility());
    }
}
