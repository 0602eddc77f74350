/*
 * Turns the bill filters into a request map and calls requestBillData. The response, or the error
 * message, goes to the view through RxUtil.io(), bound to the view's lifecycle by the inherited
 * provider.
 */
package com.rennedor.homes.reconciliation.receivables;

import com.rennedor.base.BasePresenter;
import com.rennedor.retrofitUtils.RetrofitFactory;
import com.rennedor.utils.RxUtil;
import com.rennedor.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class ReceivablesPresenter extends BasePresenter<ReceivablesContract.IView> implements ReceivablesContract.Presenter {

    public ReceivablesPresenter(ReceivablesContract.IView mView) {
        super(mView);
    }

    @Override
    public void requestData(String userId, String billState, String storeId, String staffId, String payWay, String startTime, String endTime, String keyword, int page) {
        Map<String, String> map = new HashMap<>();
        // Every filter passes through StringUtil.isNull before it is put. The keys are the names
        // sent in the request, not the parameter names; for example, startTime goes out as
        // starttime and billState as state.
        map.put("user_id", StringUtil.isNull(userId));
        map.put("state", StringUtil.isNull(billState));
        map.put("store_id", StringUtil.isNull(storeId));
        map.put("staff_id", StringUtil.isNull(staffId));
        map.put("payway", StringUtil.isNull(payWay));
        map.put("starttime", StringUtil.isNull(startTime));
        map.put("endtime", StringUtil.isNull(endTime));
        map.put("keyword", StringUtil.isNull(keyword));
        // The page is sent as decimal text, so page 2 becomes "2".
        map.put("page", String.valueOf(page));
        RetrofitFactory.getInstance().getHttpApi().requestBillData(map)
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(view::requestSuccess, e -> view.requestError(e.getMessage()));
    }
}
