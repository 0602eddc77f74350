// Stand-in for jzxiang TimePickerDialog: a DialogFragment whose wheels are one text field
// (android:id/edit) holding "yyyy-MM-dd HH:mm" (Type.ALL) or "HH:mm" (Type.HOURS_MINS, today's date),
// under a title (android:id/title) and over cancel (android:id/button2) and sure (android:id/button1)
// buttons. Sure parses the field and hands the time in milliseconds to the OnDateSetListener.
package com.jzxiang.pickerview;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimePickerDialog extends DialogFragment {
    private OnDateSetListener callBack;
    private String title = "";
    private String sure = "OK";
    private String cancel = "Cancel";
    private boolean cyclic = true;
    private int themeColor;
    private Type type = Type.ALL;
    private int wheelItemTextSize;
    private EditText field;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout bar = new LinearLayout(getContext());
        bar.setGravity(Gravity.CENTER_VERTICAL);
        if (themeColor != 0) {
            bar.setBackgroundColor(themeColor);
        }
        Button cancelButton = button(android.R.id.button2, cancel);
        cancelButton.setOnClickListener(v -> dismiss());
        TextView titleView = new TextView(getContext());
        titleView.setId(android.R.id.title);
        titleView.setGravity(Gravity.CENTER);
        titleView.setText(title);
        Button sureButton = button(android.R.id.button1, sure);
        sureButton.setOnClickListener(v -> sureClicked());
        bar.addView(cancelButton);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(sureButton);

        field = new EditText(getContext());
        field.setId(android.R.id.edit);
        field.setSingleLine(true);
        field.setInputType(InputType.TYPE_CLASS_DATETIME);
        field.setHint(format().toPattern());
        field.setText(format().format(new Date()));
        if (wheelItemTextSize != 0) {
            field.setTextSize(wheelItemTextSize);
        }

        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(field, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private Button button(int id, String text) {
        Button button = new Button(getContext());
        button.setId(id);
        button.setText(text);
        return button;
    }

    private SimpleDateFormat format() {
        SimpleDateFormat format = new SimpleDateFormat(type == Type.HOURS_MINS ? "HH:mm" : "yyyy-MM-dd HH:mm", Locale.getDefault());
        format.setLenient(false);
        return format;
    }

    private void sureClicked() {
        Date parsed;
        try {
            parsed = format().parse(field.getText().toString().trim());
        } catch (ParseException e) {
            field.setError(format().toPattern());
            return;
        }
        Calendar time = Calendar.getInstance();
        time.setTime(parsed);
        if (type == Type.HOURS_MINS) {
            Calendar today = Calendar.getInstance();
            today.set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY));
            today.set(Calendar.MINUTE, time.get(Calendar.MINUTE));
            today.set(Calendar.SECOND, 0);
            today.set(Calendar.MILLISECOND, 0);
            time = today;
        }
        dismiss();
        if (callBack != null) {
            callBack.onDateSet(this, time.getTimeInMillis());
        }
    }

    public static class Builder {
        private final TimePickerDialog dialog = new TimePickerDialog();

        public Builder setCallBack(OnDateSetListener listener) {
            dialog.callBack = listener;
            return this;
        }

        public Builder setTitleStringId(String title) {
            dialog.title = title;
            return this;
        }

        public Builder setSureStringId(String sure) {
            dialog.sure = sure;
            return this;
        }

        public Builder setCancelStringId(String cancel) {
            dialog.cancel = cancel;
            return this;
        }

        /**
         * Only stored: with no wheels nothing wraps, while jzxiang's picker makes its wheels loop
         * round.
         */
        public Builder setCyclic(boolean cyclic) {
            dialog.cyclic = cyclic;
            return this;
        }

        public Builder setThemeColor(int color) {
            dialog.themeColor = color;
            return this;
        }

        public Builder setType(Type type) {
            dialog.type = type;
            return this;
        }

        public Builder setWheelItemTextSize(int size) {
            dialog.wheelItemTextSize = size;
            return this;
        }

        public TimePickerDialog build() {
            return dialog;
        }
    }
}
