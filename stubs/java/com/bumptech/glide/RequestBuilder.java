// Stand-in for Glide 4 RequestBuilder: keeps the model and options and, in into(), shows what can be
// had without a network (a drawable resource or a local file), else the placeholder.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.File;

public class RequestBuilder<TranscodeType> {
    private final Context context;
    private Object model;
    private int placeholderId;
    private int errorId;

    RequestBuilder(Context context) {
        this.context = context;
    }

    public RequestBuilder<TranscodeType> load(String string) {
        model = string;
        return this;
    }

    public RequestBuilder<TranscodeType> load(Integer resourceId) {
        model = resourceId;
        return this;
    }

    public RequestBuilder<TranscodeType> apply(RequestOptions options) {
        if (options.getPlaceholderId() != 0) {
            placeholderId = options.getPlaceholderId();
        }
        if (options.getErrorId() != 0) {
            errorId = options.getErrorId();
        }
        return this;
    }

    public RequestBuilder<TranscodeType> error(int resourceId) {
        errorId = resourceId;
        return this;
    }

    public void into(ImageView view) {
        Glide.remember(view, model);
        Drawable drawable = resolve(view.getContext());
        if (drawable != null) {
            view.setImageDrawable(drawable);
        } else if (model == null && errorId != 0) {
            view.setImageResource(errorId);
        } else if (placeholderId != 0) {
            view.setImageResource(placeholderId);
        } else {
            view.setImageDrawable(null);
        }
    }

    @SuppressWarnings("unchecked")
    public <Y extends Target<TranscodeType>> Y into(Y target) {
        Drawable drawable = resolve(context);
        // If nothing resolves, the target gets no callback at all, where Glide would report the
        // start and the failure of the load.
        if (drawable != null) {
            target.onResourceReady((TranscodeType) drawable, null);
        }
        return target;
    }

    private Drawable resolve(Context context) {
        if (model instanceof Integer) {
            return context.getDrawable((Integer) model);
        }
        if (model instanceof String && new File((String) model).isFile()) {
            Bitmap bitmap = BitmapFactory.decodeFile((String) model);
            return bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
        }
        return null;
    }
}
