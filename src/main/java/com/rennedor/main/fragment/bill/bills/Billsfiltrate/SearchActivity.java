/*
 * Collects filter criteria for a bill search and hands them to SearchResultActivity as Intent
 * string extras. The criteria are a time range, a payment status, payment channels, and a choice
 * of stores and staff. Store and staff options live in two lists whose index 0 is a built-in "全部"
 * entry; ShopPresenter and SearchPresenter fill them asynchronously through onShowStoreList and
 * onShowStaffeList, which append after the fixed entries. The two time TextViews keep their text
 * for display and epoch milliseconds in their view tag, and the picker checks choices against
 * those tags, so setTime must run before any picker selection. Confirming reads the widgets,
 * builds comma-joined strings and starts the result screen, while reset returns every control to
 * its default.
 */
package com.rennedor.main.fragment.bill.bills.Billsfiltrate;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.rennedor.BaseApplication;
import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.home.staff.bean.StaffBean;
import com.rennedor.home.store.shop.ShopContract;
import com.rennedor.home.store.shop.ShopPresenter;
import com.rennedor.login.login.bean.AccountInfo;
import com.rennedor.network.bean.StoreRecords;
import com.rennedor.utils.DateUtil;
import com.rennedor.utils.StringUtil;
import com.rennedor.utils.TimeUtil;
import com.rennedor.utils.ToastUtil;
import com.rennedor.view.flowlayout.FlowLayout;
import com.rennedor.view.flowlayout.TagAdapter;
import com.rennedor.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as the view for two presenters at once: store-list callbacks arrive through ShopContract
 * and staff-list callbacks through SearchContract.
 */
public class SearchActivity extends BaseActivity implements ShopContract.IView, SearchContract.IView {

    @BindView(R.id.table_image_backs)
    ImageView              tableImageviewBack;
    @BindView(R.id.table_base_title)
    TextView               tableBaseTitle;
    @BindView(R.id.table_left_text)
    TextView               tableLeftText;
    @BindView(R.id.table_base_text)
    TextView               tableBaseText;
    @BindView(R.id.tv_timeone)
    TextView               tvTimeone;
    @BindView(R.id.tv_timetwo)
    TextView               tvTimetwo;
    @BindView(R.id.cb_quanbu)
    CheckBox               cbQuanbu;
    @BindView(R.id.cb_scuess)
    CheckBox               cbScuess;
    @BindView(R.id.cb_tuikuan)
    CheckBox               cbTuikuan;
    @BindView(R.id.cb_all)
    CheckBox               cbAll;
    @BindView(R.id.cb_weixin)
    CheckBox               cbWeixin;
    @BindView(R.id.cb_ali)
    CheckBox               cbAli;
    @BindView(R.id.cb_unionpay)
    CheckBox               cbUnionpay;
    @BindView(R.id.tfl_sotre)
    TagFlowLayout          tflSotre;
    @BindView(R.id.tfl_seller)
    TagFlowLayout          tflSeller;
    @BindView(R.id.rb_ok)
    RadioButton            rbOk;
    @BindView(R.id.rb_chongzhi)
    RadioButton            rbChongzhi;
    @BindView(R.id.group)
    RadioGroup             group;
    @BindView(R.id.ll)
    LinearLayout           ll;
    @BindView(R.id.tv_store)
    TextView               tvStore;
    @BindView(R.id.tv_seller)
    TextView               tvSeller;


