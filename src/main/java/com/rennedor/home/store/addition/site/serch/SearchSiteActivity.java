/*
 * Searches places by text with the map services POI search, lists the results that have
 * coordinates, and returns the tapped item to the caller with RESULT_OK. Each text change or
 * submit with text starts a new asynchronous query limited to cityString, and clearing the text
 * empties the list. Tapping the back view parses a bundled province.json into three parallel
 * option lists and shows a province, city and area picker. A pick sets cityString to the city and
 * writes the area into that view. The adapter and mCurrentTipList are shared by onPoiSearched and
 * the text handlers.
 */
package com.rennedor.home.store.addition.site.serch;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.home.store.addition.site.serch.bean.InputTipsAdapter;
import com.rennedor.home.store.addition.site.serch.bean.ShengBean;
import com.rennedor.utils.GsonUtils;
import com.rennedor.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/*
 *添加门店，选择位置页面
 * */
public class SearchSiteActivity extends BaseActivity implements AdapterView.OnItemClickListener, SearchView.OnQueryTextListener, PoiSearch.OnPoiSearchListener {

    /**
     * Typed as TextView, not an image: clicking it opens the city picker, and the picked area name
     * is written into it.
     */
    @BindView(R.id.table_imageview_back)
    TextView tableImageviewBack;
    @BindView(R.id.table_base_title)
    ImageView tableBaseTitle;
    @BindView(R.id.table_base_text)
    TextView tableBaseText;
    @BindView(R.id.editText)
    SearchView searchView;
    @BindView(R.id.inputtip_list)
    ListView mInputListView;


    /**
     * Reassigned for every query; each instance reports back to this activity through
     * onPoiSearched.
     */
    private PoiSearch mPoiSearch = null;
    /**
     * Null until the first successful search, then the very list the adapter shows, so later
     * results are copied into it rather than replacing it.
     */
    private List<PoiItem> mCurrentTipList;
    private Context context;//上下文
    private InputTipsAdapter mIntipAdapter;//搜索适配器

    /**
     * Passed as the city of every query; set from the picker's city column.
     */
    private String cityString = "";

    private OptionsPickerView optionsPickerView;
    //存放属性保存属性
    private ArrayList<ShengBean> options1Items = new ArrayList<>();
    /**
     * Parallel to options1Items: entry i holds the city names of province i, and options3Items
     * entry i, j holds the area names of city j in that province.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * 解析城市
     */
    private void parseData() {
        Gson gson = new Gson();
        Type type = new TypeToken<List<ShengBean>>() {
        }.getType();
        // Reads the province.json asset through GsonUtils.getJson and maps it to a list of
        // provinces.
        ArrayList<ShengBean> shengBeansData = gson.fromJson(GsonUtils.getJson(this, "province.json"), type);
        options1Items = shengBeansData;
        // 市
        for (int j = 0; j < shengBeansData.size(); j++) {
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<String>> cityListArr = new ArrayList<>();
            for (int u = 0; u < shengBeansData.get(j).getCityList().size(); u++) {
                cityList.add(shengBeansData.get(j).getCityList().get(u).getName());
                ArrayList<String> cityListArea = new ArrayList<>();
                // A city with no areas gets a single empty entry, so the third column still has an
                // index 0; picking it writes empty text.
                if (shengBeansData.get(j).getCityList().get(u).getArea() == null ||
                        shengBeansData.get(j).getCityList().get(u).getArea().size() == 0) {
                    cityListArea.add("");
                } else {
                    cityListArea.addAll(shengBeansData.get(j).getCityList().get(u).getArea());
                }
                cityListArr.add(cityListArea);
            }
            options2Items.add(cityList);
            options3Items.add(cityListArr);
        }
        // Uses the context set in initData, so this must run after initData; the keyboard is
        // hidden so it does not cover the picker.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        showPickerView();
    }

