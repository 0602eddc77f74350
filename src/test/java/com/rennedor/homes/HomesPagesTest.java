/*
 * Walks the balance menu and the pages it leads to as a logged-in user. Each page's title is read
 * from the shared title bar, each tapped menu item is checked by the class name of the activity it
 * starts, and the back button must finish the page. A second test only checks that a list of pages
 * opens without finishing itself straight away.
 */
package com.rennedor.homes;

import android.app.Activity;
import android.widget.TextView;

import com.rennedor.R;
import com.rennedor.TestSupport;
import com.rennedor.homes.account.AccountActivity;
import com.rennedor.homes.account.bank.BankActivity;
import com.rennedor.homes.account.bank.bankaccount.BankAccountActivity;
import com.rennedor.homes.account.record.RecordActivity;
import com.rennedor.homes.account.record.particulars.ParticularsActivity;
import com.rennedor.homes.account.record.screentwo.ScreenTwoActivity;
import com.rennedor.homes.affiliate.AffiliateActivity;
import com.rennedor.homes.gathering.GatheringActivity;
import com.rennedor.homes.member.MemberActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomesPagesTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
        TestSupport.loginAs("13800000001");
    }

    /**
     * Every page here shares the same title view id, so this one helper reads the title of any of
     * them; the cast fails if a page puts something other than a TextView under that id.
     */
    private static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.table_base_title)).getText().toString();
    }

    @Test
    public void balanceMenuLeadsToTheBankAndArrivalPages() {
        AccountActivity account = TestSupport.start(AccountActivity.class);
        assertEquals("余额", title(account));
        TestSupport.tap(account, R.id.relative_bank);
        // TestSupport.next reports which class the tap started; Robolectric only records started
        // activities, so the target is then created separately with TestSupport.start to check its
        // title.
        assertEquals(BankActivity.class.getName(), TestSupport.next(account));
        assertEquals("我的银行卡", title(TestSupport.start(BankActivity.class)));
        TestSupport.tap(account, R.id.relative_account);
        assertEquals(RecordActivity.class.getName(), TestSupport.next(account));
        RecordActivity record = TestSupport.start(RecordActivity.class);
        assertEquals("到账详情", title(record));
        TestSupport.tap(record, R.id.tv_xiangqing);
        assertEquals(ParticularsActivity.class.getName(), TestSupport.next(record));
        // BankAccountActivity is started directly, with no tap leading to it, so only its title is
        // covered.
        assertEquals("个人银行账户", title(TestSupport.start(BankAccountActivity.class)));
        // Back is tapped on the first account page, which is still alive after the pages opened
        // from it, and must finish it.
        TestSupport.tap(account, R.id.table_imageview_back);
        assertTrue(account.isFinishing());
    }

    @Test
    public void theEmptyPagesOpen() {
        for (Class<? extends Activity> page : java.util.Arrays.asList(ParticularsActivity.class, ScreenTwoActivity.class,
                AffiliateActivity.class, GatheringActivity.class, MemberActivity.class)) {
            // The page must not be finishing right after start; the class name is the assertion
            // message, so a failure names the page.
            assertFalse(page.getName(), TestSupport.start(page).isFinishing());
        }
    }
}
