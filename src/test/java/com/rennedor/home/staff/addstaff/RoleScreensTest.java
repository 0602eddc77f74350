/*
 * Covers the custom role screens: the role list, creating a role, its details page with a bottom
 * sheet, editing and deleting, and the checks on the create form. Screens are chained by taking
 * each next started activity from the previous one and starting it by hand. The list screen is
 * built with an ActivityController, so the test can pause and resume that same instance to pick up
 * changes made on the other screens.
 */
package com.rennedor.home.staff.addstaff;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.rennedor.R;
import com.rennedor.TestSupport;
import com.rennedor.home.staff.addstaff.addrole.AddRoleActivity;
import com.rennedor.home.staff.addstaff.newrole.NewRoleActivity;
import com.rennedor.home.staff.addstaff.preserve.PreserveActivity;
import com.rennedor.home.staff.addstaff.roledetails.RoleDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.rennedor.TestSupport.text;

@RunWith(RobolectricTestRunner.class)
public class RoleScreensTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
    }

    /**
     * Reads text_item_role from each laid-out row in order, skipping rows without that view.
     */
    private static List<String> roles(Activity list) {
        List<String> out = new ArrayList<>();
        ViewGroup rows = list.findViewById(R.id.reaycler_list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = rows.getChildAt(i).findViewById(R.id.text_item_role);
            if (name != null) out.add(name.getText().toString());
        }
        return out;
    }

    private static String tap(Activity a, int id) {
        TestSupport.tap(a, id);
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Taps a line of the details screen's bottom sheet. */
    private static void sheet(int id) {
        // The sheet is the dialog shown last, so this must follow the tap that opens it; settle
        // runs after the click so its effects land before the next assertion.
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(id).performClick();
        TestSupport.settle();
    }

    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        // getNextStartedActivity also removes the intent from the queue, so each started screen
        // can be taken only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return TestSupport.start(cls, intent);
    }

    @Test
    public void ownerCreatesShowsEditsAndDeletesARole() {
        TestSupport.loginAs("13800000001");
        // setup runs the lifecycle through resume; keeping the controller lets the test pause and
        // resume this same instance later.
        ActivityController<AddRoleActivity> listScreen = Robolectric.buildActivity(AddRoleActivity.class).setup();
        TestSupport.settle();
        AddRoleActivity list = listScreen.get();
        // The seeded owner data holds one custom role.
        assertEquals(Arrays.asList("晚班收银"), roles(list));

        TestSupport.tap(list, R.id.btn_add_role);
        NewRoleActivity add = next(list, NewRoleActivity.class);
        ViewGroup parents = add.findViewById(R.id.radio_set);
        // The first radio option in the create form is the manager permission.
        assertEquals("店长", ((TextView) parents.getChildAt(0)).getText().toString());
        ((EditText) add.findViewById(R.id.ed_user)).setText("早班店长");
        parents.getChildAt(0).performClick();
        // radio_cashier_close turns cashier permission off, which the details page later reports
        // as not enabled.
        TestSupport.tap(add, R.id.radio_cashier_close);
        assertEquals("添加成功", tap(add, R.id.btn_add));
        assertTrue(add.isFinishing());
        // The list is paused, resumed and settled before its rows are read again; the new role is
        // appended after the existing one.
        listScreen.pause().resume();
        TestSupport.settle();
        assertEquals(Arrays.asList("晚班收银", "早班店长"), roles(list));

        ((ViewGroup) list.findViewById(R.id.reaycler_list)).getChildAt(1).performClick();
        RoleDetailsActivity details = next(list, RoleDetailsActivity.class);
        assertEquals("早班店长", text(details, R.id.text_name));
        assertEquals("不开启", text(details, R.id.text_cashier));
        assertEquals("店长", text(details, R.id.text_role));

        // The title-bar text opens a bottom sheet: its to_camera_tv line leads to the edit screen
        // and its to_album_tv line deletes the role.
        TestSupport.tap(details, R.id.table_base_text);
        sheet(R.id.to_camera_tv);
        PreserveActivity edit = next(details, PreserveActivity.class);
        ViewGroup choices = edit.findViewById(R.id.radio_set);
        // The edit screen preselects the role's current permission.
        assertEquals("店长", ((TextView) choices.findViewById(((RadioGroup) choices).getCheckedRadioButtonId())).getText().toString());
        ((EditText) edit.findViewById(R.id.ed_name)).setText("早班组长");
        // Index 1 switches the permission to cashier and cashier permission is turned on, and the
        // details page then shows both.
        choices.getChildAt(1).performClick();
        TestSupport.tap(edit, R.id.radio_cashier_open);
        assertEquals("修改成功", tap(edit, R.id.btn_save_modification));
        listScreen.pause().resume();
        TestSupport.settle();
        assertEquals(Arrays.asList("晚班收银", "早班组长"), roles(list));

        ((ViewGroup) list.findViewById(R.id.reaycler_list)).getChildAt(1).performClick();
        details = next(list, RoleDetailsActivity.class);
        assertEquals("开启", text(details, R.id.text_cashier));
        assertEquals("收银员", text(details, R.id.text_role));
        TestSupport.tap(details, R.id.table_base_text);
        sheet(R.id.to_album_tv);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        listScreen.pause().resume();
        TestSupport.settle();
        assertEquals(Arrays.asList("晚班收银"), roles(list));
    }

    @Test
    public void newRoleChecksInOrderAndOnlyTheOwnerMayAdd() {
        // With a manager logged in, every form check runs in order and passes, and only then is
        // the add refused with a no-permission toast, leaving the screen open.
        TestSupport.loginAs("13800000002");
        NewRoleActivity add = TestSupport.start(NewRoleActivity.class);
        assertEquals("请输入角色名称", tap(add, R.id.btn_add));
        ((EditText) add.findViewById(R.id.ed_user)).setText("早班");
        assertEquals("请选择权限设置", tap(add, R.id.btn_add));
        ((ViewGroup) add.findViewById(R.id.radio_set)).getChildAt(1).performClick();
        assertEquals("请选择收银权限", tap(add, R.id.btn_add));
        TestSupport.tap(add, R.id.radio_cashier_open);
        assertEquals("暂无权限", tap(add, R.id.btn_add));
        assertFalse(add.isFinishing());
    }
}
