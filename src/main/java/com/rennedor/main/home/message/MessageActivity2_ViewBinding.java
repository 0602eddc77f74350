/*
 * Binds MessageActivity2's title field and back-button click to the layout. The constructor
 * performs the lookups and sets up the listener, and unbind reverses them so the activity holds no
 * view references afterwards.
 */
package com.rennedor.main.home.message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;

public class MessageActivity2_ViewBinding implements Unbinder {
    private MessageActivity2 target;

    private View backView;

    @UiThread
    public MessageActivity2_ViewBinding(MessageActivity2 target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageActivity2_ViewBinding(final MessageActivity2 target, View source) {
        this.target = target;

        // Throws if the id is absent from the layout or is not a TextView.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'mTvTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.table_imageview_back, "method 'onViewClicked'");
        backView = view;
        // Clicks are forwarded to onViewClicked along with the clicked view, which that method
        // checks by id.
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
        MessageActivity2 target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
