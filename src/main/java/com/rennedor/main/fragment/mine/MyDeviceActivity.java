/*
 * Shows a paged list of devices for one store or for all of the account's stores, with
 * pull-to-refresh and load-more. initView reads the account from BaseApplication, sets up the
 * adapter, picks which store label to show by user type, and starts the first load with
 * getStoreData(true). getStoreData decides which store ids to query. For user type 1 with all
 * stores selected, it uses the cached mAllStoreIds or first fetches them through getStoreList;
 * otherwise it uses the single mStoreId. getDeviceList then requests page mPage of 20 and either
 * replaces or appends the adapter data. The refresh and load-more listeners from initData, and the
 * store popup, all reload through this same path by changing the shared mPage, isCanLoadMore,
 * isAllStore and mStoreId state.
 */
package com.rennedor.main.fragment.mine;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennedor.BaseApplication;
import com.rennedor.R;
import com.rennedor.adapter.DeviceAdapter;
import com.rennedor.base.BaseActivity;
import com.rennedor.dialog.SelectStorePop;
import com.rennedor.interfaceutils.InterfaceUtils;
import com.rennedor.login.login.bean.AccountInfo;
import com.rennedor.network.ResponseData;
import com.rennedor.network.bean.StoreRecords;
import com.rennedor.retrofitUtils.RetrofitFactory;
import com.rennedor.utils.RxUtil;
import com.rennedor.utils.StringUtil;
import com.rennedor.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyDeviceActivity extends BaseActivity {

    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.table_base_title)
    TextView tableTitle;
    @BindView(R.id.tv_store_name1)
    TextView mStoreName1;
    @BindView(R.id.tv_store_name2)
    TextView mStoreName2;

    //空布局
    @BindView(R.id.layout_no_data)
    View layoutNoData;

    private DeviceAdapter mDeviceAdapter;
    /**
     * One-based page number for the next device request; it is reset to 1 by refresh and by store
     * selection, and incremented only after a full page of 20.
     */
    private int mPage = 1;
    /**
     * True only when the last device response held exactly 20 items, so load-more should request
     * another page.
     */
    private boolean isCanLoadMore;
    /**
     * Single store id used when not querying all stores; it starts as the account's store and is
     * replaced by a popup selection.
     */
    private String mStoreId;
    /**
     * Ids sent, comma-joined, in the next device request.
     */
    private String[] mStoreIds;
    /**
     * Cache of every store id from getStoreList, so later all-store reloads skip the store
     * request.
     */
    private String[] mAllStoreIds;
    private boolean isAllStore = true;

    private SelectStorePop mSelectStorePop;
    /**
     * Enables the store popup; getStoreList sets it true only when more than one store is
     * returned.
     */
    private boolean mIsClick = false;
    /**
     * Entries shown in the store popup, with the checked all-stores entry placed first.
     */
    List<StoreRecords.StoreInfo> mStoreList = new ArrayList<>();
    AccountInfo info;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_device;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void initView() {
        info = BaseApplication.getAccountInfo();
        mStoreId = info.getStoreId();
        tableTitle.setText(R.string.mine_device);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mDeviceAdapter = new DeviceAdapter();
        recyclerView.setAdapter(mDeviceAdapter);
        showLoadingDialog("加载中...");
        // User type 1 starts on the 全部门店 label in mStoreName2, the label the popup updates. Other
        // users see their own store name in mStoreName1.
        if (info.getUserType() == 1) {
            mStoreName1.setVisibility(View.GONE);
            mStoreName2.setVisibility(View.VISIBLE);
            mStoreName2.setText("全部门店");
        } else {
            mStoreName1.setVisibility(View.VISIBLE);
            mStoreName2.setVisibility(View.GONE);
            mStoreName1.setText(info.getStoreName());
        }
        getStoreData(true);
    }

    @Override
    public void initData() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes getDeviceList replace the list instead of appending to
                // it.
                mPage = 1;
                getStoreData(isAllStore);
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // After a short page, no request is made; finishLoadMore(true) just stops the
                // footer spinner.
                if (isCanLoadMore) {
                    getStoreData(isAllStore);
                } else {
                    smartRefreshLayout.finishLoadMore(true);
                    ToastUtil.showToast("暂无更多设备");
                }
            }
        });
    }

    private void getDeviceList() {

        // Joins the ids with commas, for example ["a","b"] gives "a,b," and then "a,b" after
        // trimming. With an empty array the string stays "", and the isEmpty check skips the trim,
        // which would otherwise call substring(0, -1).
        String storeIds = "";
        for (int i = 0; i < mStoreIds.length; i++) {
            storeIds = storeIds + mStoreIds[i] + ",";
        }
        if (!TextUtils.isEmpty(storeIds)) {
            storeIds = storeIds.substring(0, storeIds.length() - 1);
        }
        // The page size 20 here must match the 20 compared below to decide whether more pages
        // exist.
        RetrofitFactory.getInstance().getNewApi().getDeviceList(storeIds, mPage, 20)
                .compose(RxUtil.io())
                .map(new ResponseData<>())
                .subscribe(deviceInfos -> {
                        // The response can arrive after the activity has started closing, so views
                        // are not touched then.
                        if (isFinishing()) {
                            return;
                        }
                        hideLoadingDialog();
                        // Page 1 replaces the adapter data and later pages append to it; a null
                        // body is treated as an empty list.
                        if (mPage == 1) {
                            if (deviceInfos == null) {
                                mDeviceAdapter.setNewData(new ArrayList<>());
                            } else {
                                mDeviceAdapter.setNewData(deviceInfos);
                            }
                        } else {
                            if (deviceInfos == null) {
                                mDeviceAdapter.addData(new ArrayList());
                            } else {
                                mDeviceAdapter.addData(deviceInfos);
                            }

                        }

                        // A full page means more may follow. For example, 20 items on page 1 set
                        // mPage to 2 and enable load-more. A shorter page ends paging, and the
                        // load-more footer is switched off only when fewer than 5 items are shown
                        // in total.
                        if (deviceInfos != null && deviceInfos.size() == 20) {
                            ++mPage;
                            isCanLoadMore = true;
                            smartRefreshLayout.setEnableLoadMore(true);
                        } else {
                            if (mDeviceAdapter.getData().size() < 5) {
                                smartRefreshLayout.setEnableLoadMore(false);
                            }
                            isCanLoadMore = false;
                        }
                        if (mDeviceAdapter.getData().size() == 0) {
                            layoutNoData.setVisibility(View.VISIBLE);
                        } else {
                            layoutNoData.setVisibility(View.GONE);
                        }
                        // Both are finished because either a refresh or a load-more may have
                        // started this request.
                        smartRefreshLayout.finishLoadMore();
                        smartRefreshLayout.finishRefresh();
                }, throwable -> {
                        if (isFinishing()) {
                            return;
                        }
                        hideLoadingDialog();
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                            if (mDeviceAdapter.getData().size() == 0) {
                                layoutNoData.setVisibility(View.VISIBLE);
                            } else {
                                layoutNoData.setVisibility(View.GONE);
                            }
                        }
                        ResponseData.e(throwable);
                });
    }

    /**
     * Re-reads the account here, so a null account falls through to the single-store branch.
     */
    private void getStoreData(boolean isAll) {
        AccountInfo accountInfo = BaseApplication.getAccountInfo();
        if (accountInfo != null && accountInfo.getUserType() == 1 && isAll) {
            if (mAllStoreIds != null && mAllStoreIds.length > 0) {
                mStoreIds = mAllStoreIds;
                getDeviceList();
            } else {
                getStoreList();
            }

        } else {
            // Covers users other than type 1, and type 1 users who picked one store, whose id is
            // in mStoreId.
            mStoreIds = new String[]{mStoreId};
            getDeviceList();
        }
    }

    public void getStoreList() {
        RetrofitFactory.getInstance().getNewApi().getStoreList()
                .map(new ResponseData<StoreRecords>())
                .compose(RxUtil.io())
                .subscribe(storeRecords -> {
                        if (isFinishing()) {
                            return;
                        }
                        // With no stores, loading ends here and no device request is made.
                        if (storeRecords == null || storeRecords.getStoreList() == null || storeRecords.getStoreList().size() <= 0) {
                            hideLoadingDialog();
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                            if (mDeviceAdapter.getData().size() == 0) {
                                layoutNoData.setVisibility(View.VISIBLE);
                            }
                            return;
                        }
                        // Both arrays get the same ids in the loop below. mStoreIds drives this
                        // request and mAllStoreIds keeps them for later all-store reloads.
                        mStoreIds = new String[storeRecords.getStoreList().size()];
                        mAllStoreIds = new String[storeRecords.getStoreList().size()];

                        //渲染门店下拉列表
                        mStoreList.addAll(storeRecords.getStoreList());
                        // The all-stores entry is inserted checked at index 0, ahead of the
                        // fetched stores the popup lists.
                        if (mStoreList == null) {
                            mStoreList = new ArrayList<>();
                            StoreRecords.StoreInfo all = new StoreRecords.StoreInfo();
                            all.setName("全部门店");
                            all.setCheck(true);
                            mStoreList.add(all);
                        } else {
                            StoreRecords.StoreInfo all = new StoreRecords.StoreInfo();
                            all.setName("全部门店");
                            all.setCheck(true);
                            mStoreList.add(0, all);
                        }

                        for (int i = 0; i < storeRecords.getStoreList().size(); i++) {
                            mStoreIds[i] = storeRecords.getStoreList().get(i).getId();
                            mAllStoreIds[i] = storeRecords.getStoreList().get(i).getId();
                        }
                        //显示门店名称
                        if (storeRecords.getStoreList().size() == 1) {
                            mStoreName1.setVisibility(View.VISIBLE);
                            mStoreName2.setVisibility(View.GONE);
                            mStoreName1.setText(info.getStoreName());
                            mIsClick = false;
                        } else if (storeRecords.getStoreList().size() > 1) {
                            mStoreName1.setVisibility(View.GONE);
                            mStoreName2.setVisibility(View.VISIBLE);
                            mStoreName2.setText("全部门店");
                            mIsClick = true;
                        }
                        // Continues the initial load with every fetched id.
                        getDeviceList();
                }, throwable -> {
                        if (isFinishing()) {
                            return;
                        }
                        hideLoadingDialog();
                        ResponseData.e(throwable);
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                });
    }

    /**
     * Dispatched by the generated binding for the back button and the store row.
     */
    @OnClick({R.id.table_imageview_back, R.id.ll_store})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.table_imageview_back:
                finish();
                break;

            case R.id.ll_store:
                // The store row reacts only for user type 1 after getStoreList found more than one
                // store.
                if (BaseApplication.getAccountInfo().getUserType() == 1 && mIsClick) {
                    // Tapping the row while the popup is open closes it instead of reopening it.
                    if (mSelectStorePop != null && mSelectStorePop.isShowing()) {
                        mSelectStorePop.dismiss();
                        return;
                    }
                    // The popup is built once and reused, and it is given mStoreList as its list.
                    if (mSelectStorePop == null) {
                        mSelectStorePop = new SelectStorePop(this, mStoreList, new InterfaceUtils<StoreRecords.StoreInfo>() {
                            @Override
                            public void getData(StoreRecords.StoreInfo info) {
                                // On selection, the new store id and name are applied, paging
                                // restarts, and StringUtil.checkStoreId decides whether
                                // getStoreData reloads all cached ids or only mStoreId.
                                mStoreId = info.getId();
                                mStoreName2.setText(info.getName());
                                mPage = 1;
                                Drawable drawable =
                                        ContextCompat.getDrawable(MyDeviceActivity.this, R.drawable.ic_down_draw);
                                // setCompoundDrawables draws using the drawable's bounds, so they
                                // must be set first.
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                mStoreName2.setCompoundDrawables(null, null, drawable, null);
                                showLoadingDialog("加载中...");
                                isAllStore = StringUtil.checkStoreId(mStoreId);
                                getStoreData(isAllStore);
                            }
                        });
                        // Restores the down arrow however the popup is closed.
                        mSelectStorePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                Drawable drawable = ContextCompat.getDrawable(MyDeviceActivity.this, R.drawable.ic_down_draw);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                mStoreName2.setCompoundDrawables(null, null, drawable, null);
                            }
                        });
                    }
                    // Shows the up arrow while the popup is open.
                    Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_up_draw);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mStoreName2.setCompoundDrawables(null, null, drawable, null);
                    mSelectStorePop.showAsDropDown(view);
                }
                break;

            default:
                break;
        }
    }

}
