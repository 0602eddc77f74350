/*
 * Links the statistics screen to its presenter. requestResult takes five string filters, and
 * results come back through requestSuccess or requestFail.
 */
package com.rennedor.homes.reconciliation.IsStatistics;

import com.rennedor.homes.reconciliation.IsStatistics.bean.StatisticsChartBean;

public interface IsStatisticsContract {
    interface IView extends com.rennedor.base.IView {

        void requestFail(String msg);
        void requestSuccess(StatisticsChartBean chartBean);
    }

    interface IPresenter extends com.rennedor.base.IPresenter {
        void requestResult(String payWay,String storeIds,String sellers,String beginData,String endData);
    }
}
