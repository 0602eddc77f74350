/*
 * Shows a full-width vertical dropdown of stores, where one tap picks a store, reports it to the
 * caller and closes the popup. A non-empty list passed to the constructor is shown as is.
 * Otherwise getStoreList fetches the stores, and onShowStoreList puts a catch-all entry at the top
 * before handing the list to the adapter. The item click handler and onShowStoreList share
 * mStoreList, whose check flags mark the current choice. Every dismiss resets the host window to
 * full opacity.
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rennedor.R;
import com.rennedor.adapter.SelectStoreAdapter;
import com.rennedor.interfaceutils.InterfaceUtils;
import com.rennedor.network.ResponseData;
import com.rennedor.network.bean.StoreRecords;
import com.rennedor.retrofitUtils.RetrofitFactory;
import com.rennedor.utils.RxUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectStorePop extends PopupWindow {

    View popView;
    RecyclerView mRecyclerView;
    private SelectStoreAdapter mSelectStoreAdapter;
    /**
     * The list the adapter shows. It may be null or empty after construction until the fetch
     * completes and onShowStoreList replaces it.
     */
    private List<StoreRecords.StoreInfo> mStoreList;
    private Context context;

    public SelectStorePop(Context context, List<StoreRecords.StoreInfo> storeList, InterfaceUtils<StoreRecords.StoreInfo> interfaceUtils) {
        super(context);
        mStoreList = storeList;
        popView = LayoutInflater.from(context).inflate(R.layout.pop_select_shop_layout, null);
        // backgroundAlpha and showAsDropDown cast this context to Activity, so the constructor
        // needs an Activity context.
        this.context = popView.getContext();
        setContentView(popView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);

        mRecyclerView = popView.findViewById(R.id.recycler_view);
        mSelectStoreAdapter = new SelectStoreAdapter();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(mSelectStoreAdapter);
        // Any touch here dismisses the popup, and returning false leaves the event for other
        // handlers.
        popView.findViewById(R.id.pop_view).setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return false;
            }
        });

        setOutsideTouchable(true);

        mSelectStoreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item goes to the callback first. The flags are then rewritten so only
                // the entry at the tapped position is checked, and the popup closes.
                interfaceUtils.getData(mSelectStoreAdapter.getItem(position));
                for (int i = 0; i < mStoreList.size(); i++) {
                    mStoreList.get(i).setCheck(i == position);
                }
                mSelectStoreAdapter.notifyDataSetChanged();
                dismiss();
            }
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        // Gives the popup a transparent background instead of a null one.
        setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.transparent));

        // A supplied list is shown without adding the catch-all entry; only the fetched path adds
        // it.
        if (mStoreList != null && mStoreList.size() != 0) {
            mSelectStoreAdapter.setNewData(mStoreList);
        }else {
            getStoreList();
        }
    }

    /**
     * Sets the alpha of the whole host window, from 0 to 1. The dismiss listener calls it with 1f
     * to restore full opacity.
     */
    public void backgroundAlpha(float bgAlpha) {
        Activity activity = (Activity) context;
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = bgAlpha;
        window.setAttributes(lp);
    }

    //获取全部门店的信息
    public void getStoreList() {
        // Requests the store list, maps the response through ResponseData, applies the RxUtil.io
        // transformer, and then shows the result. An error goes to ResponseData.e and leaves the
        // current list untouched.
        RetrofitFactory.getInstance().getNewApi()
                .getStoreList()
                .map(new ResponseData<>())
                .compose(RxUtil.io())
                .subscribe((data) -> {
                    onShowStoreList(data.getStoreList());
                }, (throwable) -> {
                    ResponseData.e(throwable);
                });
    }


    /**
     * 门店列表
     */
    public void onShowStoreList(List<StoreRecords.StoreInfo> mStoreList) {
        // A null result still yields a one-entry list holding only the checked catch-all entry.
        // Otherwise that entry is inserted at index 0 of the received list itself, shifting every
        // store down by one. The catch-all entry has a name and a check flag but no id.
        if (mStoreList == null) {
            mStoreList = new ArrayList<>();
            StoreRecords.StoreInfo storeInfo = new StoreRecords.StoreInfo();
            storeInfo.setName("全部门店");
            storeInfo.setCheck(true);
            mStoreList.add(storeInfo);
        } else {
            //全部门店
            StoreRecords.StoreInfo storeInfo = new StoreRecords.StoreInfo();
            storeInfo.setName("全部门店");
            storeInfo.setCheck(true);
            mStoreList.add(0, storeInfo);
        }
        // Replaces the field so the click handler indexes the same list the adapter shows.
        this.mStoreList = mStoreList;
        mSelectStoreAdapter.setNewData(mStoreList);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // From Android N the height is the space below the anchor's visible bottom, e.g. 1920 −
        // 300 = 1620 px. The posted show places the top at the anchor's bottom edge in its window.
        // Earlier versions use standard anchoring.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
            int[] point = new int[2];
            anchor.getLocationInWindow(point);
            anchor.post(new Runnable() {
                @Override
                public void run() {
                    int yPos = point[1] + anchor.getHeight();
                    showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.TOP, 0, yPos);
                }
            });
        } else {
            super.showAsDropDown(anchor);
        }
    }
}
