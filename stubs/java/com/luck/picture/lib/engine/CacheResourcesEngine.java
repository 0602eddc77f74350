// Stand-in for PictureSelector 2.x CacheResourcesEngine: where a picture's cached copy lives.
package com.luck.picture.lib.engine;

import android.content.Context;

public interface CacheResourcesEngine {
    String onCachePath(Context context, String url);
}
