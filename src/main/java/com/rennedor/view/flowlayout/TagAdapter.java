/*
 * Holds the item list behind a tag layout, and a subclass's getView turns each item into a view.
 * notifyDataChanged calls the one registered listener and does nothing until a layout registers.
 */
package com.rennedor.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * TagFlowLayout 的数据：每一项由 getView 生成一个标签，数据变化后调用 notifyDataChanged 重建
 */
public abstract class TagAdapter<T> {

    /**
     * Stored as passed; a null list counts as zero items.
     */
    private final List<T> mTagDatas;
    private OnDataChangedListener mOnDataChangedListener;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    interface OnDataChangedListener {
        void onChanged();
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public void notifyDataChanged() {
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
