/*
 * Submits the new password for an account and code, sending the password's MD5 hash rather than
 * the plain text, and routes the outcome to the view.
 */
package com.rennedor.login.forget.three;

import com.rennedor.base.BasePresenter;
import com.rennedor.network.ResponseData;
import com.rennedor.network.ServerException;
import com.rennedor.utils.RxUtil;
import com.xxxifan.ktlib.SignUtilKt;

public class ForgotPwdThreePresenter extends BasePresenter<ForgotPwdThreeContract.IView> implements ForgotPwdThreeContract.IPresenter {

    public ForgotPwdThreePresenter(ForgotPwdThreeContract.IView v) {
        super(v);
    }


    @Override
    public void changePass(String account, String code, String password) {
        // Binding to the lifecycle provider cuts off the callbacks once the bound lifecycle ends.
        getApi().changePass(account, code, SignUtilKt.md5(password))
                .map(new ResponseData<>())
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(s -> {
                    ((ForgotPwdThreeContract.IView) view).onForgotPwdSuccess();
                }, throwable -> {
                    // Server errors carry a message that the view shows in a dialog; any other
                    // failure goes to ResponseData.e and the view gets no callback.
                    if (throwable instanceof ServerException) {
                        ServerException exception = (ServerException) throwable;
                        ((ForgotPwdThreeContract.IView) view).onForgotPwdError(exception.getMessage());
                    } else {
                        ResponseData.e(throwable);
                    }
                });
    }
}
