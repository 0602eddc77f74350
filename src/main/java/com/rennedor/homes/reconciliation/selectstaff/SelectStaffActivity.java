/*
 * Shows a paged, searchable list of staff with checkboxes and returns the chosen ids. onStaffBean
 * appends each fetched page to foreverList and to mList, the list the adapter draws, then rechecks
 * ids saved by the last confirm. Search rebuilds mList from foreverList. Both lists hold the same
 * row objects, so check state survives filtering. isClickDx keeps the select-all box and row
 * clicks in step. Confirm saves the ids and an all/not-all flag to "ScreenData" and returns them
 * with a count label.
 */
package com.rennedor.homes.reconciliation.selectstaff;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.base.BaseBean;
import com.rennedor.home.staff.bean.StaffBean;
import com.rennedor.utils.SpUtil;
import com.rennedor.utils.StringUtil;
import com.rennedor.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SelectStaffActivity extends BaseActivity implements SelectStaffContract.IView {


    @BindView(R.id.table_imageview_back)
    ImageView imageviewBack;
    @BindView(R.id.table_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.btn_image_hua)
    CheckBox btnImageHua;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_affirm)
    Button btnAffirm;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    private SelectStaffContract.IPresenter mPresenter;
    private List<StaffBean.ListsBean> inputSearchList;
    private StaffsAdapter staffsadapter;
    /**
     * The adapter's own backing list, handed over by reference in initView, so it is changed in
     * place and followed by notifyDataSetChanged rather than replaced.
     */
    private List<StaffBean.ListsBean> mList;

    private String store_id;
    private String group_id = "";
    /**
     * Page sent with each request; starts at 1 and grows by one on every load-more.
     */
    private int page = 1;
    /**
     * Unfiltered list used by search. Every loaded batch is added to it.
     */
    private List<StaffBean.ListsBean> foreverList;
    private SharedPreferences sp;

    /**
     * Whether unchecking select-all should clear every row. It is set when select-all is checked
     * or restored, and cleared before a row click unchecks the box, so that uncheck leaves other
     * rows alone.
     */
    private boolean isClickDx = false;

    @Override
    public int getLayoutId() {
        return R.layout.selectstaff_activity;
    }

    @Override
    protected void createPresenter(){
        mPresenter = new SelectStaffPresenter(this);
    }

    @Override
    public void initData() {
        mPresenter.codeStaff(store_id, group_id, page + "");
    }


    @SuppressLint("NewApi")
    @Override
    public void initListener() {
        /**
         * 全选监听
         */
        btnImageHua.setOnCheckedChangeListener((compoundButton, b) -> {
            // The listener also fires on setChecked calls made from code. Checking applies to
            // mList only, so with a search active just the shown rows are checked.
            if (b){
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setChecked(true);
                }
                isClickDx= true;
                staffsadapter.notifyDataSetChanged();
            }else if (!b && isClickDx) {
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setChecked(false);
                }
                staffsadapter.notifyDataSetChanged();
            }
        });

        // Pull-to-refresh only redraws the rows already loaded; it sends no request.
        smartLayout.setOnRefreshListener(refreshLayout -> {
            staffsadapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
        });
        smartLayout.setOnLoadMoreListener(refreshLayout -> {
            page += 1;
            initData();
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Matching is a case-sensitive substring test on the name against foreverList. Empty
            // text shows foreverList again.
            @Override
            public void afterTextChanged(Editable s) {
                //清除输入以前搜索的东西
                inputSearchList.clear();
                //用一个临时的集合来不停的添加搜索对比的数据，相当于过滤捕捉
                for (StaffBean.ListsBean datalist : foreverList) {
                    //设置匹配规则 通过Contains方法
                    if (datalist.getName().contains(s.toString())) {
                        //添加进集合
                        inputSearchList.add(datalist);
                    }
                }
                //清除原集合的数据，再把符合条件的数据添加
                mList.clear();
                if (s.length() != 0) {
                    mList.addAll(inputSearchList);
                }
                if (s.length() == 0) {
                    mList.addAll(foreverList);
                }
                staffsadapter.notifyDataSetChanged();
            }
        });
        // position indexes mList, so with a search active it points into the filtered rows.
        staffsadapter.setOnItemClickListener((adapter, view, position) -> {

            // The row checkbox's current view state decides the toggle; the model flag, tag and
            // view are then all set to the opposite.
            CheckBox receipt_seting_cb = (CheckBox) staffsadapter.getViewByPosition(recyclerView, position, R.id.check_one);
            if (receipt_seting_cb.isChecked()){
                receipt_seting_cb.setTag(false);
                mList.get(position).setChecked(false);
                receipt_seting_cb.setChecked(false);
            }else{
                receipt_seting_cb.setTag(true);
                mList.get(position).setChecked(true);
                receipt_seting_cb.setChecked(true);
            }
            // Example: three rows checked, select-all on. Tapping row 2 unchecks it, and the scan
            // clears isClickDx before unchecking select-all. Its listener then leaves rows 1 and 3
            // checked. If every row is checked, select-all is checked instead.
            boolean isAllChecked = true;
            for (StaffBean.ListsBean bean : mList) {
                if (!bean.isChecked()){
                    isClickDx = false;
                    btnImageHua.setChecked(false);
                    isAllChecked = false;
                }
            }
            if (isAllChecked){
                btnImageHua.setChecked(true);
            }
        });
    }


    @Override
    public void initView() {
        // Must run before initListener and initData, which use sp, mList and staffsadapter created
        // here.
        sp = getSharedPreferences("ScreenData", Context.MODE_PRIVATE);

        // Restores the select-all state saved by the last confirm; isClickDx follows it so a later
        // uncheck of the box clears the rows.
        if (sp.getString("select_staff_all","").equals("All")){
            btnImageHua.setChecked(true);
            isClickDx = true;
        }else {
            btnImageHua.setChecked(false);
        }
        store_id = SpUtil.getSpString("store_id");

        tvBaseTitle.setText("选择员工");
        inputSearchList = new ArrayList<>();
        foreverList = new ArrayList<>();
        mList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        staffsadapter = new StaffsAdapter(mList);
        staffsadapter.setEmptyView(R.layout.layout_no_data, recyclerView);
        recyclerView.setAdapter(staffsadapter);
        searchEdit.clearFocus();
    }

    @Override
    public void onStaffBean(BaseBean<StaffBean> bean) {
        // A response that is not ok adds nothing but still ends both animations below.
        if (bean.isOk()) {
            List<StaffBean.ListsBean> listsBean = bean.getData().getLists();
            mList.addAll(listsBean);
            // Ids saved by the last confirm are applied to the new batch only, which both lists
            // share, so rows the user has already changed keep their state.
            foreverList.addAll(listsBean);
            // Saved ids form one comma-joined string; each new row whose id equals one of them is
            // checked. Rows are never unchecked here, and select-all is not applied to new rows.
            List<String> listStaff =  Arrays.asList(sp.getString("select_staff_id","").split(","));
            for (StaffBean.ListsBean lists : listsBean){
                for (String s : listStaff) {
                    if (s.equals(lists.getId())){
                        lists.setChecked(true);
                    }
                }
            }
        }
        staffsadapter.notifyDataSetChanged();
        smartLayout.finishRefresh();
        smartLayout.finishLoadMore();
    }

    @Override
    public void onStaffError(String error) {
        // Only load-more is ended, since pull-to-refresh sends no request.
        ToastUtil.showToast(error);
        smartLayout.finishLoadMore();
    }

    @OnClick({R.id.table_imageview_back, R.id.btn_affirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.table_imageview_back:
                finish();
                break;
            case R.id.btn_affirm:
                // Reusing the launching intent as the result returns its original extras along
                // with the new ones.
                Intent intent = getIntent();
                StringBuffer stringBuffer = new StringBuffer();
                int count = 0;
                boolean isAll = true;
                // Walks foreverList, not the filtered mList, so rows hidden by search still count.
                // With a and c checked out of a, b, c, this gives "a,c", count 2 and isAll false.
                for (StaffBean.ListsBean lists:foreverList){
                    if (lists.isChecked()){
                        count += 1;
                        if (TextUtils.isEmpty(stringBuffer)){
                            stringBuffer.append(lists.getId());
                        }else {
                            stringBuffer.append(",");
                            stringBuffer.append(lists.getId());
                        }
                    }
                    if (!lists.isChecked()){
                        isAll = false;
                    }
                }
                if (isAll){
                    putSpData("select_staff_all","All");
                }else {
                    putSpData("select_staff_all","NoAll");
                }
                intent.putExtra("liststaff",stringBuffer.toString());
                putSpData("select_staff_id",stringBuffer.toString());
                // All checked or none checked both give the "全部员工" label; otherwise the label
                // carries the count, e.g. 2 of 5 gives "2个员工".
                if (count == foreverList.size() || count == 0){
                    intent.putExtra("store_count", StringUtil.bulidingMoreStr("全部员工"));
                }else {
                    intent.putExtra("store_count",StringUtil.bulidingMoreStr(count+"个员工"));
                }
                setResult(RESULT_OK, intent);
                finish();
                break;

        }
    }

    private void putSpData(String key,String value) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        editor.commit();
    }

    class StaffsAdapter extends BaseQuickAdapter{

        public StaffsAdapter(@Nullable List data) {
            super(R.layout.item_selectstaff, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            StaffBean.ListsBean bean = (StaffBean.ListsBean) item;
            helper.setText(R.id.tv_name,bean.getStore()+" - "+bean.getName());
            CheckBox cb = helper.getView(R.id.check_one);
            // Row views are recycled, so the checkbox is reset from the model on every bind;
            // without this a reused view would show the previous row's state.
            cb.setTag(bean.isChecked());
            cb.setChecked((Boolean) cb.getTag());
        }
    }
}
