/*
 * Lets the user pick one store from a list loaded through ShopPresenter and returns it to the
 * caller with RESULT_OK. Typing in the search box filters rows by name into searchList, whose
 * items are the same objects as those in storeList. Tapping a row makes it the only checked row in
 * the shown list and returns at once; the confirm button returns the checked row by the same
 * rules. The result carries name, store_id and isOnly, which is true when storeList has at most
 * one row.
 */
package com.rennedor.home.store.shop;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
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
import com.rennedor.home.store.shop.adapter.ShopAdapter;
import com.rennedor.network.bean.StoreRecords;
import com.rennedor.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ShopActivity extends BaseActivity implements ShopContract.IView {

    @BindView(R.id.table_imageview_back)
    ImageView imageviewBack;
    @BindView(R.id.table_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.reaycler_list)
    RecyclerView reayclerList;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    private ShopContract.IPresenter mPresenter;
    private ShopAdapter shopAdapter;
    /**
     * Full list from the server, plus a leading merchant row when the screen is opened from the
     * home page; onShowStoreList replaces it.
     */
    private List<StoreRecords.StoreInfo> storeList = new ArrayList<>();
    /**
     * Current search hits, rebuilt on every text change; it holds references to storeList items,
     * so check flags are shared between the two lists.
     */
    private List<StoreRecords.StoreInfo> searchList = new ArrayList<>();
    /**
     * Read from the intent in initView; when true, onShowStoreList puts a row named after the
     * merchant first.
     */
    private boolean mIsHomePage;

    @Override
    protected void createPresenter() {
        mPresenter = new ShopPresenter(ShopActivity.this);
    }

    @Override
    public void initData() {
        mPresenter.getStoreList();
    }

    @Override
    public void initListener() {
        shopAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Position indexes searchList while search text is present and has hits, and storeList
            // otherwise, matching the list the adapter was last given.
            if (!TextUtils.isEmpty(searchEdit.getText().toString()) && searchList.size() > 0 && position < searchList.size()) {
                for (int i = 0; i < searchList.size(); i++) {
                    searchList.get(i).setCheck(false);
                }
                searchList.get(position).setCheck(true);
            } else {
                for (int i = 0; i < storeList.size(); i++) {
                    storeList.get(i).setCheck(false);
                }
                storeList.get(position).setCheck(true);
            }
            shopAdapter.notifyDataSetChanged();
            Intent intent = new Intent();
            boolean isConfirm = false;
            // Each checked row overwrites the extras, so if several are checked the last one wins.
            if(!TextUtils.isEmpty(searchEdit.getText().toString()) && searchList.size()>0){
                for (int i = 0; i < searchList.size(); i++) {
                    if (searchList.get(i).isCheck()) {
                        intent.putExtra("name", searchList.get(i).getName());
                        intent.putExtra("store_id", searchList.get(i).getId());
                        isConfirm = true;
                    }
                }
            }else {
                for (int i = 0; i < storeList.size(); i++) {
                    if (storeList.get(i).isCheck()) {
                        intent.putExtra("name",  storeList.get(i).getName());
                        intent.putExtra("store_id",  storeList.get(i).getId());
                        isConfirm = true;
                    }
                }
            }
            if(!isConfirm) {
                ToastUtil.showToast("请选择门店");
                return;
            }
            // isOnly counts the full list, merchant row included; e.g. a home-page list with one
            // store has two rows and gives false.
            if(storeList.size()<=1){
                intent.putExtra("isOnly",true);
            }else {
                intent.putExtra("isOnly",false);
            }
            setResult(RESULT_OK,intent);
            finish();
        });
        //文本输入框改变监听接口
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cleared first so hits from the previous text never linger.
                searchList.clear();
                // Empty text restores the full list; otherwise rows whose name contains the text
                // (case-sensitive) are shown, and with no match the empty view appears.
                if(s.length()==0){
                    shopAdapter.setNewData(storeList);
                    shopAdapter.disableLoadMoreIfNotFullPage();
                }else{
                    //要搜索的内容
                    String search = s.toString();
                    for (StoreRecords.StoreInfo storeInfo : storeList) {
                        //循环遍历得到要搜索内容的对象
                        if (storeInfo.getName().contains(search)) {
                            searchList.add(storeInfo);
                        }
                    }
                    shopAdapter.setNewData(searchList);
                    shopAdapter.disableLoadMoreIfNotFullPage();
                }
            }
        });
    }

    @Override
    public void initView() {
        tvBaseTitle.setText("选择门店");
        mIsHomePage = getIntent().getBooleanExtra("mIsHomePage", false);
        // The adapter starts on the empty field list; onShowStoreList later swaps in the loaded
        // list.
        shopAdapter = new ShopAdapter(storeList);
        reayclerList.setLayoutManager(new LinearLayoutManager(this));
        reayclerList.setAdapter(shopAdapter);
        shopAdapter.bindToRecyclerView(reayclerList);
        // layout_shop is shown while the adapter has no rows, such as before loading or when a
        // search finds nothing.
        shopAdapter.setEmptyView(R.layout.layout_shop,reayclerList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.shops_activity;
    }

    @Override
    public void onShowStoreList(List<StoreRecords.StoreInfo> storeList) {
        // Results that arrive after the screen has started closing are dropped.
        if (isFinishing()) {
            return;
        }
        // A null or empty result leaves the current list and the empty view as they are.
        if (storeList == null || storeList.size() <= 0) {
            return;
        }
        if (mIsHomePage) {
            // The home-page row gets only a name, the merchant's when account info exists, and no
            // id is set on it.
            StoreRecords.StoreInfo storeInfo = new StoreRecords.StoreInfo();
            if(BaseApplication.getAccountInfo()!=null){
                storeInfo.setName(BaseApplication.getAccountInfo().getMerchantName());
            }
            storeList.add(0, storeInfo);
        }

        // Reassigned so that clicks, search and isOnly all work on the loaded list.
        this.storeList = storeList;
        shopAdapter.setNewData(storeList);
    }

    @OnClick({R.id.table_imageview_back, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.table_imageview_back:
                onBackPressed();
                break;
            case R.id.tv_confirm:
                //确认
                Intent intent = new Intent();
                boolean isConfirm = false;
                // Same selection rules as the row click; confirm finishes only when a row of the
                // shown list is checked, and otherwise shows a toast and stays.
                if(!TextUtils.isEmpty(searchEdit.getText().toString()) && searchList.size()>0){
                    for (int i = 0; i < searchList.size(); i++) {
                        if (searchList.get(i).isCheck()) {
                            intent.putExtra("name", searchList.get(i).getName());
                            intent.putExtra("store_id", searchList.get(i).getId());
                            isConfirm = true;
                        }
                    }
                }else {
                    for (int i = 0; i < storeList.size(); i++) {
                        if (storeList.get(i).isCheck()) {
                            intent.putExtra("name",  storeList.get(i).getName());
                            intent.putExtra("store_id",  storeList.get(i).getId());
                            isConfirm = true;
                        }
                    }
                }
                if(!isConfirm) {
                    ToastUtil.showToast("请选择门店");
                    return;
                }
                if(storeList.size()<=1){
                    intent.putExtra("isOnly",true);
                }else {
                    intent.putExtra("isOnly",false);
                }
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }
}
