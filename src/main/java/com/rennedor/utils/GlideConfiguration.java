/*
 * Glide app module that puts Glide's disk cache in the app's internal cache under GlideImgCache,
 * capped at 150 * 1024 * 1024 = 157286400 bytes. It also makes ARGB_8888 the default decode format
 * for requests.
 */
package com.rennedor.utils;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

/**
 * 程序自定义Glide配置
 */
public class GlideConfiguration extends AppGlideModule {
    /**
     * 应用程序优化配置
     *
     * @param context
     */
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        //设置磁盘缓存到应用内部
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, "GlideImgCache", 150 * 1024 * 1024));//150M
        //设置图片质量、格式
        builder.setDefaultRequestOptions(RequestOptions.formatOf(DecodeFormat.PREFER_ARGB_8888));
    }

    /**
     * 是否使用清单文件配置方式
     *
     * @return
     */
    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false stops Glide from also loading modules declared in the manifest.
        return false;
    }
}
