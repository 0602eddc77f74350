/*
 * Looks up the mobile number bound to an account name. findMobile calls the API, unwraps the reply
 * with ResponseData and takes its "mobile" value. It runs the work through RxUtil.io and binds the
 * subscription to the view's lifecycle so it ends with the screen. Success goes to onFoundMobile.
 */
package com.rennedor.login.forget.one;

import android.text.TextUtils;

import com.rennedor.base.BasePresenter;
import com.rennedor.network.ResponseData;
import com.rennedor.network.ServerException;
import com.rennedor.utils.RxUtil;

public class FotgotPwdOnePresenter extends BasePresenter<ForgotPwdOneContract.IView> implements ForgotPwdOneContract.IPresenter {

    public FotgotPwdOnePresenter(ForgotPwdOneContract.IView view) {
        super(view);
    }

    @Override
    public void requestFgPhoneCode(String mobile) {
    }

    @Override
    public void findMobile(String username) {
        getApi().getForgetMobile(username)
                .map(new ResponseData<>())
                .map(x -> {
                    String mobile = x.get("mobile");
                    // A missing or empty number becomes a ServerException with code 000014, so
                    // step two never opens with a blank number.
                    if (TextUtils.isEmpty(mobile)) {
                        throw new ServerException("000014", "账号不存在");
                    }
                    return mobile;
                })
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(mobile -> ((ForgotPwdOneContract.IView) view).onFoundMobile(mobile), throwable -> {
                    // Every failure, the 000014 case included, goes to ResponseData.e rather than
                    // to the view's onFgPhoneCodeError.
                    ResponseData.e(throwable);
                });
    }
}
