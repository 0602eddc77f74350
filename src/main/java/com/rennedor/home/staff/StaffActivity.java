/*
 * Shows a pageable, searchable list of sellers that can be filtered by store and by role, and
 * opens detail and add screens from it. Each filter change, search edit, pull-to-refresh or return
 * from a child screen calls the presenter's getSellerList with the current reqStoreId, reqUserType
 * and keywords. The last argument is true to ask for a fresh first page and false to ask for the
 * next one. The presenter answers through onShowSellerList, which either replaces the sellers list
 * or merges a new page into it without repeating ids, or through onGetSellerListFailed. initView
 * must run before initListener, because the listeners go onto adapters created there.
 */
package com.rennedor.home.staff;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennedor.BaseApplication;
import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.base.BaseBean;
import com.rennedor.dialog.SelectPermisionPopDown;
import com.rennedor.dialog.SelectStorePopDown;
import com.rennedor.home.staff.adapter.StaffAdapter;
import com.rennedor.home.staff.addstaff.AddStaffActivity;
import com.rennedor.home.staff.addstaff.addrole.bean.AddRoleBean;
import com.rennedor.home.staff.bean.StaffBean;
import com.rennedor.home.staff.particularstwo.ParticularsTwoActivity;
import com.rennedor.home.store.search.adapter.SearchAdapter;
import com.rennedor.interfaceutils.InterfaceUtils;
import com.rennedor.login.login.bean.AccountInfo;
import com.rennedor.network.bean.SellerRecords;
import com.rennedor.network.query.SellersQuery;
import com.rennedor.utils.KeyBoardUtil;
import com.rennedor.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述:Staff
 */
