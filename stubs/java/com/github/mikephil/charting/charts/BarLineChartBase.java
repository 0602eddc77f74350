// Stand-in for MPAndroidChart 3.1 BarLineChartBase: a chart with an x axis and two y axes.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.MPPointF;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean mDrawGridBackground;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mPinchZoomEnabled;
    private boolean mDrawBorders;
    private float mZoomX = 1f;
    private float mZoomY = 1f;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    /** Zooms by the factors, relative to the current zoom; x and y (the zoom centre) do not matter without drawing. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        mZoomX *= scaleX;
        mZoomY *= scaleY;
    }

    /** Resets all zooming. */
    public void fitScreen() {
        mZoomX = 1f;
        mZoomY = 1f;
    }

    /** Nothing is drawn, so the position is the entry's own value pair. */
    public MPPointF getPosition(Entry e, YAxis.AxisDependency axis) {
        return e == null ? null : MPPointF.getInstance(e.getX(), e.getY());
    }
}
