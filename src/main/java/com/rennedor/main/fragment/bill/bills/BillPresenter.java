/*
 * Presenter for the bill list screen that loads paged group records and paged running-flow trades
 * and reports them to the BillContract view. Both loaders unwrap with ResponseData, go through
 * RxUtil.io() and bind to the provider's lifecycle. They then pass the page and the caller's
 * boolean flag to the view. Failures go to view.requestError and to ResponseData.e.
 */
package com.rennedor.main.fragment.bill.bills;

import com.rennedor.base.BasePresenter;
import com.rennedor.main.fragment.bill.bills.base.GroupBean;
import com.rennedor.network.ResponseData;
import com.rennedor.utils.RxUtil;

public class BillPresenter extends BasePresenter<BillContract.IView> implements BillContract.Presenter {


    public BillPresenter(BillContract.IView view) {
        super(view);
    }

    @Override
    public void requestData(String startTime, String endTime, String billDescribe, String storeIds, String storeMemberIds, String tradeType, String payStatus, String payType, int page) {
    }




    @Override
    public void getRunWater(boolean loadMore,int pageNumber, int pageSize, String keyword, String payTypes, String mark, String beginTime, String endTime, String amount) {
        // amount is passed to getTradeToday before endTime, the reverse of this method's own
        // parameter order; ResponseData is applied before the io transform.
        getApi().getTradeToday(pageNumber, pageSize, keyword, payTypes, mark, beginTime, amount, endTime).map(new ResponseData<>()).compose(RxUtil.io()).compose(provider.bindToLifecycle())
                .subscribe(runWaterListBean -> {

                    // The loadMore flag goes unchanged into the view parameter named refresh.
                    view.getRunWater(runWaterListBean, loadMore);
                }, (Throwable e) -> {
                    // The view is told first and ResponseData.e second, the reverse of the order
                    // in BillAccountPresenter.
                    view.requestError(e.getMessage());
                    ResponseData.e(e);
                });
    }


    //获取分组
    @Override
    public void requestGroup(int pageNumber, int pageSize,boolean refresh) {
        getApi().group(pageNumber, pageSize).compose(RxUtil.io()).map(new ResponseData<>()).compose(provider.bindToLifecycle()).subscribe((GroupBean data) -> {
            // Only the records list of the returned GroupBean page is passed on; the rest of the
            // page object is dropped.
            view.requestSuccess(data.getRecords(), refresh);
        }, (Throwable e) -> {
            view.requestError(e.getMessage());
            ResponseData.e(e);
        });
    }

}
