// Stand-in for Android-PickerView PickerOptions: the settings a builder collects for its picker.
// A colour or size of 0 means "not set".
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;

    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public String[] labels;
    public boolean isCenterLabel;
    public boolean cyclic;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;

    public String textContentTitle = "";
    public String textContentCancel = "Cancel";
    public String textContentConfirm = "Confirm";
    /**
     * Sizes and colours start at 0 here, read as "not set"; the real PickerOptions starts them at
     * non-zero defaults.
     */
    public int textSizeTitle;
    public int textSizeSubmitCancel;
    public int textSizeContent;
    public int textColorTitle;
    public int textColorConfirm;
    public int textColorCancel;
    public int textColorCenter;
    public int textColorOut;
    public int bgColorTitle;
    public int bgColorWheel;
    public int outSideColor;
    public int dividerColor;
    public ViewGroup decorView;
    public boolean cancelable = true;
    public boolean isDialog;
}
