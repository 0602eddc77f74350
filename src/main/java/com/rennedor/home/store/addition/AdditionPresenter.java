/*
 * Implements the contract by opening the image picker and by sending network requests whose
 * outcomes go back to view. Each request is composed with RxUtil.io() and
 * provider.bindToLifecycle() before it is subscribed, and the success and error handlers call the
 * view's matching methods. Camera and album picks return to the activity's result handling under
 * REQUEST_CAMERA or REQUEST_ABLUM.
 */
package com.rennedor.home.store.addition;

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
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AdditionPresenter extends BasePresenter<AdditionContract.IView> implements AdditionContract.IPresenter {

    /**
     * The two codes must differ from each other and from any other request code the activity
     * handles, so each picker result can be told apart.
     */
    public static final int REQUEST_CAMERA = 0x65;
    public static final int REQUEST_ABLUM = 0x66;


    public AdditionPresenter(AdditionContract.IView view) {
        super(view);
    }

    @Override
    public void modfiyHeadView() {
        view.showModifyHeadView();
    }

    @Override
    public void toCamera(BaseActivity activity) {
        // Opens the camera for a single image (selectionMode(1)); because cropping is turned off,
        // the captured photo is returned as taken.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .enableCrop(false)
                .withAspectRatio(16, 9)
                .showCropFrame(true)
                .selectionMode(1)
                .forResult(REQUEST_CAMERA);
    }

    @Override
    public void toPickAlbum(BaseActivity activity) {
        // The same single-image, no-crop setup as the camera, but from the gallery, with Glide
        // loading and caching the thumbnails and previews enabled.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                .enableCrop(false)
                .previewImage(true)
                .showCropFrame(true)
                .selectionMode(1)
                .withAspectRatio(16, 9)
                .forResult(REQUEST_ABLUM);
    }

    /**
     * Each request key is fixed by argument position, not by parameter name. For example, the
     * value passed as longitude is sent as "about" and the one passed as latitude is sent as
     * "cate". If longitude is null, the request carries no "about" key at all.
     */
    @Override
    public void codeAddition(String name, String bussshopname, String hotline, String doorhead, String license, String small_category, String serve, String shoparea, String person, String shophead, String address, String longitude, String latitude, String coin, String cash, String nwife, String cinema, String business, String openingCash, String openingCoin, String tainanhead, String extra) {
        // Keys name what AdditionActivity.onSubmit passes at each position.
        Map<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("mobile", bussshopname);
        map.put("hotline", hotline);
        map.put("start_time", doorhead);
        map.put("end_time", license);
        map.put("stores_logo", small_category);
        map.put("stores_top", serve);
        map.put("stores_checkstand", shoparea);
        map.put("stores_indoor", person);
        map.put("catetitle", shophead);
        map.put("address", address);
        map.put("about", longitude);
        map.put("cate", latitude);
        map.put("server_cate", coin);
        map.put("business_type", cash);
        map.put("business_licence", nwife);
        map.put("business_title", cinema);
        map.put("business_number", business);
        map.put("business_permit", openingCash);
        map.put("business_timeout", openingCoin);
        map.put("business_credential", tainanhead);
        map.put("coordinates", extra);
        // Parts not filled in (introduction, address, licence or proof letter) are null, which
        // @FieldMap refuses, so they are left out.
        map.values().removeIf(Objects::isNull);
        // The io() transformer chooses the threads and bindToLifecycle drops the result once the
        // view's lifecycle ends. Errors reach the view only as e.getMessage(), which may be null.
        RetrofitFactory.getInstance().getHttpApi().requestAddition(map)
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(view::onAddititonBean, e -> view.onAdditionError(e.getMessage()));
    }

    @Override
    public void codeCategory() {
        // Sends an empty parameter map, so the request relies on the API's defaults.
        RetrofitFactory.getInstance().getHttpApi().requestCategory(new HashMap<>())
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(view::onCategoryBean, e -> view.onCategoryError(e.getMessage()));
    }

    @Override
    public void codeFile(File file) {
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        // Upload errors go to ResponseData::e and not to the view, so the screen gets no
        // upload-failure callback.
        RetrofitFactory.getInstance().getHttpApi().requestFile(new HashMap<>(), part)
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(view::onFileSucceed, ResponseData::e);
    }

    @Override
    public void codeServeCtagory() {
        // Follows the same pattern as codeCategory, but its results go to the serve-category
        // callbacks.
        RetrofitFactory.getInstance().getHttpApi().requestServeCategory(new HashMap<>())
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(view::onServeCtagoryBean, e -> view.onServeCtagoryError(e.getMessage()));
    }
}