    private void showPickerView() { // 弹出选择器

        // Built only once; the three lists are handed to it at that first build.
        if (optionsPickerView == null) {
            //条件选择器
            optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Example: options 2, 0, 1 sets cityString to options2Items[2][0] and the text
                    // to options3Items[2][0][1].
                    cityString = options2Items.get(options1).get(options2);
                    //返回选中条件
                    tableImageviewBack.setText(options3Items.get(options1).get(options2).get(options3));

                }
            })
                    .setTitleText("城市选择")
                    .setSubCalSize(17)
                    .setTitleSize(17)
                    .setTitleColor(Color.WHITE)
                    .setSubmitColor(Color.WHITE)
                    .setCancelColor(Color.WHITE)
                    .setTitleBgColor(Color.parseColor("#EF7E2E"))
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(16)
                    .build();
            optionsPickerView.setPicker(options1Items, options2Items, options3Items);

        }
        // The builder above never turns on dialog mode, so the picker is shown on every call.
        if (!optionsPickerView.isDialog()) {
            optionsPickerView.show();
        }
    }

    @OnClick({R.id.table_imageview_back, R.id.table_base_title, R.id.table_base_text})
    public void onViewClicked(View view) {
        // Clicks on the title view match no case and do nothing.
        switch (view.getId()) {
            case R.id.table_imageview_back://选择城市操作
                parseData();
                break;
            case R.id.table_base_text://完成
                finish();
                break;
        }
    }

    /*
     * 处理没有坐标的位置
     * */
    public List<PoiItem> filterData(List<PoiItem> mlists) {
        // Removing through the iterator avoids the concurrent modification error that a for-each
        // removal would raise. The list passed in is changed in place and returned: for example A
        // (with point), B (no point), C (with point) becomes A, C.
        Iterator<PoiItem> iterator = mlists.iterator();
        while (iterator.hasNext()) {
            PoiItem poiItem = iterator.next();
            if (poiItem.getLatLonPoint() == null) {
                iterator.remove();
            }
        }
        return mlists;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.search_site_activity;
    }

    @Override
    public void initData() {
        context = this;
        searchView.setOnQueryTextListener(this);
        //设置搜索框展开
        searchView.setIconified(false);
        searchView.onActionViewExpanded();
        searchView.setIconifiedByDefault(true);
        //右侧无提交按钮
        searchView.setSubmitButtonEnabled(false);
    }

    @Override
    public void initView() {
        mInputListView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Guards against a tap before any search has succeeded.
        if (mCurrentTipList != null) {
            Intent intent = new Intent();
            // The tapped item goes back to the caller under the key tip, and the screen closes.
            intent.putExtra("tip", (PoiItem) adapterView.getItemAtPosition(i));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Any code other than 1000 counts as failure and only shows a toast; the list keeps its
        // old rows.
        if (rCode == 1000) {
            List<PoiItem> pois = filterData(result.getPois());
            // The adapter is created on the first successful result and kept; later results are
            // copied into its list before notifyDataSetChanged.
            if (mIntipAdapter == null) {
                mCurrentTipList = pois;
                mIntipAdapter = new InputTipsAdapter(
                        getApplicationContext(),
                        mCurrentTipList);
                mInputListView.setAdapter(mIntipAdapter);
            } else {
                // Cleared and refilled in place so the adapter, which holds this list, sees the
                // new items.
                mCurrentTipList.clear();
                mCurrentTipList.addAll(pois);
            }
            mIntipAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.showToast("查询失败");
        }

    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Runs on every keystroke, so each change sends a fresh query for up to 15 items from page
        // 1.
        if (!TextUtils.isEmpty(newText)) {
            PoiSearch.Query query = new PoiSearch.Query(newText, "", cityString);
            query.setPageSize(15);// 设置每页最多返回多少条poiitem
            query.setPageNum(1);//设置查询页码
            //构造 PoiSearch 对象，并设置监听
            mPoiSearch = new PoiSearch(this, query);
            mPoiSearch.setOnPoiSearchListener(this);
            mPoiSearch.searchPOIAsyn();
        } else {
            // Clearing the text empties the list in place; before the first result there is
            // nothing to clear.
            if (mIntipAdapter != null && mCurrentTipList != null) {
                mCurrentTipList.clear();
                mIntipAdapter.notifyDataSetChanged();
            }
        }
        // Returning false leaves the SearchView's default handling in place.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // The same query as in onQueryTextChange, run again for the submitted text.
        if (!TextUtils.isEmpty(query)) {
            PoiSearch.Query querys = new PoiSearch.Query(query, "", cityString);
            querys.setPageSize(15);// 设置每页最多返回多少条poiitem
            querys.setPageNum(1);//设置查询页码
            //构造 PoiSearch 对象，并设置监听
            mPoiSearch = new PoiSearch(this, querys);
            mPoiSearch.setOnPoiSearchListener(this);
            mPoiSearch.searchPOIAsyn();
        } else {
            if (mIntipAdapter != null && mCurrentTipList != null) {
                mCurrentTipList.clear();
                mIntipAdapter.notifyDataSetChanged();
            }
        }
        return false;
    }
}
