package com.rennedor.home.staff.addstaff.newrole;

import com.rennedor.base.BasePresenter;

/**
 * codeAddRole is invoked from initData. codeNewRole runs only after the name, parent role and
 * cashier checks pass.
 */
public class NewRolePresenter extends BasePresenter<NewRoleContract.IView> implements NewRoleContract.IPresenter {
    public NewRolePresenter(NewRoleContract.IView iView) {
        super(iView);
    }


    @Override
    public void codeAddRole() {
    }

    @Override
    public void codeNewRole(String user, String remark, String cashier,String roleId) {

    }
}
