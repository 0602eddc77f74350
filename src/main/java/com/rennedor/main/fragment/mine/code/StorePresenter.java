/*
 * Each request shows loading, calls the API, and maps the response through ResponseData into a
 * StoreCodeBean. It then binds the stream to the view's lifecycle and applies RxUtil.io threading
 * before subscribing. Success and failure both hide loading first, then call getStoreCodeUrl with
 * the bean or getStoreCodeUrlError with the throwable's message.
 */
package com.rennedor.main.fragment.mine.code;

import com.rennedor.base.BasePresenter;
import com.rennedor.network.ResponseData;
import com.rennedor.utils.RxUtil;

public class StorePresenter extends BasePresenter<StoreCodeContract.IView> implements StoreCodeContract.IPresenter {

    public StorePresenter(StoreCodeContract.IView view) {
        super(view);
    }

    @Override
    public void getStaffCode(String merchant_id) {
        view.showLoading();
        getApi().getStaffQrCode(merchant_id).map(new ResponseData<StoreCodeBean>()).compose(provider.bindToLifecycle()).compose(RxUtil.io()).subscribe(userBean -> {
            view.hideLoading();
            view.getStoreCodeUrl(userBean);
        }, throwable -> {
            view.hideLoading();
            view.getStoreCodeUrlError(throwable.getMessage());
            // Only the staff path also passes the throwable to ResponseData.e.
            ResponseData.e(throwable);

        });
    }

    @Override
    public void getStoreCode(String storeId) {
        view.showLoading();
        getApi().getstoreQrCode(storeId).map(new ResponseData<StoreCodeBean>()).compose(provider.bindToLifecycle()).compose(RxUtil.io()).subscribe(userBean -> {
            view.hideLoading();
            view.getStoreCodeUrl(userBean);
        }, throwable -> {
            view.hideLoading();
            view.getStoreCodeUrlError(throwable.getMessage());

        });
    }
}
