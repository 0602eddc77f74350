// Stand-in for PictureSelector 2.x ImageEngine: loads a picture into a view for the picker's pages.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
