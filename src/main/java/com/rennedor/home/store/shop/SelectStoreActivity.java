/*
 * Lets the user pick several stores from the list passed in the intent, with a leading synthetic
 * row that stands for all stores, and saves the choice to the server and to preferences. initView
 * reads the saved ids first, so onShowStoreList, called from initData, can pre-check rows; each
 * click keeps the all-stores row in step with the real rows. On confirm the ids are sent under
 * "vso", and on success they are saved and a summary label is returned with result code 1234. The
 * saved value is "" for all stores, "empty" for none, and otherwise a comma-joined id list.
 */
package com.rennedor.home.store.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rennedor.BaseApplication;
import com.rennedor.R;
import com.rennedor.adapter.SelectStoreDownAdapter;
import com.rennedor.base.BaseActivity;
import com.rennedor.login.login.bean.AccountInfo;
import com.rennedor.network.ResponseData;
import com.rennedor.network.bean.StoreRecords;
import com.rennedor.retrofitUtils.RetrofitFactory;
import com.rennedor.utils.RxUtil;
import com.rennedor.utils.SpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 选择门店
 */
public class SelectStoreActivity extends BaseActivity {
    @BindView(R.id.table_base_title)
    TextView tableBaseTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Created in initView; initData adds its click listener to it, so initView has to run first.
     */
    private SelectStoreDownAdapter mSelectStoreAdapter;

    /**
     * Once onShowStoreList has run, index 0 holds the all-stores row and real stores start at
     * index 1, which is why the loops below begin at 1.
     */
    private List<StoreRecords.StoreInfo> mStoreList = new ArrayList<>();

    /**
     * Saved ids split on commas; it stays null when the saved value is empty or "empty", and
     * onShowStoreList tells those two apart through mSelectIds.
     */
    private String[] mSelectIdsArray;

