/*
 * Checks the store and staff lists of the member filter screen. rows renders a list as row names,
 * with "*" on checked rows. The tests cover the default state, single picks, the reset through
 * rb_chongzhi, and selections restored from saved preferences.
 */
package com.rennedor.member.memberscreen;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.rennedor.R;
import com.rennedor.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MemberScreenActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
        TestSupport.loginAs("13800000001");
    }

    /** Each row as its name, with "*" after a checked one. */
    private static List<String> rows(MemberScreenActivity activity, int list) {
        ViewGroup group = activity.findViewById(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            // Each child is cast to CheckBox, so a row of any other view type throws a
            // ClassCastException.
            CheckBox box = (CheckBox) group.getChildAt(i);
            out.add(box.getText() + (box.isChecked() ? "*" : ""));
        }
        return out;
    }

    @Test
    public void listsTheStoresAndStaffAndKeepsAllCheckedOnlyWhenNothingElseIs() {
        MemberScreenActivity activity = TestSupport.start(MemberScreenActivity.class);
        // With nothing saved, the first row in each list is checked and no other.
        assertEquals(asList("全部*", "人民路店", "解放路店"), rows(activity, R.id.recycler_view_shop));
        assertEquals(asList("全部*", "王老板", "李店长", "张收银", "赵收银"), rows(activity, R.id.recycler_view_staff));

        ((ViewGroup) activity.findViewById(R.id.recycler_view_shop)).getChildAt(1).performClick();
        ((ViewGroup) activity.findViewById(R.id.recycler_view_staff)).getChildAt(3).performClick();
        TestSupport.settle();
        assertEquals(asList("全部", "人民路店*", "解放路店"), rows(activity, R.id.recycler_view_shop));
        assertEquals(asList("全部", "王老板", "李店长", "张收银*", "赵收银"), rows(activity, R.id.recycler_view_staff));

        // Tapping rb_chongzhi returns both lists to only their first row being checked.
        TestSupport.tap(activity, R.id.rb_chongzhi);
        assertEquals(asList("全部*", "人民路店", "解放路店"), rows(activity, R.id.recycler_view_shop));
        assertEquals(asList("全部*", "王老板", "李店长", "张收银", "赵收银"), rows(activity, R.id.recycler_view_staff));
    }

    @Test
    public void savedStoreAndStaffIdsArriveChecked() {
        // Saved ids come from the ScreenData preferences, with staff ids as a comma list; commit
        // writes them before the screen starts. Example: store 102 checks the third row, and staff
        // 1002,1004 check the third and fifth rows.
        RuntimeEnvironment.getApplication().getSharedPreferences("ScreenData", Context.MODE_PRIVATE).edit()
                .putString("store_id", "102").putString("staff_id", "1002,1004").commit();
        MemberScreenActivity activity = TestSupport.start(MemberScreenActivity.class);
        assertEquals(asList("全部", "人民路店", "解放路店*"), rows(activity, R.id.recycler_view_shop));
        assertEquals(asList("全部", "王老板", "李店长*", "张收银", "赵收银*"), rows(activity, R.id.recycler_view_staff));
    }
}
