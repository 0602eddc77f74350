/*
 * Shows one message as a zoomable image. initData reads the "url" extra from the launching Intent
 * and loads it with Glide. The result is turned into a Bitmap and handed to a
 * SubsamplingScaleImageView. initView sets a fixed title, and the back button closes the screen
 * through onBackPressed.
 */
package com.rennedor.main.home.message;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.utils.BitmapUtil;

public class MessageActivity1 extends BaseActivity {

    @BindView(R.id.table_base_title)
    TextView mTvTitle;
    @BindView(R.id.iv_content)
    SubsamplingScaleImageView ivConetnt;

    @Override
    protected void createPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message1;
    }

    /**
     * The image view takes an ImageSource rather than a Drawable, so the load goes into a custom
     * target instead of straight into the view.
     */
    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        String url = extras.getString("url");

        RequestOptions options = new RequestOptions();
        options.error(R.color.color_69);
        options.placeholder(R.drawable.loading);
        Glide.with(this)
                .load(url)
                .apply(options)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // BitmapUtil converts the delivered Drawable; when it yields null, nothing
                        // is set and the view stays empty.
                        Bitmap bitmap = BitmapUtil.drawableToBitmap(resource);
                        if (bitmap != null) {
                            ivConetnt.setImage(ImageSource.bitmap(bitmap));
                        }
                    }
                });
        // Turns off quick scale, where a double tap followed by a drag zooms. It is set on the
        // view itself, so it holds whenever the image is delivered.
        ivConetnt.setQuickScaleEnabled(false);
    }

    @Override
    public void initView() {
        mTvTitle.setText("消息详情");
    }

    @OnClick(R.id.table_imageview_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.table_imageview_back) {
            onBackPressed();
        }
    }
}