    /**
     * Raw saved selection from select_store_ids, in the encoding produced by getIdName.
     */
    private String mSelectIds = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_store;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void initData() {
        // Toggles the tapped row; row 0 pushes its new state to every row, while any other row
        // re-derives row 0 from whether all real stores are now checked.
        mSelectStoreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                boolean isCheck = mStoreList.get(position).isCheck();
                mStoreList.get(position).setCheck(!isCheck);
                if (position == 0) {
                    check(!isCheck);
                } else {
                    // Example: with 4 rows (all + 3 stores) and two stores checked, checking the
                    // third gives 3 == 4 - 1, so row 0 becomes checked; unchecking any store
                    // clears it.
                    if (getCheckList().size() == mStoreList.size() - 1) {
                        mStoreList.get(0).setCheck(true);
                    } else {
                        mStoreList.get(0).setCheck(false);
                    }
                }
                mSelectStoreAdapter.notifyDataSetChanged();
            }
        });
        // The extra is cast to a list of StoreInfo; a null extra is handled inside
        // onShowStoreList.
        onShowStoreList((List<StoreRecords.StoreInfo>) getIntent().getSerializableExtra("extras"));
    }

    @Override
    public void initView() {
        mSelectStoreAdapter = new SelectStoreDownAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mSelectStoreAdapter);
        tableBaseTitle.setText(R.string.select_store_title);
        mSelectIds = SpUtil.getSpString("select_store_ids");
        // Both "" (all) and "empty" (none) leave mSelectIdsArray null; onShowStoreList separates
        // them by testing mSelectIds.
        if (!TextUtils.isEmpty(mSelectIds) && !"empty".equals(mSelectIds)) {
            mSelectIdsArray = mSelectIds.split(",");
        }
    }

    /** 选中状态 */
    public void check(boolean isCheck) {
        // Covers the all-stores row too, so row 0 and every real store end up in the same state.
        for (StoreRecords.StoreInfo bean : mStoreList) {
            bean.setCheck(isCheck);
        }
    }

    /**
     * Skips the all-stores row, so a size of mStoreList.size() - 1 means every real store is
     * checked.
     */
    public List<StoreRecords.StoreInfo> getCheckList() {
        List<StoreRecords.StoreInfo> checkList = new ArrayList<>();
        for (int i = 1; i < mStoreList.size(); i++) {
            if (mStoreList.get(i).isCheck()) {
                checkList.add(mStoreList.get(i));
            }
        }
        return checkList;
    }

    /**
     * Same walk as getCheckList but returns ids; they become the push tags when not every store is
     * selected.
     */
    public List<String> getCheckListId() {
        List<String> checkList = new ArrayList<>();
        for (int i = 1; i < mStoreList.size(); i++) {
            if (mStoreList.get(i).isCheck()) {
                checkList.add(mStoreList.get(i).getId());
            }
        }
        return checkList;
    }

    /** 获取id */
    public String[] getIdName(){
        // Returns {ids, names, count}; with every store checked it returns three empty strings,
        // which the saved value reads as all stores.
        List<StoreRecords.StoreInfo> checkList = getCheckList();
        if(checkList.size() == mStoreList.size()-1){
            return new String[]{"", "", ""};
        }else {
            String id="";
            String name="";
            // Each entry adds a trailing comma that is cut off below; e.g. ids a and b build
            // "a,b," and end as "a,b".
            for (int i = 0; i < checkList.size(); i++) {
                id+=checkList.get(i).getId() + ",";
                name+=checkList.get(i).getName() + ",";
            }
            if (!TextUtils.isEmpty(id)){
                id  = id.substring(0,id.length()-1);
            }
            if (!TextUtils.isEmpty(name)){
                name = name.substring(0, name.length() - 1);
            }
            // With nothing checked the id becomes "empty", so it differs from "" (all stores), and
            // the count is "0".
            return new String[]{TextUtils.isEmpty(id) ? "empty" : id, name, checkList.size()+""};
        }
    }

    @OnClick({R.id.table_imageview_back, R.id.btn_confirm})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.table_imageview_back:
                finish();
                break;
            case R.id.btn_confirm:
                showLoadingDialog("");
                AccountInfo accountInfo = BaseApplication.getAccountInfo();
                JSONObject object = new JSONObject();
                try {
                    // Only the id part of getIdName goes to the server, as a JSON string under the
                    // key vso.
                    object.put("vso", getIdName()[0]);
                    hideLoadingDialog();
                    RetrofitFactory.getInstance().getNewApi().scenarioSet(accountInfo.getUserId(),object.toString())
                            .compose(RxUtil.io())
                            .map(new ResponseData<>())
                            .subscribe(rn -> {
                                Intent intent = new Intent();
                                // When all stores are selected the label reads as all stores, push
                                // tags get null and the saved count is cleared; otherwise the
                                // label carries the count and the tags get the checked ids.
                                if(getCheckList().size()==mStoreList.size()-1){
                                    intent.putExtra("store", getString(R.string.already_all_store));
                                    BaseApplication.setPushTags(BaseApplication.getAccountInfo(),null);
                                    SpUtil.setSpString("select_store_name", "");
                                }else {
                                    intent.putExtra("store", getString(R.string.select_store, getCheckList().size()+""));
                                    BaseApplication.setPushTags(BaseApplication.getAccountInfo(), getCheckListId());
                                    SpUtil.setSpString("select_store_name", getCheckList().size()+"");
                                }
                                // Saved so that initView restores the same checks next time.
                                SpUtil.setSpString("select_store_ids", getIdName()[0]);
                                // The caller receives result code 1234 with the label in the
                                // "store" extra.
                                setResult(1234, intent);
                                finish();
                            }, e -> {
                                hideLoadingDialog();
                                ResponseData.e(e);
                                finish();
                            });
                } catch (Exception e) {
                    // A failing JSON put lands here and leaves the screen open with nothing sent.
                    e.printStackTrace();
                    hideLoadingDialog();
                }
                break;
        }
    }

    public void onShowStoreList(List<StoreRecords.StoreInfo> storeList) {
        // When no stores are passed, the list holds only the all-stores row, already checked;
        // getCheckList is then empty, which counts as all selected.
        if (storeList == null) {
            storeList = new ArrayList<>();
            StoreRecords.StoreInfo storeInfo = new StoreRecords.StoreInfo();
            storeInfo.setName(getString(R.string.already_all_store));
            storeInfo.setCheck(true);
            storeList.add(storeInfo);

        } else {
            StoreRecords.StoreInfo storeInfo = new StoreRecords.StoreInfo();
            storeInfo.setName(getString(R.string.already_all_store));
            // Inserted unchecked at index 0 of the passed list itself, which moves the real stores
            // to index 1 onward.
            storeList.add(0, storeInfo);
        }

        this.mStoreList = storeList;
        // A saved value of null or "" means all stores, so every row is checked; "empty" falls to
        // the else branch, where no id matches and the rows stay unchecked.
        if (mSelectIdsArray == null && !"empty".equals(mSelectIds)) {
            for (StoreRecords.StoreInfo bean : this.mStoreList) {
                bean.setCheck(true);
            }
        } else {
            if (mSelectIdsArray != null) {
                for (String id : mSelectIdsArray) {
                    // Saved ids that match no store are ignored; the work grows as saved ids times
                    // rows.
                    for (StoreRecords.StoreInfo mStoreRecords : mStoreList) {
                        if (id.equals(mStoreRecords.getId())) {
                            mStoreRecords.setCheck(true);
                        }
                    }
                }
            }
            // If the saved ids cover every real store, row 0 is checked as well.
            if (getCheckList().size() == mStoreList.size() - 1) {
                mStoreList.get(0).setCheck(true);
            }
        }
        // The adapter is given this same list instance, so later setCheck calls appear after
        // notifyDataSetChanged.
        mSelectStoreAdapter.setNewData(mStoreList);
    }

}
