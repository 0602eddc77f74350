/*
 * Single-button message dialog: setMessage, with a string or a string resource, sets the text and
 * shows it. The confirm button dismisses and then notifies an optional listener. Callers that need
 * an acknowledgement register the listener before showing, and setCancel can stop back or outside
 * taps from closing it.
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

public class ShowMessageDialog extends Dialog implements View.OnClickListener {

    /**
     * Optional; when null, confirm just closes.
     */
    private onSubmitListener monSubmitListener;
    TextView tvContent, tvConfirm;


    public ShowMessageDialog(@NonNull Context context) {
        super(context, R.style.Dialog_NoTitle);
        setContentView(R.layout.dialog_message_tip_layout);
        Window window = this.getWindow();
        if (window != null) {
            DisplayMetrics d = new DisplayMetrics();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(d); // 获取屏幕宽、高用
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; //设置宽
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }

        tvContent = findViewById(R.id.tv_content);
        tvConfirm = findViewById(R.id.tv_confirm);


        this.setCancelable(true);
        setCanceledOnTouchOutside(true);

        tvConfirm.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        if (monSubmitListener == null) {
            this.dismiss();
        } else {
            // Dismiss runs before onConfirm, so the listener can show another dialog or reuse this
            // one without it being closed afterwards.
            this.dismiss();
            monSubmitListener.onConfirm();
        }
    }

    /**
     * Passing false makes confirm the only way out, since back and outside taps then do nothing;
     * the confirm button still dismisses.
     */
    public void setCancel(boolean can) {
        setCancelable(can);
        setCanceledOnTouchOutside(can);
    }

    public void setMessage(String message) {
        tvContent.setText(message);
        show();
    }

    public void setSubmitListener(onSubmitListener submitListener) {
        monSubmitListener = submitListener;
    }


    public void setMessage(int id) {
        tvContent.setText(id);
        show();
    }

    public interface onSubmitListener {
        void onConfirm();
    }
}
