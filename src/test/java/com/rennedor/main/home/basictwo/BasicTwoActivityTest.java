/*
 * Checks the basic info screen for an owner account and a staff account. The owner sees name and
 * shop, has no staff code entry, and can pick an avatar from the album. The avatar is uploaded to
 * the test server and ends up in BaseApplication's account info and on the server's account. The
 * upload is verified by downloading the icon URL and comparing its bytes with the PNG written into
 * the cache. Staff see their store and a staff code entry that opens the staff code screen, while
 * the merchant name row is hidden.
 */
package com.rennedor.main.home.basictwo;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.rennedor.BaseApplication;
import com.rennedor.R;
import com.rennedor.TestSupport;
import com.rennedor.home.staff.particularstwo.code.StaffCodeActivity;
import com.rennedor.retrofitUtils.RetrofitFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Collections;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.rennedor.TestSupport.text;

@RunWith(RobolectricTestRunner.class)
public class BasicTwoActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
    }

    @Test
    public void showsTheAccountAndUploadsAPickedAvatar() throws Exception {
        TestSupport.loginAs("13800000001");
        BasicTwoActivity activity = TestSupport.start(BasicTwoActivity.class);
        assertEquals("王老板", text(activity, R.id.text_name));
        assertEquals("晨光便利店", text(activity, R.id.text_userShop));
        assertEquals(View.GONE, activity.findViewById(R.id.staff_code).getVisibility());

        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "head.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        TestSupport.tap(activity, R.id.head_rl);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet's album option is used; the picker result is set after it, and the upload
        // completes by the end of settle.
        sheet.findViewById(R.id.to_album_tv).performClick();
        PictureSelector.setNextResult(Collections.singletonList(new LocalMedia(png.getPath())));
        TestSupport.settle();

        String icon = BaseApplication.getAccountInfo().getIcon();
        // The icon becomes a full URL under app.url's files path, and the server's account record
        // holds the same URL.
        assertTrue(icon, icon.startsWith(System.getProperty("app.url") + "files/"));
        assertEquals(icon, RetrofitFactory.getInstance().getNewApi().getAccountInfo().blockingFirst().getData().getIcon());
        byte[] served = new OkHttpClient().newCall(new Request.Builder().url(icon).build()).execute().body().bytes();
        assertArrayEquals(Files.readAllBytes(png.toPath()), served);
    }

    @Test
    public void staffSeeTheirStoreAndTheirStaffCode() {
        TestSupport.loginAs("13800000002");
        BasicTwoActivity activity = TestSupport.start(BasicTwoActivity.class);
        // Staff get a different label on the name row.
        assertEquals("姓名", text(activity, R.id.tv_user_name));
        assertEquals("人民路店", text(activity, R.id.text_store_name));
        assertEquals(View.GONE, activity.findViewById(R.id.rl_marchant_name).getVisibility());
        activity.findViewById(R.id.staff_code).performClick();
        assertEquals(StaffCodeActivity.class.getName(), TestSupport.next(activity));
    }
}
