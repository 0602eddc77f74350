/*
 * Signs in with the account used for a cashier and opens the collection screen. Tapping the
 * screen's title opens the personal page. The test checks the store name and role shown there, and
 * that the page's back button finishes it.
 */
package com.rennedor.base;

import android.view.View;
import android.widget.TextView;

import com.rennedor.R;
import com.rennedor.TestSupport;
import com.rennedor.home.receipts.ReceiptsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoadFragmentActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
        TestSupport.loginAs("13800000003");
    }

    @Test
    public void cashierOpensHisPersonalPageFromTheCollectionScreen() {
        ReceiptsActivity receipts = TestSupport.start(ReceiptsActivity.class);
        TestSupport.tap(receipts, R.id.table_base_text);
        assertEquals(LoadFragmentActivity.class.getName(), TestSupport.next(receipts));

        // Started with a plain intent rather than the one the collection screen sent; only the
        // started class was checked above.
        LoadFragmentActivity mine = TestSupport.start(LoadFragmentActivity.class);
        assertEquals("晨光便利店", ((TextView) mine.findViewById(R.id.tv_merchant_name)).getText().toString());
        assertEquals("收银员", ((TextView) mine.findViewById(R.id.tv_role)).getText().toString());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.table_imageview_back).getVisibility());
        TestSupport.tap(mine, R.id.table_imageview_back);
        assertTrue(mine.isFinishing());
    }
}
