/*
 * Defines the record screen's contract: the presenter fetches records for a start and end date,
 * and the view gets either the result bean or a bare failure signal.
 */
package com.rennedor.main.fragment.mine.record;

import com.rennedor.bean.RecordContractBean;

public interface RecordContract {
    interface IView extends com.rennedor.base.IView {

        /**
         * 获取交易记录列表成功
         */
        void getRecordListSuccess(RecordContractBean data);

        /**
         * 获取交易记录列表失败
         */
        void getRecordListFail();
    }

    interface IPresenter extends com.rennedor.base.IPresenter {

        /**
         * @param startDate 开始日期
         * @param endDate 结束日期
         */
        void getRecordList(String startDate, String endDate);

    }
}
