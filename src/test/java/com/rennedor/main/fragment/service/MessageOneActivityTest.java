/*
 * Checks that the announcement screen picks its content by the tag extra, showing that
 * announcement's title in the bar and its text in the body, and that the back button closes it.
 */
package com.rennedor.main.fragment.service;

import android.content.Intent;
import android.widget.TextView;

import com.rennedor.R;
import com.rennedor.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MessageOneActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
    }

    @Test
    public void showsTheAnnouncementNamedByItsTag() {
        // The tag value names the announcement to show; title2 selects the one whose title and
        // body are asserted below.
        MessageOneActivity activity = TestSupport.start(MessageOneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MessageOneActivity.class).putExtra("tag", "title2"));
        assertEquals("示例支付上线啦", ((TextView) activity.findViewById(R.id.table_base_title)).getText().toString());
        assertEquals("示例支付上线啦！", ((TextView) activity.findViewById(R.id.tv)).getText().toString());
        TestSupport.tap(activity, R.id.table_imageview_back);
        assertTrue(activity.isFinishing());
    }
}
