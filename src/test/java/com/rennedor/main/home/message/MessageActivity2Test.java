/*
 * Starts the message-detail screen, checks its title text, and checks that tapping the back image
 * finishes the activity.
 */
package com.rennedor.main.home.message;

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
public class MessageActivity2Test {

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
    }

    @Test
    public void showsTheDetailTitleAndGoesBack() {
        MessageActivity2 activity = TestSupport.start(MessageActivity2.class);
        assertEquals("消息详情", ((TextView) activity.findViewById(R.id.table_base_title)).getText().toString());
        // Checking isFinishing, not a started intent, shows that back closes the screen.
        TestSupport.tap(activity, R.id.table_imageview_back);
        assertTrue(activity.isFinishing());
    }
}
