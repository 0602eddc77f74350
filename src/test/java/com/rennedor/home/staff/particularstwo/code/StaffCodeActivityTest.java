/*
 * Checks the staff payment QR screen reached from a staff member's details page. The code image is
 * decoded with ZXing to confirm the link it carries, and saving the image is tested both with
 * storage permission and after that permission is refused. openFromDetails goes through the
 * details screen's button, so the code screen receives the intent the app builds.
 */
package com.rennedor.home.staff.particularstwo.code;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.rennedor.R;
import com.rennedor.TestSupport;
import com.rennedor.home.staff.particularstwo.ParticularsTwoActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StaffCodeActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
        TestSupport.loginAs("13800000001");
    }

    private static StaffCodeActivity openFromDetails() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ParticularsTwoActivity.class).putExtra("id", "1003");
        ParticularsTwoActivity details = TestSupport.start(ParticularsTwoActivity.class, intent);
        TestSupport.tap(details, R.id.staff_code);
        // Starts the code screen from the intent the details screen queued.
        return TestSupport.start(StaffCodeActivity.class, shadowOf(details).getNextStartedActivity());
    }

    @Test
    public void showsTheStaffQrCodeAndSavesIt() throws Exception {
        StaffCodeActivity a = openFromDetails();
        Bitmap qr = ((BitmapDrawable) ((ImageView) a.findViewById(R.id.iv_code_img)).getDrawable()).getBitmap();
        // The ImageView's bitmap is copied into an ARGB pixel array, the input RGBLuminanceSource
        // reads.
        int[] px = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px)))).getText();
        // Only the end of the link is checked, covering the path and the merchant, store and
        // seller ids, with 1003 being the id the details page was opened with; the decoded link is
        // passed as the failure message.
        assertTrue(link, link.endsWith("pay/collect?merchantId=88001&storeId=101&sellerId=1003"));
        // The fr_nodata view stays hidden once the code is shown.
        assertEquals(View.GONE, a.findViewById(R.id.fr_nodata).getVisibility());
        TestSupport.tap(a, R.id.btn_save);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savingAsksForStorageAndWarnsWhenRefused() {
        // The permission is denied before the screen starts, so save has to ask for it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StaffCodeActivity a = openFromDetails();
        TestSupport.tap(a, R.id.btn_save);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        // The permission result is delivered by hand with request code 102, and a denial must
        // produce the warning toast.
        a.onRequestPermissionsResult(102, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请同意读写权限！", ShadowToast.getTextOfLatestToast());
    }
}
