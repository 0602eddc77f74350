// Stand-in for Android-PickerView BasePickerView: the picker as an android.app.Dialog with a top
// bar (cancel button android:id/button2, title android:id/title, confirm button android:id/button1)
// over the picker's content. Confirm hands the current selection to the listener (onSubmit).
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {
    protected final PickerOptions mPickerOptions;
    private Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        mPickerOptions = options;
    }

    /** Builds the dialog around the picker's content. */
    protected void initDialog(View content) {
        PickerOptions o = mPickerOptions;
        LinearLayout bar = new LinearLayout(o.context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        if (o.bgColorTitle != 0) {
            bar.setBackgroundColor(o.bgColorTitle);
        }
        Button cancel = button(android.R.id.button2, o.textContentCancel, o.textColorCancel);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = new TextView(o.context);
        title.setId(android.R.id.title);
        title.setGravity(Gravity.CENTER);
        title.setText(o.textContentTitle);
        if (o.textColorTitle != 0) {
            title.setTextColor(o.textColorTitle);
        }
        if (o.textSizeTitle != 0) {
            title.setTextSize(o.textSizeTitle);
        }
        Button confirm = button(android.R.id.button1, o.textContentConfirm, o.textColorConfirm);
        confirm.setOnClickListener(v -> onSubmit());
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(confirm);

        LinearLayout root = new LinearLayout(o.context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (o.bgColorWheel != 0) {
            root.setBackgroundColor(o.bgColorWheel);
        }
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // This is always an android.app.Dialog at the window's bottom, whatever isDialog says; the
        // real picker is added to the decor view by default and uses a Dialog only when isDialog
        // is set.
        dialog = new Dialog(o.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(o.cancelable);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    private Button button(int id, String text, int color) {
        Button button = new Button(mPickerOptions.context);
        button.setId(id);
        button.setText(text);
        if (color != 0) {
            button.setTextColor(color);
        }
        if (mPickerOptions.textSizeSubmitCancel != 0) {
            button.setTextSize(mPickerOptions.textSizeSubmitCancel);
        }
        return button;
    }

    /** Confirm was pressed: hand the selection on and close, or stay open if it is not valid. */
    protected abstract void onSubmit();

    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public boolean isDialog() {
        return mPickerOptions.isDialog;
    }
}
