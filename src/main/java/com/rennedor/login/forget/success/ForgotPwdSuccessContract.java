/*
 * Contract for the recovery success screen: a presenter login call taking three strings, and view
 * callbacks for its success or failure.
 */
package com.rennedor.login.forget.success;

import com.rennedor.base.IFunction;

public interface ForgotPwdSuccessContract {

    interface IPresenter extends com.rennedor.base.IPresenter {

        void login(String userId, String password, String loginSafemode);
    }

    interface IView extends IFunction {
        void onLoginError(String msg);
        void onLoginSuccess();
    }
}
