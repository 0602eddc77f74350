/*
 * Pairs the reset screen's success and error callbacks with the presenter call that submits
 * account, code and new password.
 */
package com.rennedor.login.forget.three;

import com.rennedor.base.IFunction;

public interface ForgotPwdThreeContract {

    interface IView extends IFunction {
        void onForgotPwdSuccess();

        void onForgotPwdError(String msg);
    }

    interface IPresenter extends com.rennedor.base.IPresenter {
        void changePass(String account, String code, String password);
    }
}
