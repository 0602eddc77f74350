/*
 * Sends the store and staff list requests for the screen. Each builds a string map of form
 * parameters and delivers either the parsed response or the throwable's message to the view's
 * matching callback.
 */
package com.rennedor.main.fragment.bill.submemberfragment.screen;

import com.rennedor.base.BasePresenter;
import com.rennedor.retrofitUtils.RetrofitFactory;
import com.rennedor.utils.RxUtil;
import com.rennedor.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class ScreenPresenter extends BasePresenter<ScreenContract.IView> implements ScreenContract.Presenter {
    public ScreenPresenter(ScreenContract.IView view) {
        super(view);
    }

    @Override
    public void codeStaff(String shopId, String groupName, String type) {
        // Parameters map by position: shopId goes to store_id, groupName to group_id, and type to
        // page. Each value passes through StringUtil.isNull first.
        Map<String, String> map = new HashMap<>();
        map.put("store_id", StringUtil.isNull(shopId));
        map.put("group_id", StringUtil.isNull(groupName));
        map.put("page", StringUtil.isNull(type));
        // bindToLifecycle ends the subscription with the provider's lifecycle, so a response that
        // arrives after the screen is gone is not delivered to the view.
        RetrofitFactory.getInstance().getHttpApi().requestSmsLists(map)
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(view::onStaffBean, e -> view.onStaffError(e.getMessage()));
    }

    @Override
    public void codeStore(String type, String account) {
        // Here type fills user_id and account fills status.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", StringUtil.isNull(type));
        map.put("status", StringUtil.isNull(account));
        RetrofitFactory.getInstance().getHttpApi().requestStore(map)
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(view::onStoreBean, e -> view.onStoreError(e.getMessage()));
    }
}
