/*
 * Shows a store's QR code image and lets the user save it to the gallery. initView loads the
 * account and the arrow icons, and initData reads that account, so initView must run first. For
 * user type 1, ShopPresenter fetches the store list; onShowStoreList then picks a store id and
 * enables the store dropdown when more than one store is listed. Every other user type requests
 * the code for the account's own store directly. StorePresenter answers through getStoreCodeUrl or
 * getStoreCodeUrlError, which either set the image or show the empty panel. Saving renders
 * flSaveImage to a white-backed bitmap, after the storage permission has been checked.
 */
package com.rennedor.main.fragment.mine.code;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennedor.BaseApplication;
import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.dialog.SelectStorePop;
import com.rennedor.home.store.shop.ShopContract;
import com.rennedor.home.store.shop.ShopPresenter;
import com.rennedor.interfaceutils.InterfaceUtils;
import com.rennedor.login.login.bean.AccountInfo;
import com.rennedor.network.bean.StoreRecords;
import com.rennedor.utils.ImgUtils;
import com.rennedor.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店二维码
 */
public class StoreCodeActivity extends BaseActivity implements ShopContract.IView, StoreCodeContract.IView {
    @BindView(R.id.table_base_title)
    TextView tableBaseTitle;
    @BindView(R.id.iv_code_img)
    ImageView ivCodeImg;
    @BindView(R.id.store_name)
    TextView storeName;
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

