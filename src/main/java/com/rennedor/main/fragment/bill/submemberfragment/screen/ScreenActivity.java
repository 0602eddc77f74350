/*
 * Builds a bill filter screen with a time range, payment methods, bill states, stores and staff,
 * and starts BillFiltrateActivity with the chosen values. initView restores the last applied
 * filters from the "ScreenData" preferences and creates two adapters, each holding only a "全部"
 * (all) entry. The presenter callbacks then refill those lists and re-check the saved ids. In each
 * list the "全部" entry at index 0 is checked exactly when no other entry is. btok writes every
 * filter to the Intent and saves it under the same preference keys, so the screen opens with those
 * values next time.
 */
package com.rennedor.main.fragment.bill.submemberfragment.screen;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.base.BaseBean;
import com.rennedor.home.staff.bean.StaffBean;
import com.rennedor.home.store.bean.StoreBean;
import com.rennedor.main.fragment.bill.bills.Billsfiltrate.BillFiltrateActivity;
import com.rennedor.main.fragment.bill.bills.base.SubBillBean;
import com.rennedor.utils.DateUtil;
import com.rennedor.utils.SpUtil;
import com.rennedor.utils.StringUtil;
import com.rennedor.utils.TimeUtil;
import com.rennedor.utils.ToastUtil;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.library.flowlayout.FlowLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Implements ScreenContract.IView. The presenter answers codeStore with onStoreBean or
 * onStoreError, and codeStaff with onStaffBean or onStaffError.
 */
