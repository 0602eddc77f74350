/*
 * Shows a full-width store dropdown with multiple selection, cancel and confirm buttons, and a
 * catch-all entry at index 0 that tracks whether every store is checked. A list passed to the
 * constructor is shown directly. A null one triggers getStoreList, whose result onShowStoreList
 * prefixes with the catch-all entry and then marks every entry checked. Taps edit the flags in
 * mStoreList and cancel clears them all. Confirm requires at least one checked store before it
 * sends getIdName's ids, names and count to the callback and dismisses. Every dismiss resets the
 * host window to full opacity.
 */
package com.rennedor.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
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
import com.rennedor.R;
import com.rennedor.adapter.SelectStoreDownAdapter;
import com.rennedor.interfaceutils.InterfaceUtils;
import com.rennedor.network.ResponseData;
import com.rennedor.network.bean.StoreRecords;
import com.rennedor.retrofitUtils.RetrofitFactory;
import com.rennedor.utils.RxUtil;
import com.rennedor.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectStorePopDown extends PopupWindow implements View.OnClickListener {

    View popView;
    RecyclerView mRecyclerView;
    private SelectStoreDownAdapter mSelectStoreAdapter;
    /**
     * Index 0 is the catch-all entry and stores start at index 1; getCheckList and getIdName rely
     * on this layout. The constructor overwrites this initial value with its argument, which may
     * be null.
     */
    private List<StoreRecords.StoreInfo> mStoreList = new ArrayList<>();
    private Context context;
    private TextView cancel,confirm;

    /**
     * Receives {ids, names, count} from getIdName on confirm.
     */
    InterfaceUtils<String[]> interfaceUtils;

    public SelectStorePopDown(Context context, List<StoreRecords.StoreInfo> storeList, InterfaceUtils<String[]> interfaceUtils) {
        super(context);
        mStoreList = storeList;

        popView = LayoutInflater.from(context).inflate(R.layout.pop_select_shop_down_layout, null);
        // backgroundAlpha and showAsDropDown cast this context to Activity, so the constructor
        // needs an Activity context.
        this.context = popView.getContext();
        setContentView(popView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mRecyclerView = popView.findViewById(R.id.recycler_view);
        cancel = popView.findViewById(R.id.tv_cancel);
        confirm = popView.findViewById(R.id.tv_confirm);
        mSelectStoreAdapter = new SelectStoreDownAdapter();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(mSelectStoreAdapter);

        View view = popView.findViewById(R.id.pop_view);
        setFocusable(true);
        this.interfaceUtils = interfaceUtils;
        // Any touch on this area dismisses the popup, and returning false leaves the event
        // unconsumed.
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return false;
            }
        });

        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);

        setOutsideTouchable(true);

        mSelectStoreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles the tapped entry, then keeps entry 0 consistent. Tapping entry 0 gives
                // every entry its new state; tapping a store checks entry 0 only if every store is
                // now checked. Example with three stores, all checked: tapping store 2 leaves 2 of
                // 3 checked, so entry 0 is cleared, and tapping it again makes 3 of 3, so entry 0
                // is checked.
                boolean check = mStoreList.get(position).isCheck();

                mStoreList.get(position).setCheck(!check);
                if (position == 0){
                    check(!check);
                }else if(getCheckList().size() == mStoreList.size() - 1) {
                    mStoreList.get(0).setCheck(true);
                }else {
                    mStoreList.get(0).setCheck(false);
                }
                mSelectStoreAdapter.notifyDataSetChanged();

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

        // Only null triggers a fetch. An empty list goes to the adapter as is, without a catch-all
        // entry.
        if(mStoreList == null) {
            getStoreList();
        }else {
            mSelectStoreAdapter.setNewData(mStoreList);
        }
    }

    /**
     * Unchecks every entry, entry 0 included, and refreshes the list. The popup stays open, and
     * confirm then refuses until a store is checked.
     */
    private void clearSelect() {
        if (mStoreList == null) {
            return;
        }
        for (StoreRecords.StoreInfo storeRecords : mStoreList) {
            storeRecords.setCheck(false);
        }
        mSelectStoreAdapter.notifyDataSetChanged();
    }

    /**
     * Shows a toast and keeps the popup open when the list is null or no store from index 1 on is
     * checked. Otherwise the callback, if set, gets the selection and the popup closes.
     */
    private void onSelect() {
        if (mStoreList == null || getCheckList().size() == 0) {
            ToastUtil.showToast("请选择门店");
            return;
        }
        if (interfaceUtils != null) {
            interfaceUtils.getData(getIdName());
        }
        dismiss();
    }

    public void backgroundAlpha(float bgAlpha) {
        Activity activity = (Activity) context;
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = bgAlpha;
        window.setAttributes(lp);
    }

    /**
     * Sets every flag, entry 0 included, without refreshing the adapter; the item click handler
     * refreshes after calling it.
     */
    public void check(boolean checked){
        for (StoreRecords.StoreInfo storeInfo : mStoreList) {
            storeInfo.setCheck(checked);
        }
    }

    /**
     * 获取选中的门店集合
     *
     * @return 选中的门店集合
     */
    public List<StoreRecords.StoreInfo> getCheckList() {
        // Starts at index 1 so the catch-all entry is never counted. The result holds the checked
        // stores in list order.
        List<StoreRecords.StoreInfo> storeList = new ArrayList<>();

        for (int i = 1; i< mStoreList.size(); i++) {
            if (mStoreList.get(i).isCheck()) {
                storeList.add(mStoreList.get(i));
            }
        }
        return storeList;
    }

    /**
     * 获取选中的门店id、门店名称和数量
     *
     * @return 选中的门店id、门店名称和数量
     */
    public String[] getIdName() {
        // When every store is checked the result is {"0", "", "0"}, meaning all stores; this also
        // holds for a list with no stores, since 0 == 1 − 1. Otherwise ids and names are joined
        // with commas and the count is the number checked, e.g. ids 11 and 14 named A and B give
        // {"11,14", "A,B", "2"}.
        List<StoreRecords.StoreInfo> storeList = getCheckList();
        if (storeList.size() == mStoreList.size() - 1) {
            return new String[]{"0", "", "0"};
        }
        String id = "";  //逗号分隔
        String name = "";
        for (int i = 0; i < storeList.size(); i++) {
            id += storeList.get(i).getId() + ",";
            name += storeList.get(i).getName() + ",";
        }
        // Strips the trailing comma. The strings stay empty only when no store is checked.
        if (!TextUtils.isEmpty(id)) {
            id = id.substring(0, id.length() - 1);
        }
        if (!TextUtils.isEmpty(name)) {
            name = name.substring(0, name.length() - 1);
        }
        return new String[]{id, name, storeList.size() + ""};
    }




    //获取全部门店的信息
    public void getStoreList() {
        // Requests the store list, maps it through ResponseData, applies the RxUtil.io
        // transformer, and shows the result. An error goes to ResponseData.e and leaves the list
        // unchanged.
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


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_cancel:
                // Cancel only clears the selection and does not dismiss.
                clearSelect();
                break;
            case R.id.tv_confirm:
                //确定
                onSelect();
                break;
        }

    }

    /**
     * 门店列表
     */
    public void onShowStoreList(List<StoreRecords.StoreInfo> myStoreList) {
        // A null result yields just the catch-all entry; otherwise that entry is inserted at index
        // 0 of the received list itself. Every entry is then checked, so a fetched list opens with
        // all stores selected.
        if (myStoreList == null) {
            myStoreList = new ArrayList<>();
            StoreRecords.StoreInfo storeInfo = new StoreRecords.StoreInfo();
            storeInfo.setName("全部门店");
            storeInfo.setCheck(true);
            myStoreList.add(storeInfo);
        } else {
            StoreRecords.StoreInfo storeInfo = new StoreRecords.StoreInfo();
            storeInfo.setName("全部门店");
            storeInfo.setCheck(true);
            myStoreList.add(0,storeInfo);
        }
        mStoreList = myStoreList;
        for (StoreRecords.StoreInfo storeInfo : mStoreList) {
            storeInfo.setCheck(true);
        }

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
