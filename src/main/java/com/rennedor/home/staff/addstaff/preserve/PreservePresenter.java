package com.rennedor.home.staff.addstaff.preserve;

import com.rennedor.base.BasePresenter;

/**
 * Presenter for the role edit screen, constructed with the activity as its view.
 */
public class PreservePresenter extends BasePresenter<PreserveContract.IView> implements PreserveContract.IPresenter {
    public PreservePresenter(PreserveContract.IView view) {
        super(view);
    }

    @Override
    public void codeAddRole() {
    }

    @Override
    public void codePreserve(String id, String name, String notes, String cashier, String pid) {
    }
}
