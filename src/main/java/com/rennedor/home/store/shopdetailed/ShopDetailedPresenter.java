/*
 * Sends the store detail and status requests through the shared Retrofit API and hands the results
 * to the view. Both subscriptions are bound to the inherited provider's lifecycle, so a response
 * arriving after that lifecycle ends is not delivered.
 */
package com.rennedor.home.store.shopdetailed;

import com.rennedor.base.BasePresenter;
import com.rennedor.retrofitUtils.RetrofitFactory;
import com.rennedor.utils.RxUtil;

import java.util.HashMap;
import java.util.Map;

public class ShopDetailedPresenter extends BasePresenter<ShopDetailedContract.IView> implements ShopDetailedContract.IPresenter {

    public ShopDetailedPresenter(ShopDetailedContract.IView view) {
        super(view);
    }

    @Override
    public void codeShopDetailed(String store_id) {
        Map<String, String> map = new HashMap<>();
        map.put("store_id", store_id);
        // The dialog opened here is closed in both the success and the error branch, before the
        // matching view callback runs.
        view.showDialog();
        RetrofitFactory.getInstance().getHttpApi().requestShopDetailed(map)
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(bean -> {
                    view.hideLoadingDialog();
                    view.onShopDetailedBean(bean);
                }, e -> {
                    view.hideLoadingDialog();
                    view.onShopDetailedError(e.getMessage());
                });
    }

    @Override
    public void codeState(String token, String store_id) {
        Map<String, String> map = new HashMap<>();
        // The token parameter is sent under the "status" key. Unlike codeShopDetailed, this
        // request shows no loading dialog.
        map.put("status", token);
        map.put("store_id", store_id);
        RetrofitFactory.getInstance().getHttpApi().requestShopDetailedState(map)
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(view::onStateSucceed, e -> view.onStateError(e.getMessage()));
    }
}
