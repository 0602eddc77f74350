// Stand-in for PictureSelector 2.x SPUtils: the picker's own saved settings (kept in memory).
package com.luck.picture.lib.tools;

import java.util.HashMap;
import java.util.Map;

public final class SPUtils {
    private static final SPUtils INSTANCE = new SPUtils();
    private final Map<String, Object> values = new HashMap<>();

    private SPUtils() {
    }

    public static SPUtils getInstance() {
        return INSTANCE;
    }

    public void clear() {
        values.clear();
    }
}
