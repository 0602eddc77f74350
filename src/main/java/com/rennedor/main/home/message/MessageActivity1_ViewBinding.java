package com.rennedor.main.home.message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.c.b;
import butterknife.c.c_2;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.rennedor.R;

public class MessageActivity1_ViewBinding implements Unbinder {
    private MessageActivity1 target;

    private View backView;

    @UiThread
    public MessageActivity1_ViewBinding(MessageActivity1 target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageActivity1_ViewBinding(final MessageActivity1 target, View source) {
        this.target = target;

        target.mTvTitle = c_2.b(source, R.id.table_base_title, "field 'mTvTitle'", TextView.class);
        target.ivConetnt = c_2.b(source, R.id.iv_content, "field 'ivConetnt'", SubsamplingScaleImageView.class);
        View view;
        view = c_2.a(source, R.id.table_imageview_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new b() {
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
        this.target = null;

        target.mTvTitle = null;
        target.ivConetnt = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
