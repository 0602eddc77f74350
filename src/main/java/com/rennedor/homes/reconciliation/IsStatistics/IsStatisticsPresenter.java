/*
 * Fetches statistics for one payment method, store, user and time range, then hands either the
 * result or the error message to the view. The call runs through RxUtil.io() and is bound to the
 * view's lifecycle through the inherited provider.
 */
package com.rennedor.homes.reconciliation.IsStatistics;

import com.rennedor.base.BasePresenter;
import com.rennedor.network.UploadApi;
import com.rennedor.utils.RxUtil;

import java.util.HashMap;
import java.util.Map;

public class IsStatisticsPresenter extends BasePresenter<IsStatisticsContract.IView> implements IsStatisticsContract.IPresenter{
    public IsStatisticsPresenter(IsStatisticsContract.IView mView) {
        super(mView);
    }

    @Override
    public void requestResult(String payway, String store_id, String users_id, String start_time, String end_time) {
        // Every key is put even when its argument is null, because nothing here checks the values
        // before they go to requestStatisticsData.
        Map<String, String> map = new HashMap<>();
        map.put("payway", payway);
        map.put("store_id", store_id);
        map.put("users_id", users_id);
        map.put("start_time", start_time);
        map.put("end_time", end_time);
        UploadApi.getApiService().requestStatisticsData(map)
                .toObservable()
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(view::requestSuccess, e -> view.requestFail(e.getMessage()));
    }
}
