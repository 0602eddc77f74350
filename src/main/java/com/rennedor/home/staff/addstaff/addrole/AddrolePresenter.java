package com.rennedor.home.staff.addstaff.addrole;

import com.rennedor.base.BasePresenter;

/**
 * codeAddRole is invoked on every onResume of AddRoleActivity.
 */
public class AddrolePresenter extends BasePresenter<AddRoleContract.IView> implements AddRoleContract.IPresenter {
    public AddrolePresenter(AddRoleContract.IView iView) {
        super(iView);
    }


    @Override
    public void codeAddRole() {
    }

}
