// Stand-in for Glide 4 CircleCrop: crops a bitmap to a circle (kept, not applied).
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

public class CircleCrop implements Transformation<Bitmap> {
}
