/*
 * Exercises the add-staff form: filling and submitting it, the fixed order of its validation
 * messages, and the narrower choices a store manager gets. Role and store come from picker
 * activities started for result. The choose helper replays that round trip by starting the picker
 * from the recorded intent, tapping a row and feeding its result back to the form. Outcomes are
 * confirmed against the backend through the same Retrofit API the app uses, by counting sellers,
 * querying the list or logging in as the new account.
 */
package com.rennedor.home.staff.addstaff;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.rennedor.R;
import com.rennedor.TestSupport;
import com.rennedor.helper.IntentHelper;
import com.rennedor.home.staff.StaffActivity;
import com.rennedor.home.store.search.SearchActivity;
import com.rennedor.home.store.shop.ShopActivity;
import com.rennedor.network.bean.LoginToken;
import com.rennedor.network.bean.SellerRecords;
import com.rennedor.network.query.SellersQuery;
import com.rennedor.retrofitUtils.RetrofitFactory;
import com.xxxifan.ktlib.SignUtilKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.rennedor.TestSupport.text;

@RunWith(RobolectricTestRunner.class)
public class AddStaffActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
    }

    /**
     * Sets a field directly; setText fires any text watchers on the field just as typing would.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Opens the picker the caller just started, taps its row n and hands the result back. */
    private static <T extends Activity> void choose(Activity caller, Class<T> picker, int list, int n) {
        // Takes the next queued start-for-result and checks that it targets the expected picker,
        // so a tap that opened the wrong screen fails right here.
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(picker.getName(), started.intent.getComponent().getClassName());
        T p = TestSupport.start(picker, started.intent);
        ((ViewGroup) p.findViewById(list)).getChildAt(n).performClick();
        // A row tap must finish the picker on its own; its result code and intent are then
        // delivered to the caller through receiveResult, as the system would.
        assertTrue(p.isFinishing());
        shadowOf(caller).receiveResult(started.intent, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
    }

    /**
     * Returns the latest toast as text; String.valueOf turns a missing toast into the string null,
     * so a mismatch shows up as a failed comparison rather than an exception.
     */
    private static String tapAdd(Activity a) {
        TestSupport.tap(a, R.id.btn_que_add);
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ownerAddsCashierWhoAppearsAndCanLogIn() {
        TestSupport.loginAs("13800000001");
        StaffActivity staff = TestSupport.start(StaffActivity.class);
        TestSupport.tap(staff, R.id.btn_add_role);
        // The form is started from the intent the staff list requested, so it gets the same
        // extras, and its result can later be replayed to the list.
        ShadowActivity.IntentForResult open = shadowOf(staff).getNextStartedActivityForResult();
        AddStaffActivity a = TestSupport.start(AddStaffActivity.class, open.intent);
        type(a, R.id.character_number, "zhou2024");
        type(a, R.id.character_name, "周小店");
        type(a, R.id.text_fill, "13900001111");
        type(a, R.id.icon_deng_password, "abc123");
        type(a, R.id.icon_que_password, "abc123");
        TestSupport.tap(a, R.id.btn_user_write);
        // Row 1 of the role picker is the cashier role, and row 1 of the store picker is the
        // second store.
        choose(a, SearchActivity.class, R.id.reaycler_list, 1);
        assertEquals("收银员", text(a, R.id.text_user));
        TestSupport.tap(a, R.id.btn_shop_write);
        choose(a, ShopActivity.class, R.id.reaycler_list, 1);
        assertEquals("解放路店", text(a, R.id.text_shop));

        assertEquals("员工添加成功", tapAdd(a));
        assertTrue(a.isFinishing());
        // Only the result code is handed back; the list reacting to it is what shows the new name
        // in row 4, after the four seeded staff.
        shadowOf(staff).receiveResult(open.intent, shadowOf(a).getResultCode(), null);
        TestSupport.settle();
        ViewGroup list = staff.findViewById(R.id.reaycler_list);
        assertEquals("周小店", ((TextView) list.getChildAt(4).findViewById(R.id.item_name)).getText().toString());

        // The new account logs in with the md5 of the password typed into the form, using the same
        // grant arguments the tests use elsewhere.
        LoginToken token = RetrofitFactory.getInstance().getNewApi()
                .login("zhou2024", SignUtilKt.md5("abc123"), "password", 1).blockingFirst();
        assertNotNull(token.getAccess_token());
    }

    @Test
    public void formChecksRunInOrderBeforeAnyRequest() {
        TestSupport.loginAs("13800000001");
        AddStaffActivity a = TestSupport.start(AddStaffActivity.class);
        assertEquals("请输入6-16位账号", tapAdd(a));
        type(a, R.id.character_number, "zhou1");
        assertEquals("请输入6-16位账号", tapAdd(a));
        // An eleven-character account passes the local length check even though it equals an
        // existing login; the duplicate is caught only by the server at the end.
        type(a, R.id.character_number, "13800000002");
        assertEquals("请输入姓名", tapAdd(a));
        type(a, R.id.character_name, "周 明");
        assertEquals("姓名只能包含中文、字母或数字", tapAdd(a));
        type(a, R.id.character_name, "周明");
        assertEquals("请输入手机号", tapAdd(a));
        type(a, R.id.text_fill, "1390000111");
        assertEquals("手机号有误，请重新输入", tapAdd(a));
        type(a, R.id.text_fill, "13900001111");
        assertEquals("请输入登录密码", tapAdd(a));
        type(a, R.id.icon_deng_password, "abc12");
        assertEquals("请输入6-20位登录密码", tapAdd(a));
        type(a, R.id.icon_deng_password, "abcdefg");
        assertEquals("密码不能为纯数字或纯字母", tapAdd(a));
        type(a, R.id.icon_deng_password, "abc123");
        assertEquals("请输入确认密码", tapAdd(a));
        type(a, R.id.icon_que_password, "abc12");
        assertEquals("请输入6-20位确认密码", tapAdd(a));
        type(a, R.id.icon_que_password, "1234567");
        assertEquals("密码不能为纯数字或纯字母", tapAdd(a));
        type(a, R.id.icon_que_password, "abc124");
        assertEquals("输入两次密码不一致", tapAdd(a));
        type(a, R.id.icon_que_password, "abc123");
        assertEquals("请选择角色", tapAdd(a));
        // the role picker is also reached as IntentHelper's "select" screen (request 100)
        IntentHelper.startSelectActivity(a);
        // Row 0 of the role picker is the manager role.
        choose(a, SearchActivity.class, R.id.reaycler_list, 0);
        assertEquals("店长", text(a, R.id.text_user));
        // A role without a store stops at the store check, and the seller count is still the
        // seeded four, so nothing was added.
        assertEquals("门店不能为空", tapAdd(a));
        assertEquals(4, staffCount());

        TestSupport.tap(a, R.id.btn_shop_write);
        choose(a, ShopActivity.class, R.id.reaycler_list, 0);
        // With every local check passed, the server rejects the account as already existing; the
        // form stays open and the count does not change.
        assertEquals("账号已存在", tapAdd(a));
        assertFalse(a.isFinishing());
        assertEquals(4, staffCount());
    }

    @Test
    public void managerAddsCashiersToHisOwnStoreOnly() {
        TestSupport.loginAs("13800000002");
        AddStaffActivity a = TestSupport.start(AddStaffActivity.class);
        // A manager's form comes with his own store filled in and the store button disabled.
        assertEquals("人民路店", text(a, R.id.text_shop));
        assertFalse(a.findViewById(R.id.btn_shop_write).isEnabled());
        TestSupport.tap(a, R.id.btn_user_write);
        // peek leaves the intent in the queue, so choose can still take it below; the picker
        // started here is used only to count its rows.
        Intent picker = shadowOf(a).peekNextStartedActivityForResult().intent;
        SearchActivity p = TestSupport.start(SearchActivity.class, picker);
        // The manager is offered a single role.
        assertEquals(1, ((ViewGroup) p.findViewById(R.id.reaycler_list)).getChildCount());
        choose(a, SearchActivity.class, R.id.reaycler_list, 0);
        type(a, R.id.character_number, "wu202401");
        type(a, R.id.character_name, "吴收银");
        type(a, R.id.text_fill, "13900002222");
        type(a, R.id.icon_deng_password, "abc123");
        type(a, R.id.icon_que_password, "abc123");
        assertEquals("员工添加成功", tapAdd(a));

        // Looks the new name up under store 101, the manager's store elsewhere in these tests, to
        // confirm exactly one seller was created there.
        SellerRecords records = RetrofitFactory.getInstance().getNewApi()
                .getSellerList(new SellersQuery(1, "101", 4, "吴收银")).blockingFirst().getData();
        assertEquals(1, records.getRecords().size());
    }

    /**
     * Counts every seller through findSellerList; the seeded data gives four.
     */
    private static int staffCount() {
        return RetrofitFactory.getInstance().getNewApi().findSellerList().blockingFirst().getData().size();
    }
}