    private String                                payType      = "";  // 空为全部 1 成功 2退款
    /**
     * Comma-joined channel codes (WECHAT, ALIPAY, UNIONPAY), or empty for every channel; the
     * confirm branch rebuilds it from the checkboxes before use.
     */
    private String                                tradeTypes   = "";
    /**
     * Index 0 is the "全部" sentinel and index 1 a fixed "门店" entry with id "store"; fetched staff
     * follow from index 2.
     */
    private List<StaffBean.ListsBean>             mStaffDataList;//员工筛选数据源
    private TagAdapter<StaffBean.ListsBean>       mStaffTagAdapter;
    /**
     * Index 0 is the "全部" sentinel; fetched stores are appended from index 1.
     */
    private List<StoreRecords.StoreInfo>          mStoreDataList;//门店数据源
    private TagAdapter<StoreRecords.StoreInfo>    mStoreTagAdapter;
    private ShopContract.IPresenter               mPresenter;
    private String                                sellerIds    = "";
    private String                                storeIds     = "";
    private String                                startTime    = "";
    private String                                endTime      = "";
    private int                                   page         = 1;
    private SearchContract.IPresenter             mSearchPresenter;
    /**
     * Assigned the current instance in initView; being static, it keeps that reference after the
     * instance finishes unless other code replaces it.
     */
    public static Activity                        mActivity;


    /**
     * Returns an empty string, meaning no staff restriction, when "全部" at index 0 is checked, and
     * otherwise the ids of the checked entries joined by commas. The loop stops at index 0 before
     * reading later entries, so the result never mixes the sentinel with specific ids. Example:
     * with 门店 and a staff entry with id 7 checked, the loop builds "store,7,", which
     * StringUtil.removeLastChar trims to "store,7". If every tag has been unchecked, the loop adds
     * nothing and the result is empty, the same as "全部".
     */
    private String getSellerIds() {
        String strId = "";
        //不限员工或者超级权限下
        for (int i = 0; i < mStaffDataList.size(); i++) {
            if (mStaffDataList.get(i).isChecked()) {
                if (i == 0) { //不限
                    strId = "";
                    break;
                } else {
                    strId += mStaffDataList.get(i).getId() + ",";
                }
            }
        }
        String substring = StringUtil.removeLastChar(strId);
        return substring;
    }

    /**
     * Applies the getSellerIds rule to stores, reading StoreInfo.isCheck; stores have no extra
     * fixed entry, so ids come from index 1 onward. Example: stores with ids 12 and 15 checked
     * give "12,15," before the final character is removed, giving "12,15".
     */
    private String getStoreIds() {
        String storeId = "";
        for (int i = 0; i < mStoreDataList.size(); i++) {
            if (mStoreDataList.get(i).isCheck()) {
                if (i == 0) { //不限
                    storeId = "";
                    break;
                } else {
                    storeId += mStoreDataList.get(i).getId() + ",";
                }
            }
        }
        String substring = StringUtil.removeLastChar(storeId);
        return substring;
    }

    /**
     * Restores the state shown on first open: the time range from today 00:00:00 to now, the
     * status and channel groups on their "all" boxes, and only index 0 selected in each tag list.
     * tradeTypes is left as it is, because the confirm branch recomputes it from the checkboxes.
     */
    private void reset() {
        setTime();
        payType = "";
        cbAli.setChecked(false);
        cbWeixin.setChecked(false);
        cbUnionpay.setChecked(false);
        cbTuikuan.setChecked(false);
        cbScuess.setChecked(false);
        cbQuanbu.setChecked(true);
        cbAll.setChecked(true);
        for (int i = 0; i < mStoreDataList.size(); i++) {
            if (i == 0) {
                mStoreDataList.get(i).setCheck(true);
            } else {
                mStoreDataList.get(i).setCheck(false);
            }
        }
        // The adapter must be notified after the flags change, because getView reads them only
        // when the tags are re-rendered.
        mStoreTagAdapter.notifyDataChanged();
        for (int i = 0; i < mStaffDataList.size(); i++) {
            if (i == 0) {
                mStaffDataList.get(i).setChecked(true);
            } else {
                mStaffDataList.get(i).setChecked(false);
            }
        }
        mStaffTagAdapter.notifyDataChanged();
    }

