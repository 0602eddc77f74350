/*
 * Checks the member-management dashboard for the first account. Each statistic view must show the
 * server's figures with its label and two-decimal money format. Three entries must open the member
 * list, the stored-value detail and the add-member screens.
 */
package com.rennedor.member.memberadministrator;

import android.widget.TextView;

import com.rennedor.R;
import com.rennedor.TestSupport;
import com.rennedor.member.addmember.AddMemberActivity;
import com.rennedor.member.billmember.MemberBillActivity;
import com.rennedor.member.memberstoredvalue.MemberValueActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static com.rennedor.TestSupport.text;

@RunWith(RobolectricTestRunner.class)
public class MemberManageActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
    }

    @Test
    public void showsTheStoredMembersTotalsAndOpensTheMemberScreens() {
        TestSupport.loginAs("13800000001");
        MemberManageActivity activity = TestSupport.start(MemberManageActivity.class);
        assertEquals("会员管理", text(activity, R.id.table_base_title));
        // Labels and decimal places are part of each expected string, so a change to either the
        // data or the format fails here.
        assertEquals("3", text(activity, R.id.tv_member_nums));
        assertEquals("今日新增会员数 1", text(activity, R.id.tv_today_reg_member));
        assertEquals("会员充值总金额 650.00元", text(activity, R.id.tv_total));
        assertEquals("昨日交易会员数2", text(activity, R.id.tv_count));
        assertEquals("昨日交易总额100.00", text(activity, R.id.tv_yesterday_total));
        // A worked sum: today's recharge of 250.00 equals the online 200.00 plus the cash 50.00
        // checked below.
        assertEquals("250.00", text(activity, R.id.tv_today_recharge_total));
        assertEquals("200.00", text(activity, R.id.tv_oline_total));
        assertEquals("50.00", text(activity, R.id.tv_cash_total));
        assertEquals("20.00", text(activity, R.id.tv_reward_total));
        assertEquals("12.00", text(activity, R.id.tv_today_trade_total));
        assertEquals("1", text(activity, R.id.tv_today_member_nums));

        TestSupport.tap(activity, R.id.relay_list);
        assertEquals(MemberBillActivity.class.getName(), TestSupport.next(activity));
        // The ids do not match their targets: cb_all opens the stored-value screen and btn_affirm
        // opens the add-member screen.
        TestSupport.tap(activity, R.id.cb_all);
        assertEquals(MemberValueActivity.class.getName(), TestSupport.next(activity));
        TestSupport.tap(activity, R.id.btn_affirm);
        assertEquals(AddMemberActivity.class.getName(), TestSupport.next(activity));
    }
}