public class ScreenActivity extends BaseActivity implements ScreenContract.IView {
    @BindView(R.id.table_imageview_back)
    ImageView tableImageviewBack;
    @BindView(R.id.table_base_title)
    TextView tableBaseTitle;
    @BindView(R.id.table_base_text)
    TextView tableBaseText;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_timeone)
    TextView tvTimeone;
    @BindView(R.id.tv_timetwo)
    TextView tvTimetwo;
    @BindView(R.id.cb_weixin)
    CheckBox cbWeixin;
    @BindView(R.id.cb_ali)
    CheckBox cbAli;
    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.cb_quanbu)
    CheckBox cbQuanbu;
    @BindView(R.id.cb_scuess)
    CheckBox cbScuess;
    @BindView(R.id.cb_tuikuan)
    CheckBox cbTuikuan;
    @BindView(R.id.rb_ok)
    RadioButton rbOk;
    @BindView(R.id.rb_chongzhi)
    RadioButton rbChongzhi;
    @BindView(R.id.group)
    RadioGroup group;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.recyclerViewShop)
    RecyclerView recyclerViewShop;
    @BindView(R.id.recyclerViewStaff)
    RecyclerView recyclerViewStaff;
    @BindView(R.id.lay_shop)
    LinearLayout layShop;
    @BindView(R.id.lay_staff)
    LinearLayout layStaff;
    private Calendar endCalendar;
    /**
     * Preference file "ScreenData", opened in initView. It holds the filters saved by btok:
     * startTime, endTime, payWay, billState, store_id and staff_id.
     */
    private SharedPreferences sp;
    private String user_id;
    /**
     * Holds the value of StringUtil.bulidingMoreStr set when a time field is tapped. The picker
     * callback compares it with "开始" and "结束" to decide which field to update.
     */
    private String status = "";

    private ScreenContract.Presenter mPresenter;
    /**
     * Store chips shown by shopAdapter. Index 0 is always the "全部" entry, because shop() and
     * onStoreBean add it first, and both adapters rely on that.
     */
    private List<StoreBean> mList;
    private ShopAdapter shopAdapter;
    private StaffAdapter staffAdapter;

    /**
     * Filled from SpUtil in initView and passed to codeStaff. It is not read from the "ScreenData"
     * preferences.
     */
    private String store_id = "";
    private String group_id = "";
    private int page = 1;
    private List<SubBillBean.DataBean.ListBeanX.ListBean> list;
    /**
     * Staff chips shown by staffAdapter, kept the same way as mList with "全部" at index 0.
     */
    private List<StaffBean.ListsBean> staffList;
    private Calendar startCalender;

    @Override
    public int getLayoutId() {
        return R.layout.screen_activity;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ScreenPresenter(this);

    }

    @Override
    public void initData() {
        // Both requests use whatever user id, status, store_id and page hold when this runs. The
        // store request reads the user id straight from SpUtil.
        mPresenter.codeStore(SpUtil.getSpString("userId"), status);
        mPresenter.codeStaff(store_id, group_id, page + "");

    }

    @Override
    public void initView() {
        sp = getSharedPreferences("ScreenData", Context.MODE_PRIVATE);
        // Restores the saved start and end time. Only when nothing is saved does it fall back to
        // DateUtil's two times, which are multiplied by 1000 and so are taken as seconds.
        tvTimeone.setText(sp.getString("startTime",TimeUtil.TransTime(DateUtil.getTime()*1000L,"yyyy-MM-dd HH:mm")));
        tvTimetwo.setText(sp.getString("endTime",TimeUtil.TransTime(DateUtil.getTodayNowTime()*1000L,"yyyy-MM-dd HH:mm")));
        // A saved payWay of "wxpay" or "alipay" checks only that box. Any other saved value, ""
        // included, leaves the boxes as the layout defines them.
        if(sp.getString("payWay","").equals("wxpay")){
            cbWeixin.setChecked(true);
            cbAll.setChecked(false);
            cbAli.setChecked(false);
        }
        if(sp.getString("payWay","").equals("alipay")){
            cbWeixin.setChecked(false);
            cbAll.setChecked(false);
            cbAli.setChecked(true);
        }
        // Restores the bill state the same way. A saved "" or "+" changes no box.
        if(sp.getString("billState","").equals("success")){
            cbQuanbu.setChecked(false);
            cbScuess.setChecked(true);
            cbTuikuan.setChecked(false);
        }
        if(sp.getString("billState","").equals("refund")){
            cbQuanbu.setChecked(false);
            cbScuess.setChecked(false);
            cbTuikuan.setChecked(true);
        }
        user_id = SpUtil.getSpString("userId");
        store_id = SpUtil.getSpString("store_id");
        tableBaseTitle.setText("账单筛选");
        // Auth code 2 hides only the store section. Codes 3 and 4 hide both the store and staff
        // sections, and any other code shows both.
        if(SpUtil.getAuthCode() == 2){
            layShop.setVisibility(View.GONE);
        }
        if(SpUtil.getAuthCode() == 3 || SpUtil.getAuthCode() ==4){
            layShop.setVisibility(View.GONE);
            layStaff.setVisibility(View.GONE);

        }
        // Creates the lists and adapters that onStoreBean and onStaffBean clear and refill. They
        // hold a single checked "全部" entry until the data arrives.
        shop();
        staff();

    }

    private void shop() {
        mList = new ArrayList<>();
        StoreBean staffBean = new StoreBean();
        staffBean.setName("全部");
        staffBean.setChecked(true);
        mList.add(staffBean);
        shopAdapter = new ShopAdapter(mList);
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        recyclerViewShop.setLayoutManager(flowLayoutManager);
        recyclerViewShop.setAdapter(shopAdapter);
    }

    private void staff() {
        staffList = new ArrayList<>();
        StaffBean.ListsBean staffBean = new StaffBean.ListsBean();
        staffBean.setName("全部");
        staffBean.setChecked(true);
        staffList.add(staffBean);
        staffAdapter = new StaffAdapter(staffList);

        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        recyclerViewStaff.setLayoutManager(flowLayoutManager);
        recyclerViewStaff.setAdapter(staffAdapter);
    }

    @Override
    public void onStoreBean(BaseBean<List<StoreBean>> baseBean) {
        // Rebuilds the list with a fresh checked "全部" entry at index 0 before adding the server's
        // stores, so the adapter's index-0 rule still holds.
        mList.clear();
        StoreBean staffBean = new StoreBean();
        staffBean.setName("全部");
        staffBean.setChecked(true);
        mList.add(staffBean);

        List<StoreBean> data = baseBean.getData();
        // A saved store_id such as "12,15" is split on commas. Stores whose id equals "12" or "15"
        // are checked and "全部" is unchecked. If no id matches, "全部" stays checked. Stores that
        // match nothing keep the checked flag they arrived with.
        if (!sp.getString("store_id", "").equals("")) {
            List<String> storeList = Arrays.asList(sp.getString("store_id", "").split(","));
            for (StoreBean mBean : data) {
                {
                    for (String store : storeList) {
                        if (store.equals(mBean.getId())) {
                            mBean.setChecked(true);
                            staffBean.setChecked(false);
                        }
                    }

                }

            }
        }


        mList.addAll(data);
        shopAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStoreError(String error) {

    }

    @Override
    public void onStaffBean(BaseBean<StaffBean> baseBean) {
        // Same rebuild as onStoreBean, applied to the staff lists from the response and the saved
        // "staff_id" list.
        staffList.clear();
        StaffBean.ListsBean all = new StaffBean.ListsBean();
        all.setName("全部");
        all.setChecked(true);
        staffList.add(all);
        List<StaffBean.ListsBean> lists = baseBean.getData().getLists();
        if (!sp.getString("staff_id", "").equals("")) {
            List<String> storeList = Arrays.asList(sp.getString("staff_id", "").split(","));
            for (StaffBean.ListsBean mBean : lists) {
                {
                    for (String store : storeList) {
                        if (store.equals(mBean.getId())) {
                            mBean.setChecked(true);
                            all.setChecked(false);
                        }
                    }

                }

            }
        }

        staffList.addAll(lists);
        staffAdapter.notifyDataSetChanged();

    }

    @Override
    public void onStaffError(String error) {

    }


    /**
     * Binds each store to a CheckBox. Its listener keeps "全部" and the individual stores mutually
     * exclusive.
     */
    class ShopAdapter extends BaseQuickAdapter<StoreBean, BaseViewHolder> {
        public ShopAdapter(@Nullable List<StoreBean> data) {
            super(R.layout.item_shop, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StoreBean item) {
            helper.setText(R.id.tv_name, item.getName());
            CheckBox checkBox = helper.getView(R.id.tv_name);
            // Removes the old listener before setting the checked state. Otherwise rebinding a
            // recycled view would fire the previous item's listener and change that item's state.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(item.isChecked());
            // The tag carries the bound item, so the listener updates the item currently shown in
            // this view.
            checkBox.setTag(item);
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                StoreBean tag = (StoreBean) buttonView.getTag();
                tag.setChecked(isChecked);

                // Recomputes "全部" from the other entries. For example, if only store A is checked
                // and the user unchecks it, no other entry is checked, so "全部" becomes checked
                // again.
                boolean tempCheck = false;
                StoreBean all = mList.get(0);     //获取第一条数据，就是“全部”，用全局变量取就好
                for (StoreBean i : mList) {
                    if (!i.getName().equals("全部") && i.isChecked()) {
                        tempCheck = true;
                    }
                }
                if (!tempCheck) {
                    all.setChecked(true);
                } else {
                    all.setChecked(false);
                }


                // Checking "全部" itself unchecks every store, so "all" and specific stores are
                // never sent together.
                if (tag.getName().equals("全部") && isChecked) {
                    for (StoreBean i : mList) {
                        if (!i.getName().equals("全部")) {
                            i.setChecked(false);
                        }
                    }
                    StoreBean storeBean = mList.get(0);
                    storeBean.setChecked(true);
                }
                // Redraws every row so the changed "全部" state and cleared stores show up. Each
                // rebind detaches the listeners first, so no listener fires during the redraw.
                notifyDataSetChanged();
            });

        }
    }

    /**
     * Staff version of ShopAdapter, with the same exclusivity rules applied to staffList.
     */
    class StaffAdapter extends BaseQuickAdapter<StaffBean.ListsBean, BaseViewHolder> {
        public StaffAdapter(@Nullable List<StaffBean.ListsBean> data) {
            super(R.layout.items_staff, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StaffBean.ListsBean item) {
            helper.setText(R.id.cb_names, item.getName());
            CheckBox cb_names = helper.getView(R.id.cb_names);
            cb_names.setOnCheckedChangeListener(null);
            cb_names.setChecked(item.isChecked());
            cb_names.setTag(item);
            cb_names.setOnCheckedChangeListener((buttonView, isChecked) -> {
                StaffBean.ListsBean tag = (StaffBean.ListsBean) buttonView.getTag();
                tag.setChecked(isChecked);

                boolean tempCheck = false;
                StaffBean.ListsBean all = staffList.get(0);     //获取第一条数据，就是“全部”，用全局变量取就好
                for (StaffBean.ListsBean i : staffList) {
                    if (!i.getName().equals("全部") && i.isChecked()) {
                        tempCheck = true;
                    }
                }
                if (!tempCheck) {
                    all.setChecked(true);
                } else {
                    all.setChecked(false);
                }


                if (tag.getName().equals("全部") && isChecked) {
                    for (StaffBean.ListsBean i : staffList) {
                        if (!i.getName().equals("全部")) {
                            i.setChecked(false);
                        }
                    }
                    StaffBean.ListsBean listsBean = staffList.get(0);
                    listsBean.setChecked(true);
                }
                notifyDataSetChanged();
            });

        }
    }

    /**
     * One handler for the back button, the two time fields, the confirm and reset buttons, and
     * every payment and state checkbox. Each checkbox click arrives after the box has already
     * toggled.
     */
    @OnClick({R.id.table_imageview_back, R.id.tv_timeone, R.id.tv_timetwo, R.id.rb_ok, R.id.rb_chongzhi, R.id.cb_all,R.id.cb_weixin, R.id.cb_ali, R.id.cb_quanbu, R.id.cb_scuess, R.id.cb_tuikuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.table_imageview_back:
                finish();
                break;
            case R.id.tv_timeone:
                // Sets the field that the picker callback is allowed to update: "开始" for the start
                // time, "结束" for the end time.
                status = StringUtil.bulidingMoreStr("开始");
                ClickTakeTime(0);
                break;
            case R.id.tv_timetwo:
                status = StringUtil.bulidingMoreStr("结束");
                ClickTakeTime(1);
                break;
            case R.id.rb_ok:
                btok();
                break;
            case R.id.rb_chongzhi:
                // Resets the screen to its defaults: all payment methods, all states, the default
                // time range, and "全部" in both lists. Nothing is saved until the confirm button
                // runs btok.
                cbAll.setChecked(true);
                cbQuanbu.setChecked(true);
                cbWeixin.setChecked(false);
                cbAli.setChecked(false);
                cbScuess.setChecked(false);
                cbTuikuan.setChecked(false);
                tvTimeone.setText(TimeUtil.TransTime(DateUtil.getTime()*1000L,"yyyy-MM-dd HH:mm"));
                tvTimetwo.setText(TimeUtil.TransTime(DateUtil.getTodayNowTime()*1000L,"yyyy-MM-dd HH:mm"));

                for (StoreBean i : mList) {
                    if (i.getName().equals("全部")) {
                        i.setChecked(true);
                    } else {
                        i.setChecked(false);
                    }
                }
                shopAdapter.notifyDataSetChanged();


                for (StaffBean.ListsBean i : staffList) {
                    if (i.getName().equals("全部")) {
                        i.setChecked(true);
                    } else {
                        i.setChecked(false);
                    }
                }
                staffAdapter.notifyDataSetChanged();
                break;

            case R.id.cb_all:
                // "All payments" cannot end up unchecked with no method chosen. For example,
                // tapping an already checked "all" unchecks it, and this line checks it again.
                if(!cbWeixin.isChecked()&&!cbAli.isChecked()){
                    cbAll.setChecked(true);
                }
                if(cbAll.isChecked()){
                    cbWeixin.setChecked(false);
                    cbAli.setChecked(false);
                }
                break;
            case R.id.cb_weixin:
                // Choosing a specific method clears "all". Unchecking a method leaves the other
                // boxes alone, so all three may end up unchecked.
                if(cbWeixin.isChecked()){
                    cbAll.setChecked(false);
                }
                break;
            case R.id.cb_ali:
                if(cbAli.isChecked()){
                    cbAll.setChecked(false);
                }
                break;
            case R.id.cb_quanbu:
                // Checking "全部" clears success and refund. Because it is re-checked whenever
                // success or refund is unchecked, tapping a checked "全部" while the other two are
                // off leaves it checked.
                if(cbQuanbu.isChecked()){
                    cbScuess.setChecked(false);
                    cbTuikuan.setChecked(false);
                }
                if(!cbScuess.isChecked()){
                    cbQuanbu.setChecked(true);
                }
                if(!cbTuikuan.isChecked()){
                    cbQuanbu.setChecked(true);
                }
                break;

            case R.id.cb_scuess:
                if(cbScuess.isChecked()){
                    cbQuanbu.setChecked(false);
                    cbTuikuan.setChecked(false);
                }
            case R.id.cb_tuikuan:
                // Checking refund unchecks both "全部" and success.
                if(cbTuikuan.isChecked()){
                    cbQuanbu.setChecked(false);
                    cbScuess.setChecked(false);
                }
                break;
        }
    }

    /**
     * Reads the current choices and puts each one in the Intent. It also saves each one under the
     * key that initView, onStoreBean and onStaffBean read back, then opens the bill list.
     */
    private void btok() {
        Intent intent = new Intent(this, BillFiltrateActivity.class);
        //时间
        String starttime = tvTimeone.getText().toString();
        String endtime = tvTimetwo.getText().toString();
        intent.putExtra("startTime", starttime);
        intent.putExtra("endTime", endtime);
        putSpData("startTime", starttime);
        putSpData("endTime", endtime);


        boolean cb_all = cbAll.isChecked();
        String patyway = "";
        // Only WeChat checked gives "wxpay" and only Alipay gives "alipay". Both checked, or
        // neither, gives "", the same value as no payment filter.
        if (cbWeixin.isChecked()) {
            patyway = "wxpay";
        }
        if (cbAli.isChecked()) {
            patyway = "alipay";
        }
        if (cbWeixin.isChecked() && cbAli.isChecked()) {
            patyway = "";
        }
        intent.putExtra("payWay", patyway);
        putSpData("payWay", patyway);

        // Later checks overwrite earlier ones, so the last checked box wins. If none of the three
        // is checked, "+" is sent and saved.
        String billState = "+";

        if (cbQuanbu.isChecked()) {
            billState = "";
        }
        if (cbScuess.isChecked()) {
            billState = "success";
        }
        if (cbTuikuan.isChecked()) {
            billState = "refund";
        }



        intent.putExtra("billState", billState);
        putSpData("billState", billState);

        //其他
        StringBuffer buffer = new StringBuffer();
        // Joins the ids of the checked stores other than "全部" with commas. For example, checked
        // stores 12 and 15 give "12,15," and the trailing comma is then removed to give "12,15".
        for (StoreBean i : mList) {
            if (i.getName().equals("全部")) {
                buffer.append("");
            }
            if (!i.getName().equals("全部") && (i).isChecked()) {
                buffer.append(i.getId()).append(",");
            }
        }
        // With only "全部" checked the buffer is empty, and "" is sent and saved as the store
        // filter.
        if (buffer.toString().length() != 0) {
            String storeIds = buffer.deleteCharAt(buffer.lastIndexOf(",")).toString();
            intent.putExtra("store_id", storeIds);
            putSpData("store_id", storeIds);
        } else {
            intent.putExtra("store_id", "");
            putSpData("store_id", "");
        }

        // Builds the staff id list the same way, stored under "staff_id".
        StringBuffer buffer1 = new StringBuffer();
        for (StaffBean.ListsBean i : staffList) {
            if (i.getName().equals("全部")) {
                buffer1.append("");
            }
            if (!i.getName().equals("全部") && (i).isChecked()) {
                buffer1.append(i.getId()).append(",");
            }
        }
        if (buffer1.toString().length() != 0) {
            String staff_id = buffer1.deleteCharAt(buffer1.lastIndexOf(",")).toString();
            intent.putExtra("staff_id", staff_id);
            putSpData("staff_id", staff_id);
        } else {
            intent.putExtra("staff_id", "");
            putSpData("staff_id", "");
        }

        intent.putExtra("tag", "fwy");
        // SINGLE_TOP reuses BillFiltrateActivity through onNewIntent when it is already at the top
        // of the task, rather than stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /**
     * commit() writes synchronously, so each saved value is on disk before the next activity
     * starts.
     */
    private void putSpData(String key, String value) {
        SharedPreferences.Editor edit = sp.edit();
        edit.putString(key, value);
        edit.commit();
    }

    /**
     * Opens a date-time picker. type 0 checks the picked time against the end field and type 1
     * against the start field, and status decides which field is written.
     */
    private void ClickTakeTime(final int type) {
        TimePickerDialog.Builder timePickerDialog = new TimePickerDialog.Builder().setTitleStringId("请选择日期").setSureStringId("确定").setCancelStringId("取消")
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        String text = TimeUtil.TransTime(millseconds, "yyyy-MM-dd HH:mm");
                        if (type == 0) {
                            // Picking a start time parses the current end text back to a
                            // timestamp. The range is limited to 90 days (7,776,000,000 ms), so a
                            // start 100 days before the end is rejected with a toast.
                            long threeMonth = Long.parseLong(TimeUtil.dateToStamp(tvTimetwo.getText().toString()));
                            if (threeMonth - millseconds > 90L * 24 * 60 * 60 * 1000) {
                                Toast.makeText(ScreenActivity.this, "只能筛选近三个月的数据", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } else {
                            // Picking an end time runs the same 90-day check against the current
                            // start text.
                            String startTime = TimeUtil.dateToStamp(tvTimeone.getText().toString());
                            long threeMonth = Long.parseLong(startTime);
                            if (millseconds - threeMonth > 90L * 24 * 60 * 60 * 1000) {
                                Toast.makeText(ScreenActivity.this, "只能筛选近三个月的数据", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        // A start time later than the current system time is rejected. An accepted
                        // start is stored in the view's tag in milliseconds for the end-time
                        // check.
                        if (status.equals("开始")) {
                            if (millseconds > System.currentTimeMillis()) {
                                ToastUtil.showToast("开始时间不能大于当前时间");
                                return;
                            }
                            tvTimeone.setText(text);
                            tvTimeone.setTag(millseconds);
                            tvTimeone.setTextColor(getResources().getColor(R.color.black));
                        }
                        if (status.equals("结束")) {
                            // The start tag is set only by picking a start time in this activity.
                            // A start restored from preferences therefore does not count, and the
                            // start has to be picked again first.
                            if (tvTimeone.getTag() == null) {
                                ToastUtil.showToast("请先选择开始时间");
                                return;
                            }
                            // The end time must be strictly later than the start, so an end equal
                            // to the start is rejected too.
                            if ((long) tvTimeone.getTag() >= millseconds) {
                                ToastUtil.showToast("结束时间不能大于开始时间");
                                return;
                            }
                            tvTimetwo.setText(text);
                            tvTimetwo.setTextColor(getResources().getColor(R.color.black));
                        }
                    }
                }).setThemeColor(Color.parseColor("#EF7E2E")).setType(Type.ALL).setWheelItemTextSize(17);
        // Shows the picker through the support fragment manager with an empty fragment tag.
        timePickerDialog.build().show(getSupportFragmentManager(), "");
    }

}
