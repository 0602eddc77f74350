/*
 * Tests the business-licence screen in three modes: licence details, a validity date range, and a
 * proof letter. setUp logs in, writes a small image file and starts the screen fresh for each
 * test. Helpers tap and assert the resulting toast, fill text fields, pick that image through the
 * album dialog, and confirm a date picker. A valid save sets RESULT_OK and returns the entered
 * values plus an image URL beginning with /files/.
 */
package com.rennedor.home.store.addition.manage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.rennedor.R;
import com.rennedor.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ManageActivityTest {

    private File photo;
    private ManageActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
        TestSupport.loginAs("13800000001");
        photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "licence.png");
        // The file must exist before any pick, because each pick hands its path to the picker.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        activity = TestSupport.start(ManageActivity.class);
    }

    private void tapSays(int id, String toast) {
        TestSupport.tap(activity, id);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Same order as in the add-store test: tap the slot, choose the album, queue one picked file,
     * then settle.
     */
    private void pick(int slot) {
        TestSupport.tap(activity, slot);
        ShadowDialog.getLatestDialog().findViewById(R.id.to_album_tv).performClick();
        PictureSelector.setNextResult(Collections.singletonList(new LocalMedia(photo.getPath())));
        TestSupport.settle();
    }

    private static void pickDate(String date) {
        Dialog picker = ShadowDialog.getLatestDialog();
        ((EditText) picker.findViewById(android.R.id.edit)).setText(date);
        picker.findViewById(android.R.id.button1).performClick();
        TestSupport.settle();
    }

    @Test
    public void licenceNeedsItsPictureANumberOfEighteenAndANameOfFive() {
        tapSays(R.id.btn_save, "经营执照图片不能为空");
        pick(R.id.btn_photograph);
        tapSays(R.id.btn_save, "请输入营业执照号");
        // Seventeen characters fail the format check, while the eighteen-character value below
        // passes.
        type(R.id.ed_license, "91510100MA6C00000");
        tapSays(R.id.btn_save, "请正确输入营业执照号");
        type(R.id.ed_license, "91510100MA6C000001");
        tapSays(R.id.btn_save, "请输入营业执照名称");
        // A four-character name is refused and the five-character one below is accepted.
        type(R.id.ed_license_name, "成都春熙");
        tapSays(R.id.btn_save, "营业执照名称必须超过5个字");
        type(R.id.ed_license_name, "成都春熙餐");
        TestSupport.tap(activity, R.id.btn_save);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("91510100MA6C000001", result.getStringExtra("license"));
        assertEquals("成都春熙餐", result.getStringExtra("name"));
        // seve tells the two save paths apart: 1 for the licence form here and 2 for the proof
        // letter.
        assertEquals("1", result.getStringExtra("seve"));
        assertTrue(result.getStringExtra("url3").startsWith("/files/"));
    }

    @Test
    public void validityDatesMustStartFirstAndEndLater() {
        // The finish date cannot be picked until a start date exists.
        tapSays(R.id.time_finish, "请先选择开始时间");
        TestSupport.tap(activity, R.id.manage_radio_time);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.time_select).getVisibility());
        TestSupport.tap(activity, R.id.time_begin);
        pickDate("2025-06-01");
        // The same day for start and end is refused, so the end must be later. The picker is still
        // the latest dialog, and the second pick is accepted.
        TestSupport.tap(activity, R.id.time_finish);
        pickDate("2025-06-01");
        assertEquals("开始时间不能大于结束时间，请重新选择", ShadowToast.getTextOfLatestToast());
        pickDate("2027-06-01");
        assertEquals("2025-06-01", ((TextView) activity.findViewById(R.id.time_begin)).getText().toString());
        assertEquals("2027-06-01", ((TextView) activity.findViewById(R.id.time_finish)).getText().toString());
    }

    @Test
    public void proofLetterNeedsItsPicture() {
        // Switching to the proof letter shows the included form and hides the licence title.
        TestSupport.tap(activity, R.id.manage_radio_two);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.include).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.manage_title).getVisibility());
        tapSays(R.id.btn_prove_save, "证明函图片不能为空");
        pick(R.id.image_pai_one);
        TestSupport.tap(activity, R.id.btn_prove_save);
        Intent result = shadowOf(activity).getResultIntent();
        assertTrue(result.getStringExtra("url1").startsWith("/files/"));
        assertEquals("2", result.getStringExtra("seve"));
    }
}
