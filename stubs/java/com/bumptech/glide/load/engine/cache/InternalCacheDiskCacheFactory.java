// Stand-in for Glide 4 InternalCacheDiskCacheFactory: a disk cache in the app's cache folder.
package com.bumptech.glide.load.engine.cache;

import android.content.Context;

public final class InternalCacheDiskCacheFactory implements DiskCache.Factory {
    private final String diskCacheName;
    private final long diskCacheSize;

    public InternalCacheDiskCacheFactory(Context context, String diskCacheName, long diskCacheSize) {
        this.diskCacheName = diskCacheName;
        this.diskCacheSize = diskCacheSize;
    }
}
