package com.rennedor.selectdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.rennedor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部分级选择框：每一级一个标签，列表显示当前级的选项。
 * 选中一项后向调用方要下一级的数据（onTabSelectChange），最后一级选中时回调 onResult；
 * 下一级没有数据时回调 NotTwoTabSelectChangeListener。
 */
public class AddressBottomSheetDialog extends Dialog {

    private final TextView tvTitle;
    private final LinearLayout llTabs;
    private final ListView lvAddress;
    private final List<AddressItem> currentList = new ArrayList<>();
    /**
     * 各级已选中的项，下标即级别
     */
    private final List<AddressItem> selectedList = new ArrayList<>();
    private int maxLevel = 3;
    private int currentLevel;
    private String tabDefaultText = "请选择";
    private EventListener eventListener;
    private NotTwoTabSelectChangeListener notTwoListener;

    public AddressBottomSheetDialog(@NonNull Context context) {
        super(context, R.style.Dialog_NoTitle);
        setContentView(R.layout.dialog_address_bottom_sheet);
        tvTitle = findViewById(R.id.tv_address_title);
        llTabs = findViewById(R.id.ll_address_tabs);
        lvAddress = findViewById(R.id.lv_address);
        lvAddress.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        lvAddress.setOnItemClickListener((parent, view, position, id) -> onItemSelected(position));
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        setCanceledOnTouchOutside(true);
        showTabs();
    }

    public void setMaxLevel(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    public void setDialogTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTabDefaultText(String text) {
        tabDefaultText = text;
        showTabs();
    }

    /**
     * 设置后立即请求第一级的数据
     */
    public void setTabSelectChangeListener(EventListener listener) {
        eventListener = listener;
        if (listener != null) {
            listener.onTabSelectChange(0, null);
        }
    }

    public void setNotTwoTabSelectChangeListener(NotTwoTabSelectChangeListener listener) {
        notTwoListener = listener;
    }

    /**
     * 显示第 level 级的选项；level 大于 0 且没有选项时，上一级的选择就是结果
     */
    public void setCurrentAddressList(List<AddressItem> list, int level) {
        currentLevel = level;
        while (selectedList.size() > level) {
            selectedList.remove(selectedList.size() - 1);
        }
        currentList.clear();
        if (list != null) {
            currentList.addAll(list);
        }
        List<String> names = new ArrayList<>();
        for (AddressItem item : currentList) {
            names.add(item.getAddress());
        }
        lvAddress.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, names));
        for (int i = 0; i < currentList.size(); i++) {
            lvAddress.setItemChecked(i, currentList.get(i).isChecked());
        }
        showTabs();
        if (currentList.isEmpty() && level > 0 && selectedList.size() >= level) {
            AddressItem last = selectedList.get(level - 1);
            if (notTwoListener != null) {
                notTwoListener.onSelect(getSelectedText(), last.getId());
            } else if (eventListener != null) {
                eventListener.onResult(getSelectedText(), last);
            }
        }
    }

    private void onItemSelected(int position) {
        AddressItem item = currentList.get(position);
        for (AddressItem other : currentList) {
            other.setChecked(false);
        }
        item.setChecked(true);
        while (selectedList.size() > currentLevel) {
            selectedList.remove(selectedList.size() - 1);
        }
        selectedList.add(item);
        showTabs();
        if (eventListener == null) {
            return;
        }
        if (currentLevel + 1 < maxLevel) {
            eventListener.onTabSelectChange(currentLevel + 1, item.getId());
        } else {
            eventListener.onResult(getSelectedText(), item);
        }
    }

    private String getSelectedText() {
        StringBuilder sb = new StringBuilder();
        for (AddressItem item : selectedList) {
            sb.append(item.getAddress());
        }
        return sb.toString();
    }

    /**
     * 已选的各级显示选中项，当前级显示默认文字；点前面的标签回到那一级
     */
    private void showTabs() {
        llTabs.removeAllViews();
        for (int i = 0; i <= currentLevel; i++) {
            TextView tab = new TextView(getContext());
            tab.setPadding(24, 24, 24, 24);
            tab.setText(i < selectedList.size() ? selectedList.get(i).getAddress() : tabDefaultText);
            tab.setTextColor(i == currentLevel ? Color.parseColor("#1565C0") : Color.parseColor("#333333"));
            final int level = i;
            tab.setOnClickListener(v -> onTabClicked(level));
            llTabs.addView(tab);
        }
    }

    private void onTabClicked(int level) {
        if (level == currentLevel || eventListener == null) {
            return;
        }
        Object parentId = level == 0 ? null : selectedList.get(level - 1).getId();
        eventListener.onTabSelectChange(level, parentId);
    }

    public interface EventListener {
        void onResult(String address, AddressItem item);

        void onTabSelectChange(int tabIndex, Object item);
    }

    public interface NotTwoTabSelectChangeListener {
        void onSelect(String selectedText, Object item);
    }
}
