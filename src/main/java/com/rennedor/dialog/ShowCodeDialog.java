/*
 * Dialog explaining what to do when no verification code arrives. Its layout is set in onCreate,
 * and the confirm button only dismisses it.
 */
package com.rennedor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.rennedor.R;

/**
 * 收不到验证码时的说明
 */
public class ShowCodeDialog extends Dialog {

    public ShowCodeDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_show_code);
        // The confirm button's only action is closing the dialog. No result is reported.
        findViewById(R.id.tv_confirm).setOnClickListener(v -> dismiss());
    }
}
