/*
 * Feeds scanned codes into the general scanner in its equipment mode and checks how each is
 * refused or acted on. code Base64-encodes UTF-8 text. faceCode builds the JSON a face device
 * shows, stamped with the current time in seconds minus a chosen age. With these, one test covers
 * an expired code, a non-JSON payload, a non-QR format, a plain URL, and finally a fresh unbind
 * code for a device bound to a store.
 */
package com.rennedor.main.fragment.mine.equipment.scan;

import android.content.Intent;

import com.king.zxing.CaptureHelper;
import com.rennedor.TestSupport;
import com.rennedor.main.fragment.mine.equipment.equipmentdelete.EquipmentDelActivity;
import com.rennedor.retrofitUtils.RetrofitFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GeneralScanActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
        TestSupport.loginAs("13800000001");
    }

    private static String code(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Example: an age of 180 puts the time field at now minus 180 seconds, which the scanner
     * rejects as timed out; an age of 0 stamps the current second.
     */
    private static String faceCode(long ageSeconds, String type) {
        return code("{\"time\":\"" + (System.currentTimeMillis() / 1000 - ageSeconds) + "\",\"type\":\"" + type
                + "\",\"serial\":\"FACE0001\",\"storeName\":\"人民路店\"}");
    }

    @Test
    public void refusesOldMalformedAndOtherCodesAndOpensTheUnbindOfAScannedFaceDevice() {
        GeneralScanActivity scan = TestSupport.start(GeneralScanActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GeneralScanActivity.class).putExtra("type", "EQUIPMENT_SCAN"));
        CaptureHelper.scan(faceCode(180, "bind"), "QR_CODE");
        TestSupport.settle();
        // The expired bind code gets an alert with the timeout message, not a toast.
        assertEquals("连接超时，请重新扫码登录刷脸设备!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        TestSupport.settle();

        CaptureHelper.scan(code("not json"), "QR_CODE");
        assertEquals("请扫描正确的二维码", ShadowToast.getTextOfLatestToast());
        // A non-QR format is refused with the login-code message, while QR payloads that are not
        // the expected JSON get the QR message. None of these refusals closes the scanner.
        CaptureHelper.scan("ABC123", "PDF_417");
        assertEquals("请扫描正确的登录码", ShadowToast.getTextOfLatestToast());
        CaptureHelper.scan("https://example.com/pay?id=1", "QR_CODE");
        assertEquals("请扫描正确的二维码", ShadowToast.getTextOfLatestToast());
        assertFalse(scan.isFinishing());

        Map<String, String> bind = new HashMap<>();
        bind.put("store_id", "101");
        bind.put("value", "FACE0001");
        RetrofitFactory.getInstance().getHttpApi().requestAuthmachine(bind).blockingFirst();
        // A fresh unbind code for the bound device opens its detail screen, with the device id and
        // kind name as extras; settle lets the lookup finish before the started intent is read.
        CaptureHelper.scan(faceCode(0, "unbind"), "QR_CODE");
        TestSupport.settle();
        Intent next = shadowOf(scan).getNextStartedActivity();
        assertEquals(EquipmentDelActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9003", next.getStringExtra("id"));
        assertEquals("示例聚合刷脸机", next.getStringExtra("type"));
    }
}
