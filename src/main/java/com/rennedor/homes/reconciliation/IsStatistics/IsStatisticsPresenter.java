package com.rennedor.homes.reconciliation.IsStatistics;

import com.rennedor.base.BasePresenter;

/**
 * Presenter for the statistics screen; the view given to the constructor goes straight to
 * BasePresenter.
 */
public class IsStatisticsPresenter extends BasePresenter<IsStatisticsContract.IView> implements IsStatisticsContract.IPresenter{
    public IsStatisticsPresenter(IsStatisticsContract.IView mView) {
        super(mView);
    }

    @Override
    public void requestResult(String users_id, String start_time, String end_time, String store_id, String payway) {

    }
}
