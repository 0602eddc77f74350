/*
 * A lazily created shared helper; each call reads the city array afresh and builds a new list
 * dialog, which closes when an item is tapped.
 */
package com.rennedor.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

import com.rennedor.R;

/**
 * 选择城市：列表来自 R.array.city，选中项写入输入框
 */
public class SelectDialog {

    private static SelectDialog instance;

    private SelectDialog() {
    }

    public static synchronized SelectDialog getInstance() {
        if (instance == null) {
            instance = new SelectDialog();
        }
        return instance;
    }

    public void selectCity(Context context, String title, EditText target) {
        String[] cities = context.getResources().getStringArray(R.array.city);
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(cities, (dialog, which) -> {
                    // which indexes the same array the list was built from; the cursor then moves
                    // to the end of the inserted name.
                    target.setText(cities[which]);
                    target.setSelection(cities[which].length());
                })
                .show();
    }
}
