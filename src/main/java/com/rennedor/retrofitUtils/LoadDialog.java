package com.rennedor.retrofitUtils;

import android.app.Dialog;
import android.content.Context;

import com.rennedor.R;

/**
 * 加载Dialog
 */
public class LoadDialog {

    private static Dialog dialog;

    /**
     * Each call closes the previous dialog before replacing the single static reference.
     * Users cannot cancel it.
     */
    public static void show(Context context) {
        if (dialog != null)
            dialog.dismiss();
        dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.layout_load);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null)
            dialog.dismiss();
    }
}
