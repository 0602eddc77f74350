// Stand-in for Android-PickerView OnOptionsSelectListener: gets the confirmed positions of the three levels.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
