// Stand-in for FlowLayoutManager (com.library.flowlayout): places the RecyclerView's items left to
// right and wraps to a new row when the next item does not fit.
package com.library.flowlayout;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Every child is measured and placed in one pass, with no scrolling and no view recycling. A real
 * RecyclerView LayoutManager does its layout through a Recycler in onLayoutChildren instead.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    public FlowLayoutManager() {
    }

    @Override
    protected int[] measure(RecyclerView parent, int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int width = widthMode == View.MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE / 2 : View.MeasureSpec.getSize(widthMeasureSpec);
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            int horizontal = parent.getPaddingLeft() + parent.getPaddingRight() + marginLeft(child) + marginRight(child);
            child.measure(ViewGroup.getChildMeasureSpec(widthMeasureSpec, horizontal, lp.width),
                    ViewGroup.getChildMeasureSpec(unspecified, 0, lp.height));
        }
        int[] extent = place(parent, width, false);
        int measuredWidth = widthMode == View.MeasureSpec.EXACTLY ? width : Math.min(extent[0], width);
        return new int[]{measuredWidth, View.resolveSize(extent[1], heightMeasureSpec)};
    }

    @Override
    protected boolean layout(RecyclerView parent) {
        place(parent, parent.getWidth(), true);
        return true;
    }

    /** Walks the rows; lays the children out when asked. Returns the used {width, height}. */
    private int[] place(RecyclerView parent, int width, boolean layout) {
        int left = parent.getPaddingLeft();
        int right = width - parent.getPaddingRight();
        int x = left;
        int y = parent.getPaddingTop();
        int rowHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            int w = child.getMeasuredWidth() + marginLeft(child) + marginRight(child);
            int h = child.getMeasuredHeight() + marginTop(child) + marginBottom(child);
            if (x > left && x + w > right) {
                x = left;
                y += rowHeight;
                rowHeight = 0;
            }
            if (layout) {
                int cl = x + marginLeft(child);
                int ct = y + marginTop(child);
                child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
            }
            x += w;
            usedWidth = Math.max(usedWidth, x);
            rowHeight = Math.max(rowHeight, h);
        }
        return new int[]{usedWidth + parent.getPaddingRight(), y + rowHeight + parent.getPaddingBottom()};
    }

    private static ViewGroup.MarginLayoutParams margins(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        return lp instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) lp : null;
    }

    private static int marginLeft(View child) {
        return margins(child) == null ? 0 : margins(child).leftMargin;
    }

    private static int marginRight(View child) {
        return margins(child) == null ? 0 : margins(child).rightMargin;
    }

    private static int marginTop(View child) {
        return margins(child) == null ? 0 : margins(child).topMargin;
    }

    private static int marginBottom(View child) {
        return margins(child) == null ? 0 : margins(child).bottomMargin;
    }
}
