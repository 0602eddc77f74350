/*
 * Builds a member filter screen with a start and end time, four mutually exclusive checkboxes, and
 * two wrapping chip lists of stores and staff, each headed by a "全部" entry. initView opens the
 * ScreenData preferences, fills in the default times and creates both lists and their adapters.
 * initData asks the presenter for stores and staff, and onStoreBean and onStaffBean rebuild the
 * lists, pre-checking ids saved in preferences. Clicks arrive in onViewClicked, which keeps the
 * checkbox group exclusive, opens the date picker or resets every choice. In each list the "全部"
 * entry sits at index 0 and is kept checked when no other entry is.
 */
package com.rennedor.member.memberscreen;

import android.content.Context;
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

//会员筛选
public class MemberScreenActivity extends BaseActivity implements MemberScreenContract.IView {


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

    @BindView(R.id.ll1)
    LinearLayout ll1;

    @BindView(R.id.cb_all)
    CheckBox cbAll;

    @BindView(R.id.cb_xianshang)
    CheckBox cbXianshang;

    @BindView(R.id.cb_xianjin)
    CheckBox cbXianjin;

    @BindView(R.id.cb_xiaofei)
    CheckBox cbXiaofei;

    @BindView(R.id.recycler_view_shop)
    RecyclerView recyclerViewShop;

    @BindView(R.id.lay_shop)
    LinearLayout layShop;

    @BindView(R.id.recycler_view_staff)
    RecyclerView recyclerViewStaff;

    @BindView(R.id.lay_staff)
    LinearLayout layStaff;

    @BindView(R.id.ll)
    LinearLayout ll;

    @BindView(R.id.rb_chongzhi)
    RadioButton rbChongzhi;

    @BindView(R.id.rb_ok)
    RadioButton rbOk;

    @BindView(R.id.group)
    RadioGroup group;

    /**
     * Created in createPresenter; initData calls it, so createPresenter has to run first.
     */
    private MemberScreenContract.Presenter mPresenter;

    /**
     * Holds the label of the time field being picked, set on each time click and read back in the
     * picker callback. It is also passed as the status argument of the store request, which is an
     * empty string until a time field is clicked.
     */
    private String status = "";

    /**
     * Filters for the staff request. Nothing in this class changes them, so the request goes with
     * an empty store id, an empty group id and page 1.
     */
    private String store_id = "";

    private String group_id = "";

    private int page = 1;

    /**
     * Store chips, with the synthetic "全部" entry always first; shop() creates this list and
     * onStoreBean refills it in place.
     */
    private List<StoreBean> mList;

    //员工
    private List<StaffBean.ListsBean> staffList;

    /**
     * The ScreenData preferences, where the store_id and staff_id keys hold comma-separated ids to
     * pre-check when the lists load.
     */
    private SharedPreferences sp;

    private ShopAdapter shopAdapter;

    private StaffAdapter staffAdapter;


    @OnClick({R.id.table_imageview_back, R.id.tv_timeone, R.id.tv_timetwo, R.id.cb_all, R.id.cb_xianshang, R.id.cb_xianjin, R.id.cb_xiaofei,
            R.id.rb_chongzhi, R.id.rb_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.table_imageview_back:
                finish();
                break;
            case R.id.tv_timeone:
                // The status label decides which branch the picker callback takes, and type 0 or 1
                // decides which field's text the 90-day range check compares against.
                status = StringUtil.bulidingMoreStr("开始");
                ClickTakeTime(0);
                break;
            case R.id.tv_timetwo:
                status = StringUtil.bulidingMoreStr("结束");
                ClickTakeTime(1);
                break;
            // If the click checked cbAll, the other three are cleared. The next three checks
            // re-check cbAll whenever any other box is unchecked, so a click that unchecks cbAll
            // is undone unless all three others are checked.
            case R.id.cb_all:
                if (cbAll.isChecked()) {
                    cbXianjin.setChecked(false);
                    cbXianshang.setChecked(false);
                    cbXiaofei.setChecked(false);
                }

                if (!cbXianjin.isChecked())
                    cbAll.setChecked(true);
                if (!cbXianshang.isChecked())
                    cbAll.setChecked(true);
                if (!cbXiaofei.isChecked())
                    cbAll.setChecked(true);
                break;
            // Checking any one type box clears the other three, cbAll included. Unchecking it
            // leaves all four boxes unchecked, because nothing here re-checks cbAll.
            case R.id.cb_xianshang:
                if (cbXianshang.isChecked()) {
                    cbXianjin.setChecked(false);
                    cbAll.setChecked(false);
                    cbXiaofei.setChecked(false);
                }
                break;
            case R.id.cb_xianjin:
                if (cbXianjin.isChecked()) {
                    cbXianshang.setChecked(false);
                    cbAll.setChecked(false);
                    cbXiaofei.setChecked(false);
                }
                break;
            case R.id.cb_xiaofei:
                if (cbXiaofei.isChecked()) {
                    cbXianshang.setChecked(false);
                    cbAll.setChecked(false);
                    cbXianjin.setChecked(false);
                }

                break;
            case R.id.rb_chongzhi:
                chongzhi();
                break;
        }
    }

