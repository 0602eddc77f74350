/*
 * Tests the edit form for an existing staff member, opened from the details screen's modify
 * button. It covers saving a new name and password, the order of the form's validation messages,
 * and a manager's inability to change the store. Changes are verified through the backend by
 * reading the seller record back and by logging in with the new password.
 */
package com.rennedor.home.staff.particularstwo.modificationtwo;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.rennedor.R;
import com.rennedor.TestSupport;
import com.rennedor.home.staff.particularstwo.ParticularsTwoActivity;
import com.rennedor.network.bean.LoginToken;
import com.rennedor.network.bean.SellerInfo;
import com.rennedor.retrofitUtils.RetrofitFactory;
import com.xxxifan.ktlib.SignUtilKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ModificationTwoActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
    }

    private static ParticularsTwoActivity details(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ParticularsTwoActivity.class).putExtra("id", id);
        return TestSupport.start(ParticularsTwoActivity.class, intent);
    }

    /**
     * Taps the modify button and starts the activity the details screen queued, so the form gets
     * the intent the details screen built.
     */
    private static ModificationTwoActivity edit(ParticularsTwoActivity details) {
        TestSupport.tap(details, R.id.particulars_modify_btn);
        return TestSupport.start(ModificationTwoActivity.class, shadowOf(details).getNextStartedActivity());
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String save(Activity a) {
        TestSupport.tap(a, R.id.btn_save);
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /**
     * Reads the stored record through the same API, so the checks do not rely on what the form
     * displays.
     */
    private static SellerInfo info(long id) {
        return RetrofitFactory.getInstance().getNewApi().getSellerInfo(id).blockingFirst().getData();
    }

    @Test
    public void ownerRenamesCashierAndSetsNewPassword() {
        TestSupport.loginAs("13800000001");
        ParticularsTwoActivity d = details("1003");
        ModificationTwoActivity a = edit(d);
        // The form is prefilled from the stored record.
        assertEquals("张收银", ((EditText) a.findViewById(R.id.character_name)).getText().toString());
        type(a, R.id.character_name, "张小收");
        type(a, R.id.icon_deng_password, "abc123");
        type(a, R.id.icon_que_password, "abc123");
        assertEquals("修改成功", save(a));
        // A successful save finishes both the form and the details screen beneath it.
        assertTrue(a.isFinishing());
        assertTrue(d.isFinishing());
        assertEquals("张小收", info(1003).getName());
        // The store is kept when only the name and password change.
        assertEquals("人民路店", info(1003).getStoreName());
        // The cashier still logs in with the account it was seeded with, now using the md5 of the
        // new password.
        LoginToken token = RetrofitFactory.getInstance().getNewApi()
                .login("13800000003", SignUtilKt.md5("abc123"), "password", 1).blockingFirst();
        assertNotNull(token.getAccess_token());
    }

    @Test
    public void formChecksRunInOrderBeforeAnyRequest() {
        TestSupport.loginAs("13800000001");
        ModificationTwoActivity a = edit(details("1003"));
        type(a, R.id.character_name, "");
        assertEquals("请输入姓名", save(a));
        type(a, R.id.character_name, "张 收");
        assertEquals("姓名只能包含中文、字母或数字", save(a));
        type(a, R.id.character_name, "张收");
        type(a, R.id.text_fill, "");
        assertEquals("请输入手机号", save(a));
        // A ten-digit phone stays in the field through every password check, because its format is
        // checked only after all of them pass.
        type(a, R.id.text_fill, "1380000000");
        type(a, R.id.icon_que_password, "abc123");
        // Both password fields may stay empty, as the manager test saves without them; once one is
        // filled, the other becomes required.
        assertEquals("请输入登录密码", save(a));
        type(a, R.id.icon_que_password, "");
        type(a, R.id.icon_deng_password, "abc123");
        assertEquals("请输入确认密码", save(a));
        type(a, R.id.icon_deng_password, "abcdef");
        type(a, R.id.icon_que_password, "abc123");
        assertEquals("登录密码不能为纯数字或纯字母", save(a));
        type(a, R.id.icon_deng_password, "abc123");
        type(a, R.id.icon_que_password, "123456");
        assertEquals("确认密码不能为纯数字或纯字母", save(a));
        type(a, R.id.icon_que_password, "abc124");
        assertEquals("输入两次密码不一致", save(a));
        type(a, R.id.icon_que_password, "abc123");
        assertEquals("手机号有误，请重新输入", save(a));
        assertFalse(a.isFinishing());
        // None of the failed saves reached the server, so the stored name is unchanged.
        assertEquals("张收银", info(1003).getName());

        // the owner has no store: the store check comes before the phone's format
        ModificationTwoActivity owner = edit(details("1001"));
        // In the owner's form, the phone format check never runs because the store check fails
        // first.
        type(owner, R.id.text_fill, "1380000000");
        assertEquals("请选择门店", save(owner));
    }

    @Test
    public void managerCannotMoveStaffToAnotherStore() {
        TestSupport.loginAs("13800000002");
        ModificationTwoActivity a = edit(details("1003"));
        // For a manager the store button is disabled, and saving leaves the store id at 101.
        assertFalse(a.findViewById(R.id.btn_shop_write).isEnabled());
        assertEquals("修改成功", save(a));
        assertEquals("101", String.valueOf(info(1003).getStoreId()));
    }
}
