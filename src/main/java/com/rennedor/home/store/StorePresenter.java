/*
 * Fetches the store list for a user and hands the result or the error to the view.
 */
package com.rennedor.home.store;

import com.rennedor.base.BasePresenter;
import com.rennedor.retrofitUtils.RetrofitFactory;
import com.rennedor.utils.RxUtil;

import java.util.HashMap;
import java.util.Map;

public class StorePresenter extends BasePresenter<StoreContract.IView> implements StoreContract.IPresenter {
    public StorePresenter(StoreContract.IView view) {
        super(view);
    }

    @Override
    public void codeStore(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", id);
        // Sends the id under user_id. The subscription is tied to the provider's lifecycle, so a
        // reply that arrives after teardown is not delivered. Success goes to onStoreBean and
        // failure goes to onStoreError.
        RetrofitFactory.getInstance().getHttpApi().requestStore(map)
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(view::onStoreBean, e -> view.onStoreError(e.getMessage()));
    }
}
