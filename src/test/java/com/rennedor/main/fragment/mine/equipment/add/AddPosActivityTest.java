/*
 * Drives the add-device screen in its two modes against the test server, then reads the server's
 * device list to see what was stored. Each test begins with TestSupport.fresh and the same login.
 * The first test adds a scanned POS code, then a typed speaker code with a chosen store. The
 * second walks through the refusals in turn on one shared server, so the store closed part way
 * through stays closed for every later step. The final list check shows that none of the refused
 * attempts added a device.
 */
package com.rennedor.main.fragment.mine.equipment.add;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.TextView;

import com.king.zxing.CaptureHelper;
import com.rennedor.R;
import com.rennedor.TestSupport;
import com.rennedor.main.fragment.mine.bean.DeviceBean;
import com.rennedor.main.fragment.mine.equipment.scan.GeneralScanActivity;
import com.rennedor.retrofitUtils.RetrofitFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddPosActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
        TestSupport.loginAs("13800000001");
    }

    /**
     * The tag extra picks the mode: in these tests 1004 gives the POS screen with the camera
     * button, and 1005 gives the speaker screen with a typed code field.
     */
    private static AddPosActivity open(int tag) {
        return TestSupport.start(AddPosActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddPosActivity.class).putExtra("tag", tag));
    }

    /** The devices the server holds: "code kind store". */
    private static List<String> devices() {
        List<String> out = new ArrayList<>();
        // Asks for page 1 with up to 50 entries and an empty first filter, and blocks until the
        // reply arrives, so the list reflects every add that has already completed, in the
        // server's order.
        for (DeviceBean d : RetrofitFactory.getInstance().getNewApi().getDeviceList("", 1, 50).blockingFirst().getData()) {
            out.add(d.getSn() + " " + d.getDeviceTypeName() + " " + d.getStoreName());
        }
        return out;
    }

    @Test
    public void addsAPosFromTheCameraAndATypedCloudSpeaker() {
        AddPosActivity pos = open(1004);
        // The camera tap only starts the scanner. The scan screen is then run from that same
        // intent and fed a CODE_128 result, and its result code and intent are handed back to the
        // add screen as if the scanner had returned.
        TestSupport.tap(pos, R.id.img_camera);
        Intent toScan = shadowOf(pos).getNextStartedActivity();
        GeneralScanActivity scan = TestSupport.start(GeneralScanActivity.class, toScan);
        CaptureHelper.scan("POS2025000777", "CODE_128");
        shadowOf(pos).receiveResult(toScan, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        assertEquals("POS2025000777", ((TextView) pos.findViewById(R.id.tv_ma)).getText().toString());
        pos.findViewById(R.id.but_ok).performClick();
        // The add is asynchronous: right after the click no toast exists yet, and the success
        // toast appears only once settle has run.
        assertNull(ShadowToast.getTextOfLatestToast());
        TestSupport.settle();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        AddPosActivity speaker = open(1005);
        ((EditText) speaker.findViewById(R.id.et_ma2)).setText("SPK2025000888");
        TestSupport.tap(speaker, R.id.relayout_select_shop);
        // Hands the speaker screen a picker result carrying the name and store_id of store 102.
        shadowOf(speaker).receiveResult(shadowOf(speaker).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("name", "解放路店").putExtra("store_id", "102"));
        TestSupport.tap(speaker, R.id.but_ok);
        // The two seeded devices hold positions 0 and 1, so the new ones are read at 2 and 3. The
        // POS entry has a store even though none was picked on its screen.
        assertEquals(asList("POS2025000777 无线POS机 人民路店", "SPK2025000888 云音响 解放路店"), devices().subList(2, 4));
    }

    @Test
    public void refusesWithoutCodeStoreNetworkOrCameraAndABoundCode() {
        AddPosActivity add = open(1005);
        // With the code field empty, the add is refused with the code prompt.
        TestSupport.tap(add, R.id.but_ok);
        assertEquals("请添加设备唯一码", ShadowToast.getTextOfLatestToast());

        ((EditText) add.findViewById(R.id.et_ma2)).setText("SPK2024000002");
        // A code already bound to a store is refused with an alert dialog instead of a toast.
        TestSupport.tap(add, R.id.but_ok);
        assertEquals("设备正在使用不能解绑，请稍后再试！", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        Map<String, String> close = new HashMap<>();
        close.put("store_id", "101");
        close.put("status", "2");
        // A screen opened after store 101 is set to status 2 shows an empty hint and, unlike the
        // POS in the first test, asks for a store before adding.
        RetrofitFactory.getInstance().getHttpApi().requestShopDetailedState(close).blockingFirst();
        AddPosActivity noStore = open(1005);
        assertEquals("", ((TextView) noStore.findViewById(R.id.tvhint)).getText().toString());
        ((EditText) noStore.findViewById(R.id.et_ma2)).setText("SPK2025000888");
        TestSupport.tap(noStore, R.id.but_ok);
        assertEquals("请选择门店", ShadowToast.getTextOfLatestToast());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network makes the same tap fail with the busy-network message, which
        // now wins over the missing-store prompt.
        shadowOf(cm).setActiveNetworkInfo(null);
        TestSupport.tap(noStore, R.id.but_ok);
        assertEquals("添加失败，网络繁忙请稍后再试!", ShadowToast.getTextOfLatestToast());

        // With the camera permission denied, the button shows only the settings toast and starts
        // no scanner.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        AddPosActivity pos = open(1004);
        TestSupport.tap(pos, R.id.img_camera);
        assertEquals("该功能需要相机权限，请前往设置", ShadowToast.getTextOfLatestToast());
        assertNull(TestSupport.next(pos));
        // Every refusal above left the server list exactly as seeded.
        assertEquals(asList("POS2024000001 无线POS机 人民路店", "SPK2024000002 云音响 解放路店"), devices());
    }
}
