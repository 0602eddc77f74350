/*
 * Starts the home screen's network requests and routes each result to the view. Every request
 * comes from the shared API, is mapped through ResponseData, composed with RxUtil.io() and bound
 * to the view's lifecycle before subscribing. The run-water, trade-data and chart requests take
 * the selected store id from the application's current account info. Their failures all land in
 * the one onErrorPage callback, so the view cannot tell from the callback alone which request
 * failed.
 */
package com.rennedor.main.fragment.home;

import com.rennedor.BaseApplication;
import com.rennedor.base.BasePresenter;
import com.rennedor.bean.HomeRunWaterBean;
import com.rennedor.login.login.bean.AccountInfo;
import com.rennedor.main.fragment.home.bean.RunWaterListBean;
import com.rennedor.network.ResponseData;
import com.rennedor.network.bean.HomeAd;
import com.rennedor.network.bean.TradeToday;
import com.rennedor.utils.RxNull;
import com.rennedor.utils.RxUtil;
import com.rennedor.utils.StringUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HomePresenter extends BasePresenter<HomeContract.IView> implements HomeContract.IPresenter {
    public HomePresenter(HomeContract.IView view) {
        super(view);
    }

    @Override
    public void checkIsCashier(String shopId) {
        // The loading dialog is hidden on both the success and the error path, so it never stays
        // up after either outcome.
        view.showLoadingDialog("");
        getApi().checkIsCashier(shopId)
                .map(new ResponseData<>())
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe((RxNull rn) -> {
                    view.checkIsCashier();
                    view.hideLoadingDialog();
                }, (Throwable e) -> {
                    view.hideLoadingDialog();
                    view.checkIsCashierError(e.getMessage());
                    // Besides the view's error callback, the throwable is also handed to
                    // ResponseData.e.
                    ResponseData.e(e);
                });
    }

    @Override
    public void getAd() {
        // A failure becomes an empty list, so showBanner is called on both outcomes and the banner
        // needs no separate error path.
        getApi().getHomeAd("1", false)
                .map(new ResponseData<>())
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe((List<HomeAd> data) -> {
                    view.showBanner(data);
                }, (Throwable e) -> {
                    view.showBanner(new ArrayList<>());
                });
    }

    @Override
    public void getRunWaterToday() {
        String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // storeId stays empty when no account info is available. A value for which
        // StringUtil.checkStoreId returns true is also sent as an empty string.
        String storeId = "";
        AccountInfo accountInfo = BaseApplication.getAccountInfo();
        if (accountInfo != null) {
            String userId = accountInfo.getUserId();
            storeId = accountInfo.getSelectStoreId();
        }
        storeId = StringUtil.checkStoreId(storeId) ? "" : storeId;
        // Only storeId varies between calls; every other argument is fixed here.
        getApi().getTradeToday(1, 4, "", "", storeId, "", "", "")
                .map(new ResponseData<>())
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe((RunWaterListBean runWaterListBean) -> {
                    view.showRunWater(runWaterListBean);
                }, (Throwable e) -> {
                    view.onErrorPage(e.getMessage());
                    ResponseData.e(e);
                });
    }

    @Override
    public void getTradeDataToday() {
        // tradeToday holds the selected store id, with the same fallback to an empty string as in
        // getRunWaterToday.
        String tradeToday = "";
        AccountInfo accountInfo = BaseApplication.getAccountInfo();
        if (accountInfo != null) {
            tradeToday = accountInfo.getSelectStoreId();
        }
        tradeToday = StringUtil.checkStoreId(tradeToday) ? "" : tradeToday;
        getApi().getHomeTradeToday(tradeToday)
                .map(new ResponseData<>())
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe((TradeToday t) -> {
                    view.showTradeData(t);
                }, (Throwable e) -> {
                    view.onErrorPage(e.getMessage());
                    ResponseData.e(e);
                });
    }

    @Override
    public void codeShop(String type, String account) {

    }

    @Override
    public void latelyFourteenColumnChart() {
        // Same store id selection as above. An empty shopId is still sent, not skipped.
        String shopId = "";
        AccountInfo accountInfo = BaseApplication.getAccountInfo();
        if (accountInfo != null) {
            shopId = accountInfo.getSelectStoreId();
        }
        shopId = StringUtil.checkStoreId(shopId) ? "" : shopId;

        getApi().latelyFourteenColumnChart(shopId)
                .map(new ResponseData<>())
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe((HomeRunWaterBean bean) -> {
                    // The bean is passed straight to the view's method of the same name, with no
                    // filtering or reshaping here.
                    view.latelyFourteenColumnChart(bean);
                }, (Throwable e) -> {
                    view.onErrorPage(e.getMessage());
                    ResponseData.e(e);
                });
    }


}
