package com.rennedor.homes.reconciliation.receivables;

import com.rennedor.base.BasePresenter;

/**
 * The view passed in goes to BasePresenter; ReceivablesActivity creates this presenter with itself
 * in createPresenter.
 */
public class ReceivablesPresenter extends BasePresenter<ReceivablesContract.IView> implements ReceivablesContract.Presenter {

    public ReceivablesPresenter(ReceivablesContract.IView mView) {
        super(mView);
    }

    @Override
    public void requestData(String userId, String billState, String storeId, String staffId, String payWay, String startTime, String endTime, String keyword, int page) {

    }
}
