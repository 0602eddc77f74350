/*
 * Hands the agreement view to BasePresenter at construction, so this presenter can answer the
 * agreement contract's requests for that view.
 */
package com.rennedor.login.login.LoginAgreement;

import com.rennedor.base.BasePresenter;

public class LoginAgreementPresenter extends BasePresenter<LoginAgreementContract.IView> implements LoginAgreementContract.IPresenter {


    public LoginAgreementPresenter(LoginAgreementContract.IView iView) {
        super(iView);
    }

    @Override
    public void requestVeriCode(String phone) {
    }
}
