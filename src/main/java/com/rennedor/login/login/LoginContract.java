/*
 * Declares the login exchange: the presenter takes a name and password, and the view receives
 * either success or an error message.
 */
package com.rennedor.login.login;

import com.rennedor.base.IPresenter;
import com.rennedor.base.IView;

public interface LoginContract {

    interface Presenter extends IPresenter {
        void login(String name, String pwd);
    }

    interface View extends IView {

        void onLoginSuccess();

        void onLoginError(String error);
    }
}
