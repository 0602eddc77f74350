/*
 * Gives PictureSelector one lazily created, shared image engine that hands each picture address to
 * Glide for loading into the given view.
 */
package com.rennedor.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * Picture loading of PictureSelector, done by Glide.
 */
public class GlideEngine implements ImageEngine {

    private static GlideEngine instance;

    private GlideEngine() {
    }

    /**
     * The one shared engine.
     */
    public static GlideEngine createGlideEngine() {
        if (null == instance) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an engine.
            synchronized (GlideEngine.class) {
                if (null == instance) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
