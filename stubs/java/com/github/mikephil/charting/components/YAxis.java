// Stand-in for MPAndroidChart 3.1 YAxis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private final AxisDependency mAxisDependency;
    private boolean mDrawZeroLine;
    /**
     * MPAndroidChart's YAxis defaults to Color.GRAY (0xFF888888), not this grey.
     */
    private int mZeroLineColor = 0xFF808080;

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setDrawZeroLine(boolean enabled) {
        mDrawZeroLine = enabled;
    }

    public void setZeroLineColor(int color) {
        mZeroLineColor = color;
    }

    public enum AxisDependency {
        LEFT, RIGHT
    }
}
