/*
 * Drives a merchant home screen. It asks the home presenter for banners, today's trade totals,
 * today's run-water records and a fourteen-point bar chart, and renders each callback only while
 * the fragment is attached. A second presenter loads the store list on resume. That list decides
 * whether the store name works as a selector and what the QR-code button opens: the store picker,
 * a cashier check or the receipts screen. Shared state is the account info, the banner's ad list
 * and the chart maximum. Account info is re-read from the application on resume and written back
 * after a store pick. The ad list is read by the banner adapter, and the chart maximum by the axis
 * formatter. Data is reloaded by pull-to-refresh, by an EventBus message with code 1, and by any
 * resume that finds account info.
 */
package com.rennedor.main.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.DashPathEffect;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.rennedor.BaseApplication;
import com.rennedor.R;
import com.rennedor.adapter.HomeRunWaterAdapter;
import com.rennedor.base.BaseBean;
import com.rennedor.base.BaseFragment;
import com.rennedor.bean.HomeRunWaterBean;
import com.rennedor.dialog.ShowMessageDialog;
import com.rennedor.helper.IntentHelper;
import com.rennedor.home.receipts.ReceiptsActivity;
import com.rennedor.home.store.bean.StoreBean;
import com.rennedor.home.store.shop.ShopActivity;
import com.rennedor.home.store.shop.ShopContract;
import com.rennedor.home.store.shop.ShopPresenter;
import com.rennedor.login.login.bean.AccountInfo;
import com.rennedor.main.WebViewActivity;
import com.rennedor.main.fragment.bill.bills.ReconciliationActivity;
import com.rennedor.main.fragment.bill.bills.RunWaterActivity;
import com.rennedor.main.fragment.home.bean.HomePageBean;
import com.rennedor.main.fragment.home.bean.MarketingInfoBean;
import com.rennedor.main.fragment.home.bean.RunWaterListBean;
import com.rennedor.network.bean.HomeAd;
import com.rennedor.network.bean.StoreRecords;
import com.rennedor.network.bean.TradeToday;
import com.rennedor.utils.MessageUtils;
import com.rennedor.utils.SpUtil;
import com.rennedor.utils.StringUtil;
import com.rennedor.utils.ToastUtil;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.transformers.Transformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements both contract views, so callbacks from the home presenter and the shop presenter all
 * land in this class.
 */