    @Override
    protected void createPresenter() {
        mPresenter = new MemberScreenPresenter(this);
    }

    @Override
    public void initData() {
        // The user id comes from the app-wide SpUtil store, not from the ScreenData preferences.
        mPresenter.codeStore(SpUtil.getSpString("userId"), status);
        // page + "" turns the int 1 into the string "1".
        mPresenter.codeStaff(store_id, group_id, page + "");
    }

    @Override
    public void initView() {
        tableBaseTitle.setText("会员筛选");
        // Opened here so that the later store and staff callbacks can read the saved ids from
        // these preferences.
        sp = getSharedPreferences("ScreenData", Context.MODE_PRIVATE);
        // The DateUtil values are multiplied by 1000 to give the millisecond value that TransTime
        // also receives from the picker. The start field's tag stays unset, so the end picker
        // refuses to set a time until a start time has been picked.
        tvTimeone.setText(TimeUtil.TransTime(DateUtil.getTime() * 1000L, "yyyy-MM-dd HH:mm"));
        tvTimetwo.setText(TimeUtil.TransTime(DateUtil.getTodayNowTime() * 1000L, "yyyy-MM-dd HH:mm"));
        shop();
        staff();

    }

    /**
     * Opens a full date-and-time picker, where type 0 means the start field and type 1 the end
     * field. A picked value must pass the 90-day range check first and then the rule for its
     * status label before any field is updated.
     */
    private void ClickTakeTime(final int type) {
        new TimePickerDialog.Builder()
                .setTitleStringId("请选择日期")
                .setSureStringId("确定")
                .setCancelStringId("取消")
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        String text = TimeUtil.TransTime(millseconds, "yyyy-MM-dd HH:mm");
                        if (type == 0) {
                            // 7776000000 ms is 90 days (90 × 24 × 3600 × 1000). A start picked 100
                            // days before the end field's time is rejected, but one exactly 90
                            // days before passes, because the test is strictly greater.
                            if (Long.parseLong(TimeUtil.dateToStamp(tvTimetwo.getText().toString())) - millseconds > 7776000000l) {
                                Toast.makeText(MemberScreenActivity.this, "只能筛选近三个月的数据", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } else {
                            // Here the gap is measured the other way, from the start field's
                            // parsed text forward to the picked end.
                            if (millseconds - Long.parseLong(TimeUtil.dateToStamp(tvTimeone.getText().toString())) > 7776000000l) {
                                Toast.makeText(MemberScreenActivity.this, "只能筛选近三个月的数据", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }

                        // A start time may not lie in the future. When accepted, the picked millis
                        // are stored as the field's tag, and the end branch reads that tag.
                        if (status.equals("开始")) {
                            if (millseconds > System.currentTimeMillis()) {
                                ToastUtil.showToast("开始时间不能大于当前时间");
                                return;
                            }
                            tvTimeone.setText(text);
                            tvTimeone.setTag(millseconds);
                            tvTimeone.setTextColor(getResources().getColor(R.color.black));
                        }


                        // An end time needs a start tag and must be strictly later than it, so an
                        // end equal to the start is rejected. The end field gets no tag.
                        if (status.equals("结束")) {
                            if (tvTimeone.getTag() == null) {
                                ToastUtil.showToast("请先选择开始时间");
                                return;
                            } else {
                                if ((long) tvTimeone.getTag() >= millseconds) {
                                    ToastUtil.showToast("结束时间不能大于开始时间");
                                    return;
                                }
                            }
                            tvTimetwo.setText(text);
                            tvTimetwo.setTextColor(getResources().getColor(R.color.black));
                        }
                    }
                })
                .setThemeColor(Color.parseColor("#EF7E2E"))
                .setType(Type.ALL)
                .setWheelItemTextSize(17)
                .build()
                .show(getSupportFragmentManager(), "");
    }

    /**
     * Restores the defaults: only cbAll checked, the default times, and only the "全部" entry
     * checked in each list. Clearing the start tag forces a new start pick before an end time can
     * be set. This relies on initView having created mList, staffList and both adapters.
     */
    private void chongzhi() {
        cbAll.setChecked(true);
        cbXianjin.setChecked(false);
        cbXianshang.setChecked(false);
        cbXiaofei.setChecked(false);
        tvTimeone.setText(TimeUtil.TransTime(DateUtil.getTime() * 1000L, "yyyy-MM-dd HH:mm"));
        tvTimetwo.setText(TimeUtil.TransTime(DateUtil.getTodayNowTime() * 1000L, "yyyy-MM-dd HH:mm"));
        tvTimeone.setTag(null);

        for (StoreBean bean : mList) {
            if (bean.getName().equals("全部")) {
                bean.setChecked(true);
            } else {
                bean.setChecked(false);
            }
        }

        shopAdapter.notifyDataSetChanged();

        for (StaffBean.ListsBean bean : staffList) {
            if (bean.getName().equals("全部")) {
                bean.setChecked(true);
            } else {
                bean.setChecked(false);
            }
        }

        staffAdapter.notifyDataSetChanged();

    }

    @Override
    public int getLayoutId() {
        return R.layout.addscreen_activity;
    }

    @Override
    public void onStoreBean(BaseBean<List<StoreBean>> result) {

        // The list is rebuilt in place, as the list that shop() handed to shopAdapter, starting
        // with a new "全部" entry that is checked.
        mList.clear();

        StoreBean storeBean = new StoreBean();
        storeBean.setName("全部");
        storeBean.setChecked(true);
        mList.add(storeBean);

        List<StoreBean> list = result.getData();

        // Worked example: if the saved value is "3,7", the stores whose id equals "3" or "7" are
        // checked and "全部" is unchecked. An id matches only when its string is exactly equal.
        if (!sp.getString("store_id", "").equals("")) {

            List<String> imageIdList = Arrays.asList(sp.getString("store_id", "").split(","));

            for (StoreBean bean : list) {

                for (String key : imageIdList) {
                    if (key.equals(bean.getId())) {
                        bean.setChecked(true);
                        storeBean.setChecked(false);
                    }


                }
            }
        }

        // The checked flags are set on the response beans before they are added, so the single
        // notify at the end shows them.
        mList.addAll(list);

        shopAdapter.notifyDataSetChanged();
    }

    /**
     * Errors are ignored, so the list keeps its previous contents, which at first is only "全部".
     */
    @Override
    public void onStoreError(String msg) {

    }

    @Override
    public void onStaffBean(BaseBean<StaffBean> result) {
        // Works the same way as onStoreBean, with staff taken from the nested lists of the
        // response and saved ids read from the staff_id key.
        staffList.clear();

        StaffBean.ListsBean listsBean = new StaffBean.ListsBean();
        listsBean.setName("全部");
        listsBean.setChecked(true);
        staffList.add(listsBean);

        List<StaffBean.ListsBean> list = result.getData().getLists();

        if (!sp.getString("staff_id", "").equals("")) {
            List<String> imageIdList = Arrays.asList(sp.getString("staff_id", "").split(","));

            for (StaffBean.ListsBean bean : list) {

                for (String key : imageIdList) {
                    if (key.equals(bean.getId())) {
                        bean.setChecked(true);
                        listsBean.setChecked(false);
                    }

                }
            }
        }

        staffList.addAll(list);

        staffAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStaffError(String msg) {

    }

    /**
     * Shows each store as a checkbox row from item_shop, which both shows and changes the bean's
     * checked flag.
     */
    class ShopAdapter extends BaseQuickAdapter<StoreBean, BaseViewHolder> {
        public ShopAdapter(@Nullable List<StoreBean> data) {
            super(R.layout.item_shop, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StoreBean item) {
            helper.setText(R.id.tv_name, item.getName());
            CheckBox tvName = helper.getView(R.id.tv_name);
            // The listener is removed before setChecked, so when a recycled row is rebound it does
            // not fire the listener of the item it showed before.
            tvName.setOnCheckedChangeListener(null);
            tvName.setChecked(item.isChecked());
            // The tag carries the bound bean, so the listener updates the item this row currently
            // shows.
            tvName.setTag(item);
            tvName.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                StoreBean bean = (StoreBean) compoundButton.getTag();
                bean.setChecked(isChecked);

                // Index 0 is the "全部" entry, because shop() and onStoreBean both insert it first.
                StoreBean storeBean = mList.get(0);
                boolean isMember = false;

                // Worked example: checking store A makes isMember true and unchecks "全部".
                // Unchecking the last checked store re-checks "全部", and unchecking "全部" while
                // nothing else is checked re-checks it at once.
                for (StoreBean sb : mList) {
                    if (!sb.getName().equals("全部") && sb.isChecked()) {
                        //说明选中了除全部之外得对象
                        isMember = true;
                    }
                }

                if (!isMember) {
                    storeBean.setChecked(true);
                } else {
                    storeBean.setChecked(false);
                }

                //自己本身为全部的时候-其它不是全部的都取消选中
                if (bean.getName().equals("全部") && isChecked) {
                    //选中全部
                    for (StoreBean b : mList) {
                        if (!b.getName().equals("全部")) {
                            b.setChecked(false);
                        }
                    }

                    mList.get(0).setChecked(true);
                }

                // Rebinding every row shows the change to "全部" and to the others. It does not call
                // this listener again, because convert detaches the listener before calling
                // setChecked.
                notifyDataSetChanged();
            });
        }
    }


    /**
     * Works the same way as ShopAdapter, over staffList with the items_staff layout and the
     * cb_names checkbox.
     */
    class StaffAdapter extends BaseQuickAdapter<StaffBean.ListsBean, BaseViewHolder> {
        public StaffAdapter(@Nullable List<StaffBean.ListsBean> data) {
            super(R.layout.items_staff, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StaffBean.ListsBean item) {
            helper.setText(R.id.cb_names, item.getName());
            CheckBox cbnames = helper.getView(R.id.cb_names);
            cbnames.setOnCheckedChangeListener(null);
            cbnames.setChecked(item.isChecked());
            cbnames.setTag(item);
            cbnames.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                StaffBean.ListsBean bean = (StaffBean.ListsBean) compoundButton.getTag();
                bean.setChecked(isChecked);

                // Index 0 of staffList is its "全部" entry, put there by staff() and onStaffBean.
                StaffBean.ListsBean lb = staffList.get(0);
                boolean isName = false;

                for (StaffBean.ListsBean slb : staffList) {
                    if (!slb.getName().equals("全部")) {
                        if (slb.isChecked()) {
                            isName = true;
                        }
                    }
                }

                if (!isName) {
                    lb.setChecked(true);
                } else {
                    lb.setChecked(false);
                }

                //自己本身为全部的时候-其它不是全部的都取消选中
                if (bean.getName().equals("全部") && isChecked) {
                    //选中全部
                    for (StaffBean.ListsBean b : staffList) {
                        if (!b.getName().equals("全部")) {
                            b.setChecked(false);
                        }
                    }

                    staffList.get(0).setChecked(true);
                }


                notifyDataSetChanged();
            });
        }
    }

