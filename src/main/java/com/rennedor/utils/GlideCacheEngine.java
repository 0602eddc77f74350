/*
 * A single shared CacheResourcesEngine that the picture library asks for an image's local cache
 * path. It takes the file from ImageCacheUtils.getCacheFileTo4x and reports that file's absolute
 * path.
 */
package com.rennedor.utils;

import android.content.Context;

import com.luck.picture.lib.engine.CacheResourcesEngine;

import java.io.File;

/**
 * 图片缓存引擎
 */
public class GlideCacheEngine implements CacheResourcesEngine {

    private static GlideCacheEngine instance;
    private final static int GLIDE_VERSION = 4;

    private GlideCacheEngine() {

    }

    public static GlideCacheEngine createCacheEngine() {
        if (null == instance) {
            synchronized (GlideCacheEngine.class) {
                // The second null check inside the lock keeps a thread that waited for the lock
                // from building another instance.
                if (null == instance) {
                    instance = new GlideCacheEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public String onCachePath(Context context, String uri) {
        File cacheFile = ImageCacheUtils.getCacheFileTo4x(context, uri);
        if (cacheFile != null) {
            return cacheFile.getAbsolutePath();
        }
        // An empty string signals that no cached file was found.
        return "";
    }
}
