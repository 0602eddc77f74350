/*
 * Loads the seller list from the API for the filter screen and delivers it to the bound view, with
 * failures reported through the view's error callback.
 */
package com.rennedor.main.fragment.bill.bills.Billsfiltrate;

import com.rennedor.base.BasePresenter;
import com.rennedor.network.ResponseData;
import com.rennedor.utils.RxUtil;

public class SearchPresenter extends BasePresenter<SearchContract.IView> implements SearchContract.IPresenter {


    public SearchPresenter(SearchContract.IView view){
        super(view);
    }

    @Override
    public void getStaffList() {
        // The request is transformed by ResponseData and RxUtil.io and then bound to provider's
        // lifecycle before subscribing.
        getApi().findSellerList()
                .map(new ResponseData<>())
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(lists -> view.onShowStaffeList(lists), throwable -> {
                    // The view is told before the throwable is handed to ResponseData.e.
                    view.error();
                    ResponseData.e(throwable);
                });

    }

}
