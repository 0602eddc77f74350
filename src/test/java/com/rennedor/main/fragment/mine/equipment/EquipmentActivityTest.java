/*
 * A Robolectric test of the device list and of adding a device from a scanned QR code. The rows
 * helper turns each list row into "type store name". The add path goes through several screens: a
 * dialog option starts the scan screen, the scan result goes back to the list, and the list starts
 * AddPosActivity with the serial read from the code. A refresh after the add must show the new
 * device.
 */
package com.rennedor.main.fragment.mine.equipment;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.king.zxing.CaptureHelper;
import com.rennedor.R;
import com.rennedor.TestSupport;
import com.rennedor.main.fragment.mine.equipment.add.AddPosActivity;
import com.rennedor.main.fragment.mine.equipment.scan.GeneralScanActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EquipmentActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
    }

    /**
     * Children without tv_type are skipped, so only device rows are collected.
     */
    private static List<String> rows(EquipmentActivity activity) {
        ViewGroup list = activity.findViewById(R.id.recycler_view);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView type = list.getChildAt(i).findViewById(R.id.tv_type);
            TextView store = list.getChildAt(i).findViewById(R.id.tv_store);
            TextView name = list.getChildAt(i).findViewById(R.id.tv_devicename);
            if (type != null) out.add(type.getText() + " " + store.getText() + " " + name.getText());
        }
        return out;
    }

    @Test
    public void listsTheDevicesAndAddsAFaceDeviceFromItsQrCode() {
        TestSupport.loginAs("13800000001");
        EquipmentActivity list = TestSupport.start(EquipmentActivity.class);
        assertEquals(asList("示例无线POS机 人民路店 POS2024000001", "示例云音响 解放路店 SPK2024000002"), rows(list));

        TestSupport.tap(list, R.id.btn_affirm);
        // The third option in the add dialog starts the scan screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.llayout_three).performClick();
        Intent toScan = shadowOf(list).getNextStartedActivity();
        GeneralScanActivity scan = TestSupport.start(GeneralScanActivity.class, toScan);
        // The payload is JSON with the current time in epoch seconds, the bind type and the
        // serial, Base64-encoded from UTF-8 bytes and passed in as a QR_CODE scan.
        String json = "{\"time\":\"" + System.currentTimeMillis() / 1000 + "\",\"type\":\"bind\",\"serial\":\"FACE0001\"}";
        CaptureHelper.scan(Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8)), "QR_CODE");
        // The scan screen's result code and intent are handed back to the list. The list then
        // starts AddPosActivity, read on the next line.
        shadowOf(list).receiveResult(toScan, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());

        AddPosActivity add = TestSupport.start(AddPosActivity.class, shadowOf(list).getNextStartedActivity());
        assertEquals("FACE0001", ((TextView) add.findViewById(R.id.tv_ma)).getText().toString());
        // The serial comes from the code, and the store hint defaults to the owner's first store.
        assertEquals("人民路店", ((TextView) add.findViewById(R.id.tvhint)).getText().toString());
        TestSupport.tap(add, R.id.but_ok);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());

        ((SmartRefreshLayout) list.findViewById(R.id.smart_layout)).autoRefresh();
        TestSupport.settle();
        // The list is refreshed to load the new device. It appears third, after the two seeded
        // devices, with the type name for a face device.
        assertEquals("示例聚合刷脸机 人民路店 FACE0001", rows(list).get(2));
    }
}
