package com.rennedor.main.fragment.bill.bills.Billsfiltrate;

import com.rennedor.base.BasePresenter;

/**
 * Passes its view to BasePresenter. The activity creates one in createPresenter.
 */
public class BillFiltratePresenter extends BasePresenter<BillFiltrateContract.IView> implements BillFiltrateContract.Presenter {

    public BillFiltratePresenter(BillFiltrateContract.IView view) {
        super(view);
    }

    @Override
    public void requestDataFiltrate(String user_id, String state, String out_trade_no, String store_id, String payWay, String starttime, String endtime, String pay_mode, int page) {
    }
}
