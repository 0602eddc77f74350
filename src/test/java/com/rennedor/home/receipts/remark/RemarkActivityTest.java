/*
 * Drives the remark editor under Robolectric, starting from a receipts screen that launches it
 * through IntentHelper with an initial remark. The test checks the prefilled text and its
 * character counter, the over-length warning, the clear action and the value handed back on
 * submit. The launch intent is taken from the receipts screen's recorded start-for-result, so the
 * editor receives exactly the extras IntentHelper put in.
 */
package com.rennedor.home.receipts.remark;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.rennedor.R;
import com.rennedor.TestSupport;
import com.rennedor.helper.IntentHelper;
import com.rennedor.home.receipts.ReceiptsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RemarkActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
    }

    @Test
    public void editsRemarkWarnsAtTwentyCharactersAndReturnsIt() {
        TestSupport.loginAs("13800000001");
        ReceiptsActivity receipts = TestSupport.start(ReceiptsActivity.class);
        IntentHelper.startRemarkActivity(receipts, "两瓶水");
        // Robolectric does not start the editor by itself here; its intent is pulled from the
        // receipts screen's queue of started-for-result activities and then launched by hand.
        Intent open = shadowOf(receipts).getNextStartedActivityForResult().intent;
        RemarkActivity remark = TestSupport.start(RemarkActivity.class, open);
        EditText content = remark.findViewById(R.id.edtContent);
        TextView count = remark.findViewById(R.id.txtWordsCount);
        assertEquals("两瓶水", content.getText().toString());
        assertEquals("3", count.getText().toString());

        // The string is exactly twenty characters long, so the warning toast is expected at a
        // length of twenty, not only above it.
        content.setText("一二三四五六七八九十一二三四五六七八九十");
        assertEquals("输入字数不能超过20字", ShadowToast.getTextOfLatestToast());
        // Tapping the title-bar text view empties the field, and the counter follows it down to 0.
        TestSupport.tap(remark, R.id.table_base_text);
        assertEquals("0", count.getText().toString());

        content.setText("加冰");
        TestSupport.tap(remark, R.id.btn_submit);
        // Submitting must finish the editor with RESULT_OK and carry the new text under the
        // content extra.
        assertTrue(remark.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(remark).getResultCode());
        assertEquals("加冰", shadowOf(remark).getResultIntent().getStringExtra("content"));
    }
}
