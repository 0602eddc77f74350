/*
 * Starts the edit-store-info screen, checks the title in its header bar, and checks that tapping
 * the back icon leaves the activity finishing.
 */
package com.rennedor.home.store.particulars;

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
public class ParticularsActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
    }

    @Test
    public void showsItsTitleAndGoesBack() {
        ParticularsActivity activity = TestSupport.start(ParticularsActivity.class);
        assertEquals("修改门店信息", ((TextView) activity.findViewById(R.id.table_base_title)).getText().toString());
        TestSupport.tap(activity, R.id.table_imageview_back);
        assertTrue(activity.isFinishing());
    }
}
