/*
 * Pairs the filtered-bill screen's result callbacks with the presenter call that loads one page of
 * matches.
 */
package com.rennedor.main.fragment.bill.bills.Billsfiltrate;

import com.rennedor.base.IPresenter;
import com.rennedor.main.fragment.bill.bills.base.SubBillBean;

public interface BillFiltrateContract {

    interface IView extends com.rennedor.base.IView {
        void requestSuccessFiltrate(SubBillBean bean);

        void requestErrorFiltrate(String msg);

    }

    interface Presenter extends IPresenter {
        /**
         * page counts from 1; every filter value travels as text.
         */
        void requestDataFiltrate(String user_id, String state, String out_trade_no, String store_id, String payWay, String starttime, String endtime, String pay_mode, int page);
    }
}
