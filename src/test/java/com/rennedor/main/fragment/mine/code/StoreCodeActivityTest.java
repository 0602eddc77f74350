/*
 * Robolectric tests for the store payment-code screen. The screen shows a 360 px code image for
 * the current store. The owner can switch stores from a popup opened from the title, and can save
 * the image. A staff account is fixed to its own store and gets no popup. When storage permission
 * is denied, saving ends with a toast asking for it.
 */
package com.rennedor.main.fragment.mine.code;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.rennedor.R;
import com.rennedor.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static com.rennedor.TestSupport.text;

@RunWith(RobolectricTestRunner.class)
public class StoreCodeActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
    }

    /**
     * This assumes the image view holds a BitmapDrawable, and returns the bitmap's width in
     * pixels.
     */
    private static int codeWidth(StoreCodeActivity activity) {
        return ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.iv_code_img)).getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void ownerSwitchesTheStoreAndSavesItsCode() {
        TestSupport.loginAs("13800000001");
        StoreCodeActivity activity = TestSupport.start(StoreCodeActivity.class);
        assertEquals(360, codeWidth(activity));
        // The no-data layout is hidden, so a code was loaded.
        assertEquals(View.GONE, activity.findViewById(R.id.fr_nodata).getVisibility());

        TestSupport.tap(activity, R.id.table_base_title);
        PopupWindow stores = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ViewGroup) stores.getContentView().findViewById(R.id.recycler_view)).getChildAt(1).performClick();
        TestSupport.settle();
        assertEquals("解放路店", text(activity, R.id.table_base_title));
        assertEquals("解放路店", text(activity, R.id.store_name));
        assertEquals(360, codeWidth(activity));

        TestSupport.tap(activity, R.id.btn_save);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void staffGetTheirOwnStoresCodeAndRefusedStorageIsTold() {
        // The staff account opens directly on its own store.
        TestSupport.loginAs("13800000004");
        StoreCodeActivity activity = TestSupport.start(StoreCodeActivity.class);
        assertEquals("解放路店", text(activity, R.id.table_base_title));
        assertEquals(360, codeWidth(activity));
        TestSupport.tap(activity, R.id.table_base_title);
        // The title tap opens no popup for this account.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestSupport.tap(activity, R.id.btn_save);
        // The permission result is delivered by calling the callback directly, with request code
        // 102 and a denial, which must produce the toast below.
        activity.onRequestPermissionsResult(102, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请同意存储权限！", ShadowToast.getTextOfLatestToast());
    }
}
