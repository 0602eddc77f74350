/*
 * Connects MessageActivity1 to its layout. The constructor looks up the title and image views by
 * id, stores them in the activity's fields, and makes the back button forward clicks to
 * onViewClicked. unbind undoes both.
 */
package com.rennedor.main.home.message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.rennedor.R;

public class MessageActivity1_ViewBinding implements Unbinder {
    private MessageActivity1 target;

    private View backView;

    @UiThread
    public MessageActivity1_ViewBinding(MessageActivity1 target) {
        // With no explicit root, lookups search under the window's decor view, so the activity's
        // content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageActivity1_ViewBinding(final MessageActivity1 target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'mTvTitle'", TextView.class);
        // Throws if the id is missing from the layout or names a view that is not a
        // SubsamplingScaleImageView.
        target.ivConetnt = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivConetnt'", SubsamplingScaleImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.table_imageview_back, "method 'onViewClicked'");
        backView = view;
        // DebouncingOnClickListener suppresses near-simultaneous repeat clicks before calling
        // doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageActivity1 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind fail with IllegalStateException.
        this.target = null;

        target.mTvTitle = null;
        target.ivConetnt = null;

        // backView is kept only so its listener can be detached here.
        backView.setOnClickListener(null);
        backView = null;
    }
}
