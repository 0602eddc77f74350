// Stand-in for Android-PickerView OptionsPickerView: up to three linked levels, each a Spinner (the
// second level lists the children of the first level's choice, the third those of the second).
// Confirm hands the three positions to the OnOptionsSelectListener; setSelectOptions picks them.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final Spinner spinner1;
    private final Spinner spinner2;
    private final Spinner spinner3;
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private int shown1 = -1;
    private int shown2 = -1;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        LinearLayout content = new LinearLayout(options.context);
        spinner1 = addSpinner(content);
        spinner2 = addSpinner(content);
        spinner3 = addSpinner(content);
        spinner1.setOnItemSelectedListener(new Selected() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != shown1) {
                    fill2(position, 0, 0);
                }
            }
        });
        spinner2.setOnItemSelectedListener(new Selected() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != shown2) {
                    fill3(shown1, position, 0);
                }
            }
        });
        initDialog(content);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        options1 = options1Items;
        options2 = options2Items;
        options3 = options3Items;
        setSelectOptions(0, 0, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        fill(spinner1, options1, option1);
        fill2(option1, option2, option3);
    }

    @Override
    protected void onSubmit() {
        dismiss();
        if (mPickerOptions.optionsSelectListener != null) {
            // The View argument is always null here; the real picker passes the view it was shown
            // with.
            mPickerOptions.optionsSelectListener.onOptionsSelect(position(spinner1), position(spinner2), position(spinner3), null);
        }
    }

    private void fill2(int o1, int o2, int o3) {
        shown1 = o1;
        fill(spinner2, options2 == null || o1 < 0 || o1 >= options2.size() ? null : options2.get(o1), o2);
        fill3(o1, o2, o3);
    }

    private void fill3(int o1, int o2, int o3) {
        shown2 = o2;
        List<List<T>> level = options3 == null || o1 < 0 || o1 >= options3.size() ? null : options3.get(o1);
        fill(spinner3, level == null || o2 < 0 || o2 >= level.size() ? null : level.get(o2), o3);
    }

    private void fill(Spinner spinner, List<T> items, int selection) {
        spinner.setVisibility(items == null ? View.GONE : View.VISIBLE);
        List<String> labels = new ArrayList<>();
        if (items != null) {
            for (T item : items) {
                labels.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(spinner.getContext(), android.R.layout.simple_spinner_item, labels);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        if (selection >= 0 && selection < labels.size()) {
            spinner.setSelection(selection, false);
        }
    }

    private static int position(Spinner spinner) {
        return Math.max(0, spinner.getSelectedItemPosition());
    }

    private static Spinner addSpinner(LinearLayout content) {
        Spinner spinner = new Spinner(content.getContext());
        content.addView(spinner, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        return spinner;
    }

    private abstract static class Selected implements AdapterView.OnItemSelectedListener {
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
