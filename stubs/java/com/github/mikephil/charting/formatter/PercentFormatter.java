// Stand-in for MPAndroidChart 3.1 PercentFormatter: one decimal, with " %" when the pie chart shows percents.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;

import java.text.DecimalFormat;

public class PercentFormatter extends ValueFormatter {
    private final DecimalFormat mFormat = new DecimalFormat("###,###,##0.0");
    private final PieChart pieChart;

    public PercentFormatter(PieChart pieChart) {
        this.pieChart = pieChart;
    }

    @Override
    public String getFormattedValue(float value) {
        // MPAndroidChart's getFormattedValue always appends " %"; only getPieLabel checks the
        // chart.
        boolean percent = pieChart == null || pieChart.isUsePercentValuesEnabled();
        return mFormat.format(value) + (percent ? " %" : "");
    }
}
