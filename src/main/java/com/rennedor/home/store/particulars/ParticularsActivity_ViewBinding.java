/*
 * Wires ParticularsActivity's annotated fields and click handler to views found under a source
 * view, and undoes that wiring in unbind. The constructor looks up each required view, casts it
 * into the activity's field, and gives the two clickable ones a debouncing listener that forwards
 * the clicked view to onViewClicked. unbind clears fields and listeners and can run only once per
 * binding.
 */
package com.rennedor.home.store.particulars;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;

public class ParticularsActivity_ViewBinding implements Unbinder {
    private ParticularsActivity target;

    private View view7f0903d9;

    private View view7f0902f4;

    @UiThread
    public ParticularsActivity_ViewBinding(ParticularsActivity activity) {
        // Searches from the window's decor view, so the activity's layout must already contain all
        // three ids or the required lookups fail.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ParticularsActivity_ViewBinding(final ParticularsActivity target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.table_imageview_back, "field 'imageviewBack' and method 'onViewClicked'");
        target.imageviewBack = Utils.castView(view, R.id.table_imageview_back, "field 'imageviewBack'", ImageView.class);
        // The view is kept so unbind can remove its click listener later; the same holds for
        // view7f0902f4 below.
        this.view7f0903d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The title is only found and cast, with no listener attached, so unbind just nulls it.
        target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tvBaseTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.particulars_text, "field 'particularsText' and method 'onViewClicked'");
        target.particularsText = Utils.castView(view, R.id.particulars_text, "field 'particularsText'", TextView.class);
        this.view7f0902f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ParticularsActivity particularsActivity = this.target;
        // A second call throws, since the first call sets target to null before clearing the rest.
        if (particularsActivity == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        particularsActivity.imageviewBack = null;
        particularsActivity.tvBaseTitle = null;
        particularsActivity.particularsText = null;
        this.view7f0903d9.setOnClickListener(null);
        this.view7f0903d9 = null;
        this.view7f0902f4.setOnClickListener(null);
        this.view7f0902f4 = null;
    }
}
