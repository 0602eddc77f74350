/*
 * Tests refunds from the transaction detail screen. Helpers find today's order by amount, count
 * its refunds on the server, open its detail, and submit the password dialog. The tests cover a
 * good refund, a short or wrong password, and a manager confirming with his login password. They
 * also cover an order already refunded from a second screen, and resetting the refund password
 * from the dialog's link.
 */
package com.rennedor.main.fragment.bill.subbillfragment.details;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennedor.R;
import com.rennedor.TestSupport;
import com.rennedor.main.fragment.bill.bills.RunWaterActivity;
import com.rennedor.main.fragment.home.bean.RunWaterBean;
import com.rennedor.main.home.password.SetMoneyPwdActivity;
import com.rennedor.retrofitUtils.RetrofitFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.rennedor.TestSupport.text;

@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
    }

    /** The order number of today's sale of that amount, as the server lists it. */
    private static String todaysOrder(String amount) {
        // Only page 1 of 10 rows of today's trades is searched. The first row whose amount string
        // matches exactly wins, so amounts must be unique among those rows. If none match, an
        // AssertionError is thrown.
        String today = LocalDate.now().toString();
        for (RunWaterBean row : RetrofitFactory.getInstance().getNewApi().getTradeToday(1, 10, today, today, "", "", "", "")
                .blockingFirst().getData().getList().getRecords()) {
            if (row.getAmount().equals(amount)) return row.getId();
        }
        throw new AssertionError("no order of " + amount);
    }

    private static int refundsOf(String orderNo) {
        return RetrofitFactory.getInstance().getNewApi().getRunwaterDetail(orderNo).blockingFirst().getData().getRefundList().size();
    }

    private static DetailsActivity open(String orderNo) {
        // Opens the detail with detailType 1, the sale type that the list's sale rows pass.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class)
                .putExtra("order_no", orderNo).putExtra("detailType", 1);
        return TestSupport.start(DetailsActivity.class, intent);
    }

    /** Taps 退款, types the password into the dialog and confirms; returns the dialog. */
    private static Dialog refund(DetailsActivity a, String password) {
        // table_base_text is the refund button. The dialog is the latest one shown, and pending
        // work settles after confirming.
        TestSupport.tap(a, R.id.table_base_text);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_password)).setText(password);
        dialog.findViewById(R.id.tv_confirm).performClick();
        TestSupport.settle();
        return dialog;
    }

    @Test
    public void refundWithThePasswordStoresTheRefundAndRefreshesTheList() {
        TestSupport.loginAs("13800000001");
        String orderNo = todaysOrder("12.50");
        // The list is started before the refund so that the refresh it must receive can be
        // checked.
        RunWaterActivity list = TestSupport.start(RunWaterActivity.class);
        DetailsActivity a = open(orderNo);
        assertEquals("12.50", text(a, R.id.total));
        assertEquals("早餐", text(a, R.id.tv_mark));
        assertEquals(View.VISIBLE, a.findViewById(R.id.table_base_text).getVisibility());

        refund(a, "123456");
        Intent done = shadowOf(a).getNextStartedActivity();
        assertEquals(ReturnSuccessActivity.class.getName(), done.getComponent().getClassName());
        assertTrue(a.isFinishing());
        assertEquals(1, refundsOf(orderNo));
        View today = ((RecyclerView) list.findViewById(R.id.recycler_view)).getChildAt(0);
        // Today now counts 4 rows: the three sales and the refund. The amount drops to 45.50 −
        // 12.50 = 33.00.
        assertEquals("4", ((TextView) today.findViewById(R.id.tv_count1)).getText().toString());
        assertEquals("33.00", ((TextView) today.findViewById(R.id.tv_tv_runwater1)).getText().toString());

        ReturnSuccessActivity result = TestSupport.start(ReturnSuccessActivity.class, done);
        assertEquals("-12.50", text(result, R.id.total));
        assertEquals(orderNo, text(result, R.id.tv_order_no));
        assertEquals("王老板", text(result, R.id.tv_seller));
    }

    @Test
    public void shortOrWrongRefundPasswordRefundsNothing() {
        TestSupport.loginAs("13800000001");
        String orderNo = todaysOrder("25.00");
        DetailsActivity a = open(orderNo);
        // A three-digit password is refused locally with the six-digit message.
        Dialog dialog = refund(a, "123");
        assertEquals(a.getString(R.string.please_input_six_number_password), ShadowToast.getTextOfLatestToast());
        refund(a, "654321");
        assertEquals("退款密码错误", ShadowToast.getTextOfLatestToast());
        // After a wrong password the dialog stays open, nothing is started and no refund is
        // stored.
        assertTrue(dialog.isShowing());
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        assertEquals(0, refundsOf(orderNo));
    }

    @Test
    public void aManagerConfirmsWithHisLoginPassword() {
        TestSupport.loginAs("13800000002");
        String orderNo = todaysOrder("25.00");
        DetailsActivity a = open(orderNo);
        Dialog dialog = refund(a, "12345");
        // For a manager the dialog asks for the login password, and a five-digit entry is refused
        // with the length message.
        assertEquals(a.getString(R.string.input_login_password), ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(a.getString(R.string.password_length), ShadowToast.getTextOfLatestToast());
        refund(a, "123456");
        assertEquals(ReturnSuccessActivity.class.getName(), TestSupport.next(a));
        assertEquals(1, refundsOf(orderNo));
    }

    @Test
    public void anOrderRefundedMeanwhileShowsTheServersMessageAndClosesTheDetail() {
        TestSupport.loginAs("13800000001");
        String orderNo = todaysOrder("8.00");
        DetailsActivity first = open(orderNo);
        // Two detail screens are opened for the same order; the first refund succeeds, so the
        // second must meet the server's refusal.
        DetailsActivity second = open(orderNo);
        refund(first, "123456");

        refund(second, "123456");
        Dialog message = ShadowDialog.getLatestDialog();
        assertEquals("该订单已退款", ((TextView) message.findViewById(R.id.tv_content)).getText().toString());
        // Confirming the server's message closes the second detail, and the order still has only
        // one refund.
        message.findViewById(R.id.tv_confirm).performClick();
        assertTrue(second.isFinishing());
        assertEquals(1, refundsOf(orderNo));
    }

    @Test
    public void theDialogsLinkResetsTheRefundPasswordAndReopensTheDialogForTheNewOne() {
        TestSupport.loginAs("13800000001");
        DetailsActivity a = open(todaysOrder("25.00"));
        TestSupport.tap(a, R.id.table_base_text);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rl_settings).performClick();
        // The dialog's settings link starts SetMoneyPwdActivity for a result.
        ShadowActivity.IntentForResult link = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(SetMoneyPwdActivity.class.getName(), link.intent.getComponent().getClassName());

        SetMoneyPwdActivity set = TestSupport.start(SetMoneyPwdActivity.class, link.intent);
        // Requesting the code first is needed, because the typed code is read from the owner's
        // last SMS.
        TestSupport.tap(set, R.id.tv_code);
        ((EditText) set.findViewById(R.id.et_code)).setText(TestSupport.server.lastSmsCode("13800000001"));
        ((EditText) set.findViewById(R.id.et_pwd)).setText("654321");
        ((EditText) set.findViewById(R.id.et_pwd_confirm)).setText("654321");
        TestSupport.tap(set, R.id.btn_confirm);
        assertTrue(set.isFinishing());

        EditText password = dialog.findViewById(R.id.et_password);
        // "123" is typed before the result arrives, to show that receiving the result clears the
        // field.
        password.setText("123");
        // Passes the password screen's result back to the detail, as the framework would on
        // return.
        shadowOf(a).receiveResult(link.intent, shadowOf(set).getResultCode(), shadowOf(set).getResultIntent());
        assertEquals("", password.getText().toString());
        password.setText("654321");
        // The new password 654321 must now complete the refund in the same dialog.
        dialog.findViewById(R.id.tv_confirm).performClick();
        TestSupport.settle();
        assertEquals(ReturnSuccessActivity.class.getName(), TestSupport.next(a));
    }
}
