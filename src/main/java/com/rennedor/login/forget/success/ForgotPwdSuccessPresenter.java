/*
 * Presenter for the recovery success screen. It passes the view to BasePresenter and implements
 * the contract's three-argument login method.
 */
package com.rennedor.login.forget.success;

import com.rennedor.base.BasePresenter;

public class ForgotPwdSuccessPresenter extends BasePresenter<ForgotPwdSuccessContract.IView> implements ForgotPwdSuccessContract.IPresenter {

    public ForgotPwdSuccessPresenter(ForgotPwdSuccessContract.IView view) {
        super(view);
    }

    @Override
    public void login(String userName, String password, String pic) {
    }
}