    /**
     * Opens a date-and-time wheel picker: type 0 edits the start time and any other value edits
     * the end time. Times outside the allowed window cannot be scrolled to. A choice inside the
     * window that breaks the ordering is rejected with a toast, and the previous text and tag stay
     * unchanged.
     */
    private void selectTime(final int type) {

        // The wheels start at the current moment.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        // year, month and day are read before startDate is moved, so they describe today.
        int year = startDate.get(Calendar.YEAR);
        int month = startDate.get(Calendar.MONTH);
        int day = startDate.get(Calendar.DAY_OF_MONTH);
        int hour = startDate.get(Calendar.HOUR_OF_DAY);
        int min = startDate.get(Calendar.MINUTE);
        int seconds = startDate.get(Calendar.SECOND);

        Date date = new Date();
        endDate.setTime(date);//当前时间

        // Calendar.set leaves MILLISECOND at its current value, so this midnight can carry up to
        // 999 ms. The lower bound is 89 × 86,400,000 = 7,689,600,000 ms earlier, and the 1000L
        // keeps the product in long. The window therefore covers today plus the 89 days before it,
        // 90 calendar days in all.
        calendar.set(year, month, day, 0, 0, 0);
        //最早可选今天零点往前89天
        startDate.setTimeInMillis(calendar.getTime().getTime() - 89 * 24 * 60 * 60 * 1000L);

        // The callback unboxes the Long tags of tvTimeone and tvTimetwo, so setTime must have
        // stored them first; a null tag would throw when unboxed. The six setType flags enable
        // wheels for year through second.
        TimePickerView pvTime = new TimePickerBuilder(SearchActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Uses the same format as setTime, so both ends reach the Intent in the
                // "yyyy-MM-dd HH:mm:ss" layout.
                String time = TimeUtil.TransTime(date.getTime(), "yyyy-MM-dd HH:mm:ss");
                long l = System.currentTimeMillis();
                if (type == 0) {
                    // The wheel's upper bound was fixed when the picker opened, and a user who
                    // waits can still pick a moment that is now in the future, so the clock is
                    // read again at selection.
                    if (date.getTime() > l) {
                        ToastUtil.showToast("开始时间不能大于当前时间");
                        return;
                    }
                    // Only a start strictly later than the end is refused; equal start and end
                    // times are accepted.
                    if (date.getTime() > (Long) tvTimetwo.getTag()) {
                        ToastUtil.showToast("开始时间不能大于结束时间");
                        return;
                    }
                    // Tag and text change together, so later validation and the confirm branch see
                    // the same value.
                    tvTimeone.setTag(date.getTime());
                    tvTimeone.setText(time);
                } else {
                    if (date.getTime() > l) {
                        ToastUtil.showToast("结束时间不能大于当前时间");
                        return;
                    }
                    if (date.getTime() < (Long) tvTimeone.getTag()) {
                        ToastUtil.showToast("结束时间不能小于开始时间");
                        return;
                    }
                    tvTimetwo.setTag(date.getTime());
                    tvTimetwo.setText(time);
                }
            }
        })
                .setType(new boolean[]{true, true, true, true, true, true})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(16)//滚轮文字大小
                .setOutSideColor(0x5F000000)
                .setTextColorOut(0xff999999)
                .setTitleSize(20)
                .setTitleText("选择时间")
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示  true
                .isCyclic(false)                          //是否循环滚动  false
                .setTitleColor(0xffec5628)//标题文字颜色
                .setSubmitColor(0xffec5628)//确定按钮文字颜色
                .setCancelColor(0xffec5628)//取消按钮文字颜色
                .setTitleBgColor(0xffFFFFFF)//标题背景颜色
                .setBgColor(0xffFFFFFF)//滚轮背景颜色
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("", "月", "日", "时", "分", "秒")
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        // A new picker is built on every call, so no wheel state carries over between openings.
        pvTime.show();
    }


    /**
     * Sets the range to today at midnight through now. The start tag holds today's midnight in ms,
     * with the millisecond field left at its current value because Calendar.set does not touch it.
     * The end tag holds System.currentTimeMillis().
     */
    private void setTime() {
        Calendar calendar = Calendar.getInstance();  //得到系统当前时间
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        //获取MillisTime 时间戳
        long startTime = calendar.getTimeInMillis();
        tvTimeone.setText(TimeUtil.TransTime(startTime, "yyyy-MM-dd HH:mm:ss"));
        tvTimeone.setTag(startTime);
        tvTimetwo.setTag(System.currentTimeMillis());
        // The DateUtil value is multiplied by 1000 to match the millisecond input TransTime gets
        // elsewhere in this class.
        tvTimetwo.setText(TimeUtil.TransTime(DateUtil.getTodayNowTime() * 1000L, "yyyy-MM-dd HH:mm:ss"));
    }

    @Override
    public int getLayoutId() {

        return R.layout.screen_activity;
    }

    @Override
    protected void createPresenter() {
        // ShopPresenter supplies stores to onShowStoreList and SearchPresenter supplies staff to
        // onShowStaffeList; both must exist before initData requests the lists.
        mPresenter = new ShopPresenter(this);
        mSearchPresenter = new SearchPresenter(this);

    }

    /**
     * Redraws only the staff tags, so the fixed entries stay visible; the isFinishing guard avoids
     * touching views of a closing screen.
     */
    @Override
    public void error() {
        if (isFinishing()) {
            return;
        }
        mStaffTagAdapter.notifyDataChanged();
    }


    @Override
    public void initData() {
        // The fixed entries are added before the adapters are created and before the fetches, so
        // the sentinel sits at index 0 and fetched items append after it.
        mStaffDataList = new ArrayList<>();

        mStoreDataList = new ArrayList<>();
        StaffBean.ListsBean listsBean = new StaffBean.ListsBean();
        listsBean.setName("全部");
        listsBean.setChecked(true);
        mStaffDataList.add(listsBean);//默认全部

        StaffBean.ListsBean listsBean1 = new StaffBean.ListsBean();
        listsBean1.setName("门店");
        listsBean1.setChecked(false);
        // When this tag is selected, "store" is sent in sellerIds alongside numeric staff ids.
        listsBean1.setId("store");
        mStaffDataList.add(listsBean1);

        StoreRecords.StoreInfo info = new StoreRecords.StoreInfo();
        info.setName("全部");
        info.setCheck(true);
        mStoreDataList.add(info);

        // Each getView call inflates a new tag whose CheckBox mirrors the bean's flag. The click
        // handler edits the list flags and then calls notifyDataChanged, so the views are rebuilt
        // from the data instead of keeping their own check state.
        mStaffTagAdapter = new TagAdapter<StaffBean.ListsBean>(mStaffDataList) {
            @Override
            public View getView(FlowLayout parent, final int position, StaffBean.ListsBean listsBean) {
                View view = LayoutInflater.from(SearchActivity.this.getContext()).inflate(R.layout.item_search_tag_hot_layout, null);
                CheckBox textView = (CheckBox) view.findViewById(R.id.tv_tag_name);
                textView.setText(listsBean.getName());
                if (listsBean.isChecked()) {
                    textView.setChecked(true);
                } else {
                    textView.setChecked(false);
                }

                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping "全部" leaves it checked and clears every other tag, even when it
                        // was already checked.
                        if (position == 0) {//全部
                            for (int i = 0; i < mStaffDataList.size(); i++) {
                                if (i == 0) {
                                    mStaffDataList.get(i).setChecked(true);
                                } else {
                                    mStaffDataList.get(i).setChecked(false);
                                }
                            }
                        }
                        // Tapping any other tag flips it and unchecks "全部", so several specific
                        // tags can be selected together.
                        if (position != 0) {
                            mStaffDataList.get(0).setChecked(false);
                            mStaffDataList.get(position).setChecked(!mStaffDataList.get(position).isChecked());
                        }
                        notifyDataChanged();
                    }
                });

                view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));

                return view;
            }
        };
        tflSeller.setAdapter(mStaffTagAdapter);
        // Follows the staff adapter's rules for stores, using isCheck and setCheck.
        mStoreTagAdapter = new TagAdapter<StoreRecords.StoreInfo>(mStoreDataList) {
            @Override
            public View getView(FlowLayout parent, final int position, StoreRecords.StoreInfo storeInfo) {
                View view = LayoutInflater.from(SearchActivity.this.getContext()).inflate(R.layout.item_search_tag_hot_layout, null);
                CheckBox textView = (CheckBox) view.findViewById(R.id.tv_tag_name);
                textView.setText(storeInfo.getName());
                if (storeInfo.isCheck()) {
                    textView.setChecked(true);
                } else {
                    textView.setChecked(false);
                }

                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (position == 0) {
                            for (int i = 0; i < mStoreDataList.size(); i++) {
                                if (i == 0) {
                                    mStoreDataList.get(i).setCheck(true);
                                } else {
                                    mStoreDataList.get(i).setCheck(false);
                                }
                            }
                        }
                        if (position != 0) {
                            mStoreDataList.get(0).setCheck(false);
                            mStoreDataList.get(position).setCheck(!mStoreDataList.get(position).isCheck());
                        }
                        notifyDataChanged();
                    }
                });


                view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));

                return view;
            }
        };
        // The lists are requested only after both adapters are attached; results arrive later
        // through onShowStoreList and onShowStaffeList.
        tflSotre.setAdapter(mStoreTagAdapter);
        //获取门店列表
        mPresenter.getStoreList();
        //获取员工列表
        mSearchPresenter.getStaffList();


    }


    @Override
    public void initView() {

        mActivity = this;
        tableBaseTitle.setText("筛选");
        // Runs here so the time tags hold values before the user can open a picker.
        setTime();
        AccountInfo accountInfo = BaseApplication.getAccountInfo();

        // With no account info every section stays visible. userType 4 hides both the store and
        // staff sections, and userType 2 hides only the store section. Hidden lists keep "全部"
        // selected, so their ids go out as empty strings.
        if (accountInfo != null) {
            if (accountInfo.getUserType() == 4) {  //员工
                tvStore.setVisibility(View.GONE);
                tflSotre.setVisibility(View.GONE);
                tvSeller.setVisibility(View.GONE);
                tflSeller.setVisibility(View.GONE);
            } else if (accountInfo.getUserType() == 2) {  //门店
                tvStore.setVisibility(View.GONE);
                tflSotre.setVisibility(View.GONE);
            }
        }
    }


    @OnClick({R.id.cb_quanbu, R.id.cb_scuess, R.id.cb_tuikuan, R.id.start_time, R.id.end_time, R.id.cb_all, R.id.cb_weixin, R.id.cb_ali, R.id.cb_unionpay, R.id.tfl_sotre, R.id.tfl_seller, R.id.rb_ok, R.id.rb_chongzhi, R.id.table_imageview_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.table_imageview_back:
                finish();
                break;
            case R.id.start_time:
                selectTime(0);
                break;
            case R.id.end_time:
                selectTime(1);
                break;
            // The tapped box is re-checked explicitly because a CheckBox toggles itself before
            // this handler runs; without it, tapping an already-checked box would clear it and
            // leave the group empty.
            case R.id.cb_quanbu:
                cbQuanbu.setChecked(true);
                cbScuess.setChecked(false);
                cbTuikuan.setChecked(false);
                payType = "";
                break;
            case R.id.cb_scuess:
                cbScuess.setChecked(true);
                cbQuanbu.setChecked(false);
                cbTuikuan.setChecked(false);
                payType = "1";
                break;
            case R.id.cb_tuikuan:
                cbTuikuan.setChecked(true);
                cbQuanbu.setChecked(false);
                cbScuess.setChecked(false);
                payType = "2";
                break;

            // "All channels" excludes the others: checking it clears the three specific channels.
            case R.id.cb_all:
                cbAll.setChecked(true);
                cbWeixin.setChecked(false);
                cbAli.setChecked(false);
                cbUnionpay.setChecked(false);
                tradeTypes = "";
                break;
            // The box has already toggled, so isChecked is its new state. Checking it clears
            // "all", and unchecking the last specific channel turns "all" back on, so the group
            // never ends up empty.
            case R.id.cb_weixin:
                if (cbWeixin.isChecked()) {
                    cbAll.setChecked(false);
                } else {
                    if (cbAli.isChecked() || cbUnionpay.isChecked()) {
                        cbAll.setChecked(false);
                    } else {
                        cbAll.setChecked(true);
                    }
                }

                break;
            // Follows the WeChat rule, checking the other two channels.
            case R.id.cb_ali:
                if (cbAli.isChecked()) {
                    cbAll.setChecked(false);
                } else {
                    if (cbWeixin.isChecked() || cbUnionpay.isChecked()) {
                        cbAll.setChecked(false);
                    } else {
                        cbAll.setChecked(true);
                    }
                }
                break;
            // Follows the WeChat rule, checking WeChat and Alipay.
            case R.id.cb_unionpay:
                if (cbUnionpay.isChecked()) {
                    cbAll.setChecked(false);
                } else {
                    if (cbWeixin.isChecked() || cbAli.isChecked()) {
                        cbAll.setChecked(false);
                    } else {
                        cbAll.setChecked(true);
                    }
                }
                break;
            case R.id.rb_ok: //确定
                Intent intent = new Intent(this, SearchResultActivity.class);
                // The start and end times are sent as the displayed text, not as the millisecond
                // tags.
                startTime = tvTimeone.getText().toString();
                endTime = tvTimetwo.getText().toString();
                tradeTypes = "";
                // Example: with WeChat and UnionPay checked, the string becomes "WECHAT,UNIONPAY,"
                // and then "WECHAT,UNIONPAY" once the last character is removed. With "all"
                // checked it stays empty.
                if (cbAll.isChecked()) {
                    tradeTypes = "";
                } else {
                    if (cbWeixin.isChecked()) {
                        tradeTypes += "WECHAT,";
                    }
                    if (cbAli.isChecked()) {
                        tradeTypes += "ALIPAY,";
                    }
                    if (cbUnionpay.isChecked()) {
                        tradeTypes += "UNIONPAY,";
                    }
                }
                // The empty check keeps removeLastChar from being called on an empty string.
                if (!TextUtils.isEmpty(tradeTypes)) {
                    tradeTypes = StringUtil.removeLastChar(tradeTypes);
                }
                intent.putExtra("startTime", startTime);
                intent.putExtra("endTime", endTime);
                intent.putExtra("payType", payType);
                intent.putExtra("tradeTypes", tradeTypes);
                // The ids are computed at confirm time from the current tag flags.
                intent.putExtra("sellerIds", getSellerIds());
                intent.putExtra("storeIds", getStoreIds());
                // This screen is not finished here, so it stays underneath the result screen.
                startActivity(intent);
                break;
            case R.id.rb_chongzhi://重置
                reset();
                break;
        }
    }

    /**
     * Appends fetched staff after the two fixed entries. A null list is ignored, and a finishing
     * screen is left alone.
     */
    @Override
    public void onShowStaffeList(List<StaffBean.ListsBean> staffList) {
        if (isFinishing()) {
            return;
        }
        if (staffList == null) return;
        mStaffDataList.addAll(staffList);
        mStaffTagAdapter.notifyDataChanged();
    }

    /**
     * Appends fetched stores after the "全部" entry, with the same null and isFinishing guards.
     */
    @Override
    public void onShowStoreList(List<StoreRecords.StoreInfo> mStoreRecords) {
        if (isFinishing()) {
            return;
        }
        if (mStoreRecords == null) return;
        mStoreDataList.addAll(mStoreRecords);
        mStoreTagAdapter.notifyDataChanged();
    }
}
