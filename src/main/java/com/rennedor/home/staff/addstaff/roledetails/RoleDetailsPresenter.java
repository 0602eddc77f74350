package com.rennedor.home.staff.addstaff.roledetails;

import com.rennedor.base.BasePresenter;

/**
 * Presenter for the role details screen, constructed with the activity as its view.
 */
public class RoleDetailsPresenter extends BasePresenter<RoleDetailsContract.IView> implements RoleDetailsContract.IPresenter {
    public RoleDetailsPresenter(RoleDetailsContract.IView view) {
        super(view);
    }

    @Override
    public void codeAddRole() {
    }

    @Override
    public void codeRoleDetails(String id) {
    }
}
