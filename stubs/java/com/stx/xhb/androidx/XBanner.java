// Stand-in for XBanner: one ImageView page per banner item, each filled by the XBannerAdapter's
// loadBanner (which also sets the page's click handling); the current page (the first, unless
// setBannerCurrentItem moves it) is shown, the others are GONE. Auto play only records its state.
package com.stx.xhb.androidx;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.stx.xhb.androidx.transformers.Transformer;

import java.util.Collections;
import java.util.List;

public class XBanner extends FrameLayout {
    private List<?> mData = Collections.emptyList();
    private XBannerAdapter mAdapter;
    private Transformer mTransformer = Transformer.Default;
    private boolean mAutoPlaying;
    private int mCurrentItem;

    public XBanner(Context context) {
        super(context);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBannerData(List<?> models) {
        mData = models == null ? Collections.emptyList() : models;
        mCurrentItem = 0;
        rebuild();
    }

    public List<?> getBannerData() {
        return mData;
    }

    public void loadImage(XBannerAdapter adapter) {
        mAdapter = adapter;
        rebuild();
    }

    /**
     * The transformer is kept but never applied, whereas the library sets it as the ViewPager's
     * page transformer.
     */
    public void setPageTransformer(Transformer transformer) {
        mTransformer = transformer;
    }

    /**
     * This only sets a flag. The library's XBanner turns its pages on a timer.
     */
    public void startAutoPlay() {
        mAutoPlaying = true;
    }

    public void stopAutoPlay() {
        mAutoPlaying = false;
    }

    public int getBannerCurrentItem() {
        return mCurrentItem;
    }

    public void setBannerCurrentItem(int position) {
        mCurrentItem = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == position ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * One ImageView is built per item all at once and shown or hidden, instead of paging through a
     * ViewPager as the library does.
     */
    private void rebuild() {
        removeAllViews();
        for (int i = 0; i < mData.size(); i++) {
            ImageView page = new ImageView(getContext());
            page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (mAdapter != null) {
                mAdapter.loadBanner(this, mData.get(i), page, i);
            }
            page.setVisibility(i == mCurrentItem ? View.VISIBLE : View.GONE);
            addView(page);
        }
    }

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }
}
