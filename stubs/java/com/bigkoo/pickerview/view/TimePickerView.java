// Stand-in for Android-PickerView TimePickerView: the wheels are one text field (android:id/edit)
// holding the date in the pattern the type asks for (e.g. yyyy-MM-dd HH:mm:ss, yyyy-MM). Confirm
// parses it, keeps it inside the range and hands it to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.text.InputType;
import android.widget.EditText;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimePickerView extends BasePickerView {
    private final SimpleDateFormat format;
    private final EditText field;

    public TimePickerView(PickerOptions options) {
        super(options);
        format = new SimpleDateFormat(pattern(options.type), Locale.getDefault());
        format.setLenient(false);
        field = new EditText(options.context);
        field.setId(android.R.id.edit);
        field.setSingleLine(true);
        field.setInputType(InputType.TYPE_CLASS_DATETIME);
        field.setHint(format.toPattern());
        if (options.textSizeContent != 0) {
            field.setTextSize(options.textSizeContent);
        }
        setDate(options.date == null ? new Date() : options.date.getTime());
        initDialog(field);
    }

    /** Puts a date in the field, as the wheels would show it. */
    private void setDate(Date date) {
        field.setText(format.format(date));
    }

    @Override
    protected void onSubmit() {
        Date date;
        try {
            date = format.parse(field.getText().toString().trim());
        } catch (ParseException e) {
            field.setError(format.toPattern());
            return;
        }
        if (mPickerOptions.startDate != null && date.before(mPickerOptions.startDate.getTime())) {
            date = mPickerOptions.startDate.getTime();
        }
        if (mPickerOptions.endDate != null && date.after(mPickerOptions.endDate.getTime())) {
            date = mPickerOptions.endDate.getTime();
        }
        dismiss();
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(date, null);
        }
    }

    private static String pattern(boolean[] type) {
        String[] parts = {"yyyy", "MM", "dd", "HH", "mm", "ss"};
        StringBuilder date = new StringBuilder();
        StringBuilder time = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            if (type != null && i < type.length && type[i]) {
                StringBuilder part = i < 3 ? date : time;
                part.append(part.length() == 0 ? "" : i < 3 ? "-" : ":").append(parts[i]);
            }
        }
        return date.length() > 0 && time.length() > 0 ? date + " " + time : date.toString() + time;
    }
}
