/*
 * Lists daily bill groups, where each row shows a day's count and total and can expand to list
 * that day's transactions. The adapter is also the presenter's view, so fetched transactions come
 * back through getRunWater. Every row shares one runWaterList, page counter and "look more" flag,
 * so only one day is meant to be open at a time. Tapping a collapsed day unchecks all groups,
 * clears the list and asks for page 1. Each answer appends a page of 10, advances the page and
 * rebinds everything, and "look more" then asks for the next page.
 */
package com.rennedor.main.fragment.bill.bills.adapter;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rennedor.R;
import com.rennedor.main.fragment.bill.bills.BillContract;
import com.rennedor.main.fragment.bill.bills.BillPresenter;
import com.rennedor.main.fragment.bill.bills.base.GroupBean;
import com.rennedor.main.fragment.home.bean.RunWaterBean;
import com.rennedor.main.fragment.home.bean.RunWaterListBean;
import com.rennedor.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class SubbillAdapter extends BaseQuickAdapter implements BillContract.IView {

    /**
     * Holds the transactions of whichever day was fetched last; every child adapter built in
     * convert reads this one list.
     */
    private List<RunWaterBean> runWaterList = new ArrayList<>();
    private List<GroupBean.RecordBean> list = null;
    SubbillChildAdapter subbillAdapterTwo;
    private Context context;
    /**
     * The next page to request; reset to 1 on every fresh load and advanced after each successful
     * answer.
     */
    private int page = 1;
    private TextView lookMore;
    private BillContract.Presenter mPresenter;
    private boolean isShowLookMore;
    private Dialog progressDialog;

    public SubbillAdapter(Context context, @Nullable List<GroupBean.RecordBean> data) {
        super(R.layout.sub_bill_itemtwo, data);
        this.list = data;
        this.context = context;
        mPresenter = new BillPresenter(this);
    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        GroupBean.RecordBean beanX = (GroupBean.RecordBean) item;
        // Reassigned on each bind, so after a rebind this holds the view of the last row that was
        // bound.
        lookMore = helper.getView(R.id.look_more);
        String time = TimeUtil.TransTime(System.currentTimeMillis(), "yyyy-MM-dd");
        // Assumes getDate is in the same yyyy-MM-dd form as the formatted current time; only an
        // exact match shows "今天".
        if (beanX.getDate().equals(time)) {
            helper.setText(R.id.tv_time1, "今天");
            helper.setText(R.id.tv_time2, "今天");
            helper.setText(R.id.tv_time3, "今天");
        } else {
            helper.setText(R.id.tv_time1, beanX.getDate());
            helper.setText(R.id.tv_time2, beanX.getDate());
            helper.setText(R.id.tv_time3, beanX.getDate());
        }
        helper.setText(R.id.tv_count1, beanX.getTotalNum() + "");
        helper.setText(R.id.tv_count2, beanX.getTotalNum() + "");
        helper.setText(R.id.tv_tv_runwater1, beanX.getTotalAmount() + "");
        helper.setText(R.id.tv_tv_runwater2, beanX.getTotalAmount() + "");
        //金额为负时显示绿色
        if (beanX.getTotalAmount().contains("-")) {
            helper.setTextColor(R.id.tv_tv_runwater1, ContextCompat.getColor(mContext, R.color.color_green));
            helper.setTextColor(R.id.tv_tv_runwater2, ContextCompat.getColor(mContext, R.color.color_green));
        } else {
            helper.setTextColor(R.id.tv_tv_runwater1, ContextCompat.getColor(mContext, R.color.white));
            helper.setTextColor(R.id.tv_tv_runwater2, ContextCompat.getColor(mContext, R.color.color_red));
        }
        if (beanX.isChecked()) {
            helper.setGone(R.id.ll_checked, true);
            helper.setGone(R.id.ll_recyclerView, true);
            helper.setGone(R.id.ll_check, false);
            helper.setGone(R.id.nestedRecyclerView, true);
            lookMore.setVisibility(isShowLookMore ? View.VISIBLE : View.GONE);
            // isOpen asks for a load during binding. It is cleared before the request, so the
            // rebind that follows a successful answer does not fetch again.
            if (beanX.isOpen()) {
                //获取当前日期列表 交易名细数据
                showLoadingDialog("");

                beanX.setOpen(false);
                page = 1;
                // The query covers the whole day, from the date followed by " 00:00:00" to the
                // same date followed by " 23:59:59"; the four empty strings leave the remaining
                // filters blank.
                mPresenter.getRunWater(true, 1, 10, beanX.getDate() + " 00:00:00",
                        beanX.getDate() + " 23:59:59", "", "", "", "");
            }
        } else {
            helper.setGone(R.id.ll_checked, false);
            helper.setGone(R.id.ll_recyclerView, false);
            helper.setGone(R.id.ll_check, true);
            helper.setGone(R.id.nestedRecyclerView, false);
            lookMore.setVisibility(View.GONE);
        }
        // Checked before building the list so that a day without data shows only the empty
        // placeholder, overriding the visibility set just above.
        if (!beanX.isHasData()) {
            helper.setGone(R.id.ll_checked, false);
            helper.setGone(R.id.ll_check, false);
            helper.setGone(R.id.nestedRecyclerView, false);
            helper.setGone(R.id.fl_nodata, true);
        } else {
            helper.setGone(R.id.fl_nodata, false);
            //流水数据
            RecyclerView recyclerViewtwo = helper.getView(R.id.nestedRecyclerView);
            // A new child adapter is built on every bind over the shared list, so an expanded row
            // shows whatever the latest answer put there.
            subbillAdapterTwo = new SubbillChildAdapter(context, runWaterList);
            recyclerViewtwo.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerViewtwo.setAdapter(subbillAdapterTwo);
        }
        helper.getView(R.id.ll_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unchecks every group before checking this one, which keeps a single day expanded
                // once the answer triggers notifyDataSetChanged.
                for (int i = 0; i < list.size(); i++) {
                    GroupBean.RecordBean recordBean = list.get(i);
                    recordBean.setChecked(false);
                }
                page = 1;
                showLoadingDialog("");
                beanX.setChecked(true);
                // Emptied before the request so the old day's rows are not left in the list until
                // the new page arrives.
                runWaterList.clear();
                mPresenter.getRunWater(true, page, 10, beanX.getDate() + " 00:00:00",
                        beanX.getDate() + " 23:59:59", "", "", "", "");

            }
        });
        helper.getView(R.id.ll_checked).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the parts in this holder right away, then rebinds every row so the shared
                // "look more" view and the other rows match the unchecked state.
                beanX.setChecked(false);
                helper.setGone(R.id.nestedRecyclerView, false);
                helper.setGone(R.id.ll_checked, false);
                helper.setGone(R.id.ll_check, true);
                helper.setGone(R.id.look_more, false);
                notifyDataSetChanged();
            }
        });
        lookMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingDialog("");
                // isRefresh false makes the answer append; page already points past the last page
                // loaded, because getRunWater advanced it.
                mPresenter.getRunWater(false, page, 10, beanX.getDate() + " 00:00:00",
                        beanX.getDate() + " 23:59:59", "", "", "", "");
            }
        });
    }

    @Override
    public void requestSuccess(List<GroupBean.RecordBean> res, boolean isRefresh) {

    }

    @Override
    public void getRunWater(RunWaterListBean bean, boolean isRefresh) {
        // A null bean, list or records gives an empty page, which still refreshes the view and
        // hides "look more".
        List<RunWaterBean> list = new ArrayList<>();
        if (null != bean && null != bean.getList() && null != bean.getList().getRecords()) {
            list.addAll(bean.getList().getRecords());
        }
        if (isRefresh) {
            runWaterList.clear();
            runWaterList.addAll(list);
        } else {
            runWaterList.addAll(list);
        }
        // A short page means the end: 7 records hide "look more". A full page of 10 shows it, and
        // if nothing remains the next fetch returns 0 and hides it.
        if (list.size() < 10) {
            isShowLookMore = false;
        } else {
            isShowLookMore = true;
        }
        notifyDataSetChanged();
        // Advanced after a refresh as well, so page-1 results leave page at 2, ready for "look
        // more".
        page++;
        hideLoadingDialog();
    }


    public void hideLoadingDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void requestError(String msg) {
        // A failed request only closes the dialog; the list and page keep their old values.
        hideLoadingDialog();
    }

    /**
     * 显示数据加载对话框
     */
    public void showLoadingDialog(String msg) {
        // The dialog is created once and reused, but its content, flags and message are set again
        // on each call.
        if (progressDialog == null) {
            progressDialog = new Dialog(mContext, R.style.progress_dialog);
        }
        progressDialog.setContentView(R.layout.dialog);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        TextView msgText = (TextView) progressDialog
                .findViewById(R.id.id_tv_loadingmsg);
        // An empty message falls back to the default loading text.
        if (TextUtils.isEmpty(msg)) {
            msgText.setText("数据加载中...");
        } else {
            msgText.setText(msg);
        }
        progressDialog.show();
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        // Returns a new Lifecycle on each call whose observer methods do nothing, so any added
        // observer never receives events.
        return new Lifecycle() {
            @Override
            public void addObserver(@NonNull LifecycleObserver observer) {

            }

            @Override
            @NonNull
            public Lifecycle.State getCurrentState() {
                return null;
            }

            @Override
            public void removeObserver(@NonNull LifecycleObserver observer) {

            }
        };
    }
}