    //店铺
    private void shop() {
        // Starts with only the checked "全部" entry until onStoreBean fills in the rest.
        // FlowLayoutManager wraps the chips onto new lines.
        mList = new ArrayList<>();
        StoreBean bean = new StoreBean();
        bean.setName("全部");
        bean.setChecked(true);
        mList.add(bean);

        shopAdapter = new ShopAdapter(mList);

        FlowLayoutManager layoutManager = new FlowLayoutManager();
        recyclerViewShop.setLayoutManager(layoutManager);
        recyclerViewShop.setAdapter(shopAdapter);
    }

    //员工
    private void staff() {
        // Starts with only the checked "全部" staff entry until onStaffBean fills in the rest.
        staffList = new ArrayList<>();
        StaffBean.ListsBean lb1 = new StaffBean.ListsBean();
        lb1.setName("全部");
        lb1.setChecked(true);
        staffList.add(lb1);

        staffAdapter = new StaffAdapter(staffList);

        FlowLayoutManager layoutManager = new FlowLayoutManager();
        recyclerViewStaff.setLayoutManager(layoutManager);
        recyclerViewStaff.setAdapter(staffAdapter);
    }

    //保存本地数据
    private void putSpData(String key, String stringValue) {
        // commit writes synchronously and returns success, and the result is not checked here. The
        // store_id and staff_id values read by the load callbacks are comma-separated ids.
        SharedPreferences.Editor edit = sp.edit();
        edit.putString(key, stringValue);
        edit.commit();
    }
}
