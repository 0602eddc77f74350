/*
 * Shows the current user's stores in a list that can be filtered by business status through a
 * dropdown popup, or by name through a search bar. Every server load goes through the presenter's
 * codeStore, whose reply arrives in onStoreBean, which rebuilds mList using the selected status.
 * Name search instead filters foreverList locally; foreverList is a copy kept from the first
 * all-status load. mList is the list given to the adapter, so each rebuild ends with
 * notifyDataSetChanged, and each path stops the pull-to-refresh spinner. Clearing the search text,
 * resuming, or pulling to refresh with empty text all start a fresh server load.
 */
package com.rennedor.home.store;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.base.BaseBean;
import com.rennedor.helper.IntentHelper;
import com.rennedor.home.store.adapter.StorAdapter;
import com.rennedor.home.store.bean.StoreBean;
import com.rennedor.utils.SpUtil;
import com.rennedor.utils.StringUtil;
import com.rennedor.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StoreActivity extends BaseActivity implements StoreContract.IView, View.OnClickListener {
    private StoreContract.IPresenter mPresenter;
    @BindView(R.id.table_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.table_imageview_back)
    ImageView imageviewBack;
    @BindView(R.id.btn_xia_state)
    ImageView btnXiaState;
    @BindView(R.id.btn_xia_sou)
    ImageView btnXiaSou;
    @BindView(R.id.btn_add_shop)
    Button btnAddShop;
    @BindView(R.id.reaycler_list)
    RecyclerView reayclerList;
    @BindView(R.id.relative)
    RelativeLayout relative;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.store_search)
    TextView storeSearch;
    @BindView(R.id.text_cancel)
    TextView textCancel;
    @BindView(R.id.store_state)
    TextView storeState;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.add_btn_layout)
    RelativeLayout smartrefLayout;
    private StorAdapter storAdapter;
    private List<StoreBean> mList;
    private List<ImageView> mIcon = new ArrayList<>();
    private PopupWindow popupWindow;
    /**
     * Current status filter label, which onStoreBean compares against the four labels. It starts
     * as the all-stores label, so the first successful load can seed foreverList.
     */
    private String status = "全部";
    private List<StoreBean> inputSearchList; //输入时候搜索的门店列表
    private List<StoreBean> foreverList; //永久的门店列表
    /**
     * Search bar container, looked up directly rather than bound. It is shown in search mode and
     * hidden on cancel.
     */
    private View include;

    /**
     * Maps a status label to the index of its check icon in mIcon, in the same order as the popup
     * rows. For example 营业中 gives 2, the third icon. Any other label gives 4, which no icon has,
     * so onPopup would then hide all four.
     */
    private int getPosition(String status) {
        if (status.equals("全部")) {
            return 0;
        } else if (status.equals("待营业")) {
            return 1;
        } else if (status.equals("营业中")) {
            return 2;
        } else if (status.equals("已关闭")) {
            return 3;
        } else
            return 4;
    }
    /**
     * Shows the check icon only beside the selected status, then opens the popup below the status
     * bar.
     */
    private void onPopup(){
        for (int i = 0; i < mIcon.size(); i++) {
            if(i==getPosition(status)){
                mIcon.get(i).setVisibility(View.VISIBLE);
            }else {
                mIcon.get(i).setVisibility(View.GONE);
            }
        }
        popupWindow.showAsDropDown(relative);
    }
    /**
     * Builds the status popup and appends four icons to mIcon, so it must run once. A second call
     * would leave the old icons at indices 0 to 3, and onPopup would toggle those instead of the
     * new popup's icons. Row clicks go to this activity's onClick.
     */
    private PopupWindow popupWindowSelect() {
        PopupWindow popupWindow;
        View inflate = View.inflate(this, R.layout.dialog_shop, null);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        popupWindow = new PopupWindow(inflate, -1, -2);
        popupWindow.setOutsideTouchable(true);
        RelativeLayout btn_store = inflate.findViewById(R.id.btn_store);
        RelativeLayout btn_store_two = inflate.findViewById(R.id.btn_store_two);
        RelativeLayout btn_store_three = inflate.findViewById(R.id.btn_store_three);
        RelativeLayout btn_store_four = inflate.findViewById(R.id.btn_store_four);

        // This order must match getPosition: all, pending, open, closed.
        mIcon.add((ImageView) inflate.findViewById(R.id.image_one));
        mIcon.add((ImageView) inflate.findViewById(R.id.image_two));
        mIcon.add((ImageView) inflate.findViewById(R.id.iamge_three));
        mIcon.add((ImageView) inflate.findViewById(R.id.image_four));

        btn_store.setOnClickListener(this);
        btn_store_two.setOnClickListener(this);
        btn_store_three.setOnClickListener(this);
        btn_store_four.setOnClickListener(this);
        return popupWindow;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new StorePresenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        super.initListener();
        // position indexes mList, the list given to the adapter in initView, so it picks the
        // tapped row only if the adapter was notified after the last rebuild.
        storAdapter.setOnItemClickListener((adapter, view, position) -> {
            String id = mList.get(position).getId();
            IntentHelper.startShopDetailedActivity(this, StringUtil.bulidingMoreStr(id));
            Log.e("tag000", StringUtil.bulidingMoreStr(id));
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit reruns the filter, including the clear done by the cancel button, so
                // emptying the box triggers a server reload.
                setInputFiltration(editable.toString());
            }
        });
        // Pull to refresh reuses the search path: with text it filters locally, with no text it
        // reloads from the server.
        smartrefresh.setOnRefreshListener(refreshLayout ->
        setInputFiltration(searchEdit.getText().toString())
        );
    }

    @Override
    public void initView() {
        tvBaseTitle.setText("门店");
        searchEdit.setHint("请输入门店名称");

        // storAdapter, created in this method, is what initListener registers the item click on,
        // so this setup has to come first.
        include = findViewById(R.id.include);
        inputSearchList = new ArrayList<>();
        foreverList = new ArrayList<>();
        // mList exists before the adapter is built on it, and later code only clears and refills
        // it in place, never replaces it.
        mList = new ArrayList<>();
        reayclerList.setLayoutManager(new LinearLayoutManager(this));
        storAdapter = new StorAdapter(this, mList);
        reayclerList.setAdapter(storAdapter);
        // Layout shown when mList is empty, for example when no name matches.
        storAdapter.setEmptyView(R.layout.layout_shop, reayclerList);
        popupWindow = popupWindowSelect();
    }

    @Override
    public int getLayoutId() {
        return R.layout.store_activity;
    }

    /**
     * Handles the four popup rows. Each row requests a fresh list, records the chosen status for
     * onStoreBean to filter the reply by, and updates the status bar label.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_store:
                mPresenter.codeStore(SpUtil.getSpString("userId"));
                status = StringUtil.bulidingMoreStr("全部");
                storeState.setText("全部状态");
                break;
            case R.id.btn_store_two:
                mPresenter.codeStore(SpUtil.getSpString("userId"));
                status = StringUtil.bulidingMoreStr("待营业");
                storeState.setText("待营业");
                break;
            case R.id.btn_store_three:
                mPresenter.codeStore(SpUtil.getSpString("userId"));
                status = StringUtil.bulidingMoreStr("营业中");
                storeState.setText("营业中");
                break;
            case R.id.btn_store_four:
                mPresenter.codeStore(SpUtil.getSpString("userId"));
                status = StringUtil.bulidingMoreStr("已关闭");
                storeState.setText("已关闭");
                break;

        }
        // Runs for every click passed here, including ids the switch does not match.
        popupWindow.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen returns to the front, keeping any typed filter.
        setInputFiltration(searchEdit.getText().toString());
    }

    /*输入时候筛选*/
    private void setInputFiltration(String s) {
        // inputSearchList is rebuilt from foreverList on each call, so matches never pile up
        // between keystrokes.
        inputSearchList.clear();
        for (StoreBean storeBean : foreverList) {
            // Pattern.quote makes the text literal, so find() is a plain substring test: typing a+
            // matches a name containing a+ but not one containing aa.
            Pattern p = Pattern.compile(Pattern.quote(StringUtil.isNull(s)));
            Matcher matcher = p.matcher(storeBean.getName());
            if (matcher.find()) {
                inputSearchList.add(storeBean);
            }
        }
        // Non-empty text shows only local matches without asking the server. For example, with
        // names North Hall and South Hall in foreverList, typing North leaves one row.
        if (s.length() != 0) {
            mList.clear();
            mList.addAll(inputSearchList);
            storAdapter.notifyDataSetChanged();
            smartrefresh.finishRefresh();
        }
        // Empty text refetches instead, and the spinner is then stopped by onStoreBean or
        // onStoreError.
        if (s.length() == 0) {
            mPresenter.codeStore(SpUtil.getSpString("userId"));
        }
    }

    @Override
    public void onStoreBean(BaseBean<List<StoreBean>> bean) {
        // A failed reply leaves mList untouched and shows the server message.
        if (bean.isOk()) {
            mList.clear();
            List<StoreBean> data = bean.getData();
            if (data != null) {
                // All-status replies are shown as they are. foreverList is filled only while it is
                // empty, so later loads never replace the search base.
                if (status.equals("全部")) {
                    mList.addAll(data);
                    if (foreverList.size() == 0) {
                        foreverList.addAll(data);
                    }
                }
                // Other statuses keep only rows whose business code matches: 0 for 待营业, 1 for 营业中,
                // 2 for 已关闭. For example, with 营业中 selected and codes [0,1,1,2], two rows remain.
                for (int i = 0; i < data.size(); i++) {
                    if (status.equals("待营业")) {
                        if (data.get(i).getBusiness() == 0) {
                            mList.add(data.get(i));
                        }
                    }
                    if (status.equals("营业中")) {
                        if (data.get(i).getBusiness() == 1) {
                            mList.add(data.get(i));
                        }
                    }
                    if (status.equals("已关闭")) {
                        if (data.get(i).getBusiness() == 2) {
                            mList.add(data.get(i));
                        }
                    }
                }
                storAdapter.notifyDataSetChanged();
            }
        } else {
            ToastUtil.showToast(bean.getMsg());
        }
        // Stops the refresh spinner on both success and failure replies.
        smartrefresh.finishRefresh();
    }

    @Override
    public void onStoreError(String error) {
        // Request failures land here: the message is shown, the spinner stops, and the list stays
        // as it was.
        ToastUtil.showToast(error);
        Log.e("tag门店----", error);
        smartrefresh.finishRefresh();
    }

    /**
     * Bar controls. The arrow and the label both open the status popup. The search arrow and the
     * search label both switch to search mode by hiding the status bar and add-button area and
     * showing the search bar.
     */
    @OnClick({R.id.table_imageview_back, R.id.btn_xia_state, R.id.btn_xia_sou, R.id.btn_add_shop,
            R.id.store_search, R.id.text_cancel, R.id.store_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.table_imageview_back:
                onBackPressed();
                break;
            //状态
            case R.id.btn_xia_state:
                onPopup();
                break;
            case R.id.store_state:
                onPopup();
                break;
            //搜索
            case R.id.btn_xia_sou:
                smartrefLayout.setVisibility(View.GONE);
                relative.setVisibility(View.GONE);
                include.setVisibility(View.VISIBLE);
                break;
            case R.id.store_search:
                smartrefLayout.setVisibility(View.GONE);
                relative.setVisibility(View.GONE);
                include.setVisibility(View.VISIBLE);
                break;

            case R.id.btn_add_shop:
                IntentHelper.startAdditionActivity(this);
                break;
            case R.id.text_cancel:
                smartrefLayout.setVisibility(View.VISIBLE);
                include.setVisibility(View.GONE);
                relative.setVisibility(View.VISIBLE);
                // Clearing the text fires afterTextChanged, which reloads from the server because
                // the text is now empty.
                searchEdit.setText("");
                break;
        }
    }
}
