/*
 * Presenter that fetches bill statistics and chart data and hands each result to the matching view
 * callback. Every method uses the same chain: call the API, bind the stream to the provider's
 * lifecycle, apply RxUtil.io(), unwrap the response with ResponseData, then pass the payload to
 * the view. On error the throwable goes to ResponseData.e and its message to view.getFail. All
 * five requests share that one getFail callback, so the view cannot tell which request failed.
 */
package com.rennedor.main.fragment.bill.bills;

import com.rennedor.base.BasePresenter;
import com.rennedor.network.ResponseData;
import com.rennedor.utils.RxUtil;

public class BillAccountPresenter extends BasePresenter<BillAcountContract.Iview> implements BillAcountContract.Presenter {

    public BillAccountPresenter(BillAcountContract.Iview view) {
        super(view);
    }

    @Override
    public void getData(String startTime, String endTime, String storeId,String storeMemberId) {
        // The lifecycle binding disposes the request when the provider's lifecycle ends, so a late
        // reply does not reach the view.
        getApi().selectStatistics(startTime, endTime,storeId,  storeMemberId).compose(provider.bindToLifecycle()).compose(RxUtil.io()).map(new ResponseData<>()).subscribe(billBean -> {
            view.getData(billBean);

        }, e -> {
            // ResponseData.e gets the throwable first; the view then gets only its message, which
            // can be null.
            ResponseData.e(e);
            view.getFail(e.getMessage());

        });
    }

    @Override
    public void getReceiptAmountTrend(String startTime, String endTime, String storeId,String storeMemberId){
        getApi().receiptAmountTrend(startTime, endTime,storeId,  storeMemberId).compose(provider.bindToLifecycle()).compose(RxUtil.io()).map(new ResponseData<>()).subscribe(billBean -> {
            view.getReceiptAmountTrend(billBean);

        }, e -> {
            ResponseData.e(e);
            view.getFail(e.getMessage());

        });
    }


    @Override
    public void latelyMonthColumnChart(String storeId) {
        getApi().latelyMonthColumnChart(storeId).compose(provider.bindToLifecycle()).compose(RxUtil.io()).map(new ResponseData<>()).subscribe(billBean -> {
            view.latelyMonthColumnChart(billBean);

        }, e -> {
            ResponseData.e(e);
            view.getFail(e.getMessage());

        });
    }

    @Override
    public void storeAmountTrend(String startTime, String endTime, String storeId) {
        getApi().storeAmountTrend(startTime, endTime,storeId).compose(provider.bindToLifecycle()).compose(RxUtil.io()).map(new ResponseData<>()).subscribe(billBean -> {
            view.storeAmountTrend(billBean);

        }, e -> {
            ResponseData.e(e);
            view.getFail(e.getMessage());

        });
    }

    @Override
    public void tradeTypePieChart(String startTime, String endTime, String storeId) {
        getApi().tradeTypePieChart(startTime, endTime,storeId).compose(provider.bindToLifecycle()).compose(RxUtil.io()).map(new ResponseData<>()).subscribe(billBean -> {
            view.tradeTypePieChart(billBean);

        }, e -> {
            ResponseData.e(e);
            view.getFail(e.getMessage());

        });
    }

}
