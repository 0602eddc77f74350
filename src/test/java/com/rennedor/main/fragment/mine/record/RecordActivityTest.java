/*
 * Opens the settlement records and checks the newest row's date and net amount, checks that the
 * header total equals the sum of all row amounts, and checks that the first row's detail screen
 * shows its fee, bank account and settlement way.
 */
package com.rennedor.main.fragment.mine.record;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennedor.R;
import com.rennedor.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.rennedor.TestSupport.text;

@RunWith(RobolectricTestRunner.class)
public class RecordActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
        TestSupport.loginAs("13800000001");
    }

    @Test
    public void listsTheMonthsSettlementsAndOpensOne() {
        RecordActivity records = TestSupport.start(RecordActivity.class);
        ViewGroup list = records.findViewById(R.id.recyclerview);
        // yesterday's takings (99.00, and 36.80 refunded the same day) less the WeChat fee of 3.8‰, settled today
        assertEquals(LocalDate.now().toString(), text(list.getChildAt(0), R.id.tv_time));
        // Worked: 3.8‰ of 99.00 is 0.3762, shown rounded as 0.38 on the detail screen, and 99.00 −
        // 0.38 = 98.62.
        assertEquals("98.62", text(list.getChildAt(0), R.id.tv_amount));
        // BigDecimal keeps the two-decimal strings exact, so the sum matches the header text digit
        // for digit, and toPlainString avoids an exponent form.
        BigDecimal sum = BigDecimal.ZERO;
        for (int i = 0; i < list.getChildCount(); i++) {
            sum = sum.add(new BigDecimal(text(list.getChildAt(i), R.id.tv_amount)));
        }
        assertEquals(sum.toPlainString(), text(records.getWindow().getDecorView(), R.id.tv_amount));

        // Row 0 only records an intent, so the detail screen is started from it here.
        list.getChildAt(0).performClick();
        Intent open = shadowOf(records).getNextStartedActivity();
        Activity details = TestSupport.start(RecordDetailsActivity.class, open);
        assertEquals("¥0.38", text(details.getWindow().getDecorView(), R.id.tv_settle_fee));
        assertEquals("招商银行(尾号1234)", text(details.getWindow().getDecorView(), R.id.tv_settle_bank));
        assertEquals("T1", text(details.getWindow().getDecorView(), R.id.tv_settle_way));
    }
}
