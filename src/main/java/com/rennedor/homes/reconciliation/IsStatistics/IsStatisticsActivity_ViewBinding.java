/*
 * Connects IsStatisticsActivity to its layout. Each bound field is looked up by id under a root
 * view and cast to its declared type. The five clickable views get listeners that forward to
 * onViewClicked. unbind undoes all of this, clearing the fields and the listeners, and can succeed
 * only once per binding.
 */
package com.rennedor.homes.reconciliation.IsStatistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

public class IsStatisticsActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null; a null value marks the binding as already released.
     */
    private IsStatisticsActivity target;

    /**
     * These clickable views are kept so unbind can remove their listeners after the activity's
     * fields are cleared.
     */
    private View view7f0903d9;
    private View view7f09021e;
    private View view7f09022a;
    private View view7f090228;
    private View view7f090229;

    @UiThread
    public IsStatisticsActivity_ViewBinding(IsStatisticsActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set for the ids to be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IsStatisticsActivity_ViewBinding(final IsStatisticsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error quoting this description when the id is absent.
        // castView fails the same way when the view is not the expected type.
        view = Utils.findRequiredView(source, R.id.table_imageview_back, "field 'imageviewBack' and method 'onViewClicked'");
        target.imageviewBack = Utils.castView(view, R.id.table_imageview_back, "field 'imageviewBack'", ImageView.class);
        view7f0903d9 = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous click has
        // been handled, so a quick double tap is less likely to open two selection screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views without click handlers are found and cast in one step.
        target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tvBaseTitle'", TextView.class);
        target.tvMethod = Utils.findRequiredViewAsType(source, R.id.tv_method, "field 'tvMethod'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_one, "field 'layoutOne' and method 'onViewClicked'");
        target.layoutOne = Utils.castView(view, R.id.layout_one, "field 'layoutOne'", LinearLayout.class);
        view7f09021e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_two, "field 'layoutTwo' and method 'onViewClicked'");
        target.layoutTwo = Utils.castView(view, R.id.layout_two, "field 'layoutTwo'", LinearLayout.class);
        view7f09022a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvStaff = Utils.findRequiredViewAsType(source, R.id.tv_staff, "field 'tvStaff'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_three, "field 'layoutThree' and method 'onViewClicked'");
        target.layoutThree = Utils.castView(view, R.id.layout_three, "field 'layoutThree'", LinearLayout.class);
        view7f090228 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
        target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_time, "field 'layoutTime' and method 'onViewClicked'");
        target.layoutTime = Utils.castView(view, R.id.layout_time, "field 'layoutTime'", LinearLayout.class);
        view7f090229 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.chartMoney = Utils.findRequiredViewAsType(source, R.id.chart_money, "field 'chartMoney'", LineChart.class);
        target.chartType = Utils.findRequiredViewAsType(source, R.id.chart_type, "field 'chartType'", PieChart.class);
        target.layoutDefault = Utils.findRequiredViewAsType(source, R.id.layout_default, "field 'layoutDefault'", RelativeLayout.class);
        target.layoutLineChartDefault = Utils.findRequiredViewAsType(source, R.id.layout_line_chart_default, "field 'layoutLineChartDefault'",
                RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is read once and then set to null before anything else, so a second call throws
        // instead of touching views that were already released.
        IsStatisticsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are set to null so the activity no longer holds its views after unbinding.
        target.imageviewBack = null;
        target.tvBaseTitle = null;
        target.tvMethod = null;
        target.layoutOne = null;
        target.tvShop = null;
        target.layoutTwo = null;
        target.tvStaff = null;
        target.layoutThree = null;
        target.tvTime1 = null;
        target.tvTime2 = null;
        target.layoutTime = null;
        target.chartMoney = null;
        target.chartType = null;
        target.layoutDefault = null;
        target.layoutLineChartDefault = null;

        // Removing the listeners stops the views from reaching the target through the forwarding
        // click handlers.
        view7f0903d9.setOnClickListener(null);
        view7f0903d9 = null;
        view7f09021e.setOnClickListener(null);
        view7f09021e = null;
        view7f09022a.setOnClickListener(null);
        view7f09022a = null;
        view7f090228.setOnClickListener(null);
        view7f090228 = null;
        view7f090229.setOnClickListener(null);
        view7f090229 = null;
    }
}
