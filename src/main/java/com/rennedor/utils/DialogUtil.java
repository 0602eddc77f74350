package com.rennedor.utils;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Message dialogs without a title and with one OK button.
 */
public class DialogUtil {

    private static final DialogUtil INSTANCE = new DialogUtil();

    private DialogUtil() {
    }

    public static DialogUtil getPublicDialog() {
        return INSTANCE;
    }

    /**
     * Shows content; OK runs onPositive.
     */
    public void showBasicNoTitle(Context context, String content, MaterialDialog.SingleButtonCallback onPositive) {
        new MaterialDialog.Builder(context)
                .content(content)
                .positiveText(android.R.string.ok)
                .onPositive(onPositive)
                .show();
    }

    /**
     * Shows content; OK only closes the dialog.
     */
    public void showBasicNoTitle2(Context context, String content) {
        new MaterialDialog.Builder(context)
                .content(content)
                .positiveText(android.R.string.ok)
                .show();
    }
}
