/*
 * Checks the device detail screen as the device list opens it: moving a device to another store,
 * and unbinding devices, each confirmed through an alert dialog. row opens the list, clicks a row
 * and starts the detail screen from the intent the list fired, so the screen carries exactly the
 * extras the list passes. confirm reads and accepts the latest dialog and then settles, so the
 * server call has finished before the asserts. devices reads code and store name from the server
 * to check the outcome.
 */
package com.rennedor.main.fragment.mine.equipment.equipmentdelete;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennedor.R;
import com.rennedor.TestSupport;
import com.rennedor.main.fragment.mine.bean.DeviceBean;
import com.rennedor.main.fragment.mine.equipment.EquipmentActivity;
import com.rennedor.main.fragment.mine.equipment.equipmentdelete.untying.UntyingActivity;
import com.rennedor.retrofitUtils.RetrofitFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EquipmentDelActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
        TestSupport.loginAs("13800000001");
    }

    /** Opens the device list and taps its row n: the detail screen as that row opens it. */
    private static EquipmentDelActivity row(int n) {
        EquipmentActivity list = TestSupport.start(EquipmentActivity.class);
        ((ViewGroup) list.findViewById(R.id.recycler_view)).getChildAt(n).performClick();
        // The list's click only records an intent; starting the detail screen from it gives the
        // screen the same extras the list sent.
        return TestSupport.start(EquipmentDelActivity.class, shadowOf(list).getNextStartedActivity());
    }

    /** Confirms the dialog the screen shows; returns its message. */
    private static String confirm() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String message = shadowOf(dialog).getMessage().toString();
        // Pressing the positive button starts the action; settle must run before the caller can
        // see its toast or the server change.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.settle();
        return message;
    }

    private static List<String> devices() {
        List<String> out = new ArrayList<>();
        for (DeviceBean d : RetrofitFactory.getInstance().getNewApi().getDeviceList("", 1, 50).blockingFirst().getData()) {
            out.add(d.getSn() + " " + d.getStoreName());
        }
        return out;
    }

    @Test
    public void movesAPosToAnotherStore() {
        EquipmentDelActivity detail = row(0);
        assertEquals("示例无线POS机", ((TextView) detail.findViewById(R.id.table_base_title)).getText().toString());
        // This row opens the store picker, whose result is supplied directly with store 102.
        TestSupport.tap(detail, R.id.relayout_select_shop2);
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("name", "解放路店").putExtra("store_id", "102"));
        // The title-bar text acts as the save button, and it raises a confirmation naming the
        // picked store instead of saving at once.
        TestSupport.tap(detail, R.id.table_base_text);
        assertEquals("修改使用门店后，设备将与原门店解绑，该设备将绑定到门店【解放路店】。", confirm());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        // Both devices now sit in the picked store: the speaker was already there, and the POS has
        // moved.
        assertEquals(asList("POS2024000001 解放路店", "SPK2024000002 解放路店"), devices());
    }

    @Test
    public void unbindsAPosAndAFaceDeviceThenGoesBackToTheList() {
        Map<String, String> bind = new HashMap<>();
        bind.put("store_id", "101");
        bind.put("value", "FACE0001");
        // Binds face device FACE0001 to store 101 first, so the list gains a face row at position
        // 1, after the POS.
        RetrofitFactory.getInstance().getHttpApi().requestAuthmachine(bind).blockingFirst();

        EquipmentDelActivity pos = row(0);
        TestSupport.tap(pos, R.id.btn_affirm);
        // Each device kind has its own unbind warning, and accepting it opens the untie result
        // screen.
        assertEquals("解绑后POS将无法扫码，确认要解除绑定吗", confirm());
        assertEquals(UntyingActivity.class.getName(), TestSupport.next(pos));

        EquipmentDelActivity face = row(1);
        assertEquals("示例聚合刷脸机", ((TextView) face.findViewById(R.id.table_base_title)).getText().toString());
        TestSupport.tap(face, R.id.btn_affirm);
        assertEquals("确认要解除绑定？解除绑定后，设备将不能收钱？", confirm());
        assertEquals(UntyingActivity.class.getName(), TestSupport.next(face));
        // After both unbinds, only the speaker remains on the server.
        assertEquals(asList("SPK2024000002 解放路店"), devices());

        UntyingActivity done = TestSupport.start(UntyingActivity.class);
        // The completion button of the result screen leads back to the device list.
        TestSupport.tap(done, R.id.bt_complete);
        assertEquals(EquipmentActivity.class.getName(), TestSupport.next(done));
    }
}
