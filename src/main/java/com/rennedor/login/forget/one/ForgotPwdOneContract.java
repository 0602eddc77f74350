/*
 * Contract for the first recovery screen. The view calls findMobile with the typed account name
 * and gets the found number back through onFoundMobile.
 */
package com.rennedor.login.forget.one;

import com.rennedor.base.BaseBean;
import com.rennedor.base.IFunction;

public interface ForgotPwdOneContract {

    interface IPresenter extends com.rennedor.base.IPresenter {
         void requestFgPhoneCode(String mobile);

        void findMobile(String mobile);
    }

    interface IView extends IFunction{
        void onFgPhoneCodeSuccess(BaseBean bean);
        void onFgPhoneCodeError(String err);

        void onFoundMobile(String mobile);
    }
}
