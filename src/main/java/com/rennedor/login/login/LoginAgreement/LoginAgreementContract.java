/*
 * Pairs a view that receives either an AgreementBean-wrapped success result or an error message
 * with a presenter that takes a phone number to request.
 */
package com.rennedor.login.login.LoginAgreement;

import com.rennedor.base.BaseBean;
import com.rennedor.base.IFunction;
import com.rennedor.main.home.contract.agreement.bean.AgreementBean;

public interface LoginAgreementContract {
    interface IView extends IFunction {

        void onLoginSuccess(BaseBean<AgreementBean> baseBean);

        void onLoginError(String msg);
    }

    interface IPresenter extends com.rennedor.base.IPresenter {
        void requestVeriCode(String phone);
    }
}
