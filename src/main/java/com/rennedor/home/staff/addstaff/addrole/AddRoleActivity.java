/*
 * Shows a list of roles fetched from the server and links to role details and role creation. The
 * presenter's result arrives in onAddRoleBean, which keeps only entries whose pid and owner are
 * both nonzero and copies them into mLiset. mLiset is the same list the adapter was built on, so
 * refilling it and calling notifyDataSetChanged redraws the RecyclerView. The fetch runs in
 * onResume, so the list is reloaded each time the screen returns to the foreground. initListener
 * uses addroleAdapter, so it must run after initView has created it.
 */
package com.rennedor.home.staff.addstaff.addrole;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.base.BaseBean;
import com.rennedor.helper.IntentHelper;
import com.rennedor.home.staff.addstaff.addrole.adapter.AddroleAdapter;
import com.rennedor.home.staff.addstaff.addrole.bean.AddRoleBean;
import com.rennedor.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class AddRoleActivity extends BaseActivity implements AddRoleContract.IView {
    @BindView(R.id.table_imageview_back)
    ImageView imageviewBack;
    @BindView(R.id.table_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.btn_add_role)
    Button btnAddRole;
    @BindView(R.id.reaycler_list)
    RecyclerView reayclerList;
    private AddRoleContract.IPresenter mPresenter;
    private AddroleAdapter addroleAdapter;
    /**
     * The adapter is built on this exact list instance, so the activity changes its contents in
     * place and never replaces the list.
     */
    private List<AddRoleBean> mLiset;

    @Override
    protected void createPresenter() {
        mPresenter = new AddrolePresenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // position indexes mLiset directly, which works because mLiset is the adapter's backing
        // list; id, pid, name and hascash of the tapped role are forwarded, with id and pid passed
        // through StringUtil.bulidingMoreStr first.
        addroleAdapter.setOnItemClickListener((adapter, view, position) -> {
            IntentHelper.startRoleDetailsActivity(this, StringUtil.bulidingMoreStr(mLiset.get(position).getId()), StringUtil.bulidingMoreStr(mLiset.get(position).getPid()), mLiset.get(position).getName(),mLiset.get(position).getHascash());
        });
    }

    @Override
    public void initView() {
        tvBaseTitle.setText("添加角色");
        // The list must exist before the adapter is constructed on it.
        mLiset = new ArrayList<>();
        addroleAdapter = new AddroleAdapter(mLiset);
        reayclerList.setLayoutManager(new LinearLayoutManager(this));
        reayclerList.setAdapter(addroleAdapter);
        // While mLiset is empty the adapter shows the R.layout.layout_time view in place of rows.
        addroleAdapter.setEmptyView(R.layout.layout_time, reayclerList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.add_role_activity;
    }

    @OnClick({R.id.table_imageview_back, R.id.btn_add_role})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.table_imageview_back:
                this.onBackPressed();
                break;
            case R.id.btn_add_role:
                IntentHelper.startNewRoleActivity(this);
                break;
        }
    }


    @Override
    public void onAddRoleBean(BaseBean<List<AddRoleBean>> baseBean) {
        // Clearing first keeps repeated onResume fetches from stacking duplicate rows.
        mLiset.clear();
        List<AddRoleBean> data = baseBean.getData();
        List<AddRoleBean> lists = new ArrayList<>();;
        for (int i = 0; i <data.size() ; i++) {
            int pid = data.get(i).getPid();
            int owner = data.get(i).getOwner();
            // A role is listed only when both fields are nonzero: pid 3 with owner 2 is kept,
            // while pid 3 with owner 0 or pid 0 with any owner is dropped.
            if (pid!=0&&owner!=0){
                lists.add(data.get(i));
            }
        }
        mLiset.addAll(lists);
        addroleAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running the fetch here rather than in initData means a role added in the new-role screen
        // appears after returning.
        mPresenter.codeAddRole();
    }

    @Override
    public void onAddRoleError(String msg) {

    }

}