public class StaffActivity extends BaseActivity implements StaffContract.IView {
    @BindView(R.id.table_imageview_back)
    ImageView imageviewBack;
    @BindView(R.id.table_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.store_state)
    TextView storeState;
    @BindView(R.id.store_state_one)
    TextView storeStateOne;
    @BindView(R.id.store_search)
    TextView storeSearch;
    @BindView(R.id.text_biao)
    LinearLayout textBiao;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.reaycler_list)
    RecyclerView recyclerView;
    @BindView(R.id.btn_add_role)
    Button btnAddRole;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.fr_store_state)
    View frStoreState;
    /**
     * Created in createPresenter; every list request goes through it.
     */
    private StaffContract.IPresenter mPresenter;
    /**
     * Cleared and refilled on each onStaffBean reply.
     */
    private List<StaffBean.ListsBean> mList;
    private View include;
    private PopupWindow popupWindow;
    private RecyclerView popRecyclerView;
    private List<StaffBean.ListsBean> inputSearchList;
    /**
     * Filled only while still empty, so it keeps the first non-empty staff list received and is
     * never cleared afterwards.
     */
    private List<StaffBean.ListsBean> foreverList;


    private SelectStorePopDown mSelectStorePopDown;
    /**
     * Store filter sent with each request; an empty string stands for all stores, and both store
     * pickers turn an all-stores choice into an empty string.
     */
    private String reqStoreId;
    /**
     * Arrow icons for the two filter labels: down while a picker is closed and up while it is
     * open.
     */
    private Drawable mDrawableDown;
    private Drawable mDrawableUp;
    private SelectPermisionPopDown mSelectPermisionPopDown;

    private SearchAdapter searchAdapter;

    /**
     * Builds, but does not show, a full-width role window whose list holds three fixed roles with
     * ids 0, 2 and 4, the first one pre-checked. It assigns popupWindow, popRecyclerView and
     * searchAdapter as side effects, and initListener later needs searchAdapter to exist.
     */
    private PopupWindow popupWindowSelect() {
        View view = View.inflate(this, R.layout.dialog_jurisdiction, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popRecyclerView = view.findViewById(R.id.reaycler_list);

        List<AddRoleBean> list = new ArrayList<>();
        AddRoleBean addRoleBean0 = new AddRoleBean();
        addRoleBean0.setId("0");
        addRoleBean0.setName("全部权限");
        addRoleBean0.setChecked(true);
        list.add(addRoleBean0);
        AddRoleBean addRoleBean = new AddRoleBean();
        addRoleBean.setId("2");
        addRoleBean.setName("店长");
        list.add(addRoleBean);
        AddRoleBean addRoleBean1 = new AddRoleBean();
        addRoleBean1.setId("4");
        addRoleBean1.setName("收银员");
        list.add(addRoleBean1);

         searchAdapter = new SearchAdapter(list);
        popRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        popRecyclerView.setAdapter(searchAdapter);
        return popupWindow;
    }

    /**
     * Mirrors the rows on screen and is the base that later pages are checked against for repeated
     * ids.
     */
    private List<SellerRecords.Seller> sellers = new ArrayList<>();
    private List<SellerRecords.Seller> searchSellers = new ArrayList<>();


    private StaffAdapter staffAdapter;

    //接收已有的数据和接口返回的数据进行比较去重
    private void removeSameData(List<SellerRecords.Seller> list) {
        // With nothing held yet, the page is taken whole and handed to the adapter unchanged.
        if (sellers == null || sellers.size() == 0) {
            sellers.addAll(list);
            staffAdapter.setNewData(list);
        } else {
            // Drops from the incoming page each seller whose id is already held. The i-- makes the
            // loop look at slot i again, which after remove holds the next element. Example: held
            // ids 1 and 2, incoming 2 and 3; id 2 is removed, 3 moves to slot 0 and is checked,
            // and only 3 survives.
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < sellers.size(); j++) {
                    if (list.get(i).getSellerId() == sellers.get(j).getSellerId()) {
                        list.remove(i);
                        i--;
                        break;
                    }
                }
            }
            // If every incoming seller repeated a held id, nothing is appended and the adapter is
            // left alone.
            if (list == null || list.size() <= 0) {


            } else {
                sellers.addAll(list);
                // Only the final seller keeps the last flag, so the old tail loses it after
                // appending; with ids 1, 2 and 3, only 3 is marked.
                for (int i = 0; i < sellers.size(); i++) {
                    if (i == sellers.size() - 1) {
                        sellers.get(i).setLast(true);
                    } else {
                        sellers.get(i).setLast(false);
                    }

                }
                staffAdapter.setNewData(sellers);
            }
        }
    }


    @Override
    protected void createPresenter() {
        mPresenter = new StaffPresenter(this);
    }

    @Override
    public void initData() {
        AccountInfo info = BaseApplication.getAccountInfo();
        // With no account info, no first request is made and the add button keeps its layout
        // visibility.
        if (info != null) {
            userType = info.getUserType();
            // Example: userType 2 gives an empty store id, role 0 and a visible add button.
            // userType 4 gives reqStoreId "4" and reqUserType 4 and hides the button.
            if (userType < 3) {
                //门店id为空字符串,查看全部权限
                reqStoreId = "";
                reqUserType = 0;
            } else {
                //其他权限查看对应权限的人物
                reqStoreId = userType + "";
                reqUserType = userType;
            }
            if (userType < 3) {
                btnAddRole.setVisibility(View.VISIBLE);
            } else {
                btnAddRole.setVisibility(View.GONE);
            }
            // true asks for the first page.
            mPresenter.getSellerList(reqStoreId, reqUserType, keywords, true);
        }

    }

    @Override
    public void initListener() {
        super.initListener();

        //recyclerView的尾部加载更多的功能
        staffAdapter.setEnableLoadMore(true);
        // Both the adapter's own load-more and the pull-up of SmartRefreshLayout ask for the next
        // page with false. onShowSellerList switches the adapter's load-more off again after each
        // reply, which leaves paging to the pull-up.
        staffAdapter.setOnLoadMoreListener(() -> {
            mPresenter.getSellerList(reqStoreId, reqUserType, keywords, false);
        }, recyclerView);
        // Pull-to-refresh reloads the first page with the current filters.
        smartLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getSellerList(reqStoreId, reqUserType, keywords, true);
        });
        smartLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.getSellerList(reqStoreId, reqUserType, keywords, false);
        });
        // Opens the seller's detail screen with its id as a string extra. On return,
        // onActivityResult reloads the list, since request code 1 is not 100.
        staffAdapter.setOnItemClickListener((adapter, view, position) -> {
            SellerRecords.Seller seller = staffAdapter.getItem(position);
            if (seller != null) {
                Intent intent = new Intent(getContext(), ParticularsTwoActivity.class);
                intent.putExtra("id", seller.getSellerId() + "");
                startActivityForResult(intent, 1);
            }
        });


        // reqUserType takes the tapped role's id before anything else, so the ids 0, 2 and 4
        // become the role filter. Tapping the already checked role only closes the window. Any
        // other role becomes the single checked one, its name goes on the label and the first page
        // is reloaded.
        searchAdapter.setOnItemClickListener((adapter, view, position) -> {
            SearchAdapter adapter1=(SearchAdapter)adapter;
            AddRoleBean list = (AddRoleBean) adapter1.getData().get(position);
            reqUserType = Integer.parseInt(list.getId());
            if(list.isChecked()){
                popupWindow.dismiss();
            }else {
                if (!list.isChecked()) {
                    list.setChecked(true);
                }
                for (AddRoleBean data : (List<AddRoleBean>) adapter1.getData()) {
                    // Rows are told apart by name here, not by id.
                    if (!data.getName().equals(list.getName())) {
                        data.setChecked(false);
                    }
                }
                storeStateOne.setText(list.getName());
                adapter1.notifyDataSetChanged();
                mPresenter.getSellerList(reqStoreId, reqUserType, keywords, true);
                popupWindow.dismiss();
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // keywords starts as an empty string, so this equals call never meets null. Only a
                // real change of text sends a request, and each one reloads the first page, so
                // typing sends one request per keystroke.
                if (!keywords.equals(s.toString())) {
                    keywords = searchEdit.getText().toString();
                    mPresenter.getSellerList(reqStoreId, reqUserType, keywords, true);
                }
            }
        });

        searchEdit.setOnKeyListener((v, keyCode, event) -> {
            // Enter only closes the keyboard, because the search already ran from the text
            // watcher. Returning true consumes the key, so the field never receives the Enter.
            if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                KeyBoardUtil.closeKeybord(v, getContext());
                return true;
            }
            return false;
        });
    }

    @Override
    public void initView() {
        // The lists are created here, before any presenter callback can use them.
        mList = new ArrayList<>();
        inputSearchList = new ArrayList<>();
        foreverList = new ArrayList<>();
        include = findViewById(R.id.include);
        // Built here because initListener attaches a listener to searchAdapter, which this call
        // creates.
        popupWindow = popupWindowSelect();
        tvBaseTitle.setText("员工管理 ");

        // The adapter starts out backed by the sellers list itself.
        staffAdapter = new StaffAdapter(sellers);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(staffAdapter);
        // Shown whenever the adapter holds no rows.
        staffAdapter.setEmptyView(R.layout.layout_no_data, recyclerView);
        // The store filter row is offered only to accounts of user type 1.
        if (BaseApplication.getAccountInfo() != null && BaseApplication.getAccountInfo().getUserType() == 1) {
            frStoreState.setVisibility(View.VISIBLE);
        } else {
            frStoreState.setVisibility(View.GONE);
        }


        mDrawableDown = ContextCompat.getDrawable(this, R.drawable.btn_arrow_below);
        // setCompoundDrawables draws nothing for a drawable that has no bounds. Both arrows
        // therefore get their bounds once here and are reused on every open and close.
        mDrawableDown.setBounds(0, 0, mDrawableDown.getMinimumWidth(),
                mDrawableDown.getMinimumHeight());

        mDrawableUp = ContextCompat.getDrawable(this, R.drawable.btn_arrow_up1);
        mDrawableUp.setBounds(0, 0, mDrawableUp.getMinimumWidth(),
                mDrawableUp.getMinimumHeight());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //当有编辑返回,就全部刷新
        if (requestCode != 100) {
            // Both child screens are started with request code 1, so any return from them comes
            // here and reloads the first page, whatever the result code.
            mPresenter.getSellerList(reqStoreId, reqUserType, keywords, true);
            return;
        }
        // Request 100 carries a store choice; a cancelled or empty result changes nothing.
        if (resultCode != RESULT_OK) return;
        if (data == null) return;
        String shopId = data.getStringExtra("shopId");
        String count = data.getStringExtra("count");
        String typeName = data.getStringExtra("name");
        this.reqStoreId = shopId;
        // count picks the label. "1" shows the store's name, "0" shows the all-stores text and
        // clears the store id, and any other value is shown as a number of stores, e.g. "3" gives
        // 3个门店. The count extra must be present, since equals is called on it.
        if (count.equals("1")) {
            storeState.setText(typeName);
        } else if (count.equals("0")) {
            storeState.setText("全部门店");
            reqStoreId = "";
        } else {
            storeState.setText(count + "个门店");
        }
        Log.e("wwww", shopId);
        //调用接口刷新列表
        mPresenter.getSellerList(reqStoreId, reqUserType, keywords, true);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open store picker instead of leaving the screen.
        if (mSelectStorePopDown != null && mSelectStorePopDown.isShowing()) {
            mSelectStorePopDown.dismiss();
            return;
        }
        super.onBackPressed();
    }

    private String group_id = "";
    private int userType = 0;
    /**
     * 0 means all roles, matching the pre-checked role id 0.
     */
    private int reqUserType = 0;
    /**
     * Must stay non-null, because the text watcher calls equals on it.
     */
    private String keywords = "";

    @Override
    public void onGetSellerListFailed() {
        // On a failed request, the refresh and load-more spinners stop and the adapter shows its
        // load-more failure state.
        smartLayout.finishRefresh();
        smartLayout.finishLoadMore();
        staffAdapter.loadMoreFail();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_staff_home;
    }

    @OnClick({R.id.table_imageview_back, R.id.store_search,
            R.id.store_state, R.id.btn_add_role, R.id.store_state_one})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.table_imageview_back:
                onBackPressed();
                break;
            case R.id.store_state://切换门店权限
                // Tapping the store label while its picker is open closes it; otherwise the picker
                // is created once and then reused.
                if (mSelectStorePopDown != null && mSelectStorePopDown.isShowing()) {
                    mSelectStorePopDown.dismiss();
                    return;
                }
                if (mSelectStorePopDown == null) {
                    mSelectStorePopDown = new SelectStorePopDown(this, null, new InterfaceUtils<String[]>() {
                        @Override
                        public void getData(String[] values) {
                            // values holds the store id, its name and a count. Id "0" and count
                            // "0" both mean all stores and clear the store id, and the count picks
                            // the label the same way as in onActivityResult.
                            reqStoreId = values[0];
                            if ("0".equals(reqStoreId))
                                reqStoreId = "";
                            if (values[2].equals("1")) {
                                storeState.setText(values[1]);
                            } else if (values[2].equals("0")) {
                                storeState.setText("全部门店");
                                reqStoreId = "";
                            } else {
                                storeState.setText(values[2] + "个门店");
                            }
                            mPresenter.getSellerList(reqStoreId, reqUserType, keywords, true);
                        }
                    });
                }
                mSelectStorePopDown.showAsDropDown(view);
                // The dismiss listener is set again on every open. It restores the down arrow and
                // grey text that the two lines below switch to up and red.
                mSelectStorePopDown.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        storeState.setCompoundDrawables(null, null, mDrawableDown, null);
                        storeState.setTextColor(ContextCompat.getColor(StaffActivity.this, R.color.color_aaa));
                    }
                });
                storeState.setCompoundDrawables(null, null, mDrawableUp, null);
                storeState.setTextColor(ContextCompat.getColor(this, R.color.color_red));
                break;
            case R.id.btn_add_role://跳转到添加按钮
                Intent intent = new Intent(this, AddStaffActivity.class);
                // Request code 1 makes onActivityResult reload the list when the add screen
                // returns.
                startActivityForResult(intent, 1);
                break;
            case R.id.store_search://搜索
                // Search mode brings up the keyboard and the search bar and hides the add button
                // and the header row.
                KeyBoardUtil.openKeybord(searchEdit, this);
                searchEdit.requestFocus();
                include.setVisibility(View.VISIBLE);
                btnAddRole.setVisibility(View.GONE);
                textBiao.setVisibility(View.GONE);
                break;
            case R.id.store_state_one://选择职位
                // The role label works like the store label: a second tap closes its picker, and
                // the picker is created only once.
                if (mSelectPermisionPopDown != null && mSelectPermisionPopDown.isShowing()) {
                    mSelectPermisionPopDown.dismiss();
                    return;
                }
                if (mSelectPermisionPopDown == null) {
                    mSelectPermisionPopDown = new SelectPermisionPopDown(this, new InterfaceUtils<String[]>() {
                        @Override
                        public void getData(String[] values) {
                            // values[0] must parse as an integer, or parseInt throws
                            // NumberFormatException.
                            reqUserType = Integer.parseInt(values[0]);
                            storeStateOne.setText(values[1]);
                            mPresenter.getSellerList(reqStoreId, reqUserType, keywords, true);
                        }
                    });
                }
                mSelectPermisionPopDown.showAsDropDown(view);
                mSelectPermisionPopDown.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        storeStateOne.setCompoundDrawables(null, null, mDrawableDown, null);
                        storeStateOne.setTextColor(ContextCompat.getColor(StaffActivity.this, R.color.color_aaa));
                    }
                });
                storeStateOne.setTextColor(ContextCompat.getColor(this, R.color.color_red));
                storeStateOne.setCompoundDrawables(null, null, mDrawableUp, null);
                break;
            default:
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onStaffBean(BaseBean<StaffBean> item) {
        // mList is cleared even when the reply fails, and it is refilled only from a successful
        // reply with a non-null list.
        mList.clear();
        if (item.isOk() && item.getData().getLists() != null) {
            List<StaffBean.ListsBean> lists = item.getData().getLists();
            mList.addAll(lists);
            if (foreverList.size() == 0) {
                foreverList.addAll(lists);
            }
        }
        staffAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStaffError(String message) {
        ToastUtil.showToast(this, message);
    }

    @Override
    public void onShowSellerList(List<SellerRecords.Seller> data, boolean reset) {
        // The spinners for both refresh and load-more stop, whichever request finished.
        smartLayout.finishRefresh();
        smartLayout.finishLoadMore();
        staffAdapter.loadMoreComplete();
        // Turns off the adapter's own load-more, which leaves further pages to the
        // SmartRefreshLayout pull-up.
        staffAdapter.setEnableLoadMore(false);
        // A reset reply replaces the rows: its last item gets the last flag, the adapter is given
        // data, and sellers keeps a copy for later merging. Any other reply goes through
        // removeSameData.
        if (reset) {
            sellers.clear();
            if ((data != null && data.size() > 0)) {
                data.get(data.size() - 1).setLast(true);
            }
            staffAdapter.setNewData(data);
            sellers.addAll(data);
        } else {
            removeSameData(data);
            staffAdapter.notifyDataSetChanged();

        }
        // data must not be null here. A page shorter than SellersQuery.PAGE_SIZE is taken as the
        // last one and turns pull-up loading off, while a full page leaves it on.
        if (data.size() < SellersQuery.PAGE_SIZE) {
            smartLayout.setEnableLoadMore(false);
        } else {
            smartLayout.setEnableLoadMore(true);
        }
    }
}
