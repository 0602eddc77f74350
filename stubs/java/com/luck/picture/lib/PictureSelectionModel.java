// Stand-in for PictureSelector 2.x PictureSelectionModel: the picker's settings, kept as given;
// forResult records the request (see PictureSelector).
package com.luck.picture.lib;

import android.app.Activity;

import com.luck.picture.lib.engine.CacheResourcesEngine;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * The crop, compression, preview and engine settings are stored, but nothing here reads them back.
 * The library's picker crops and compresses the picked files according to them.
 */
public class PictureSelectionModel {
    private final Activity activity;
    private final int chooseMode;
    private final boolean camera;
    private boolean enableCrop;
    private boolean compress;
    private int compressQuality = 90;
    private boolean previewImage;
    private boolean showCropFrame;
    private int selectionMode;
    private int aspectRatioX;
    private int aspectRatioY;
    private boolean circleDimmedLayer;
    private ImageEngine imageEngine;
    private CacheResourcesEngine cacheResourcesEngine;
    private int requestCode;

    PictureSelectionModel(Activity activity, int chooseMode, boolean camera) {
        this.activity = activity;
        this.chooseMode = chooseMode;
        this.camera = camera;
    }

    public PictureSelectionModel enableCrop(boolean enable) {
        enableCrop = enable;
        return this;
    }

    public PictureSelectionModel compress(boolean isCompress) {
        compress = isCompress;
        return this;
    }

    public PictureSelectionModel compressQuality(int quality) {
        compressQuality = quality;
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        previewImage = enable;
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean show) {
        showCropFrame = show;
        return this;
    }

    public PictureSelectionModel selectionMode(int mode) {
        selectionMode = mode;
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        aspectRatioX = x;
        aspectRatioY = y;
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circle) {
        circleDimmedLayer = circle;
        return this;
    }

    public PictureSelectionModel loadImageEngine(ImageEngine engine) {
        imageEngine = engine;
        return this;
    }

    public PictureSelectionModel loadCacheResourcesCallback(CacheResourcesEngine engine) {
        cacheResourcesEngine = engine;
        return this;
    }

    /**
     * The request is recorded for PictureSelector, and the picker activity is never started. In
     * the library, this call opens the picker through startActivityForResult.
     */
    public void forResult(int requestCode) {
        this.requestCode = requestCode;
        PictureSelector.request(this);
    }

    public Activity getActivity() {
        return activity;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public boolean isCamera() {
        return camera;
    }
}
