/*
 * Defines the registration exchange: the presenter sends a verification code and submits the
 * sign-up fields, and the view is told when submission starts, succeeds or fails and when to start
 * the resend countdown.
 */
package com.rennedor.login.register;

import com.rennedor.base.IFunction;

public interface RegisterContract {
    interface IView extends IFunction {
        /**
         * 开始提交
         */
        void startSubmit();

        /**
         * 提交成功
         */
        void onsubmitSuccess();

        /**
         * 提交失败
         *
         * @param msg 错误信息
         */
        void onsubmitError(String msg);

        /**
         * 开始倒计时
         */
        void startCountDown();
    }

    interface IPresenter extends com.rennedor.base.IPresenter {

        /**
         * 发送验证码
         *
         * @param mobile
         */
        void requestVeriCode(String mobile);

        /**
         * 提交注册时的信息
         */
        void submit(String shopName,String phone,String code,String commercialTenant,String city,String address,String accounId);

    }
}
