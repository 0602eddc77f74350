/*
 * Fills the flow layout with one view per adapter item and rebuilds them all whenever the adapter
 * reports a change. A tag with no click listener of its own gets one that toggles its selected
 * state.
 */
package com.rennedor.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 按 TagAdapter 的数据逐项添加标签；点击没有自带点击事件的标签时切换其选中状态
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter<?> mTagAdapter;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        mTagAdapter = adapter;
        // Registered before the first build, so each later notifyDataChanged clears the tags and
        // adds them all again.
        mTagAdapter.setOnDataChangedListener(this::changeAdapter);
        changeAdapter();
    }

    private void changeAdapter() {
        removeAllViews();
        addTags(mTagAdapter);
    }

    private <T> void addTags(TagAdapter<T> adapter) {
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            if (!tagView.hasOnClickListeners()) {
                tagView.setOnClickListener(v -> v.setSelected(!v.isSelected()));
            }
            addView(tagView);
        }
    }
}
