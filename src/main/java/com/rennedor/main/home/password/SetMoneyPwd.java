/*
 * Contract for the cash-password screen: the presenter requests a code or submits the password,
 * and the view gets success or failure for each.
 */
package com.rennedor.main.home.password;

import com.rennedor.base.IFunction;

public interface SetMoneyPwd {
    interface IView extends IFunction {
        void getCodeSuccess();

        void getCodeError();

        void setMoneyPwdSuccess();

        void setMoneyPwdFail();
    }

    interface IPresenter extends com.rennedor.base.IPresenter {
        void getCode(String phone);

        void setMoneyPwd(String phone, String code,String password);
    }
}
