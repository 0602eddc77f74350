/*
 * Checks the feedback screen end to end. An empty description is refused, and a picture picked
 * through the photo sheet reaches the test server before any submit. A filled description then
 * submits and shows a thanks dialog whose button closes the screen. The upload is verified by
 * downloading the stored file and comparing it byte for byte with the PNG written into the cache.
 */
package com.rennedor.main.fragment.mine.feedback;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.widget.EditText;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.rennedor.R;
import com.rennedor.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
        TestSupport.loginAs("13800000002");
    }

    @Test
    public void sendsThePickedPictureAndThanksOnSubmit() throws Exception {
        FeedBackActivity activity = TestSupport.start(FeedBackActivity.class);
        TestSupport.tap(activity, R.id.bt_ok);
        assertEquals("请输入反馈的问题描述！", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // An 8 by 8 ARGB bitmap compressed as PNG gives a small, real image file for the
            // picker to return.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        TestSupport.tap(activity, R.id.img_png);
        ShadowDialog.getLatestDialog().findViewById(R.id.to_camera_tv).performClick();
        // The picker's next result is set after the camera option is tapped, and the upload is
        // checked only after settle.
        PictureSelector.setNextResult(Collections.singletonList(new LocalMedia(png.getPath())));
        TestSupport.settle();
        List<Map<String, Object>> feedback = TestSupport.server.feedback();
        // Exactly one picture is recorded, before the description is even submitted.
        assertEquals(1, feedback.size());
        // The stored url's first character is dropped so that the path joins onto app.url without
        // a doubled separator.
        String url = System.getProperty("app.url") + String.valueOf(feedback.get(0).get("url")).substring(1);
        byte[] served = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
        assertArrayEquals(Files.readAllBytes(png.toPath()), served);

        ((EditText) activity.findViewById(R.id.edtext)).setText("收款播报有延迟");
        TestSupport.tap(activity, R.id.bt_ok);
        AlertDialog thanks = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("感谢您的反馈，我们会认真检查并改进！", shadowOf(thanks).getMessage().toString());
        // The negative button of the thanks dialog is the one that closes the screen.
        thanks.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        TestSupport.settle();
        assertTrue(activity.isFinishing());
    }
}
