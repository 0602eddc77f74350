// Stand-in for Glide 4 RequestOptions: placeholder and error resources, size, transformation and
// decode format. Setters change this object and return it.
package com.bumptech.glide.request;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Transformation;

public class RequestOptions {
    private int placeholderId;
    private int errorId;
    private int overrideWidth;
    private int overrideHeight;
    private Transformation<Bitmap> transformation;
    private DecodeFormat format;

    public static RequestOptions bitmapTransform(Transformation<Bitmap> transformation) {
        RequestOptions options = new RequestOptions();
        options.transformation = transformation;
        return options;
    }

    public static RequestOptions formatOf(DecodeFormat format) {
        RequestOptions options = new RequestOptions();
        options.format = format;
        return options;
    }

    public RequestOptions placeholder(int resourceId) {
        placeholderId = resourceId;
        return this;
    }

    public RequestOptions error(int resourceId) {
        errorId = resourceId;
        return this;
    }

    public RequestOptions override(int width, int height) {
        overrideWidth = width;
        overrideHeight = height;
        return this;
    }

    public int getPlaceholderId() {
        return placeholderId;
    }

    public int getErrorId() {
        return errorId;
    }
}
