/*
 * Sends the reset SMS and checks the entered code through the API, then reports each outcome to
 * the view. Each request is composed with RxUtil.io and with provider.bindToLifecycle, so its
 * subscription is tied to the view's lifecycle.
 */
package com.rennedor.login.forget.two;

import com.rennedor.base.BasePresenter;
import com.rennedor.network.ResponseData;
import com.rennedor.network.ServerException;
import com.rennedor.utils.RxUtil;

//忘记密码 2
public class ForgotPwdTwoPresenter extends BasePresenter<ForgotPwdTwoContract.IView> implements ForgotPwdTwoContract.IPresenter {

    public ForgotPwdTwoPresenter(ForgotPwdTwoContract.IView view) {
        super(view);
    }

    @Override
    public void sendSms(String phone) {
        getApi().sendForgetSms(phone).map(new ResponseData<>()).compose(RxUtil.io()).compose(provider.bindToLifecycle()).subscribe(result -> {
            view.onCodeSent();
        }, e -> {
            // Any error in the chain, including one raised by the ResponseData mapping, goes to
            // ResponseData.e before the view is told the send failed.
            ResponseData.e(e);
            view.onCodeSendError();
        });
    }

    @Override
    public void validateCode(String phone, String code) {
        getApi().validateCode(phone, code).map(new ResponseData<>())
                .compose(RxUtil.io()).compose(provider.bindToLifecycle()).subscribe(result -> {
            view.onCodeValid();
        }, e -> {
            // A ServerException's message is passed to onCodeInvalid for display. Any other error
            // goes only to ResponseData.e, and the view gets no callback.
            if (e instanceof ServerException) {
                view.onCodeInvalid(e.getMessage());
            } else {
                ResponseData.e(e);
            }
        });
    }

    @Override
    public void requestFgPhoneCode(String phone) {
        //TODO:方法未适配!

    }

    @Override
    public void requestFgProvingCode(String phone, String pwd) {
        //TODO:方法未适配!
    }
}
