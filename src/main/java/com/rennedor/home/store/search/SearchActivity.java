/*
 * Lets the user pick a role from a filterable list and returns the chosen role's name and numeric
 * id as the activity result. initView builds the three lists and the adapter, then initList fills
 * foreverList with fixed roles and marks the one matching the searchId extra; initData copies
 * foreverList into mList, which the adapter displays. Typing filters foreverList by substring into
 * mList, while an empty box restores a full copy. initData and initListener rely on the lists and
 * adapter made in initView, so they must run after it.
 */
package com.rennedor.home.store.search;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennedor.BaseApplication;
import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.base.BaseBean;
import com.rennedor.home.staff.addstaff.addrole.bean.AddRoleBean;
import com.rennedor.home.store.search.adapter.SearchAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SearchActivity extends BaseActivity implements SearchContract.IView {
    /**
     * Master list of roles that initData copies from and the text filter searches.
     */
    private List<AddRoleBean> foreverList;

    private List<AddRoleBean> inputSearchList;

    @BindView(R.id.table_imageview_back)
    ImageView imageviewBack;

    /**
     * Refilled in place by initData, the filter and onSearchBean; it is never reassigned after
     * initView.
     */
    private List<AddRoleBean> mList;

    private SearchContract.IPresenter mPresenter;

    @BindView(R.id.reaycler_list)
    RecyclerView reayclerList;

    private SearchAdapter searchAdapter;

    @BindView(R.id.search_edit)
    EditText searchEdit;

    private int searchId;

    @BindView(R.id.table_base_title)
    TextView tvBaseTitle;

    private void initList() {
        // The first role is added only for accounts whose user type is 1; every account gets the
        // second, so a single call leaves foreverList with one or two entries.
        if (BaseApplication.getAccountInfo() != null && BaseApplication.getAccountInfo().getUserType() == 1) {
            AddRoleBean addRoleBean = new AddRoleBean();
            addRoleBean.setName("店长");
            addRoleBean.setId("2");
            this.foreverList.add(addRoleBean);
        }
        AddRoleBean addRoleBean2 = new AddRoleBean();
        addRoleBean2.setName("收银员");
        addRoleBean2.setId("4");
        this.foreverList.add(addRoleBean2);
        // With searchId 4, "" + 4 gives "4", which matches the second role and marks it checked;
        // the loop returns on the first match, and a searchId of 0 or below marks nothing.
        if (this.searchId > 0)
            for (int b = 0; b < this.foreverList.size(); b++) {
                if ((this.foreverList.get(b)).getId().equals("" + this.searchId)) {
                    (this.foreverList.get(b)).setChecked(true);
                    return;
                }
            }
    }

    protected void createPresenter() {
        this.mPresenter = (SearchContract.IPresenter) new SearchPresenter(this);
    }

    public int getLayoutId() {
        return R.layout.activity_search;
    }

    public void initData() {
        // Copies each role into a new bean instead of adding the originals, so checked flags in
        // mList can change without touching foreverList; it only appends, so mList must be cleared
        // beforehand to avoid duplicates.
        for (int b = 0; b < this.foreverList.size(); b++) {
            AddRoleBean addRoleBean = new AddRoleBean();
            addRoleBean.setName((this.foreverList.get(b)).getName());
            addRoleBean.setId((this.foreverList.get(b)).getId());
            addRoleBean.setChecked((this.foreverList.get(b)).isChecked());
            this.mList.add(addRoleBean);
        }
        this.searchAdapter.notifyDataSetChanged();
    }

    public void initListener() {
        this.searchAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("user", ((AddRoleBean) SearchActivity.this.mList.get(position)).getName());
            // The id string is parsed to an int, so a non-numeric id throws NumberFormatException;
            // the fixed roles use "2" and "4".
            intent.putExtra("id", Integer.parseInt(((AddRoleBean) SearchActivity.this.mList.get(position)).getId()));
            SearchActivity.this.setResult(RESULT_OK, intent);
            SearchActivity.this.finish();
        });
        this.searchEdit.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                SearchActivity.this.inputSearchList.clear();
                for (AddRoleBean addRoleBean : SearchActivity.this.foreverList) {
                    // contains with an empty string is true for every name, so an empty box would
                    // match all roles, but that case is replaced by initData below.
                    if (addRoleBean.getName().contains(editable.toString()))
                        SearchActivity.this.inputSearchList.add(addRoleBean);
                }
                SearchActivity.this.mList.clear();
                // Non-empty text shows the matches, which are the foreverList beans themselves;
                // empty text shows fresh copies through initData.
                if (editable.length() != 0)
                    SearchActivity.this.mList.addAll(SearchActivity.this.inputSearchList);
                if (editable.length() == 0)
                    SearchActivity.this.initData();
                SearchActivity.this.searchAdapter.notifyDataSetChanged();
            }

            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        });
    }

    public void initView() {
        this.tvBaseTitle.setText("选择角色");
        this.searchId = getIntent().getIntExtra("searchId", 0);
        this.mList = new ArrayList<AddRoleBean>();
        this.inputSearchList = new ArrayList<AddRoleBean>();
        this.foreverList = new ArrayList<AddRoleBean>();
        this.searchAdapter = new SearchAdapter(this.mList);
        this.reayclerList.setLayoutManager((RecyclerView.LayoutManager) new LinearLayoutManager(this));
        this.reayclerList.setAdapter((RecyclerView.Adapter) this.searchAdapter);
        this.searchAdapter.setEmptyView(R.layout.layout_time, this.reayclerList);
        initList();
    }

    public void onSearchBean(BaseBean<List<AddRoleBean>> baseBean) {
        this.mList.clear();
        List<AddRoleBean> list = baseBean.getData();
        Iterator<AddRoleBean> iterator = list.iterator();
        while (iterator.hasNext()) {
            AddRoleBean roleBean = iterator.next();
            // Keeps only roles whose pid and owner are both nonzero and marks the one matching
            // searchId; foreverList takes the first kept role only when it is still empty.
            if (roleBean.getPid() != 0) {
                if (roleBean.getOwner() != 0) {
                    if (roleBean.getId().equals("" + this.searchId))
                        roleBean.setChecked(true);
                    this.mList.add(roleBean);
                    if (this.foreverList.size() == 0)
                        this.foreverList.add(roleBean);
                    this.searchAdapter.notifyDataSetChanged();
                    continue;
                }
            }
        }
        this.searchAdapter.notifyDataSetChanged();
    }

    public void onSearchError(String message) {
    }

    /**
     * Takes no view argument; the binding class attaches it only to the back image.
     */
    @OnClick
    public void onViewClicked() {
        onBackPressed();
    }
}