    private SelectStorePop mSelectStorePop;
    /**
     * Arrow icons for the title. They get bounds in initView because setCompoundDrawables draws
     * nothing for a drawable without bounds.
     */
    private Drawable mDrawableDown;
    private Drawable mDrawableUp;
    /**
     * Set to true only when the loaded store list has more than one entry; it gates opening the
     * dropdown.
     */
    private boolean mIsClick;
    /**
     * Request code matched in onRequestPermissionsResult to tell this storage request apart from
     * others.
     */
    private final int WRITE_EXTERNAL_STORAGE = 102;
    AccountInfo mAccountInfo;
    ShopContract.IPresenter mShopPresenter;
    StoreCodeContract.IPresenter mStoreCodePresenter;
    private List<StoreRecords.StoreInfo> mStoreList = new ArrayList<>();
    private boolean mIsOnlyStore = true;
    /**
     * Id of the store whose code is shown. It comes from the account, from the first listed store,
     * or from a dropdown selection.
     */
    private String mStoreId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_code;
    }


    /**
     * Sets the drawing-cache options and destroys the cache afterwards. The returned bitmap itself
     * comes from viewConversionBitmap drawing the view onto a canvas.
     */
    private Bitmap viewSaveToImage(View v) {
        v.setDrawingCacheEnabled(true);
        v.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        v.setDrawingCacheBackgroundColor(Color.WHITE);
        Bitmap bitmap = viewConversionBitmap(v);
        // 释放资源
        v.destroyDrawingCache();
        return bitmap;
    }


    @Override
    protected void createPresenter() {
        mShopPresenter = new ShopPresenter(this);
        mStoreCodePresenter = new StorePresenter(this);
    }

    @Override
    public void getStoreCodeUrl(StoreCodeBean bean) {
        // A response can arrive while the activity is finishing; in that case no view is touched.
        if (!isFinishing()) {
            // A null bean shows the empty panel and leaves any earlier image in place.
            if (bean == null) {
                frNodata.setVisibility(View.VISIBLE);

            } else {
                ivCodeImg.setImageBitmap(ImgUtils.stringToBitmap(bean.getImg_base()));
                frNodata.setVisibility(View.GONE);
            }
        }


    }

    @Override
    public void getStoreCodeUrlError(String msg) {
        // Views become null after the binding is cleared, so this callback guards against that.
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
        // Only user type 1 goes through the store list; every other type uses the single store
        // recorded on the account.
        if (mAccountInfo.getUserType() == 1) {
            mShopPresenter.getStoreList();
        } else {

            tableBaseTitle.setText(mAccountInfo.getStoreName());
            mStoreId = mAccountInfo.getStoreId();
            mStoreCodePresenter.getStoreCode(mStoreId + "");
            storeName.setText(mAccountInfo.getStoreName());
        }

    }


    @Override
    public void initView() {
        ivNoData.setImageResource(R.drawable.ic_no_data_net);
        tvNoData.setText("暂无门店二维码信息");

        // Falls back to an empty AccountInfo, so the later getUserType and getStoreName calls have
        // an object to work on.
        mAccountInfo = BaseApplication.getAccountInfo();
        if (mAccountInfo == null) {
            mAccountInfo = new AccountInfo();
        }
        // Limits the title to about 10 ems wide so long store names do not push the arrow icon
        // off.
        tableBaseTitle.setMaxEms(10);
        mDrawableDown = ContextCompat.getDrawable(this, R.drawable.ic_store_down);
        mDrawableDown.setBounds(0, 0, mDrawableDown.getMinimumWidth(), mDrawableDown.getMinimumHeight());
        mDrawableUp = ContextCompat.getDrawable(this, R.drawable.ic_store_up);
        mDrawableUp.setBounds(0, 0, mDrawableUp.getMinimumWidth(), mDrawableUp.getMinimumHeight());


    }


    /**
     * Lays the view out at the given size so it can be drawn even if it is not on screen. Width is
     * fixed exactly, while height may shrink to what the content needs, then a second layout uses
     * the measured size. For example, with 600 and 2000 the width is 600 and the height is
     * whatever the content needs, at most 2000.
     */
    public void layoutView(View view, int width, int height) {    //width, height为要保存的长宽
        view.layout(0, 0, width, height);    //四个参数是控件的left，top，right，bottom位置坐标
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);
        view.measure(measuredWidth, measuredHeight);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open store dropdown; only when none is showing does it leave the
        // screen.
        if (mSelectStorePop != null && mSelectStorePop.isShowing()) {
            mSelectStorePop.dismiss();
        } else {
            super.onBackPressed();
        }
    }


    @OnClick({R.id.table_base_title, R.id.btn_save, R.id.table_imageview_back})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.table_base_title://切换门店
                // The dropdown is offered only to user type 1 with more than one store, that is,
                // when mIsClick is true.
                if (mAccountInfo.getUserType() != 1) {
                    break;
                }
                if (!mIsClick) {
                    break;
                }
                // A second tap on the title while the dropdown is open closes it, so the title
                // works as a toggle.
                if (mSelectStorePop != null && mSelectStorePop.isShowing()) {
                    mSelectStorePop.dismiss();
                    return;
                }

                // The popup and its listeners are built on the first open and reused afterwards.
                if (mSelectStorePop == null) {
                    mSelectStorePop = new SelectStorePop(this, mStoreList, new InterfaceUtils<StoreRecords.StoreInfo>() {
                        @Override
                        public void getData(StoreRecords.StoreInfo info) {

                            // A selection replaces the current store, updates both labels, resets
                            // the arrow and requests that store's code.
                            mStoreId = info.getId();
                            tableBaseTitle.setText(info.getName());
                            tableBaseTitle.setCompoundDrawables(null, null, mDrawableDown, null);
                            storeName.setText(info.getName());
                            mStoreCodePresenter.getStoreCode(mStoreId + "");
                        }
                    });

                    mSelectStorePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // However the popup closes, the arrow returns to pointing down.
                            tableBaseTitle.setCompoundDrawables(null, null, mDrawableDown, null);
                        }
                    });
                }
                // The arrow points up while the dropdown is open.
                tableBaseTitle.setCompoundDrawables(null, null, mDrawableUp, null);
                mSelectStorePop.showAsDropDown(view);

                break;
            case R.id.btn_save://保存


                // If permission is missing and a rationale is due (the user denied it before),
                // this toasts and opens the app's settings page; otherwise it asks the system.
                // With permission already granted it saves immediately.
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                    if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                        Toast.makeText(this, "请同意存储权限！", Toast.LENGTH_LONG).show();

                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package",
                                getPackageName(), null));
                        startActivity(intent);

                    } else {
                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                WRITE_EXTERNAL_STORAGE);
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
        if (requestCode == WRITE_EXTERNAL_STORAGE) {
            // An empty result array, as happens when the request is interrupted, is treated the
            // same as a denial.
            if (grantResults.length > 0 && grantResults[0]
                    == PackageManager.PERMISSION_GRANTED) {//用户同意权限,执行我们的操作
                ImgUtils.saveImageToGallery(this, viewSaveToImage(flSaveImage));
            } else {//用户拒绝权限
                Toast.makeText(this, "请同意存储权限！", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onShowStoreList(List<StoreRecords.StoreInfo> list) {
        // The list is stored as given, including null.
        mStoreList = list;
        // With more than one store the dropdown is enabled and the down arrow shown; with zero,
        // one or a null list both are removed.
        if (list != null && list.size() > 1) {
            mIsOnlyStore = false;
            mIsClick = true;
            tableBaseTitle.setCompoundDrawables(null, null, mDrawableDown, null);
            storeName.setText(mAccountInfo.getStoreName());
        } else {
            mIsOnlyStore = true;
            mIsClick = false;
            tableBaseTitle.setCompoundDrawables(null, null, null, null);

        }

        // When checkStoreId returns false for the account's store id, that id is used. Otherwise
        // the first listed store's id is used, and with an empty list mStoreId keeps its previous
        // value.
        if (!StringUtil.checkStoreId(mAccountInfo.getStoreId())) {
            mStoreId = mAccountInfo.getStoreId();

        } else {
            if (list != null && list.size() > 0) {
                mStoreId = list.get(0).getId();
            }
        }
        // The code is requested in every case, whichever branch chose the id.
        mStoreCodePresenter.getStoreCode(mStoreId + "");
        // Both labels show the account's store name, even when mStoreId came from the list.
        storeName.setText(mAccountInfo.getStoreName());
        tableBaseTitle.setText(mAccountInfo.getStoreName());
    }

    @Override
    public void showLoading() {
        showLoadingDialog("数据加载中...");
    }


    /**
     * The bitmap takes the view's current width and height, so the view must already be laid out;
     * a zero size makes createBitmap throw IllegalArgumentException. The canvas is filled with
     * white before drawing, so transparent areas are saved as white.
     */
    public Bitmap viewConversionBitmap(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        //背景要记得设置成白色
        canvas.save();
        v.draw(canvas);
        canvas.restore();
        return bitmap;
    }

}
