/*
 * Tests the staff details screen, opened with a seller id extra: the fields it shows and the
 * delete flow behind a confirmation dialog. Deletion is checked against the backend by counting
 * sellers before and after. Deleting the owner's own record is shown to be refused.
 */
package com.rennedor.home.staff.particularstwo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.rennedor.R;
import com.rennedor.TestSupport;
import com.rennedor.retrofitUtils.RetrofitFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.rennedor.TestSupport.text;

@RunWith(RobolectricTestRunner.class)
public class ParticularsTwoActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
        TestSupport.loginAs("13800000001");
    }

    private static int staffCount() {
        return RetrofitFactory.getInstance().getNewApi().findSellerList().blockingFirst().getData().size();
    }

    @Test
    public void showsStaffAndDeletesAfterConfirming() {
        // The id extra is passed as a string; 1003 is the seeded cashier.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ParticularsTwoActivity.class).putExtra("id", "1003");
        ParticularsTwoActivity a = TestSupport.start(ParticularsTwoActivity.class, intent);
        assertEquals("张收银", text(a, R.id.text_name));
        assertEquals("收银员", text(a, R.id.text_role));
        assertEquals("人民路店", text(a, R.id.text_shop));
        assertEquals("关闭", text(a, R.id.return_permision));

        TestSupport.tap(a, R.id.table_base_text);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否删除该员工", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // button2 is the dialog's negative button, so cancelling must leave the screen open and
        // the count at four.
        dialog.findViewById(android.R.id.button2).performClick();
        TestSupport.settle();
        assertFalse(a.isFinishing());
        assertEquals(4, staffCount());

        TestSupport.tap(a, R.id.table_base_text);
        // button1 is the positive button; confirming deletes the seller, finishes with RESULT_OK
        // and drops the count to three.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        TestSupport.settle();
        assertEquals("员工已删除", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(3, staffCount());
    }

    @Test
    public void ownerAccountCannotBeDeleted() {
        // Id 1001 is the owner's record; even after confirming, the delete is refused with a
        // no-permission toast and nothing is removed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ParticularsTwoActivity.class).putExtra("id", "1001");
        ParticularsTwoActivity a = TestSupport.start(ParticularsTwoActivity.class, intent);
        TestSupport.tap(a, R.id.table_base_text);
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        TestSupport.settle();
        assertEquals("暂无权限", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertEquals(4, staffCount());
    }
}
