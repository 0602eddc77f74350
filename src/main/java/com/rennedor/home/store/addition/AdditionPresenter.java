package com.rennedor.home.store.addition;

import com.rennedor.base.BaseActivity;
import com.rennedor.base.BasePresenter;
import com.rennedor.utils.GlideCacheEngine;
import com.rennedor.utils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;

/**
 * Opens the camera or the album through PictureSelector. The results come back to the activity
 * under the request codes below.
 */
public class AdditionPresenter extends BasePresenter<AdditionContract.IView> implements AdditionContract.IPresenter {

    /**
     * These values are passed to forResult. The activity's result handler must compare against
     * them to tell a camera image from an album pick.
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
        // Images only, single selection (selectionMode 1). Cropping is disabled here, even though
        // an aspect ratio and a crop frame are also set.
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
        // The album needs the Glide image engine and cache engine to load its thumbnails. It shows
        // a preview, allows a single pick, and has cropping disabled, as in toCamera.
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

    @Override
    public void codeAddition(String name, String bussshopname, String hotline, String doorhead, String license, String small_category, String serve, String shoparea, String person, String shophead, String address, String longitude, String latitude, String coin, String cash, String nwife, String cinema, String business, String openingCash, String openingCoin, String tainanhead, String extra) {

    }

    @Override
    public void codeCategory() {

    }

    @Override
    public void codeFile(File file) {

    }

    @Override
    public void codeServeCtagory() {

    }
}
