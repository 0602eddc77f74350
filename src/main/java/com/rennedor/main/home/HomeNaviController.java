/*
 * Keeps the three bottom navigation buttons mutually exclusive. Every click, whether real or
 * triggered through setSelectedPosition, clears the selected state on all three buttons, selects
 * the clicked view and passes its id to the one registered listener, if there is one.
 */
package com.rennedor.main.home;

import android.view.View;

import androidx.annotation.IdRes;

import com.rennedor.R;

/**
 * 主页底部的导航栏
 */

class HomeNaviController {

    /**
     * Indices are 0 for home, 1 for message and 2 for personal; getViewAt and setSelectedPosition
     * take these positions.
     */
    private View[] views = new View[3];

    HomeNaviController(View container) {
        views[0] = container.findViewById(R.id.main_home_btn);
        views[1] = container.findViewById(R.id.main_message_btn);
        views[2] = container.findViewById(R.id.main_personal_btn);
        views[0].setOnClickListener(commonClickListener);
        views[1].setOnClickListener(commonClickListener);
        views[2].setOnClickListener(commonClickListener);
    }

    View getViewAt(int position) {
        return views[position];
    }


    public void onDestroy() {
        views[0] = null;
        views[1] = null;
        views[2] = null;
    }

    private OnSelectListener listener;

    void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    private View.OnClickListener commonClickListener = v -> {
        for (View tmp : views) tmp.setSelected(false);
        v.setSelected(true);
        if (listener != null) listener.onSelected(v.getId());
    };

    public interface OnSelectListener {
        void onSelected(@IdRes int id);
    }

    /**
     * Reuses the click handler, so a selection made in code also notifies the listener.
     */
    void setSelectedPosition(int position) {
        commonClickListener.onClick(views[position]);
    }
}
