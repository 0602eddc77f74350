/*
 * Checks the store introduction editor. A warning toast appears once the text reaches twenty
 * characters, and confirming returns the text as the activity result.
 */
package com.rennedor.home.store.addition.introduce;

import android.app.Activity;
import android.widget.EditText;

import com.rennedor.R;
import com.rennedor.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IntroduceActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
    }

    @Test
    public void warnsFromTwentyCharactersAndSavesTheText() {
        IntroduceActivity activity = TestSupport.start(IntroduceActivity.class);
        EditText content = activity.findViewById(R.id.edtContent);
        // Nineteen characters raise no toast and the twentieth raises the warning. The
        // twenty-character text is still kept and returned under content.
        content.setText("一二三四五六七八九十一二三四五六七八九");
        assertNull(ShadowToast.getTextOfLatestToast());
        content.setText("一二三四五六七八九十一二三四五六七八九十");
        assertEquals("输入字数不能超过20字", ShadowToast.getTextOfLatestToast());

        TestSupport.tap(activity, R.id.table_base_text);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("一二三四五六七八九十一二三四五六七八九十", shadowOf(activity).getResultIntent().getStringExtra("content"));
    }
}
