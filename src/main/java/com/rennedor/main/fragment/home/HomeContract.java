/*
 * Declares the home screen contract. Each presenter method starts one request and returns nothing,
 * and the view receives results through its callbacks, with errors reported through separate
 * callbacks that carry a message.
 */
package com.rennedor.main.fragment.home;

import com.rennedor.base.BaseBean;
import com.rennedor.base.IFunction;
import com.rennedor.bean.HomeRunWaterBean;
import com.rennedor.home.store.bean.StoreBean;
import com.rennedor.main.fragment.home.bean.HomePageBean;
import com.rennedor.main.fragment.home.bean.MarketingInfoBean;
import com.rennedor.main.fragment.home.bean.RunWaterListBean;
import com.rennedor.network.bean.HomeAd;
import com.rennedor.network.bean.TradeToday;

import java.util.List;

public interface HomeContract {

    /**
     * Results come back asynchronously through the IView callbacks rather than as return values,
     * so callers must not expect data right after a call.
     */
    interface IPresenter extends com.rennedor.base.IPresenter {
        void getAd();

        void getRunWaterToday();

        void getTradeDataToday();

        void latelyFourteenColumnChart();

        //查询该商家是否有收银员
        void checkIsCashier(String shopId);

        void codeShop(String type, String account);

    }

    /**
     * Extends IFunction rather than the base IView; the presenter's showLoadingDialog and
     * hideLoadingDialog calls are reached through that supertype.
     */
    interface IView extends IFunction {

        void showBanner(List<HomeAd> data);

        void showRunWater(RunWaterListBean runWaterListBean);

        void showTradeData(TradeToday tradeToday);

        void latelyFourteenColumnChart(HomeRunWaterBean bean);

        /**
         * The success callback carries no data, so only completion of the check is reported. A
         * failure goes to checkIsCashierError with a message instead.
         */
        void checkIsCashier();

        void checkIsCashierError(String msg);

        void onShopBean(BaseBean<List<StoreBean>> bean);

        void onShopError(String error);

        void onrequestPage(BaseBean<HomePageBean> bean);

        void onErrorPage(String error);

        void onrequestMarketingInfo(BaseBean<List<MarketingInfoBean>> baseBean);

    }
}
