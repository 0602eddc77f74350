/*
 * Presenter for the manage screen that starts image capture or selection and uploads the picked
 * file. The camera and album pickers return their results to the activity's onActivityResult under
 * REQUEST_CAMERA or REQUEST_ABLUM, and the activity is then expected to pass the file to codeFile.
 * codeFile sends it as a multipart upload and hands the response to view.onFileSucceed, using the
 * view and provider fields from the base presenter.
 */
package com.rennedor.home.store.addition.manage;

import com.rennedor.base.BaseActivity;
import com.rennedor.base.BasePresenter;
import com.rennedor.network.ResponseData;
import com.rennedor.retrofitUtils.RetrofitFactory;
import com.rennedor.utils.RxUtil;
import com.rennedor.utils.GlideCacheEngine;
import com.rennedor.utils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ManagePresenter extends BasePresenter<ManageContract.IView> implements ManageContract.IPresenter {
  /**
   * Request codes the activity compares in onActivityResult to tell a camera shot from an album
   * pick.
   */
  public static final int REQUEST_CAMERA = 101;  //拍照
  public static final int REQUEST_ABLUM = 102;   //相册


  public ManagePresenter(ManageContract.IView view) {
    super(view);
  }

  @Override
  public void modfiyHeadView() {
    view.showModifyHeadView();
  }

  @Override
  public void toCamera(BaseActivity activity) {
      // Opens the camera for a single image with cropping off; the result goes to the activity
      // under REQUEST_CAMERA.
      PictureSelector.create(activity)
              .openCamera(PictureMimeType.ofImage())
              .enableCrop(false)// 是否裁剪 true or false
              .circleDimmedLayer(true)// 是否圆形裁剪 true or false
              .forResult(REQUEST_CAMERA);
  }
  @Override
  public void toPickAlbum(BaseActivity activity) {
    // Album picker with Glide used for image loading and caching, single selection, preview on and
    // cropping off.
    PictureSelector.create(activity)
        .openGallery(PictureMimeType.ofImage())
        .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
            .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
        .enableCrop(false)// 是否裁剪 true or false
        .previewImage(true)// 是否可预览图片 true or false
        .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false true or false
        .selectionMode(1)// 单选
        .withAspectRatio(16, 9)// 裁剪比例 如16:9 3:2 3:4 1:1
        .forResult(REQUEST_ABLUM);
  }
  @Override
  public void codeFile(File file) {
    // The file becomes a form-data part named "file" with its own file name, sent with an empty
    // map of extra fields.
    RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
    MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
    // Binding to the provider's lifecycle ends the request when that lifecycle ends, so no
    // callback arrives for a screen that is gone; failures go to ResponseData::e.
    RetrofitFactory.getInstance().getHttpApi().requestFile(new HashMap<>(), part)
        .compose(RxUtil.io())
        .compose(provider.bindToLifecycle())
        .subscribe(view::onFileSucceed, ResponseData::e);
  }
}
