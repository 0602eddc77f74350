/*
 * Update prompt whose constructor flag decides whether the user can decline. With isForceUpdate
 * true the cancel button is hidden and back or outside taps are ignored, so confirm is the only
 * way out. setMessage stores the listener, sets the text and shows the dialog, and each button
 * calls its listener method before dismissing.
 */
package com.rennedor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.rennedor.R;

public class UpdateAppDialog extends Dialog implements View.OnClickListener {


    TextView tvContent;
    private onSubmitListener submitListener;


    public UpdateAppDialog(@NonNull Context context, boolean isForceUpdate) {
        super(context, R.style.Dialog_NoTitle);
        setContentView(R.layout.dialog_update_app_layout);
        tvContent = findViewById(R.id.tv_content);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        Window window = this.getWindow();
        if (window != null) {
            DisplayMetrics d = new DisplayMetrics();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(d); // 获取屏幕宽、高用
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT; //设置宽
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        // Same as !isForceUpdate; for example, isForceUpdate false allows back-key and outside-tap
        // dismissal, which closes the dialog without calling onCancel.
        this.setCancelable(isForceUpdate ? false : true);
        setCanceledOnTouchOutside(isForceUpdate ? false : true);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        // The button keeps its listener, but a GONE view cannot be tapped.
        if (isForceUpdate)
            tvCancel.setVisibility(View.GONE);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // The listener runs before dismiss, so it sees the dialog still showing.
                if (submitListener != null) {
                    submitListener.onConfirm();
                }
                this.dismiss();
                break;
            case R.id.tv_cancel:
                if (submitListener != null) {
                    submitListener.onCancel();
                }
                this.dismiss();
                break;
        }

    }

    public void setMessage(onSubmitListener submitListener, String content) {
        this.submitListener = submitListener;
        tvContent.setText(content);
        show();
    }

    /**
     * onCancel can only be reached when the dialog was built without forced update.
     */
    public interface onSubmitListener {
        void onConfirm();

        void onCancel();
    }
}
