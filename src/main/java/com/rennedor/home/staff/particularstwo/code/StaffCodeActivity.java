/*
 * Shows one staff member's QR code and lets the user save it to the gallery. initView reads the
 * "sellerId" and "username" extras from the Intent, and initData passes that sellerId to the
 * presenter's getStaffCode, so initData sees a null id if it runs before initView. The presenter
 * answers through getStoreCodeUrl or getStoreCodeUrlError, which switch between the decoded code
 * image and the no-data panel. The save button first checks write-storage permission. Once
 * permission is granted, either at once or later in onRequestPermissionsResult, flSaveImage is
 * rendered onto a white bitmap and handed to ImgUtils.saveImageToGallery.
 */
package com.rennedor.home.staff.particularstwo.code;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.main.fragment.mine.code.StoreCodeBean;
import com.rennedor.main.fragment.mine.code.StoreCodeContract;
import com.rennedor.main.fragment.mine.code.StorePresenter;
import com.rennedor.utils.ImgUtils;

public class StaffCodeActivity extends BaseActivity implements StoreCodeContract.IView {
    @BindView(R.id.table_base_title)
    TextView tableBaseTitle;
    @BindView(R.id.iv_code_img)
    ImageView ivCodeImg;
    @BindView(R.id.fl_save_image)
    View flSaveImage;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.fr_nodata)
    LinearLayout frNodata;
    @BindView(R.id.tv_code_no)
    TextView tvCodeNo;
    @BindView(R.id.btn_save)
    TextView btnSave;
    @BindView(R.id.store_name)
    TextView storeName;

    /**
     * Built in createPresenter; all code loading goes through it, and its results come back
     * through the IView callbacks below.
     */
    StoreCodeContract.IPresenter mStoreCodePresenter;
    /**
     * Request code 102 ties the permission request in onClick to the result check in
     * onRequestPermissionsResult.
     */
    private final int WRITE_EXTERNAL_STORAGE = 102;
    /**
     * Set from the Intent in initView; if the extra is absent it stays null and is passed to the
     * presenter as null.
     */
    String sellerId;
    @Override
    protected void createPresenter() {
        mStoreCodePresenter = new StorePresenter(this);
    }

    @Override
    public void getStoreCodeUrl(StoreCodeBean storeCodeBean) {
        // A null bean shows the no-data panel; otherwise the bean's img_base string is turned into
        // a bitmap by ImgUtils.stringToBitmap and the panel is hidden.
        if (!isFinishing()) {
            if (storeCodeBean == null) {
                frNodata.setVisibility(View.VISIBLE);
            } else {
                ivCodeImg.setImageBitmap(ImgUtils.stringToBitmap(storeCodeBean.getImg_base()));

                frNodata.setVisibility(View.GONE);
            }
        }
        if (storeCodeBean != null) {
            ivCodeImg.setImageBitmap(ImgUtils.stringToBitmap(storeCodeBean.getImg_base()));
        }
    }

    @Override
    public void getStoreCodeUrlError(String errorMsg) {
        // The null check matters because the binding's unbind sets this field to null, and an
        // error callback arriving after that would otherwise throw.
        if (frNodata != null) {
            frNodata.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initData() {
        mStoreCodePresenter.getStaffCode(sellerId);
    }

    @Override
    public void initView() {
        ivNoData.setImageResource(R.drawable.ic_no_data_net);
        tvNoData.setText("暂无门店二维码信息");
        tableBaseTitle.setText(R.string.staff_code);
        sellerId = getIntent().getStringExtra("sellerId");
        String username = getIntent().getStringExtra("username");
        storeName.setText(username);
    }


    /**
     * Lays out first so the view has bounds, then measures it with exactly the given width and at
     * most the given height, then lays it out again at the measured size. For example, with width
     * 720 and height 2000 the view gets width 720 and any height up to 2000.
     */
    public void layoutView(View view, int width, int height) {
        view.layout(0, 0, width, height);
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);
        view.measure(measuredWidth, measuredHeight);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    @OnClick({R.id.table_base_title, R.id.table_imageview_back, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // Saving needs WRITE_EXTERNAL_STORAGE, so the granted state decides between saving
                // now and asking for permission.
                int i = ContextCompat.checkSelfPermission(StaffCodeActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (i != PackageManager.PERMISSION_GRANTED) {
                    // The rationale check is true after an earlier denial, and in that case the
                    // user is sent to this app's system settings page. When it is false, for
                    // example on the first request, the permission is requested directly.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(StaffCodeActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        Toast.makeText(this, "请同意读写权限！", Toast.LENGTH_LONG).show();
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    } else {
                        // The answer arrives in onRequestPermissionsResult under code 102.
                        ActivityCompat.requestPermissions(StaffCodeActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE);
                    }
                } else {
                    ImgUtils.saveImageToGallery(this, viewSaveToImage(flSaveImage));
                }
                break;
            case R.id.table_imageview_back:
                finish();
                break;

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes are ignored. An empty result array, meaning the request was
        // cancelled, is treated as a denial and shows the toast.
        if (requestCode == WRITE_EXTERNAL_STORAGE) {
            //如果grantResults数组为空，则表明本次授权请求被取消了
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //当用户同意授予权限时，要执行的操作
                ImgUtils.saveImageToGallery(this, viewSaveToImage(flSaveImage));
            } else {
                Toast.makeText(this, "请同意读写权限！", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Turns on the drawing cache with a white background, renders through viewConversionBitmap,
     * then destroys the cache. The returned bitmap is a new one drawn by a Canvas, so destroying
     * the cache does not affect it.
     */
    private Bitmap viewSaveToImage(View view) {
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.setDrawingCacheBackgroundColor(Color.WHITE);// 白色背景
        Bitmap bitmap = viewConversionBitmap(view);
        view.destroyDrawingCache();// 销毁缓存
        return bitmap;
    }

    @Override
    public void showLoading() {
        showLoadingDialog("数据加载中...");
    }

    public Bitmap viewConversionBitmap(View v) {
        // Uses the view's current laid-out size. Bitmap.createBitmap throws
        // IllegalArgumentException if the width or height is 0, so the view must already be laid
        // out.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        // Filling with white first makes transparent parts of the view come out white in the saved
        // image.
        c.drawColor(Color.WHITE);
        // save and restore bracket the draw so any canvas state changed by the view does not
        // outlast the call.
        c.save();
        v.draw(c);
        c.restore();
        return bitmap;
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id bound by the binding class, or binding fails at
        // startup.
        return R.layout.activity_store_code;
    }
}
