// Stand-in for Glide 4 AppGlideModule: the app's hook to set Glide options.
package com.bumptech.glide.module;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

public abstract class AppGlideModule {
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    public boolean isManifestParsingEnabled() {
        return true;
    }
}
