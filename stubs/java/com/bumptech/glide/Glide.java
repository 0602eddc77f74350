// Stand-in for Glide 4: Glide.with(context).load(model)...into(view) with no network. A drawable
// resource (Integer) or a local file path is shown at once; a URL is only kept (getModel) and the
// placeholder, if any, is shown. getModel(ImageView) is the stand-in's accessor for tests.
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

import java.util.Map;
import java.util.WeakHashMap;

public final class Glide {
    private static final Map<ImageView, Object> MODELS = new WeakHashMap<>();

    private Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }

    /** The model (URL, path or resource id) last loaded into the view, or null. */
    public static Object getModel(ImageView view) {
        return MODELS.get(view);
    }

    static void remember(ImageView view, Object model) {
        MODELS.put(view, model);
    }
}
