/*
 * Pairs the record-details view callbacks with the presenter request. A getSettleInfo call by id
 * ends in getSettleInfoSuccess or getSettleInfoFail on the view.
 */
package com.rennedor.main.fragment.mine.record;

import com.rennedor.bean.RecordBean;

public interface RecordDetailsContract {

    interface IView extends com.rennedor.base.IView {
        void getSettleInfoFail();

        void getSettleInfoSuccess(RecordBean recordBean);
    }

    interface IPresenter extends com.rennedor.base.IPresenter {
        void getSettleInfo(String id);
    }
}
