/*
 * Shows a full-width dropdown of role choices in a horizontal row, where exactly one entry is
 * checked at a time, and reports the choice through the callback given at construction. The
 * constructor wires the views and listeners, then fills the list through onShowStoreList, so the
 * list is ready before the popup is shown. Item taps, cancel and confirm all work on the checked
 * flags in mStoreList. Confirm reads those flags through getId, passes an id and name pair to the
 * callback, and dismisses. Every dismiss resets the host window to full opacity.
 */
package com.rennedor.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rennedor.BaseApplication;
import com.rennedor.R;
import com.rennedor.adapter.SelectPermisionDownAdapter;
import com.rennedor.home.staff.addstaff.addrole.bean.AddRoleBean;
import com.rennedor.interfaceutils.InterfaceUtils;
import com.rennedor.login.login.bean.AccountInfo;

import java.util.ArrayList;
import java.util.List;

public class SelectPermisionPopDown extends PopupWindow implements View.OnClickListener {

    View popView;
    RecyclerView mRecyclerView;
    private SelectPermisionDownAdapter mAdapter;
    /**
     * Backing list for the adapter. Each entry carries a checked flag that marks the current
     * choice, and index 0 is the catch-all entry built in onShowStoreList.
     */
    private List<AddRoleBean> mStoreList = new ArrayList<>();
    private Context context;
    private TextView cancel,confirm;

    /**
     * Receives a two-element array of id and name when the user confirms.
     */
    InterfaceUtils<String[]> interfaceUtils;

    public SelectPermisionPopDown(Context context, InterfaceUtils<String[]> interfaceUtils) {
        super(context);
        popView = LayoutInflater.from(context).inflate(R.layout.pop_select_shop_down_layout, null);
        // The context is read from the inflated view. backgroundAlpha and showAsDropDown cast it
        // to Activity, so the constructor needs an Activity context or those calls throw
        // ClassCastException.
        this.context = popView.getContext();
        setContentView(popView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mRecyclerView = popView.findViewById(R.id.recycler_view);
        cancel = popView.findViewById(R.id.tv_cancel);
        confirm = popView.findViewById(R.id.tv_confirm);
        mAdapter = new SelectPermisionDownAdapter();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        setFocusable(true);
        mRecyclerView.setAdapter(mAdapter);
        // Any touch on this area dismisses the popup. Returning false leaves the event unconsumed,
        // so other handlers still receive it.
        popView.findViewById(R.id.pop_view).setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return false;
            }
        });
        this.interfaceUtils = interfaceUtils;

        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);
        setOutsideTouchable(true);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: every flag is cleared first and only the tapped entry is then
                // checked, so getId finds exactly one.
                check(false);
                mStoreList.get(position).setChecked(true);
                mAdapter.notifyDataSetChanged();
            }
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.transparent));

        onShowStoreList();
    }

    /**
     * Returns {id, name} of the first checked entry in list order. If nothing is checked, it falls
     * back to the same id and label as the catch-all entry, so the callback never receives null.
     */
    private String[] getId(){
        for (AddRoleBean storeRecords: mStoreList) {
            if (storeRecords.isChecked()){
                return new String[]{storeRecords.getId(),storeRecords.getName()};
            }
        }
        return new String[]{"0","全部权限"};
    }

    /**
     * Sets the alpha of the whole host window, from 0 (transparent) to 1 (opaque). The dismiss
     * listener calls it with 1f to restore full opacity.
     */
    public void backgroundAlpha(float bgAlpha) {
        Activity activity = (Activity) context;
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = bgAlpha;
        window.setAttributes(lp);
    }

    /**
     * Only sets the flags and does not refresh the adapter, so callers must call
     * notifyDataSetChanged afterwards.
     */
    public void check(boolean checked){
        for (AddRoleBean storeInfo : mStoreList) {
            storeInfo.setChecked(checked);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_cancel:
                // Cancel resets the choice to the catch-all entry at index 0 and keeps the popup
                // open. A following confirm then reports id "0".
                check(false);
                mStoreList.get(0).setChecked(true);
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_confirm:
                interfaceUtils.getData(getId());
                dismiss();
                break;
        }
    }

    /**
     * 权限列表
     */
    public void onShowStoreList(){
        // Builds a local list that shadows the field, then appends it to the field. Only the
        // catch-all entry starts checked.
        List<AddRoleBean> mStoreList = new ArrayList<>();
        AddRoleBean storeInfo = new AddRoleBean();
        storeInfo.setId("0");
        storeInfo.setName("全部权限");
        storeInfo.setChecked(true);
        mStoreList.add(storeInfo);

        AccountInfo accountInfo = BaseApplication.getAccountInfo();
        // The entry with id 2 is offered only when an account is loaded and its user type is 1.
        // The id 4 entry is always added, so the list holds two or three entries.
        if (accountInfo != null) {
            if (accountInfo.getUserType() == 1) {
                storeInfo = new AddRoleBean();
                storeInfo.setId("2");
                storeInfo.setName("店长");
                mStoreList.add(storeInfo);
            }
        }
        storeInfo = new AddRoleBean();
        storeInfo.setId("4");
        storeInfo.setName("收银员");
        mStoreList.add(storeInfo);

        this.mStoreList.addAll(mStoreList);
        mAdapter.setNewData(this.mStoreList);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // From Android N onward the popup is sized and placed by hand. Its height is the screen
        // height minus the anchor's visible bottom edge, e.g. 1920 − 300 = 1620 px, filling the
        // space below the anchor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
            int[] point = new int[2];
            anchor.getLocationInWindow(point);
            // The show call is posted to the anchor's queue. Its y offset is the anchor's top in
            // its window plus its height, i.e. its bottom edge, e.g. 240 + 60 = 300.
            anchor.post(new Runnable() {
                @Override
                public void run() {
                    int yPos = point[1] + anchor.getHeight();
                    showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.TOP, 0, yPos);
                }
            });
        } else {
            // Below Android N, the standard anchored placement is used instead.
            super.showAsDropDown(anchor);
        }
    }
}
