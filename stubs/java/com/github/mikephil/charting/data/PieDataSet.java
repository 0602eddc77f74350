// Stand-in for MPAndroidChart 3.1 PieDataSet.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    private float mSliceSpace;
    private float mSelectionShift = 18f;

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    public void setSliceSpace(float spaceDp) {
        // MPAndroidChart clamps to 0–20, converts to pixels.
        mSliceSpace = spaceDp;
    }

    public void setSelectionShift(float shift) {
        mSelectionShift = shift;
    }
}
