/*
 * Implements the feedback presenter. It forwards the image tap to the view and launches
 * PictureSelector for camera or album, using request codes that the activity matches in
 * onActivityResult. codeFile uploads the chosen image as a multipart part and hands the response
 * to onFileSucceed; codeSetting posts the returned URL. Both requests are composed with RxUtil.io
 * and bound to the lifecycle provider from BasePresenter.
 */
package com.rennedor.main.fragment.mine.feedback;

import com.rennedor.base.BaseActivity;
import com.rennedor.base.BasePresenter;
import com.rennedor.network.ResponseData;
import com.rennedor.retrofitUtils.RetrofitFactory;
import com.rennedor.utils.RxUtil;
import com.rennedor.utils.GlideCacheEngine;
import com.rennedor.utils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedBackPresenter extends BasePresenter<FeedBackContract.IView> implements FeedBackContract.IPresenter {
    /**
     * Request codes given to forResult; FeedBackActivity.onActivityResult recognises the picker
     * result by these values.
     */
    public static final int REQUEST_CAMERA = 101;
    public static final int REQUEST_ABLUM = 102;

    public FeedBackPresenter(FeedBackContract.IView iView) {
        super(iView);
    }



    @Override
    public void modfiyHeadView() {
        view.showModifyHeadView();
    }

    @Override
    public void toCamera(BaseActivity mContext) {
        // Opens image capture with cropping off; the result returns to the activity's
        // onActivityResult under REQUEST_CAMERA.
        PictureSelector.create(mContext)
                .openCamera(PictureMimeType.ofImage())
                .enableCrop(false)//设置裁剪
                .forResult(REQUEST_CAMERA);
    }

    @Override
    public void toPickAlbum(BaseActivity mContext) {
        // Single-selection mode is why the activity reads only item 0 of the result; Glide engines
        // load the gallery thumbnails and previews.
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                .enableCrop(false)//设置裁剪
                .previewImage(true)//预览图片
                .showCropFrame(true)//是否显示裁剪框
                .selectionMode(PictureConfig.SINGLE)//设置选择模式
                .withAspectRatio(16,9)//设置裁剪比例
                .forResult(REQUEST_ABLUM);
    }

    @Override
    public void codeSetting(String url) {
        // Sends the URL in a one-entry map under the key url.
        Map<String, String> map = new HashMap<>();
        map.put("url", url);
        RetrofitFactory.getInstance().getHttpApi().requestSetting(map)
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(view::onSettingBean, e -> view.onSettingError(e.getMessage()));
    }

    @Override
    public void codeFile(File file) {
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        // Failures go to ResponseData::e and not to the view, so the activity gets no callback
        // when the upload fails.
        RetrofitFactory.getInstance().getHttpApi().requestFile(new HashMap<>(), part)
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(view::onFileSucceed, ResponseData::e);
    }
}
