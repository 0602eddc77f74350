/*
 * MVP contract that pairs the bill account presenter's requests with the view callbacks that
 * receive their parsed results. Each Presenter method has a matching Iview callback, and getFail
 * is the one error callback they all share. storeAmountTrend and tradeTypePieChart both deliver
 * lists of StoreAmountTrendBean.
 */
package com.rennedor.main.fragment.bill.bills;

import com.rennedor.base.IPresenter;
import com.rennedor.base.IView;
import com.rennedor.bean.ReceiptAmountTrendBean;
import com.rennedor.bean.StoreAmountTrendBean;
import com.rennedor.main.fragment.bill.bills.base.BillBean;
import com.rennedor.main.fragment.bill.bills.base.MonthCompareBean;

import java.util.List;

public interface BillAcountContract {
    interface Iview extends IView {
        void getData(BillBean data);
        void getReceiptAmountTrend(ReceiptAmountTrendBean ReceiptAmountTrendBean);
        /**
         * Receives a list, while getData and getReceiptAmountTrend each receive a single object.
         */
        void latelyMonthColumnChart(List<MonthCompareBean> monthCompareBean);
        void storeAmountTrend(List<StoreAmountTrendBean> storeAmountTrendBeans);
        void tradeTypePieChart(List<StoreAmountTrendBean> storeAmountTrendBeans);
        /**
         * Shared by every request, so it carries only the error text and not which request failed.
         */
        void getFail(String error);
    }

    interface Presenter extends IPresenter {
        /**
         * BillAccountPresenter passes userId to the API as the store member id.
         */
        void getData(String startTime, String endTime,String storeId,String userId);
        void getReceiptAmountTrend(String startTime, String endTime,String storeId,String userId);
        void latelyMonthColumnChart(String storeId);
        void storeAmountTrend(String startTime, String endTime,String storeId);
        void tradeTypePieChart(String startTime, String endTime,String storeId);
    }

}