public class NewHomeFragment extends BaseFragment
        implements HomeContract.IView, ShopContract.IView {
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.banner)
    XBanner mXBanner;

    @BindView(R.id.tvTradeMoney)
    TextView tradeMoneyView;
    @BindView(R.id.tvTradeTotal)
    TextView tradeTotalView;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Created in initView before any presenter request is made, so showRunWater always has an
     * adapter to fill.
     */
    private HomeRunWaterAdapter mHomeRunWaterAdapter;

    @BindView(R.id.home_red_back)
    View homeRedPack;
    @BindView(R.id.rl_bg)
    View rlBg;
    @BindView(R.id.iv_tips)
    View ivTips;
    @BindView(R.id.home_member_btn)
    View homeMemberBtn;
    @BindView(R.id.iv_right)
    View ivRight;

    /**
     * Backing list for the banner. The image loader and click listener index into it by page
     * position, so it must be swapped together with setBannerData, as showBanner does.
     */
    private List<HomeAd> homeAdList;

    private ShopContract.IPresenter mShopPresenter;

    private AccountInfo mAccountInfo;
    /**
     * Starts true, so the store name is not a selector until onShowStoreList sees more than one
     * store; it also steers the QR-code branch in onClicks.
     */
    private boolean mIsOnlyStore = true;
    List<StoreRecords.StoreInfo> mStoreList;

    @BindView(R.id.chart)
    BarChart lineChart;
    @BindView(R.id.view_noBill)
    View noBillData;
    @BindView(R.id.view_noRunwater)
    View noRunwaterData;

    // upper bound of the left Y axis, used by its label formatter
    private float maxValue;

    /**
     * Kept from initChart so each chart callback can reset the axis maximum and label formatter
     * for new data.
     */
    private YAxis leftYAxis;

    private HomeContract.IPresenter mPresenter;

    /**
     * Created lazily on the first cashier-check error and reused afterwards.
     */
    private ShowMessageDialog mShowMessageDialog;


    @Override
    protected void createPresenter() {
        // Both presenters receive this fragment as their view.
        mPresenter = new HomePresenter(this);
        mShopPresenter = new ShopPresenter(this);
    }

    @Override
    public int getLayoutId() {
            // EventBus registration happens here and pairs with unregister in onDestroyView;
            // onGetMessage is then delivered on the main thread.
            EventBus.getDefault().register(this);
        return R.layout.fragment_new_home;
    }

    @Override
    public void initView() {
        initChart();
        // Falls back to an empty AccountInfo so the click handlers have an object; onResume later
        // re-reads the application value without this fallback, which is why onClicks still checks
        // for null.
        mAccountInfo = BaseApplication.getAccountInfo();
        if (mAccountInfo == null) {
            mAccountInfo = new AccountInfo();
        }
        // Only pull-to-refresh is used. It reruns initData, and the spinner is stopped by
        // showTradeData or onErrorPage.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData();
            }
        });
        // Seeds the banner with one empty HomeAd so it shows a page before ads arrive; Glide then
        // shows ic_banner as the error image for that page.
        homeAdList = new ArrayList<>();
        homeAdList.add(new HomeAd());
        mXBanner.setBannerData(homeAdList);
        mXBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, final int position) {
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                ImageView imageView = (ImageView) view;
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                imageView.setAdjustViewBounds(true);
                imageView.setLayoutParams(params);
                // Glide's RoundedCorners transformation rounds the image corners by 20 pixels.
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
                Glide.with(getActivity())
                        .load(homeAdList.get(position).getImgUrl())
                        .error(R.drawable.ic_banner)
                        .apply(options)
                        .into(imageView);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HomeAd homeAd = homeAdList.get(position);
                        // Ads with an empty URL, including the seeded placeholder, do nothing on
                        // tap; others open the web view with their title and URL.
                        if (!TextUtils.isEmpty(homeAd.getUrl())) {
                            Intent intent = new Intent(getActivity(), WebViewActivity.class);
                            intent.putExtra("title", homeAd.getTitle());
                            intent.putExtra("url", homeAd.getUrl());
                            getActivity().startActivity(intent);
                        }
                    }
                });
            }
        });
        mXBanner.setPageTransformer(Transformer.Default);
        mHomeRunWaterAdapter = new HomeRunWaterAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mHomeRunWaterAdapter);
        // first launch: place the red packet guide overlay over the member button
        if (SpUtil.getSpBoolean("is_red_package_first", true)) {
            // Posting defers the work until after layout; before that, getGlobalVisibleRect and
            // the button's width and height would still be zero. The overlay copies the member
            // button's size and position, and the status bar height is subtracted to move from
            // screen coordinates into the overlay frame.
            homeMemberBtn.post(new Runnable() {
                @Override
                public void run() {
                    Rect rect = new Rect();
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) homeRedPack.getLayoutParams();
                    homeMemberBtn.getGlobalVisibleRect(rect);
                    params.width = homeMemberBtn.getWidth();
                    params.height = homeMemberBtn.getHeight();
                    params.leftMargin = rect.left;
                    params.topMargin = rect.top - getStatusBarHeight(getActivity());
                    homeRedPack.setLayoutParams(params);
                    rlBg.setVisibility(View.VISIBLE);
                }
            });
            ivTips.post(new Runnable() {
                @Override
                public void run() {
                    Rect rect = new Rect();
                    homeMemberBtn.getGlobalVisibleRect(rect);
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ivTips.getLayoutParams();
                    // Places the tip above the button. For example, a button top of 600 px, a 60
                    // px status bar, a 100 px tip and 10 dp at density 3 (30 px) give a topMargin
                    // of 410.
                    params.topMargin = rect.top - getStatusBarHeight(getActivity()) - ivTips.getHeight() - (int) Utils.convertDpToPixel(10f);
                    ivTips.setLayoutParams(params);
                    rlBg.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    @Override
    public void initData() {
        // Four independent requests, each updating its own area; only the trade-data callback or
        // an error ends the refresh spinner.
        mPresenter.getAd();
        mPresenter.getTradeDataToday();
        mPresenter.getRunWaterToday();
        mPresenter.latelyFourteenColumnChart();
    }

    /**
     * Runs once from initView before any data arrives. The left axis maximum and its label
     * formatter are set later, per result, in latelyFourteenColumnChart.
     */
    public void initChart() {
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setEnabled(true);
        xAxis.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_aaa));
        xAxis.setTextSize(10);
        xAxis.setAxisLineColor(ContextCompat.getColor(getActivity(), R.color.login_line));
        // The axis line is dashed: 10 px drawn, then 5 px gap, starting at phase 0.
        xAxis.setAxisLineDashedLine(new DashPathEffect(new float[]{10, 5}, 0));

        YAxis rightYAxis = lineChart.getAxisRight();

        leftYAxis = lineChart.getAxisLeft();
        leftYAxis.setZeroLineColor(ContextCompat.getColor(getActivity(), R.color.login_line));
        rightYAxis.setEnabled(false);
        leftYAxis.setEnabled(true);
        leftYAxis.setDrawGridLines(true);
        leftYAxis.setGridColor(ContextCompat.getColor(getActivity(), R.color.login_line));
        leftYAxis.enableGridDashedLine(10, 5, 0);
        leftYAxis.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_aaa));
        leftYAxis.setDrawZeroLine(true);
        leftYAxis.setAxisLineColor(ContextCompat.getColor(getActivity(), R.color.transparent));
        // The axis is fixed at a minimum of 0. With six forced labels, a maximum of 1 gives labels
        // at 0, 0.2, 0.4, 0.6, 0.8 and 1.
        leftYAxis.setAxisMinimum(0f);
        leftYAxis.setXOffset(10);
        // This later call overrides the earlier setDrawZeroLine(true), so no zero line is drawn.
        leftYAxis.setDrawZeroLine(false);
        leftYAxis.setLabelCount(6, true);
        leftYAxis.setTextSize(10);

        lineChart.getDescription().setEnabled(false);
        // An empty no-data text leaves the chart blank before data arrives, or when setChartData
        // returns early.
        lineChart.setNoDataText("");

        lineChart.setDrawGridBackground(false);
        lineChart.setScaleEnabled(false);
        lineChart.getAxisRight().setEnabled(false);
        lineChart.getLegend().setEnabled(false);
    }

    @OnClick({R.id.rl_bg, R.id.home_staff_btn, R.id.home_red_back,
            R.id.home_member_btn, R.id.home_sales_btn, R.id.home_qrcode_center_btn,
            R.id.home_bill_center_btn, R.id.rl_store_name, R.id.tv_store_name,
            R.id.home_state_center_btn, R.id.view_bill
    })
    public void onClicks(View view) {
        // One ButterKnife handler routes every listed view by its id.
        switch (view.getId()) {
            case R.id.view_bill:
            case R.id.home_state_center_btn:
                startActivity(new Intent(getActivity(), ReconciliationActivity.class));
                break;
            case R.id.rl_bg:
                // Tapping the dimmed background hides the guide and clears the first-launch flag,
                // so initView will not show the guide again.
                rlBg.setVisibility(View.INVISIBLE);
                SpUtil.setSpBoolean("is_red_package_first", false);
                break;
            case R.id.home_red_back:
                rlBg.setVisibility(View.INVISIBLE);
                // Only user type 1 opens the pocket page; any other type, or missing account info,
                // just gets a toast.
                if (mAccountInfo != null && mAccountInfo.getUserType() == 1) {
                    IntentHelper.startUniPage(getActivity(), "pages/pocket/pocket?Authorization=");
                } else {
                    ToastUtil.showToast("\u6682\u65e0\u6743\u9650");
                }
                SpUtil.setSpBoolean("is_red_package_first", false);
                break;
            case R.id.home_staff_btn:
                IntentHelper.startStaffActivity(getContext());
                break;
            case R.id.home_member_btn:
                if (mAccountInfo != null && mAccountInfo.getUserType() == 1) {
                    IntentHelper.startUniPage(getActivity(), "pages/pocket/pocket?Authorization=");
                } else {
                    ToastUtil.showToast("\u6682\u65e0\u6743\u9650");
                }
                break;
            case R.id.home_sales_btn:
                // The sales button only shows a toast.
                ToastUtil.showToast("\u6682\u672a\u5f00\u901a");
                break;
            case R.id.home_qrcode_center_btn:
                if (mAccountInfo == null) {
                    return;
                }
                // User type 1 goes to the store picker when there are several stores or the store
                // id is empty or "0". For example, a single store with id "12" skips straight to
                // receipts for that store. Other user types first run a cashier check, and the
                // presenter's success callback opens receipts.
                if (mAccountInfo.getUserType() == 1 && (!mIsOnlyStore || TextUtils.isEmpty(mAccountInfo.getStoreId()) || "0".equals(mAccountInfo.getStoreId()))) {
                    IntentHelper.startShopActivity(getActivity(), TextUtils.isEmpty(mAccountInfo.getStoreId()) ? "" : mAccountInfo.getStoreId());
                } else {
                    if (mAccountInfo.getUserType() != 1) {
                        mPresenter.checkIsCashier("" + mAccountInfo.getUserId());
                    } else {
                        Intent intent3 = new Intent(getContext(), ReceiptsActivity.class);
                        intent3.putExtra("shopId", mAccountInfo.getStoreId());
                        intent3.putExtra("shopName", mAccountInfo.getStoreName());
                        startActivity(intent3);
                    }
                }

                break;
            case R.id.home_bill_center_btn:
                startActivity(new Intent(getContext(), RunWaterActivity.class));
                break;
            case R.id.tv_store_name:
            case R.id.rl_store_name:
                // The selector opens only when more than one store exists; request code 101
                // matches the branch in onActivityResult that stores the pick.
                if (!mIsOnlyStore) {
                    Intent intent = new Intent(getActivity(), ShopActivity.class);
                    intent.putExtra("mIsHomePage", true);
                    getActivity().startActivityForResult(intent, 101);
                }
                break;
        }
    }

    /**
     * Looks up the platform dimen status_bar_height by name and returns 0 when no such resource id
     * is found.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Left empty because this screen does not render these contract callbacks.
     */
    @Override
    public void onrequestPage(BaseBean<HomePageBean> bean) {

    }

    @Override
    public void onShopBean(BaseBean<List<StoreBean>> bean) {

    }

    @Override
    public void onrequestMarketingInfo(BaseBean<List<MarketingInfoBean>> bean) {

    }

    @Override
    public void onShopError(String msg) {

    }


    /**
     * Same as initData but without reloading ads; used by onResume and the EventBus handler.
     */
    private void laodData() {
        mPresenter.getTradeDataToday();
        mPresenter.getRunWaterToday();
        mPresenter.latelyFourteenColumnChart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in getLayoutId.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onErrorPage(String msg) {
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void showTradeData(TradeToday tradeToday) {
        // Callbacks can arrive after the fragment is detached, when its views and activity are no
        // longer usable, so they are ignored then.
        if (!isAdded()) {
            return;
        }
        tradeMoneyView.setText(tradeToday.getTotalAmount());
        tradeTotalView.setText(tradeToday.getTotalNum());
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void showBanner(List<HomeAd> list) {
        if (!isAdded()) {
            return;
        }
        // A null or empty result is replaced with a single placeholder, so the banner always keeps
        // one page and the adapter's index lookups stay valid.
        if (list == null || list.size() == 0) {
            list = new ArrayList<>();
            list.add(new HomeAd());
        }
        homeAdList = list;
        mXBanner.setBannerData(list);
    }

    @Override
    public void showRunWater(RunWaterListBean runWaterListBean) {
        if (!isAdded()) {
            return;
        }
        // Any null level or an empty record list shows the empty-state view. The adapter is not
        // cleared in that case, so rows from an earlier load stay underneath.
        if (runWaterListBean == null
                || runWaterListBean.getList() == null
                || runWaterListBean.getList().getRecords() == null
                || runWaterListBean.getList().getRecords().size() <= 0) {
            noRunwaterData.setVisibility(View.VISIBLE);
        } else {
            mHomeRunWaterAdapter.setNewData(runWaterListBean.getList().getRecords());
            noRunwaterData.setVisibility(View.GONE);
        }
    }

    @Override
    public void checkIsCashier() {
        if (!isAdded()) {
            return;
        }
        // Reached once the presenter confirms cashier status; opens receipts for the account's own
        // store id and name.
        Intent intent3 = new Intent(getContext(), ReceiptsActivity.class);
        intent3.putExtra("shopId", mAccountInfo.getStoreId());
        intent3.putExtra("shopName", mAccountInfo.getStoreName());
        startActivity(intent3);
    }

    @Override
    public void checkIsCashierError(String msg) {
        if (!isAdded()) {
            return;
        }
        // The same dialog is reused and only its message is updated on each error.
        if (mShowMessageDialog == null) {
            mShowMessageDialog = new ShowMessageDialog(getActivity());
        }
        mShowMessageDialog.setMessage(msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageUtils<String> messageUtils) {
        // Only code 1 triggers a reload, and only while the fragment is attached.
        if (messageUtils.getCode() == 1 && isAdded()) {
            laodData();
        }
    }

    @Override
    public void latelyFourteenColumnChart(HomeRunWaterBean homeRunWaterDetailBean) {
        if (!isAdded()) {
            return;
        }
        if (homeRunWaterDetailBean != null) {
            List<HomeRunWaterBean.Record> records = homeRunWaterDetailBean.getRecords();
            // Takes the largest receive amount as the axis top. With records, the floor is 0.05 so
            // the axis still has a range. For example, all-zero amounts give a top of 0.05 and
            // labels 0, 0.01 up to 0.05. Without records, the axis is fixed at 0 to 1.
            maxValue = 0;
            for (int i = 0; i < records.size(); i++) {
                if (records.get(i).getReceiveAmount() > maxValue) {
                    maxValue = records.get(i).getReceiveAmount();
                }
            }
            if (homeRunWaterDetailBean.isHasRecord()) {
                noBillData.setVisibility(View.GONE);
                if (maxValue < 0.05) {
                    maxValue = 0.05f;
                }
                leftYAxis.setAxisMaximum(maxValue);
            } else {
                noBillData.setVisibility(View.VISIBLE);
                leftYAxis.setAxisMaximum(1f);
                maxValue = 1f;
            }
            // The formatter reads the maxValue field at draw time, so it always uses the value
            // from the latest chart callback.
            leftYAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return StringUtil.getValue(value, maxValue);
                }
            });
            setChartData(records);
        } else {
            noBillData.setVisibility(View.VISIBLE);
        }
    }

    private void setChartData(List<HomeRunWaterBean.Record> list) {
        // An empty list returns before setData, leaving any previous bars on the chart.
        if (list == null || list.size() == 0) {
            return;
        }
        List<BarEntry> yVals1 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Each bar's x value is its list index, which lets the axis formatter map a value back
            // to its record.
            yVals1.add(new BarEntry(i, list.get(i).getReceiveAmount().floatValue()));
        }
        BarDataSet set1 = new BarDataSet(yVals1, "");
        set1.setColor(ContextCompat.getColor(getActivity(), R.color.bar_chart_color));
        set1.setBarBorderColor(ContextCompat.getColor(getActivity(), R.color.bar_chart_color));
        set1.setDrawValues(false);
        set1.setFormLineWidth(1f);
        set1.setFormSize(15.f);
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        BarData data = new BarData(dataSets);
        // Bars take 0.3 of each x unit, leaving gaps between neighbouring days.
        data.setBarWidth(0.3f);
        XAxis xAxis = lineChart.getXAxis();
        // One label per bar makes the formatter run for every index; it then blanks most of them.
        xAxis.setLabelCount(yVals1.size());
        xAxis.setValueFormatter(new ValueFormatter() {
            // shows the date as MM-dd on every 7th bar and on the last one
            @Override
            public String getFormattedValue(float value) {
                int index = (int) value;
                String timeUnit = list.get(index).getTimeUnit();
                // Time units are expected as yyyy-MM-dd. A parse failure is logged and the label
                // becomes empty.
                SimpleDateFormat originalFormatter = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat newfFormatter = new SimpleDateFormat("MM-dd");
                String newTimeStr = "";
                try {
                    Date date = originalFormatter.parse(timeUnit);
                    newTimeStr = newfFormatter.format(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // With 14 records, labels appear only at indexes 0, 7 and 13.
                if (index % 7 == 0 || index == list.size() - 1) {
                    return newTimeStr;
                }
                return "";
            }
        });
        lineChart.setData(data);
        lineChart.invalidate();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Auto-play starts only when there is at least one ad, and onStop pauses it while the
        // fragment is not visible.
        if (mXBanner != null) {
            if (homeAdList != null && homeAdList.size() > 0) {
                mXBanner.startAutoPlay();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mXBanner != null) {
            mXBanner.stopAutoPlay();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume because onActivityResult writes the selected store back to the
        // application.
        mAccountInfo = BaseApplication.getAccountInfo();
        if (mAccountInfo != null) {
            // User type 1 shows the selected store name, reloads data, then fetches the store
            // list, which updates the selector in onShowStoreList. Other user types show their own
            // store name.
            if (mAccountInfo.getUserType() == 1) {
                if (StringUtil.checkStoreId(mAccountInfo.getSelectStoreId())) {
                    setStoreName(mAccountInfo.getSelectStoreName());
                    laodData();
                } else {
                    setStoreName(mAccountInfo.getSelectStoreName());
                    laodData();
                }
                mShopPresenter.getStoreList();
            } else {
                setStoreName(mAccountInfo.getStoreName());
                laodData();
            }
        }
    }

    /**
     * Updates the store selector from the loaded store list.
     *
     * @param storeRecordsBean
     */
    @Override
    public void onShowStoreList(List<StoreRecords.StoreInfo> storeRecordsBean) {
        mStoreList = storeRecordsBean;
        // With more than one store, the selector arrow is shown, and when the selected id passes
        // checkStoreId the merchant name is displayed. With zero or one store, the account's own
        // store name is displayed.
        if (storeRecordsBean != null && storeRecordsBean.size() > 1) {
            mIsOnlyStore = false;
            ivRight.setVisibility(View.VISIBLE);
            if (StringUtil.checkStoreId(mAccountInfo.getSelectStoreId())) {
                mAccountInfo.setSelectStoreName(mAccountInfo.getMerchantName());
            }
        } else {
            ivRight.setVisibility(View.GONE);
            mIsOnlyStore = true;
            mAccountInfo.setSelectStoreName(mAccountInfo.getStoreName());
        }
        setStoreName(mAccountInfo.getSelectStoreName());
    }

    private void setStoreName(String storeName) {
        tvStoreName.setText(storeName);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored.
        if (data != null) {
            String storeId;
            String storeName;
            switch (requestCode) {
                case 101:
                    storeId = data.getStringExtra("store_id");
                    storeName = data.getStringExtra("name");
                    // Saved back to the application so the next onResume reads the chosen store.
                    mAccountInfo.setSelectStoreId(storeId);
                    mAccountInfo.setSelectStoreName(storeName);
                    BaseApplication.setAccountInfo(mAccountInfo);
                    setStoreName(storeName);
                    break;
                case 200:
                    Intent intent3 = new Intent(getContext(), ReceiptsActivity.class);
                    String shopId = data.getStringExtra("store_id");
                    // isOnly defaults to true. When true, the picked store also becomes the
                    // account's store id before receipts opens for it.
                    boolean isOnly = data.getBooleanExtra("isOnly", true);
                    intent3.putExtra("shopId", shopId);
                    intent3.putExtra("shopName", data.getStringExtra("name"));
                    mAccountInfo.setOnly(isOnly);
                    if (isOnly) {
                        mAccountInfo.setStoreId(shopId);
                    }
                    BaseApplication.setAccountInfo(mAccountInfo);
                    startActivity(intent3);
                    break;
            }

        }
    }


}
