// Stand-in for PictureSelector 2.x PictureMimeType: which media the picker offers.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }
}
