/*
 * MVP contract for the bill list screen. The presenter loads pages of group records or
 * running-flow trades, and the view gets each page together with a boolean passed through from the
 * request. The view also has one shared error callback.
 */
package com.rennedor.main.fragment.bill.bills;

import com.rennedor.base.IPresenter;
import com.rennedor.main.fragment.bill.bills.base.GroupBean;
import com.rennedor.main.fragment.home.bean.RunWaterListBean;

import java.util.List;

public interface BillContract {

    interface IView extends com.rennedor.base.IView {

        void requestSuccess(List<GroupBean.RecordBean> data, boolean refresh);
        /**
         * The boolean is whatever the caller passed first to getRunWater; BillPresenter calls it
         * loadMore, not refresh.
         */
        void getRunWater(RunWaterListBean runWater, boolean refresh);
        void requestError(String error);

    }

    interface Presenter extends IPresenter {
        void requestData(String startTime, String endTime, String billDescribe, String storeIds,
                         String storeMemberIds, String tradeType, String payStatus, String payType,
                         int page);
        void requestGroup(int pageNumber, int pageSize,boolean refresh);
        /**
         * BillPresenter receives these six strings by position, under the names keyword, payTypes,
         * mark, beginTime, endTime and amount.
         */
        void getRunWater(boolean refresh,int pageNumber, int pageSize, String billDescribe, String statrTime, String endTime, String storeId, String storeMemberId, String tradeType);

    }

}
