/*
 * Connects ShopDetailedActivity to its layout. The constructor assigns every bound field from the
 * view tree in one pass. For the four clickable ids it also keeps the found view, so unbind can
 * remove that listener later. Every lookup is required, so a layout missing an id, or holding a
 * view of another type, fails construction rather than leaving a null field. unbind can run once
 * and fails on a second call.
 */
package com.rennedor.home.store.shopdetailed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;

/**
 * Looks up ShopDetailedActivity's views by id and sends clicks on four of them to onViewClicked.
 * unbind undoes both the fields and the listeners.
 */
public class ShopDetailedActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so it also serves as the already-unbound marker.
     */
    private ShopDetailedActivity target;

    /**
     * Kept only so unbind can detach the listener, since the activity field holding the same view
     * is nulled first.
     */
    private View tableImageviewBackClickView;
    private View relativeShopClickView;
    private View relativeShopTwoClickView;
    private View layoutNoDataClickView;

    @UiThread
    public ShopDetailedActivity_ViewBinding(ShopDetailedActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopDetailedActivity_ViewBinding(final ShopDetailedActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException carrying this description when the id is
        // absent. The text names both the field and onViewClicked because this id feeds both.
        view = Utils.findRequiredView(source, R.id.table_imageview_back, "field 'tableImageviewBack' and method 'onViewClicked'");
        // castView checks that the found view is an ImageView and throws with the field
        // description otherwise.
        target.tableImageviewBack = Utils.castView(view, R.id.table_imageview_back, "field 'tableImageviewBack'", ImageView.class);
        tableImageviewBackClickView = view;
        // ButterKnife's debouncing listener ignores a click that arrives before the previous one's
        // handling is posted back to the main thread, so a quick double tap reaches onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Fields without a click handler use findRequiredViewAsType, which does the lookup and the
        // type check in a single call.
        target.tableBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tableBaseTitle'", TextView.class);
        target.imageHead = Utils.findRequiredViewAsType(source, R.id.image_head, "field 'imageHead'", ImageView.class);
        target.textNameHead = Utils.findRequiredViewAsType(source, R.id.text_name_head, "field 'textNameHead'", TextView.class);
        target.textPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", TextView.class);
        target.textCategory = Utils.findRequiredViewAsType(source, R.id.text_category, "field 'textCategory'", TextView.class);
        target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
        target.particularsHeadOne = Utils.findRequiredViewAsType(source, R.id.particulars_head_one, "field 'particularsHeadOne'", ImageView.class);
        target.particularsHeadTwo = Utils.findRequiredViewAsType(source, R.id.particulars_head_two, "field 'particularsHeadTwo'", ImageView.class);
        target.particularsHeadThree = Utils.findRequiredViewAsType(source, R.id.particulars_head_three, "field 'particularsHeadThree'", ImageView.class);
        target.textServe = Utils.findRequiredViewAsType(source, R.id.text_serve, "field 'textServe'", TextView.class);
        target.textIntroduction = Utils.findRequiredViewAsType(source, R.id.text_introduction, "field 'textIntroduction'", TextView.class);
        target.textData = Utils.findRequiredViewAsType(source, R.id.text_data, "field 'textData'", TextView.class);
        target.textSite = Utils.findRequiredViewAsType(source, R.id.text_site, "field 'textSite'", TextView.class);
        // Same pattern as the back button: the view is saved for unbind and its clicks go to
        // onViewClicked, which switches on the view id.
        view = Utils.findRequiredView(source, R.id.relative_shop, "field 'relativeShop' and method 'onViewClicked'");
        target.relativeShop = Utils.castView(view, R.id.relative_shop, "field 'relativeShop'", RelativeLayout.class);
        relativeShopClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.relative_shop_two, "field 'relativeShopTwo' and method 'onViewClicked'");
        target.relativeShopTwo = Utils.castView(view, R.id.relative_shop_two, "field 'relativeShopTwo'", RelativeLayout.class);
        relativeShopTwoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.particularsEnvironment = Utils.findRequiredViewAsType(source, R.id.particulars_environment, "field 'particularsEnvironment'", TextView.class);
        // Clicks on the no-data panel become the retry branch in onViewClicked.
        view = Utils.findRequiredView(source, R.id.layout_no_data, "field 'layoutNoData' and method 'onViewClicked'");
        target.layoutNoData = Utils.castView(view, R.id.layout_no_data, "field 'layoutNoData'", RelativeLayout.class);
        layoutNoDataClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.particularsHead = Utils.findRequiredViewAsType(source, R.id.particulars_head, "field 'particularsHead'", TextView.class);
        target.particularsMoney = Utils.findRequiredViewAsType(source, R.id.particulars_money, "field 'particularsMoney'", TextView.class);
        target.tableBaseText = Utils.findRequiredViewAsType(source, R.id.table_base_text, "field 'tableBaseText'", TextView.class);
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopDetailedActivity target = this.target;
        // Calling unbind a second time throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference up front means any later unbind call hits the check above.
        this.target = null;

        // Nulling every field drops the activity's references to the view tree.
        target.tableImageviewBack = null;
        target.tableBaseTitle = null;
        target.imageHead = null;
        target.textNameHead = null;
        target.textPhone = null;
        target.textCategory = null;
        target.textTime = null;
        target.particularsHeadOne = null;
        target.particularsHeadTwo = null;
        target.particularsHeadThree = null;
        target.textServe = null;
        target.textIntroduction = null;
        target.textData = null;
        target.textSite = null;
        target.relativeShop = null;
        target.relativeShopTwo = null;
        target.particularsEnvironment = null;
        target.layoutNoData = null;
        target.particularsHead = null;
        target.particularsMoney = null;
        target.tableBaseText = null;
        target.tvText = null;
        target.scrollView = null;

        // Each anonymous listener captures target, so removing it breaks the link from the view
        // back to the activity; the saved click view field is then cleared too.
        tableImageviewBackClickView.setOnClickListener(null);
        tableImageviewBackClickView = null;
        relativeShopClickView.setOnClickListener(null);
        relativeShopClickView = null;
        relativeShopTwoClickView.setOnClickListener(null);
        relativeShopTwoClickView = null;
        layoutNoDataClickView.setOnClickListener(null);
        layoutNoDataClickView = null;
    }
}
