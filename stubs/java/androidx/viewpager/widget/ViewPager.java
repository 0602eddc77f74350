// Stand-in for androidx.viewpager (an AAR): ViewPager. All pages are instantiated through the adapter
// (which adds their views to this layout); only the current page's view is VISIBLE, the others GONE.
// setCurrentItem or a horizontal swipe changes the page and fires onPageSelected. notifyDataSetChanged
// on the adapter rebuilds all pages.
package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    private PagerAdapter adapter;
    private final List<Object> items = new ArrayList<>();
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private int current;
    private float downX;
    private float downY;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Every data change destroys and recreates all pages here; the real pager asks
            // getItemPosition and by default keeps the pages it has.
            destroyItems();
            populate();
        }
    };

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter newAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
            destroyItems();
        }
        adapter = newAdapter;
        current = 0;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
            populate();
        }
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getCount() == 0) return;
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (item == current) return;
        current = item;
        showCurrent();
        // Only onPageSelected is ever called in this stub; the real pager also reports
        // onPageScrolled and onPageScrollStateChanged and animates the change.
        for (OnPageChangeListener l : new ArrayList<>(listeners)) l.onPageSelected(item);
    }

    public int getCurrentItem() {
        return current;
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    private void populate() {
        int count = adapter.getCount();
        current = Math.max(0, Math.min(current, count - 1));
        // All pages are instantiated here, unlike the real ViewPager, which keeps only the current
        // page and its offscreen neighbours, one on each side by default.
        for (int i = 0; i < count; i++) items.add(adapter.instantiateItem(this, i));
        showCurrent();
    }

    private void destroyItems() {
        for (int i = 0; i < items.size(); i++) adapter.destroyItem(this, i, items.get(i));
        items.clear();
    }

    private void showCurrent() {
        Object page = current < items.size() ? items.get(current) : null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(page != null && adapter.isViewFromObject(child, page) ? VISIBLE : GONE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            return false;
        }
        float dx = Math.abs(ev.getX() - downX);
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && dx > slop() && dx > Math.abs(ev.getY() - downY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = ev.getX() - downX;
            if (Math.abs(dx) > slop() && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                setCurrentItem(dx < 0 ? current + 1 : current - 1);
            }
        }
        return true;
    }

    private int slop() {
        return ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
