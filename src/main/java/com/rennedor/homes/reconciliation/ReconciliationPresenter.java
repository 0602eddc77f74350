/*
 * Implements ReconciliationContract.IPresenter on top of BasePresenter, passing the IView given at
 * creation to the base constructor.
 */
package com.rennedor.homes.reconciliation;

import com.rennedor.base.BasePresenter;

public class ReconciliationPresenter extends BasePresenter<ReconciliationContract.IView> implements ReconciliationContract.IPresenter {

    public ReconciliationPresenter(ReconciliationContract.IView mView) {
        super(mView);
    }


    @Override
    public void requestReconclition(String type, String begindtime, String enddtime, String page, String pagesize) {
    }
}
