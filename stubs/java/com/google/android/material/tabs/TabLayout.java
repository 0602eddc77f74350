// Stand-in for com.google.android.material (an AAR): TabLayout. setupWithViewPager makes one tab
// (a TextView showing the adapter's page title) per page; tapping a tab selects that page, and the
// tab of the pager's current page is the selected one. Tabs are rebuilt when the adapter changes.
package com.google.android.material.tabs;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class TabLayout extends LinearLayout {
    private ViewPager pager;

    public TabLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        pager = viewPager;
        if (pager == null) {
            removeAllViews();
            return;
        }
        // Listeners stay on earlier pagers and only go idle through the pager check; Material's
        // TabLayout removes them.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float offset, int offsetPixels) { }
            @Override public void onPageSelected(int position) { if (pager == viewPager) select(position); }
            @Override public void onPageScrollStateChanged(int state) { }
        });
        // Only the adapter set now is observed; Material's TabLayout also follows a later
        // setAdapter on the pager.
        PagerAdapter adapter = pager.getAdapter();
        if (adapter != null) {
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override public void onChanged() { if (pager == viewPager) populate(); }
            });
        }
        populate();
    }

    private void populate() {
        removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(v -> pager.setCurrentItem(position));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setSelected(i == position);
    }
}
