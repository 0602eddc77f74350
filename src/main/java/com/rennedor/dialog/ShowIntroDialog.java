/*
 * Full-width, centred dialog listing the terms of a transaction summary, closed by its close icon,
 * the back key or a tap outside. The constructor inflates the layout, then restyles nine labels.
 * For each one it passes the label's current text to EditeTextUtil.setColorBg with one prefix
 * string, the color_33 resource, Typeface.BOLD and size 14. No text comes from outside, so
 * everything shown comes from the layout resource.
 */
package com.rennedor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.rennedor.R;
import com.rennedor.utils.EditeTextUtil;

public class ShowIntroDialog extends Dialog implements View.OnClickListener {

    ImageView ivClose;

    public ShowIntroDialog(@NonNull Context context) {
        super(context, R.style.Dialog_NoTitle);
        setContentView(R.layout.dialog_show_intro_layout);
        Window window = this.getWindow();
        if (window != null) {
            DisplayMetrics d = new DisplayMetrics();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(d); // 获取屏幕宽、高用
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            // MATCH_PARENT width stretches the dialog across the screen, unlike the wrap-content
            // password and update dialogs.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; //设置宽
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }

        ivClose = findViewById(R.id.iv_close);

        // Back and outside taps close it just as the close icon does.
        this.setCancelable(true);
        setCanceledOnTouchOutside(true);

        ivClose.setOnClickListener(this);

        // These views stay local because nothing changes them after construction.
        TextView tvJiaoyijine = findViewById(R.id.tv_jiaoyijine);
        TextView tvShihsou = findViewById(R.id.tv_shihsou);
        TextView tvTuikuan = findViewById(R.id.tv_tuikuan);
        TextView tvJiaoyibishu = findViewById(R.id.tv_jiaoyibishu);
        TextView tvShoukuanbishu = findViewById(R.id.tv_shoukuanbishu);
        TextView tvTuikuannbishu = findViewById(R.id.tv_tuikuannbishu);
        TextView tvJiesuanjine = findViewById(R.id.tv_jiesuanjine);
        TextView tvShouxufeilv = findViewById(R.id.tv_shouxufeilv);
        TextView tvShouxufei = findViewById(R.id.tv_shouxufei);

        // Each call passes the view, its current text and one prefix. The four arrays run in
        // parallel with one entry each, so styling another span in the same view means adding an
        // element at the same index in every array.
        EditeTextUtil.setColorBg(context, tvJiaoyijine, tvJiaoyijine.getText().toString(), new String[]{"收款金额："}, new int[]{R.color.color_33}, new int[]{Typeface.BOLD}, new int[]{14});
        EditeTextUtil.setColorBg(context, tvShihsou, tvShihsou.getText().toString(), new String[]{"实收金额："}, new int[]{R.color.color_33}, new int[]{Typeface.BOLD}, new int[]{14});
        EditeTextUtil.setColorBg(context, tvTuikuan, tvTuikuan.getText().toString(), new String[]{"退款金额："}, new int[]{R.color.color_33}, new int[]{Typeface.BOLD}, new int[]{14});
        EditeTextUtil.setColorBg(context, tvJiaoyibishu, tvJiaoyibishu.getText().toString(), new String[]{"交易笔数："}, new int[]{R.color.color_33}, new int[]{Typeface.BOLD}, new int[]{14});
        EditeTextUtil.setColorBg(context, tvShoukuanbishu, tvShoukuanbishu.getText().toString(), new String[]{"收款笔数："}, new int[]{R.color.color_33}, new int[]{Typeface.BOLD}, new int[]{14});
        EditeTextUtil.setColorBg(context, tvTuikuannbishu, tvTuikuannbishu.getText().toString(), new String[]{"退款笔数："}, new int[]{R.color.color_33}, new int[]{Typeface.BOLD}, new int[]{14});
        EditeTextUtil.setColorBg(context, tvJiesuanjine, tvJiesuanjine.getText().toString(), new String[]{"结算金额："}, new int[]{R.color.color_33}, new int[]{Typeface.BOLD}, new int[]{14});
        EditeTextUtil.setColorBg(context, tvShouxufeilv, tvShouxufeilv.getText().toString(), new String[]{"手续费率："}, new int[]{R.color.color_33}, new int[]{Typeface.BOLD}, new int[]{14});
        EditeTextUtil.setColorBg(context, tvShouxufei, tvShouxufei.getText().toString(), new String[]{"手续费："}, new int[]{R.color.color_33}, new int[]{Typeface.BOLD}, new int[]{14});

    }


    @Override
    public void onClick(View v) {
        // ivClose is the only view with this listener, so any click here just dismisses.
        this.dismiss();
    }
}
