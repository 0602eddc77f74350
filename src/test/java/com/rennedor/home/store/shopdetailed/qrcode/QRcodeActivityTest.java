/*
 * Opens the store QR-code screen for store 102 as a logged-in user, reads the image URL handed to
 * Glide for the image view, downloads that image and decodes it with ZXing. It then checks that
 * the decoded text ends with the merchant and store query, taps the save button and expects the
 * success toast.
 */
package com.rennedor.home.store.shopdetailed.qrcode;

import android.content.Intent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.client.j2se.BufferedImageLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.rennedor.R;
import com.rennedor.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class QRcodeActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
    }

    @Test
    public void showsTheStoresCollectionQrCodeAndSavesIt() throws Exception {
        TestSupport.loginAs("13800000001");
        QRcodeActivity activity = TestSupport.start(QRcodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QRcodeActivity.class).putExtra("store_id", "102"));
        // The QR code is decoded from the image fetched at this URL, so the assertion checks what
        // the image actually encodes rather than how the URL looks.
        String url = (String) Glide.getModel((ImageView) activity.findViewById(R.id.imageView));
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new BufferedImageLuminanceSource(ImageIO.read(new URL(url)))))).getText();
        // The decoded text is also the assertion message, so a mismatch shows the full content;
        // only the suffix is pinned and whatever comes before it is not checked.
        assertTrue(text, text.endsWith("merchantId=88001&storeId=102"));

        TestSupport.tap(activity, R.id.btn_submit);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }
}
