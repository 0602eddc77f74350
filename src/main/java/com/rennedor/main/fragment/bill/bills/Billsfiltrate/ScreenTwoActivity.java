/*
 * A bill filter screen. On open it restores the previous choices from the "ScreenData" preferences
 * and asks ScreenPresenter for the store and staff lists. The presenter's callbacks fill two
 * flow-layout checkbox lists, each headed by a "全部" entry, and re-tick any saved ids. The user
 * sets a start/end time through a picker dialog, a payment method and a bill state. Confirming
 * writes every choice back to the preferences, so the next visit starts from them, and sends the
 * same values as extras to BillFiltrateActivity.
 */
package com.rennedor.main.fragment.bill.bills.Billsfiltrate;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
import com.rennedor.main.fragment.bill.bills.base.SubBillBean;
import com.rennedor.main.fragment.bill.submemberfragment.screen.ScreenContract;
import com.rennedor.main.fragment.bill.submemberfragment.screen.ScreenPresenter;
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
import java.util.List;

public class ScreenTwoActivity extends BaseActivity implements ScreenContract.IView {
    /**
     * Created in createPresenter; initData then uses it for the store and staff requests whose
     * results arrive in onStoreBean/onStaffBean.
     */
    private ScreenContract.Presenter mPresenter;
    @BindView(R.id.table_imageview_back)
    ImageView tableImageviewBack;
    @BindView(R.id.table_base_title)
    TextView tableBaseTitle;
    @BindView(R.id.table_base_text)
    TextView tableBaseText;
    @BindView(R.id.rb_ok)
    RadioButton rbOk;
    @BindView(R.id.rb_chongzhi)
    RadioButton rbChongzhi;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.recyclerViewShop)
    RecyclerView recyclerViewShop;
    @BindView(R.id.recyclerViewStaff)
    RecyclerView recyclerViewStaff;
    @BindView(R.id.tv_timeone)
    TextView tvTimeone;
    @BindView(R.id.tv_timetwo)
    TextView tvTimetwo;
    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.cb_weixin)
    CheckBox cbWeixin;
    @BindView(R.id.cb_ali)
    CheckBox cbAli;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.cb_quanbu)
    CheckBox cbQuanbu;
    @BindView(R.id.cb_scuess)
    CheckBox cbScuess;
    @BindView(R.id.cb_tuikuan)
    CheckBox cbTuikuan;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    private ShopAdapter adapter;
    private StaffAdapter adapter2;
    /**
     * Sent as the second argument of codeStore, while still "", when initData runs. It is later
     * reused by the time taps as a marker that the picker callback compares against "开始" or "结束"
     * to tell which field is being set.
     */
    private String status = "";
    private String user_id;
    private String store_id = "";
    private String group_id = "";
    /**
     * Only ever sent as "1", so codeStaff asks for a single page.
     */
    private int page = 1;
    private List<StoreBean> mList;
    private List<StaffBean.ListsBean> staffList;
    private List<SubBillBean.DataBean.ListBeanX.ListBean> list;
    /**
     * The "ScreenData" file that holds the last confirmed filter; btok writes it and initView and
     * the two presenter callbacks read it.
     */
    private SharedPreferences sp;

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
        // Stores are requested by the logged-in user id from SpUtil, and staff by the store_id and
        // group_id fields as they stand when this runs.
        mPresenter.codeStore(SpUtil.getSpString("userId"), status);
        mPresenter.codeStaff(store_id, group_id, page + "");
    }

    @Override
    public void initView() {
        sp = this.getSharedPreferences("ScreenData", Context.MODE_PRIVATE);
        // A saved time from a previous confirm takes precedence; otherwise the default comes from
        // DateUtil, multiplied by 1000 before formatting.
        tvTimeone.setText(sp.getString("startTime", TimeUtil.TransTime(DateUtil.getTime() * 1000L, "yyyy-MM-dd HH:mm")));
        tvTimetwo.setText(sp.getString("endTime", TimeUtil.TransTime(DateUtil.getTodayNowTime() * 1000L, "yyyy-MM-dd HH:mm")));
        // The saved payWay re-ticks one method and clears the others; any other value, including
        // "", leaves the layout's own checkbox states.
        if (sp.getString("payWay", "").equals("wxpay")) {
            cbWeixin.setChecked(true);
            cbAll.setChecked(false);
            cbAli.setChecked(false);
        }
        if (sp.getString("payWay", "").equals("alipay")) {
            cbWeixin.setChecked(false);
            cbAll.setChecked(false);
            cbAli.setChecked(true);
        }
        // The same restore is applied to the bill state: "success" or "refund" ticks one box, and
        // anything else keeps the layout defaults.
        if (sp.getString("billState", "").equals("success")){
              cbQuanbu.setChecked(false);
              cbScuess.setChecked(true);
              cbTuikuan.setChecked(false);
        }
        if (sp.getString("billState", "").equals("refund")){
               cbQuanbu.setChecked(false);
               cbScuess.setChecked(false);
               cbTuikuan.setChecked(true);
        }

        user_id = SpUtil.getSpString("userId");
        store_id = SpUtil.getSpString("store_id");
        tableBaseTitle.setText("账单筛选");
        // The lists start with only the "全部" entry so the adapters exist before the presenter
        // callbacks replace their contents.
        shop();
        staff();

    }

    /**
     * Builds the store list with "全部" at index 0, ticked. The adapter and onStoreBean rely on that
     * entry staying first.
     */
    private void shop() {
        mList = new ArrayList<>();
        StoreBean itemBean = new StoreBean();
        itemBean.setName("全部");
        itemBean.setChecked(true);
        mList.add(itemBean);
        adapter = new ShopAdapter(mList);
        //标签布局管理器
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        recyclerViewShop.setLayoutManager(flowLayoutManager);
        recyclerViewShop.setAdapter(adapter);
    }

    /**
     * Mirrors shop() for staff: "全部" sits at index 0, ticked, ahead of the loaded staff.
     */
    private void staff() {
        staffList = new ArrayList<>();
        StaffBean.ListsBean itemBean = new StaffBean.ListsBean();
        itemBean.setName("全部");
        itemBean.setChecked(true);
        staffList.add(itemBean);
        adapter2 = new StaffAdapter(staffList);
        //标签布局管理器
        FlowLayoutManager flowLayoutManager2 = new FlowLayoutManager();
        recyclerViewStaff.setLayoutManager(flowLayoutManager2);
        recyclerViewStaff.setAdapter(adapter2);
    }


    @Override
    public void onStoreBean(BaseBean<List<StoreBean>> bean) {
        mList.clear();
        StoreBean itemBean = new StoreBean();
        itemBean.setName("全部");
        itemBean.setChecked(true);
        mList.add(itemBean);
        List<StoreBean> data = bean.getData();
        // Saved ids are a comma-separated string. For "3,7", the stores whose id equals "3" or "7"
        // are ticked, and any match unticks "全部".
        if (!sp.getString("store_id","").equals("")){
            List<String> strings = Arrays.asList(sp.getString("store_id","").split(","));
            for (StoreBean storeBean :data){
                for (int i=0;i<strings.size();i++){
                    String o = strings.get(i);
                    if (o.equals(storeBean.getId())){
                        storeBean.setChecked(true);
                       itemBean.setChecked(false);
                    }
                }
            }
        }
        mList.addAll(data);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onStaffBean(BaseBean<StaffBean> bean) {
        staffList.clear();
        StaffBean.ListsBean itemBean = new StaffBean.ListsBean();
        itemBean.setName("全部");
        itemBean.setChecked(true);
        staffList.add(itemBean);
        StaffBean data = bean.getData();
        List<StaffBean.ListsBean> lists = data.getLists();
        if (!sp.getString("staff_id","").equals("")){
            List<String> strings = Arrays.asList(sp.getString("staff_id","").split(","));
            for (StaffBean.ListsBean listsBean :lists){
                for (int i=0;i<strings.size();i++){
                    String o = strings.get(i);
                    if (o.equals(listsBean.getId())){
                        listsBean.setChecked(true);
                        itemBean.setChecked(false);
                    }
                }
            }
        }
        staffList.addAll(lists);
        adapter2.notifyDataSetChanged();
    }

    @Override
    public void onStoreError(String error) {
        Log.e("选择门店失败", error);
    }

    @Override
    public void onStaffError(String error) {

    }


    @OnClick({R.id.table_imageview_back, R.id.rb_ok, R.id.rb_chongzhi, R.id.tv_timeone, R.id.tv_timetwo, R.id.cb_all, R.id.cb_weixin, R.id.cb_ali, R.id.cb_quanbu, R.id.cb_scuess, R.id.cb_tuikuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Checking "全部" clears success and refund. It is then forced back on if either of
            // those two is unchecked, so unticking it while a specific state is off does not
            // stick.
            case R.id.cb_quanbu:
                if (cbQuanbu.isChecked()) {
                    cbScuess.setChecked(false);
                    cbTuikuan.setChecked(false);
                }
                if (!cbScuess.isChecked()) {
                    cbQuanbu.setChecked(true);
                }
                if (!cbTuikuan.isChecked()) {
                    cbQuanbu.setChecked(true);
                }

                break;
            // Checking success clears "全部" and refund.
            case R.id.cb_scuess:
                if (cbScuess.isChecked()) {
                    cbQuanbu.setChecked(false);
                    cbTuikuan.setChecked(false);
                }
            // Checking refund clears "全部" and success.
            case R.id.cb_tuikuan:
                if (cbTuikuan.isChecked()) {
                    cbQuanbu.setChecked(false);
                    cbScuess.setChecked(false);
                }

                break;
            case R.id.table_imageview_back:
                finish();

                break;
            case R.id.rb_ok:
                btok();
                break;
            case R.id.rb_chongzhi:
                chongzhi();
                break;
            case R.id.tv_timeone:
                //获取开始时间
                status = StringUtil.bulidingMoreStr("开始");
                ClickTakeTime(0);
                break;

            case R.id.tv_timetwo:
                //获取结束时间
                status = StringUtil.bulidingMoreStr("结束");
                ClickTakeTime(1);
                break;

            case R.id.cb_weixin:
                //微信支付
                if (cbWeixin.isChecked()) {
                    cbAll.setChecked(false);
                }
                break;
            case R.id.cb_ali:
                //支付宝
                if (cbAli.isChecked()) {
                    cbAll.setChecked(false);
                }
                break;
            case R.id.cb_all:
                //微信支付宝
                if (!cbWeixin.isChecked() && !cbAli.isChecked()) {
                    cbAll.setChecked(true);
                }
                if (cbAll.isChecked()) {
                    cbWeixin.setChecked(false);
                    cbAli.setChecked(false);
                }
                break;

        }
    }


    /**
     * Opens a date-time picker. j is 0 for the start field and 1 for the end field; it selects
     * which range check the callback runs.
     */
    private void ClickTakeTime(int j) {
        TimePickerDialog timepickerdialog = new TimePickerDialog.Builder()
                .setTitleStringId("请选择日期")
                .setSureStringId("确定")
                .setCancelStringId("取消")
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        String text = TimeUtil.TransTime(millseconds, "yyyy-MM-dd HH:mm");
                        if (j == 0) {
                            // Rejects a range wider than 30×3 days: 30L*3*24*60*60*1000 =
                            // 7,776,000,000 ms. The start check measures from the current end
                            // text, and the end check below measures from the current start text.
                            if (Long.parseLong(TimeUtil.dateToStamp(tvTimetwo.getText().toString())) - millseconds > 30L * 3 * 24 * 60 * 60 * 1000) {
                                Toast.makeText(ScreenTwoActivity.this, "只能筛选近三个月的数据", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } else {
                            if (millseconds - Long.parseLong(TimeUtil.dateToStamp(tvTimeone.getText().toString())) > 30L * 3 * 24 * 60 * 60 * 1000) {
                                Toast.makeText(ScreenTwoActivity.this, "只能筛选近三个月的数据", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }

                        // The start may not lie in the future. On success it is stored both as
                        // text and as the raw millis tag, which the end check reads back.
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
                            // The tag is set only by a start picked in this dialog. A start
                            // restored from preferences or reset by chongzhi has no tag, so the
                            // user must pick a start first.
                            if (tvTimeone.getTag() == null) {
                                ToastUtil.showToast("请先选择开始时间");
                                return;
                            }
                            long time = (long) (tvTimeone.getTag());
                            // The end must be strictly later than the picked start; equal times
                            // are refused as well.
                            if (time >= millseconds) {
                                ToastUtil.showToast("结束时间不能大于开始时间");
                                return;
                            }
                            tvTimetwo.setText(text);
                            tvTimetwo.setTextColor(getResources().getColor(R.color.black));
                        }
                    }
                })
                .setThemeColor(Color.parseColor("#EF7E2E"))
                .setType(Type.ALL)
                .setWheelItemTextSize(17)
                .build();
        timepickerdialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Collects every filter, writes each one to both the intent and the preferences, then opens
     * BillFiltrateActivity.
     */
    private void btok() {
        Intent intent = new Intent(ScreenTwoActivity.this, com.rennedor.main.fragment.bill.bills.Billsfiltrate.BillFiltrateActivity.class);

        String timeOne = tvTimeone.getText().toString();
        String timeTwo = tvTimetwo.getText().toString();
        intent.putExtra("startTime", timeOne);
        intent.putExtra("endTime", timeTwo);
        putSpData("startTime", timeOne);
        putSpData("endTime", timeTwo);
        cbAll.isChecked();

        String payWay = "";
        // If both methods are ticked the later check clears payWay to "", the same value sent when
        // neither is ticked.
        if (cbWeixin.isChecked()) {
            //微信支付
            payWay = "wxpay";
        }
        if (cbAli.isChecked()) {
            //支付宝支付
            payWay = "alipay";
        }
        if (cbWeixin.isChecked() && cbAli.isChecked()) {
            payWay = "";
        }
        intent.putExtra("payWay", payWay);
        putSpData("payWay", payWay);
        // Later checks override earlier ones. "全部" gives "", success gives "success" and refund
        // gives "refund". The initial "+" is sent only when none of the three is ticked.
        String isState = "+";
        if (cbQuanbu.isChecked()){
            isState = "";
        }
        if (cbScuess.isChecked()) {
            //成功
            isState = "success";
        }
        if (cbTuikuan.isChecked()) {
            //退款
            isState = "refund";
        }
        intent.putExtra("billState", isState);
        putSpData("billState", isState);

        //添加查询条件
        StringBuffer sbStore = new StringBuffer();
        // Joins the ids of ticked stores other than "全部" with a trailing comma, for example
        // "3,7,". The comma after the last id is then removed below.
        for (StoreBean storeBean : mList) {
            if (storeBean.getName().equals("全部")){
                sbStore.append("");
            }
           if (!storeBean.getName().equals("全部")){
               if (storeBean.isChecked()) {
                   sbStore.append(storeBean.getId());
                   sbStore.append(",");
               }
           }
        }
        // The buffer is non-empty only after an id-plus-comma append, so lastIndexOf(",") always
        // finds the trailing comma here. If nothing is ticked, "" is sent and saved.
        if (sbStore.toString().length() != 0) {
            sbStore.deleteCharAt(sbStore.lastIndexOf(","));
            intent.putExtra("store_id", sbStore.toString());
            putSpData("store_id", sbStore.toString());
        } else {
            intent.putExtra("store_id", "");
            putSpData("store_id", "");
        }
        StringBuffer sbStaff = new StringBuffer();
        // Same joining for staff: "5" and "9" ticked produce "5,9", and none ticked produces "".
        for (StaffBean.ListsBean storeBean : staffList) {
            if (storeBean.getName().equals("全部")){
                sbStaff.append("");
            }
            if (!storeBean.getName().equals("全部")){
                if (storeBean.isChecked()){
                    sbStaff.append(storeBean.getId());
                    sbStaff.append(",");
                }
            }
        }
        if (sbStaff.toString().length() != 0) {
            sbStaff.deleteCharAt(sbStaff.lastIndexOf(","));
            intent.putExtra("staff_id", sbStaff.toString());
            putSpData("staff_id", sbStaff.toString());
        } else {
            intent.putExtra("staff_id", "");
            putSpData("staff_id", "");
        }
        // With SINGLE_TOP, a BillFiltrateActivity already on top of the task receives this intent
        // through onNewIntent instead of being created again.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        startActivity(intent);
    }

    /**
     * Resets the checkboxes, the times and both lists to their defaults on screen only. The
     * preferences keep the old filter until the user confirms.
     */
    private void chongzhi() {
        cbAll.setChecked(true);
        cbQuanbu.setChecked(true);
        cbWeixin.setChecked(false);
        cbAli.setChecked(false);
        cbScuess.setChecked(false);
        cbTuikuan.setChecked(false);

        tvTimeone.setText(TimeUtil.TransTime(DateUtil.getTime() * 1000L, "yyyy-MM-dd HH:mm"));
        tvTimetwo.setText(TimeUtil.TransTime(DateUtil.getTodayNowTime() * 1000L, "yyyy-MM-dd HH:mm"));

        // Ticks only the "全部" entry in each list, then refreshes both adapters so the rows redraw.
        for (StoreBean storeBean : mList) {
            if (storeBean.getName().equals("全部")){
                storeBean.setChecked(true);
            }
            else {
                storeBean.setChecked(false);
            }
        }
        adapter.notifyDataSetChanged();
        for (StaffBean.ListsBean staffBean : staffList) {
            if (staffBean.getName().equals("全部")){
                staffBean.setChecked(true);
            }else
                staffBean.setChecked(false);
        }
        adapter2.notifyDataSetChanged();
    }

    /**
     * Binds each store to a checkbox row. The listener logic below keeps "全部" ticked exactly when
     * no specific store is ticked.
     */
    class ShopAdapter extends BaseQuickAdapter<StoreBean, BaseViewHolder> {
        public ShopAdapter(@Nullable List<StoreBean> data) {
            super(R.layout.item_shop, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, StoreBean item) {

            holder.setText(R.id.tv_name, item.getName());
            CheckBox checkBox = holder.getView(R.id.tv_name);
            // The listener is removed before setChecked, so rebinding a recycled row does not fire
            // the previous item's listener and change the wrong bean.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(item.isChecked());
            // The bound bean travels on the view tag, so the listener updates the item shown in
            // the row rather than a captured one.
            checkBox.setTag(item);
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                //获取当前选择门店
                StoreBean tag = (StoreBean) buttonView.getTag();
                tag.setChecked(isChecked);
                // Index 0 is the "全部" entry, as built by shop() and onStoreBean.
                StoreBean bean = mList.get(0);

                // bat is true if any specific store is ticked. "全部" is then ticked only when none
                // are, so unticking "全部" on its own gets undone.
                boolean bat = false;
                for (StoreBean storeBean : mList) {
                    if (!storeBean.getName().equals("全部")){
                        if (storeBean.isChecked()){
                            bat = true;
                        }
                    }
                }
               if (!bat){
                   bean.setChecked(true);
               }else{
                   bean.setChecked(false);
               }
                // Ticking "全部" clears every specific store, which makes it the only selection.
                if (tag.getName().equals("全部")){
                      if (isChecked){
                          for (StoreBean staffBean : mList) {
                              if (!staffBean.getName().equals("全部")){
                                  staffBean.setChecked(false);
                              }
                          }
                          StoreBean dateBean = mList.get(0);
                          dateBean.setChecked(true);
                      }
                }
                // Refreshes the whole list, since a single toggle can change "全部" and other rows
                // besides the tapped one.
                notifyDataSetChanged();

            });
        }
    }

    /**
     * The staff counterpart of ShopAdapter, with the same rule that "全部" is ticked exactly when no
     * individual staff member is.
     */
    class StaffAdapter extends BaseQuickAdapter<StaffBean.ListsBean, BaseViewHolder> {
        public StaffAdapter(@Nullable List<StaffBean.ListsBean> data) {
            super(R.layout.items_staff, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, StaffBean.ListsBean item) {

            holder.setText(R.id.cb_names, item.getName());
            CheckBox checkBox = holder.getView(R.id.cb_names);
            // Removing the listener first stops recycled rows from firing stale callbacks while
            // their checked state is restored.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(item.isChecked());
            checkBox.setTag(item);
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                //获取当前选择员工
                StaffBean.ListsBean tag = (StaffBean.ListsBean) buttonView.getTag();
                tag.setChecked(isChecked);
                StaffBean.ListsBean bean = staffList.get(0);

                // Same as the store list: "全部" at index 0 follows whether any specific staff
                // member is ticked.
                boolean bat = false;
                for (StaffBean.ListsBean storeBean: staffList) {
                    if (!storeBean.getName().equals("全部")){
                        if (storeBean.isChecked()){
                            bat = true;
                        }
                    }
                }
                if (!bat){
                    bean.setChecked(true);
                }else{
                    bean.setChecked(false);
                }
                // Ticking "全部" unticks every individual staff member.
                if (tag.getName().equals("全部")){
                    if (isChecked){
                        for (StaffBean.ListsBean staffBean : staffList) {
                            if (!staffBean.getName().equals("全部")){
                                staffBean.setChecked(false);
                            }

                        }
                        StaffBean.ListsBean dateBean = staffList.get(0);
                        dateBean.setChecked(true);
                    }
                }
                notifyDataSetChanged();

            });
        }
    }

    /**
     * 设置SharedPreferences
     * @param key
     * @param values
     */
    private void putSpData(String key, String values) {
        // commit() writes synchronously, so the values are stored before btok starts the next
        // activity.
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, values);
        editor.commit();
    }
}
