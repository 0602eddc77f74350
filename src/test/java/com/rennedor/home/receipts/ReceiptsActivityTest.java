/*
 * Robolectric tests of the collection screen: typing an amount on its keypad, scanning a payment
 * code through the scanner screen, and opening the order details, for owner and cashier accounts.
 * setUp only resets the server and permissions; each test signs in itself, because the account
 * decides the route through the screens. keys clicks keypad views without running the looper. scan
 * drives the tap, the scanner and the hand-back of its result in the order the screens need.
 */
package com.rennedor.home.receipts;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.king.zxing.CaptureHelper;
import com.rennedor.R;
import com.rennedor.TestSupport;
import com.rennedor.base.LoadFragmentActivity;
import com.rennedor.home.receipts.richscan.RichScanActivity;
import com.rennedor.home.store.shop.ShopActivity;
import com.rennedor.login.login.LoginActivity;
import com.rennedor.main.fragment.bill.bills.RunWaterActivity;
import com.rennedor.main.fragment.bill.subbillfragment.details.DetailsActivity;
import com.rennedor.main.home.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.rennedor.TestSupport.text;

@RunWith(RobolectricTestRunner.class)
public class ReceiptsActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
    }

    @Test
    public void ownerPicksStoreOnHomeScansCodeAndSeesPaidOrder() {
        // Owner account: the home screen's collection button first opens the store picker.
        TestSupport.loginAs("13800000001");
        MainActivity main = TestSupport.start(MainActivity.class);
        TestSupport.tap(main, R.id.home_qrcode_center_btn);
        Intent pick = shadowOf(main).getNextStartedActivity();
        ShopActivity shop = TestSupport.start(ShopActivity.class, pick);
        ((RecyclerView) shop.findViewById(R.id.reaycler_list)).getChildAt(1).performClick();
        TestSupport.settle();
        // Robolectric does not pass results between activities, so the picker's result goes back
        // to home by hand, and only then does home start the collection screen.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, shadowOf(shop).getResultIntent());
        ReceiptsActivity receipts = TestSupport.start(ReceiptsActivity.class, shadowOf(main).getNextStartedActivity());

        // Keys 1, 2, '.', 5 type 12.5, which the details show as 12.50.
        keys(receipts, R.id.ll_key_shu1, R.id.ll_key_shu2, R.id.ll_key_dian, R.id.ll_key_shu5);
        scan(receipts, "134567890123456780");

        // For the owner a paid order closes the collection screen; the cashier test below asserts
        // the opposite.
        assertTrue(receipts.isFinishing());
        DetailsActivity details = TestSupport.start(DetailsActivity.class, shadowOf(receipts).getNextStartedActivity());
        assertEquals("交易成功", text(details, R.id.tv_pay_status));
        assertEquals("12.50", text(details, R.id.total));
        assertEquals("微信", text(details, R.id.tv_payway));
        assertEquals("解放路店", text(details, R.id.tv_store));
    }

    @Test
    public void paidOrderTakesPayTypeFromCodeAndCountsOnHome() {
        TestSupport.loginAs("13800000002");
        MainActivity before = TestSupport.start(MainActivity.class);
        // Reads the home totals before paying, so the checks below are relative to whatever the
        // account already holds.
        int count = Integer.parseInt(text(before, R.id.home_trade_total));
        BigDecimal money = new BigDecimal(text(before, R.id.home_trade_money));
        TestSupport.tap(before, R.id.home_qrcode_center_btn);
        // For this account the home button's next activity is the collection screen itself, with
        // no store picker in between.
        ReceiptsActivity receipts = TestSupport.start(ReceiptsActivity.class, shadowOf(before).getNextStartedActivity());

        // Keys 2 and 0 type 20, the sum expected to be added to the home turnover.
        keys(receipts, R.id.ll_key_shu2, R.id.ll_key_shu0);
        scan(receipts, "2845678901234567801");

        DetailsActivity details = TestSupport.start(DetailsActivity.class, shadowOf(receipts).getNextStartedActivity());
        // This code is shown as 支付宝, while the first test's code is shown as 微信.
        assertEquals("支付宝", text(details, R.id.tv_payway));
        MainActivity after = TestSupport.start(MainActivity.class);
        assertEquals(count + 1, Integer.parseInt(text(after, R.id.home_trade_total)));
        // BigDecimal equality also compares scale, so home must show the same number of decimals
        // before and after the payment.
        assertEquals(money.add(new BigDecimal("20")), new BigDecimal(text(after, R.id.home_trade_money)));
    }

    @Test
    public void cashierLandsOnReceiptsOpensPerformanceAndMineAndStaysAfterPayingAtOnceOrPending() {
        // Logs in through the login screen itself, so the routing after login is covered: this
        // account lands on the collection screen.
        LoginActivity login = TestSupport.start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_login_name)).setText("13800000003");
        ((EditText) login.findViewById(R.id.et_login_pwd)).setText("123456");
        TestSupport.tap(login, R.id.check_agreement);
        TestSupport.tap(login, R.id.but_login);
        assertEquals(ReceiptsActivity.class.getName(), TestSupport.next(login));

        ReceiptsActivity receipts = TestSupport.start(ReceiptsActivity.class);
        // For this account the left title reads 业绩 and opens the flow list, and the title text
        // opens the personal page.
        assertEquals("业绩", text(receipts, R.id.table_left_text));
        TestSupport.tap(receipts, R.id.table_left_text);
        assertEquals(RunWaterActivity.class.getName(), TestSupport.next(receipts));
        TestSupport.tap(receipts, R.id.table_base_text);
        assertEquals(LoadFragmentActivity.class.getName(), TestSupport.next(receipts));

        keys(receipts, R.id.ll_key_shu8);
        scan(receipts, "6245678901234567801");
        assertEquals(DetailsActivity.class.getName(), TestSupport.next(receipts));
        // Unlike in the owner's flow, the screen stays open after a paid order.
        assertFalse(receipts.isFinishing());

        // an Alipay code the server answers as pending, paid by the next poll
        keys(receipts, R.id.ll_key_shu9);
        scan(receipts, "2845678901234567807");
        assertEquals("支付中", ShadowToast.getTextOfLatestToast());
        // later moves the looper clock three seconds and then waits for the poll's reply.
        TestSupport.later(3000);
        assertEquals(DetailsActivity.class.getName(), TestSupport.next(receipts));
        assertFalse(receipts.isFinishing());
    }

    @Test
    public void grantingTheCameraScansWithTheTypedRemark() {
        TestSupport.loginAs("13800000001");
        // The camera is denied before the screen starts, so the scan key opens no scanner until
        // the grant below.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        ReceiptsActivity receipts = TestSupport.start(ReceiptsActivity.class);
        keys(receipts, R.id.ll_key_shu8);
        ((EditText) receipts.findViewById(R.id.et_remark)).setText("午餐");
        TestSupport.tap(receipts, R.id.ll_key_scan);
        assertNull(TestSupport.next(receipts));
        // Delivers the grant directly for request code 501; the scanner then opens with the typed
        // remark as its content extra.
        receipts.onRequestPermissionsResult(501, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("午餐", shadowOf(receipts).getNextStartedActivity().getStringExtra("content"));
    }

    @Test
    public void keypadKeepsAmountWithinRangeAndTwoDecimals() {
        TestSupport.loginAs("13800000001");
        ReceiptsActivity receipts = TestSupport.start(ReceiptsActivity.class);
        // With nothing typed, the scan key shows the range message and opens nothing.
        TestSupport.tap(receipts, R.id.ll_key_scan);
        assertEquals("请输入0-100000之间的收款金额", ShadowToast.getTextOfLatestToast());
        assertNull(TestSupport.next(receipts));

        // A leading '.' is refused.
        keys(receipts, R.id.ll_key_dian);
        assertEquals("点不能开头", ShadowToast.getTextOfLatestToast());
        // After 1.23 the key 4 is dropped, which keeps two decimals.
        keys(receipts, R.id.ll_key_shu1, R.id.ll_key_dian, R.id.ll_key_shu2, R.id.ll_key_shu3, R.id.ll_key_shu4);
        assertEquals("1.23", text(receipts, R.id.editText));
        keys(receipts, R.id.ll_key_dian);
        assertEquals("不能输入两位小数点", ShadowToast.getTextOfLatestToast());
        // Four deletes clear 1.23 back to empty.
        keys(receipts, R.id.ll_key_delete, R.id.ll_key_delete, R.id.ll_key_delete, R.id.ll_key_delete);

        // 100000 is accepted as the upper bound, and the seventh key is refused with the range
        // toast.
        keys(receipts, R.id.ll_key_shu1, R.id.ll_key_shu0, R.id.ll_key_shu0, R.id.ll_key_shu0, R.id.ll_key_shu0,
                R.id.ll_key_shu0, R.id.ll_key_shu1);
        assertEquals("100000", text(receipts, R.id.editText));
        assertEquals("您输入的金额为 0-100000 之间", ShadowToast.getTextOfLatestToast());
        // Six deletes clear the six digits of 100000.
        for (int i = 0; i < 6; i++) {
            keys(receipts, R.id.ll_key_delete);
        }

        keys(receipts, R.id.ll_key_shu0, R.id.ll_key_dian, R.id.ll_key_shu0, R.id.ll_key_shu0);
        assertEquals("请输入大于0的金额", ShadowToast.getTextOfLatestToast());
        // The last 0 is refused because 0.00 is not above zero, which leaves 0.0 on screen.
        assertEquals("0.0", text(receipts, R.id.editText));
        TestSupport.tap(receipts, R.id.ll_key_scan);
        // Scanning with 0.0 opens nothing.
        assertNull(TestSupport.next(receipts));
    }

    @Test
    public void instalmentsOfferedFromFiftyYuanAndOnlyForAlipayCodes() {
        TestSupport.loginAs("13800000001");
        ReceiptsActivity receipts = TestSupport.start(ReceiptsActivity.class);
        View option = receipts.findViewById(R.id.relative);
        CheckBox instalments = receipts.findViewById(R.id.checkbox_select);
        // 49 keeps the instalment option hidden; 50 shows it.
        keys(receipts, R.id.ll_key_shu4, R.id.ll_key_shu9);
        assertEquals(View.GONE, option.getVisibility());
        keys(receipts, R.id.ll_key_delete, R.id.ll_key_delete, R.id.ll_key_shu5, R.id.ll_key_shu0);
        assertEquals(View.VISIBLE, option.getVisibility());

        instalments.performClick();
        TestSupport.settle();
        RecyclerView rates = receipts.findViewById(R.id.nestRecyclerView);
        // Ticking the box loads three rate rows for 50.
        assertEquals(3, rates.getChildCount());
        // ¥17.05 matches 50/3 ≈ 16.67 plus the ¥0.38 fee per instalment.
        assertEquals("¥17.05X3期\n手续费¥0.38/期", ((TextView) rates.getChildAt(0).findViewById(R.id.relatuve)).getText().toString());
        keys(receipts, R.id.ll_key_shu0);
        // Typing another 0 (500) clears the tick.
        assertFalse(instalments.isChecked());

        instalments.performClick();
        TestSupport.settle();
        // With instalments ticked, the code the first test showed as 微信 is refused before any
        // order opens.
        scan(receipts, "134567890123456780");
        assertEquals("请扫描支付宝二维码", ShadowToast.getTextOfLatestToast());
        assertNull(TestSupport.next(receipts));
    }

    @Test
    public void pendingPaymentIsPolledEveryThreeSecondsUntilPaid() {
        TestSupport.loginAs("13800000001");
        ReceiptsActivity receipts = TestSupport.start(ReceiptsActivity.class);
        keys(receipts, R.id.ll_key_shu9);
        // 9 yuan, which the details later show as 9.00.
        scan(receipts, "134567890123456787");
        assertEquals("支付中", ShadowToast.getTextOfLatestToast());
        assertNull(TestSupport.next(receipts));

        TestSupport.later(3000);
        // After one poll the order is paid and the owner's screen closes.
        assertTrue(receipts.isFinishing());
        DetailsActivity details = TestSupport.start(DetailsActivity.class, shadowOf(receipts).getNextStartedActivity());
        assertEquals("交易成功", text(details, R.id.tv_pay_status));
        assertEquals("9.00", text(details, R.id.total));
    }

    @Test
    public void refusedOrUnreadableCodeOpensNoOrder() {
        TestSupport.loginAs("13800000001");
        ReceiptsActivity receipts = TestSupport.start(ReceiptsActivity.class);
        keys(receipts, R.id.ll_key_shu9);
        // A refused code gives a toast, leaves the screen open and opens no details.
        scan(receipts, "134567890123456789");
        assertEquals("付款码无效", ShadowToast.getTextOfLatestToast());
        assertNull(TestSupport.next(receipts));
        assertFalse(receipts.isFinishing());

        // A code the scanner itself rejects leaves the scanner open with an error toast, so
        // nothing is handed back.
        TestSupport.tap(receipts, R.id.ll_key_scan);
        RichScanActivity scanner = TestSupport.start(RichScanActivity.class, shadowOf(receipts).getNextStartedActivity());
        CaptureHelper.scan("12345", "QR_CODE");
        TestSupport.settle();
        assertEquals("二维码错误，请重新刷新二维码", ShadowToast.getTextOfLatestToast());
        assertFalse(scanner.isFinishing());
    }

    /**
     * Clicks each view in order without running the looper; callers tap or settle afterwards when
     * replies matter.
     */
    private static void keys(Activity activity, int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
        }
    }

    /** Taps 扫码收款, holds the code before the scanner and hands the scanner's answer back. */
    private static void scan(ReceiptsActivity receipts, String code) {
        // tap settles, so the amount checks have run before the scanner's intent is read.
        TestSupport.tap(receipts, R.id.ll_key_scan);
        Intent open = shadowOf(receipts).getNextStartedActivity();
        RichScanActivity scanner = TestSupport.start(RichScanActivity.class, open);
        // Feeds the code to the open scanner as a QR_CODE result, then settles so its handling
        // runs.
        CaptureHelper.scan(code, "QR_CODE");
        TestSupport.settle();
        // Hands the scanner's own result code and intent back to the collection screen, because
        // Robolectric does not deliver them itself.
        shadowOf(receipts).receiveResult(open, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        TestSupport.settle();
    }

}
