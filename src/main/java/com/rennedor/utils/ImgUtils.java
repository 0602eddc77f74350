package com.rennedor.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/**
 * Pictures of the payment codes, which the server sends as Base64 text.
 */
public class ImgUtils {

    /**
     * Decodes Base64 picture text, with or without a "data:image/...;base64," prefix; null when it
     * is empty or not a picture.
     */
    public static Bitmap stringToBitmap(String base64) {
        if (base64 == null || base64.isEmpty()) {
            return null;
        }
        int comma = base64.indexOf(',');
        String data = base64.startsWith("data:") && comma >= 0 ? base64.substring(comma + 1) : base64;
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        BitmapUtil.saveImageToGallery(context, bitmap);
    }
}
