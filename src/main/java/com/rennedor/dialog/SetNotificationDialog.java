/*
 * Centred, full-width dialog that asks for notification permission. It is built and bound in its
 * constructor, so it is ready as soon as the caller calls show. Either button calls the optional
 * listener and then dismisses the dialog. Closing it by back press or an outside tap calls neither
 * listener method. unBinder releases the bindings once, and calling it again does nothing.
 */
package com.rennedor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.rennedor.R;

/**
 * 提示打开通知权限；两个按钮都先回调再关闭
 */
public class SetNotificationDialog extends Dialog {

    private onSubmitListener submitListener;
    private Unbinder unbinder;

    public SetNotificationDialog(@NonNull Context context) {
        // Uses the Dialog_NoTitle style, and the window attributes below then stretch it to full
        // width.
        super(context, R.style.Dialog_NoTitle);
        setContentView(R.layout.dialog_set_notification);
        // A Dialog is not an Activity, so it binds against its decor view. This has to follow
        // setContentView so the buttons exist.
        unbinder = ButterKnife.bind(this, getWindow().getDecorView());
        Window window = this.getWindow();
        if (window != null) {
            // Without a window, the style's default size and position are kept.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        // Cancelling skips onClick, so neither onConfirm nor onCancel is reported.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // The listener may be unset. The dialog still closes.
                if (submitListener != null) {
                    submitListener.onConfirm();
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                if (submitListener != null) {
                    submitListener.onCancel();
                }
                dismiss();
                break;
        }
    }

    /**
     * 只设置回调，由调用方 show()
     */
    public void setMessage(onSubmitListener submitListener) {
        // Despite its name, this method takes no message text. The layout's own text stays as it
        // is.
        this.submitListener = submitListener;
    }

    public void unBinder() {
        if (unbinder != null) {
            unbinder.unbind();
            // Setting unbinder to null makes a second unBinder call harmless.
            unbinder = null;
        }
    }

    public interface onSubmitListener {
        void onConfirm();

        void onCancel();
    }
}
