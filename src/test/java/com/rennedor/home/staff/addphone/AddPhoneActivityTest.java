/*
 * Smoke test of the add-phone screen: with the owner logged in, it shows its title and the back
 * arrow finishes it.
 */
package com.rennedor.home.staff.addphone;

import android.widget.TextView;

import com.rennedor.R;
import com.rennedor.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AddPhoneActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
        TestSupport.loginAs("13800000001");
    }

    @Test
    public void showsItsTitleAndGoesBack() {
        AddPhoneActivity a = TestSupport.start(AddPhoneActivity.class);
        assertEquals("添加手机号", ((TextView) a.findViewById(R.id.table_base_title)).getText().toString());
        // The back arrow must finish the activity rather than open another one.
        TestSupport.tap(a, R.id.table_imageview_back);
        assertTrue(a.isFinishing());
    }
}
