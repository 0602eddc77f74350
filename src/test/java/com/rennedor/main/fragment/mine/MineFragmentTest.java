/*
 * A Robolectric test of the personal tab in MainActivity, logged in as the owner account. It
 * checks the account header, then taps each menu row in turn and checks which activity that row
 * starts. Last, it checks that the update row shows the update dialog.
 */
package com.rennedor.main.fragment.mine;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.rennedor.R;
import com.rennedor.TestSupport;
import com.rennedor.dialog.UpdateAppDialog;
import com.rennedor.home.store.StoreActivity;
import com.rennedor.main.fragment.mine.bank.BankInfoActivity;
import com.rennedor.main.fragment.mine.code.StoreCodeActivity;
import com.rennedor.main.fragment.mine.equipment.EquipmentActivity;
import com.rennedor.main.fragment.mine.feedback.FeedBackActivity;
import com.rennedor.main.fragment.mine.record.RecordActivity;
import com.rennedor.main.fragment.mine.voice.VoiceActivity;
import com.rennedor.main.home.MainActivity;
import com.rennedor.main.home.basictwo.BasicTwoActivity;
import com.rennedor.main.home.contract.ContractActivity;
import com.rennedor.main.home.setting.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.rennedor.TestSupport.text;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
        TestSupport.loginAs("13800000001");
    }

    @Test
    public void personalTabShowsTheAccountAndEachRowOpensItsScreen() {
        MainActivity main = TestSupport.start(MainActivity.class);
        TestSupport.tap(main, R.id.main_personal_btn);
        assertEquals("晨光便利店", text(main, R.id.tv_merchant_name));
        assertEquals("老板", text(main, R.id.tv_role));
        assertEquals("V1.0.0", text(main, R.id.tv_version));
        // On this tab the title bar's back image is invisible, which still takes up space, rather
        // than gone.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.table_imageview_back).getVisibility());

        // Each pair is a row view id and the activity it must start. The casts below depend on
        // this layout of the pairs.
        Object[][] rows = {
                {R.id.tv_setting, SettingActivity.class}, {R.id.layout_merchant, BasicTwoActivity.class},
                {R.id.layout_shop, StoreActivity.class}, {R.id.layout_equipment, EquipmentActivity.class},
                {R.id.rl_device, MyDeviceActivity.class}, {R.id.rl_code, StoreCodeActivity.class},
                {R.id.rl_bank, BankInfoActivity.class}, {R.id.layout_record, RecordActivity.class},
                {R.id.rl_voice, VoiceActivity.class}, {R.id.layout_sign, ContractActivity.class},
                {R.id.layout_feedback, FeedBackActivity.class}};
        for (Object[] row : rows) {
            TestSupport.tap(main, (Integer) row[0]);
            // TestSupport.next(main) is compared with the class name. Each tap's started activity
            // is read before the next tap, so the rows are checked one at a time.
            assertEquals(((Class<?>) row[1]).getName(), TestSupport.next(main));
        }

        // Clearing earlier dialogs ensures that getLatestDialog returns the dialog this tap
        // creates.
        ShadowDialog.reset();
        TestSupport.tap(main, R.id.layout_update);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UpdateAppDialog && dialog.isShowing());
    }

}
