/*
 * Pairs the view callbacks with the presenter requests of this forgot-password step. sendSms is
 * answered by onCodeSent or onCodeSendError, and validateCode by onCodeValid or onCodeInvalid.
 */
package com.rennedor.login.forget.two;

import com.rennedor.base.BaseBean;
import com.rennedor.base.IFunction;

public interface ForgotPwdTwoContract {
    interface IView extends IFunction {

        void onCodeSent();//发送验证码成功

        void onCodeSendError();

        void onCodeValid();//校验验证码成功

        void onCodeInvalid(String msg);//校验验证码失败

        void onForgetCodeSuccess(BaseBean baseBean);

        void onForgetCodeError(String msg);

        void onFgPhoneCodeSuccess(BaseBean baseBean);

        void onFgPhoneCodeError(String msg);
    }

    interface IPresenter extends com.rennedor.base.IPresenter {
        void sendSms(String mobile);//发送验证码

        void validateCode(String mobile, String code);//校验验证码

        void requestFgProvingCode(String mobile, String code);

        void requestFgPhoneCode(String mobile);
    }
}
