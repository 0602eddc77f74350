/*
 * Drives avatar changes on the settings screen. The view is asked to show its picture chooser. The
 * camera and gallery methods then start a single-image picker whose result comes back to the
 * activity under REQUEST_CAMERA or REQUEST_ABLUM. uploadIcon posts a picked file to the upload
 * endpoint and hands the parsed UploadInfo to the view. updateAvatar is a separate call that saves
 * an image url on the server. Both network calls run through RxUtil.io() and are bound to the
 * presenter's lifecycle provider, and each failure reaches the view as onProcessFailed.
 */
package com.rennedor.main.home.setting;

import com.rennedor.base.BaseActivity;
import com.rennedor.base.BaseBean;
import com.rennedor.base.BasePresenter;
import com.rennedor.base.BaseUrl;
import com.rennedor.network.ResponseData;
import com.rennedor.network.bean.UploadInfo;
import com.rennedor.utils.GlideEngine;
import com.rennedor.utils.RxUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.xxxifan.ktlib.Uploader;

import okhttp3.HttpUrl;

import java.io.File;

public class SettingPresenter extends BasePresenter<SettingContract.IView> implements SettingContract.IPresenter {

  public SettingPresenter(SettingContract.IView view) {
    super(view);
  }


  @Override
  public void modfiyHeadView() {
    view.showModifyHeadView();
  }



  /**
   * Request codes that the activity's result handler must compare against to tell a camera capture
   * from an album pick.
   */
  public static final int REQUEST_CAMERA = 101;
  public static final int REQUEST_ABLUM = 102;
  @Override
  public void toCamera(BaseActivity activity) {

    PictureSelector.create(activity)
        .openCamera(PictureMimeType.ofImage())                 // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
        .enableCrop(false)                     // 是否裁剪图片
        .compress(true)                       // 是否压缩
        .compressQuality(20)                  // 图片压缩质量,0-100
        .previewImage(true)                  // 图片是否预览放大
        .showCropFrame(true)               // 是否显示裁剪框
        .selectionMode(1)                   // 单选
        .withAspectRatio(16, 9)               // 裁剪比例
        .forResult(REQUEST_CAMERA);
  }

  @Override
  public void toPickAlbum(BaseActivity activity) {

    PictureSelector.create(activity)
        .openGallery(PictureMimeType.ofImage())         // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
        .loadImageEngine(GlideEngine.createGlideEngine())
        .enableCrop(false)                     // 是否裁剪图片
        .compress(true)                       // 是否压缩
        .compressQuality(20)                  // 图片压缩质量,0-100
        .previewImage(true)                  // 图片是否预览放大
        .showCropFrame(true)               // 是否显示裁剪框
        .selectionMode(1)                   // 单选
        .withAspectRatio(16, 9)               // 裁剪比例
        .forResult(REQUEST_ABLUM);
  }

  @Override
  public void updateAvatar(String url,String url1) {
    // Only the first argument is sent to the api; the second, url1, is what the view receives on
    // success.
    getApi().updateIcon(url)
        .map(new ResponseData<>())
        .compose(RxUtil.io())
        .compose(provider.bindToLifecycle())
        .subscribe(result -> view.onUpdateSuccess(url1), e -> {
          view.onProcessFailed();
          ResponseData.e(e);
        });

  }

  @Override
  public void uploadIcon(File file) {

    // The endpoint is built by plain concatenation, so the app base url must end with a slash;
    // HttpUrl.get throws at once if the result is not a valid url.
    new Uploader(HttpUrl.get(BaseUrl.getAppUrl() + "api/merchant/open/upload")).upload(file)
        .map(response -> {
          // Throwing here sends an empty response down the error path below instead of producing a
          // null result.
          if(response.body() == null) throw new RuntimeException("body is null");
          BaseBean<UploadInfo> result = new Gson().fromJson(response.body().string(), new TypeToken<BaseBean<UploadInfo>>(){}.getType());
          return result;
        })
    .compose(RxUtil.io())
        .compose(provider.bindToLifecycle())
        .subscribe(baseBean -> {
          // A response counts as success only when the server flags it ok and data is present.
          if(baseBean.isOk() && baseBean.data != null) {
            view.onFileSucceed(baseBean.data);

          }
          else {
            view.onProcessFailed();
          }
        }, e -> {
          view.onProcessFailed();
          ResponseData.e(e);
        });



  }
}
