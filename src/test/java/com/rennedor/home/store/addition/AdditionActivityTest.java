/*
 * Walks the add-store form end to end. Submit is tapped over and over, and each toast names the
 * first check still failing, so the order of the asserted messages pins the order of the form's
 * checks. Helpers fill text fields, pick a photo through the album dialog with a queued picker
 * result, and confirm time pickers. Another helper starts a child screen from the intent the form
 * launched and hands its result back. After a successful submit, both store-list endpoints are
 * read through RetrofitFactory to find the new store. A second account checks that the add request
 * is refused.
 */
package com.rennedor.home.store.addition;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.rennedor.R;
import com.rennedor.TestSupport;
import com.rennedor.base.BaseBean;
import com.rennedor.home.store.addition.manage.ManageActivity;
import com.rennedor.home.store.addition.site.SiteActivity;
import com.rennedor.home.store.bean.StoreBean;
import com.rennedor.retrofitUtils.RetrofitFactory;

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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.rennedor.TestSupport.text;

@RunWith(RobolectricTestRunner.class)
public class AdditionActivityTest {

    /**
     * Written before each test so every image slot receives the path of an existing file.
     */
    private File photo;

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
        photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
    }

    private static void submitSays(AdditionActivity activity, String toast) {
        TestSupport.tap(activity, R.id.btn_submit);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * The order matters. The slot tap opens the dialog, the album entry is clicked, and one result
     * is queued before settle(), which is when the pick is handled.
     */
    private void pick(Activity activity, int slot) {
        TestSupport.tap(activity, slot);
        ShadowDialog.getLatestDialog().findViewById(R.id.to_album_tv).performClick();
        PictureSelector.setNextResult(Collections.singletonList(new LocalMedia(photo.getPath())));
        TestSupport.settle();
    }

    /**
     * Works on the latest dialog, so the time picker must already be open. button1 is the positive
     * button.
     */
    private static void pickTime(String time) {
        Dialog picker = ShadowDialog.getLatestDialog();
        ((EditText) picker.findViewById(android.R.id.edit)).setText(time);
        picker.findViewById(android.R.id.button1).performClick();
        TestSupport.settle();
    }

    /** Runs the screen the activity started, as the phone would. */
    private static <T extends Activity> T opened(Activity from, Class<T> cls) {
        // Fails at once if the form started a different screen than expected. The target is then
        // started with that same intent, so its extras reach it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return TestSupport.start(cls, intent);
    }

    private static void handBack(Activity to, Activity done) {
        // Delivers the child screen's result code and intent to the form as an activity result,
        // keyed by the intent the child was started with. settle() lets the form update before the
        // next assertion.
        shadowOf(to).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        TestSupport.settle();
    }

    @Test
    public void ownerAddsAStoreOnceEveryCheckPassesInOrderAndItIsInEveryStoreList() {
        TestSupport.loginAs("13800000001");
        AdditionActivity activity = TestSupport.start(AdditionActivity.class);
        submitSays(activity, "请输入门店名");
        type(activity, R.id.addition_mendian_two, "春熙路店");
        submitSays(activity, "请输入门店类目");
        TestSupport.tap(activity, R.id.btn_shop_category);
        ListView categories = ShadowDialog.getLatestDialog().findViewById(R.id.lv_address);
        // The first click on row 0 opens its subcategories and the second picks the first of them,
        // which gives the parent/child label. This pick is later saved as cate 11.
        categories.performItemClick(null, 0, 0);
        categories.performItemClick(null, 0, 0);
        assertEquals("餐饮美食/快餐小吃", text(activity, R.id.text_category));
        submitSays(activity, "请选择门店logo");
        pick(activity, R.id.btn_image_pai);
        submitSays(activity, "请选择经营资料");

        TestSupport.tap(activity, R.id.btn_data_layout);
        // The business-data screen returns a result only after its picture, licence number and
        // licence name pass. That result marks the row as filled.
        ManageActivity manage = opened(activity, ManageActivity.class);
        pick(manage, R.id.btn_photograph);
        type(manage, R.id.ed_license, "91510100MA6C000001");
        type(manage, R.id.ed_license_name, "成都春熙餐饮");
        TestSupport.tap(manage, R.id.btn_save);
        handBack(activity, manage);
        assertEquals("已填写", text(activity, R.id.text_select));

        submitSays(activity, "请选择营业时间");
        TestSupport.tap(activity, R.id.btn_data_one);
        // Picking the start time alone is not enough. It prompts for the end time, and submit
        // still reports the hours missing until the second pick is made.
        pickTime("09:00");
        assertEquals("请选择结束时间", ShadowToast.getTextOfLatestToast());
        submitSays(activity, "请选择营业时间");
        pickTime("21:30");
        submitSays(activity, "请输入手机号");
        // A five-digit number fails the format check, which has its own message, distinct from the
        // empty-field message.
        type(activity, R.id.text_phone, "12345");
        submitSays(activity, "请输入正确手机号");
        type(activity, R.id.text_phone, "13912345678");
        submitSays(activity, "请输入门店门头照");
        pick(activity, R.id.particulars_head_one);
        submitSays(activity, "请输入收银台照片");
        pick(activity, R.id.image_cashier);
        submitSays(activity, "请输入店内环境照片");
        pick(activity, R.id.image_nei_one);
        submitSays(activity, "请选择门店地址");

        RegeocodeAddress address = new RegeocodeAddress();
        address.setProvince("四川省");
        address.setCity("成都市");
        address.setDistrict("锦江区");
        address.setFormatAddress("四川省成都市锦江区春熙路1号");
        // The reverse-geocode answer is set before the site screen opens, so the address handed
        // back, and later saved, is this format address.
        GeocodeSearch.setRegeocodeAnswer(address, 1000);
        TestSupport.tap(activity, R.id.btn_site);
        SiteActivity site = opened(activity, SiteActivity.class);
        TestSupport.tap(site, R.id.table_base_text);
        handBack(activity, site);

        submitSays(activity, "添加成功");
        assertTrue(activity.isFinishing());
        // The two stores present from the start hold indexes 0 and 1, so the new store is expected
        // at index 2. The hours are saved as start and end joined by a dash.
        List<StoreBean> stores = RetrofitFactory.getInstance().getHttpApi().requestStore(new HashMap<>()).blockingFirst().getData();
        StoreBean added = stores.get(2);
        assertEquals("春熙路店", added.getName());
        assertEquals(0, added.getBusiness());
        assertEquals("11", added.getCate());
        assertEquals("09:00-21:30", added.getOpening_hours());
        assertEquals("WiFi,停车位,外卖", added.getServertitle());
        assertEquals("四川省成都市锦江区春熙路1号", added.getAddress());
        assertEquals("91510100MA6C000001", added.getBusiness_number());
        assertEquals("春熙路店", RetrofitFactory.getInstance().getNewApi().getStoreList().blockingFirst()
                .getData().getStoreList().get(2).getName());
    }

    @Test
    public void aCategoryWithoutSubcategoriesIsPickedAtOnce() {
        TestSupport.loginAs("13800000001");
        AdditionActivity activity = TestSupport.start(AdditionActivity.class);
        TestSupport.tap(activity, R.id.btn_shop_category);
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_address)).performItemClick(null, 2, 2);
        assertEquals("生活服务", text(activity, R.id.text_category));
    }

    @Test
    public void onlyTheOwnerMayAddAStore() {
        TestSupport.loginAs("13800000002");
        // The form is posted straight to the API, skipping the screen's own checks, so only the
        // account's permission decides the answer.
        Map<String, String> form = new HashMap<>();
        form.put("name", "春熙路店");
        form.put("mobile", "13912345678");
        form.put("cate", "11");
        form.put("start_time", "09:00");
        form.put("end_time", "21:30");
        BaseBean answer = RetrofitFactory.getInstance().getHttpApi().requestAddition(form).blockingFirst();
        assertEquals("暂无权限", answer.getMsg());
        // Back on the first account, the store count is still two, so the refused request added
        // nothing.
        TestSupport.loginAs("13800000001");
        assertEquals(2, RetrofitFactory.getInstance().getHttpApi().requestStore(new HashMap<>()).blockingFirst().getData().size());
    }
}
