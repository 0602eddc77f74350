package com.rennedor.homes.reconciliation.receivables;

import com.rennedor.base.IPresenter;
import com.rennedor.main.fragment.bill.bills.base.SubBillBean;

public interface ReceivablesContract {

    /**
     * Every filter is a string and only page is an int. Results come back through IView:
     * requestSuccess carries a SubBillBean, and requestError carries a message.
     */
    interface Presenter extends IPresenter {
        /**
         * 账单流水列表
         *         @param userId    用户id
         *         @param billState 账单状态
         *         @param storeId   门店id
         *         @param staffId   员工id
         *         @param payWay    支付方式
         *         @param startTime 开始时间
         *         @param endTime   结束时间
         *         @param keyword   关键字
         *         @param page      分页
         */
        void requestData(String userId, String billState, String storeId, String staffId, String payWay, String startTime, String endTime, String keyword, int page);
    }

    interface IView extends com.rennedor.base.IView {

        void requestSuccess(SubBillBean data);

        void requestError(String msg);
    }
}
