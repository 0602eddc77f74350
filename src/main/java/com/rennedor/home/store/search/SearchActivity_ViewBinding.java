/*
 * Binds SearchActivity's back image, title, list and search box from a source view and clears them
 * in unbind. Only the back image gets a listener, a debouncing one that calls the activity's
 * no-argument onViewClicked, and that view is kept so unbind can detach the listener.
 */
package com.rennedor.home.store.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;

public class SearchActivity_ViewBinding implements Unbinder {

    private SearchActivity target;

    private View view7f0903d9;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity activity) {
        // Searches from the window's decor view, so the activity's layout must contain all four
        // ids or the required lookups fail.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.table_imageview_back, "field 'imageviewBack' and method 'onViewClicked'");
        target.imageviewBack = Utils.castView(view, R.id.table_imageview_back, "field 'imageviewBack'", ImageView.class);
        this.view7f0903d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
        // These three are found and cast in one step and get no listener, so unbind only nulls
        // them.
        target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tvBaseTitle'", TextView.class);
        target.reayclerList = Utils.findRequiredViewAsType(source, R.id.reaycler_list, "field 'reayclerList'", RecyclerView.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity searchActivity = this.target;
        // Calling unbind twice throws, because the first call sets target to null before clearing
        // anything else.
        if (searchActivity == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        searchActivity.imageviewBack = null;
        searchActivity.tvBaseTitle = null;
        searchActivity.reayclerList = null;
        searchActivity.searchEdit = null;
        // Only the back image holds a listener, so it is the only view kept and detached here.
        this.view7f0903d9.setOnClickListener(null);
        this.view7f0903d9 = null;
    }
}
