/*
 * Implements the reconciliation-list presenter contract on top of BasePresenter, typed to
 * BillContract.IView; the constructor passes the given view straight to the superclass.
 */
package com.rennedor.homes.reconciliation.rizhangdan;

import com.rennedor.base.BasePresenter;

public class BillPresenter extends BasePresenter<BillContract.IView> implements BillContract.IPresenter {

    public BillPresenter(BillContract.IView mView) {
        super(mView);
    }

    @Override
    public void requestReconcilationlist(String reconciliation_time,String store_id, String payPass, String machine_pay_rule, String refresh, String card_type, String conditions) {
    }
}
