// Stand-in for Glide 4 GlideBuilder: keeps the options an AppGlideModule sets.
package com.bumptech.glide;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.request.RequestOptions;

/**
 * These are only kept; nothing here builds Glide from them, as Glide's builder would.
 */
public final class GlideBuilder {
    private DiskCache.Factory diskCacheFactory;
    private RequestOptions defaultRequestOptions;

    public GlideBuilder setDiskCache(DiskCache.Factory diskCacheFactory) {
        this.diskCacheFactory = diskCacheFactory;
        return this;
    }

    public GlideBuilder setDefaultRequestOptions(RequestOptions requestOptions) {
        this.defaultRequestOptions = requestOptions;
        return this;
    }
}
