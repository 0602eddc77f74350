/*
 * Fetches the store list and passes the records' list to the view's onShowStoreList.
 */
package com.rennedor.home.store.shop;

import com.rennedor.base.BasePresenter;
import com.rennedor.network.ResponseData;
import com.rennedor.utils.RxUtil;

public class ShopPresenter extends BasePresenter<ShopContract.IView> implements ShopContract.IPresenter {
    public ShopPresenter(ShopContract.IView view) {
        super(view);
    }

    @Override
    public void getStoreList() {
        // The response is unwrapped by ResponseData, run through RxUtil.io and ended with the
        // provider's lifecycle; the error handler is empty, so the view gets no call on failure.
        getApi().getStoreList()
                .map(new ResponseData<>())
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(records -> {
                    view.onShowStoreList(records.getStoreList());
                }, e -> {
                });
    }
}
