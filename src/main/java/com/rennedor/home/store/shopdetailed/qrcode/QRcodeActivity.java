/*
 * Shows a store's QR code and lets the user save it as a picture. initData sends the store id from
 * the launching intent and the saved user id to the presenter, and the presenter's callback loads
 * the returned image into imageView. The submit button snapshots the whole relative layout into a
 * bitmap for the gallery. Because initData uses mPresenter, createPresenter must already have run.
 */
package com.rennedor.home.store.shopdetailed.qrcode;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.base.BaseBean;
import com.rennedor.home.store.shopdetailed.qrcode.bean.QRcodeBean;
import com.rennedor.utils.BitmapUtil;
import com.rennedor.utils.SpUtil;
import com.rennedor.utils.StringUtil;

public class QRcodeActivity extends BaseActivity implements QRcodeContract.IView {

    @BindView(R.id.table_imageview_back)
    ImageView tableImageviewBack;
    @BindView(R.id.table_base_title)
    TextView tableBaseTitle;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.relative)
    RelativeLayout relative;
    /**
     * Set in createPresenter; it answers through onQRcodeBean or onQRcodeError on this activity.
     */
    private QRcodeContract.IPresenter mPresenter;


    @Override
    public int getLayoutId() {
        return R.layout.qrcode_activity;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // getStringExtra gives null if the launcher left out store_id. The value still passes
        // through StringUtil.bulidingMoreStr before the request.
        String store_id = intent.getStringExtra("store_id");
        String userId = SpUtil.getSpString("userId");
        mPresenter.codeQR(userId, StringUtil.bulidingMoreStr(store_id));
    }

    @Override
    public void initView() {
        tableBaseTitle.setText("门店二维码");
    }

    @Override
    protected void createPresenter() {
        mPresenter = new QRcodePresenter(this);
    }

    @OnClick({R.id.table_imageview_back, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.table_imageview_back:
                onBackPressed();
                break;
            case R.id.btn_submit:
                // Captures relative rather than just imageView, so everything drawn inside that
                // layout lands in the saved picture.
                Bitmap bitmap = loadBitmapFromView(relative);
                if(bitmap != null){
                    BitmapUtil.saveImageToGallery(QRcodeActivity.this,bitmap);
                }


                break;
        }
    }


    /**
     * Draws v at its current laid-out size onto a new ARGB_8888 bitmap. v must already be measured
     * and laid out, so that getWidth and getHeight are nonzero.
     */
    private Bitmap loadBitmapFromView(View v) {
        int w = v.getWidth();
        int h = v.getHeight();


        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        /** 如果不设置canvas画布为白色，则生成透明 */

        v.draw(c);

        return bmp;

    }

    @Override
    public void onQRcodeBean(BaseBean<QRcodeBean> bean) {
        // Glide.with(this) ties the load to this activity's lifecycle, so the load stops if the
        // activity is destroyed first.
        Glide.with(this).load(bean.getData().getQr_code()).into(imageView);
    }

    @Override
    public void onQRcodeError(String errorMsg) {

    }
}
