/*
 * Butter Knife binding that fills GeneralScanActivity's view fields from a root view and connects
 * only ivLeft to the no-argument onViewClicked. unbind nulls those fields and detaches that one
 * listener, and a second call throws because target is already cleared.
 */
package com.rennedor.main.fragment.mine.equipment.scan;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;
import com.king.zxing.ViewfinderView;

public class GeneralScanActivity_ViewBinding implements Unbinder {
    private GeneralScanActivity target;

    /**
     * The only clickable bound view, kept so unbind can remove its listener.
     */
    private View ivLeftView;

    @UiThread
    public GeneralScanActivity_ViewBinding(GeneralScanActivity target) {
        // The decor view as root lets lookups cover the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GeneralScanActivity_ViewBinding(final GeneralScanActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another class, so the
        // layout's viewfinder must be the library's ViewfinderView.
        target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'surfaceView'", SurfaceView.class);
        target.viewfinderView = Utils.findRequiredViewAsType(source, R.id.viewfinderView, "field 'viewfinderView'", ViewfinderView.class);
        target.ivFlash = Utils.findRequiredViewAsType(source, R.id.ivFlash, "field 'ivFlash'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onViewClicked'");
        target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // The debounced listener collapses rapid taps into one onViewClicked call, so finishEvent
        // does not run twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        // The toolbar is only bound here; its navigation listener is set in initView.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GeneralScanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.surfaceView = null;
        target.viewfinderView = null;
        target.ivFlash = null;
        target.ivLeft = null;
        target.tvTitle = null;
        target.ll = null;
        target.toolbar = null;

        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
    }
}
