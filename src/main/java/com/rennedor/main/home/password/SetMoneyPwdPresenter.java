/*
 * Presenter for the cash-password screen. Each call sends one API request, maps the response
 * through ResponseData, applies RxUtil.io() scheduling and the lifecycle binding, and reports to
 * the view through exactly one success or error callback.
 */
package com.rennedor.main.home.password;

import com.rennedor.base.BasePresenter;
import com.rennedor.network.ResponseData;
import com.rennedor.utils.RxNull;
import com.rennedor.utils.RxUtil;
import com.xxxifan.ktlib.SignUtilKt;

public class SetMoneyPwdPresenter extends BasePresenter<SetMoneyPwd.IView> implements SetMoneyPwd.IPresenter {

    public SetMoneyPwdPresenter(SetMoneyPwd.IView view) {
        super(view);
    }

    @Override
    public void getCode(String phone) {
        // Binding to the lifecycle provider ends the subscription with the bound lifecycle, so
        // callbacks stop once it ends.
        getApi().getCode(phone)
                .map(new ResponseData<>())
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(result -> {
                    view.getCodeSuccess();
                }, error -> {
                    // The error goes to ResponseData.e before the view restores its code button.
                    ResponseData.e(error);
                    view.getCodeError();
                });
    }

    @Override
    public void setMoneyPwd(String phone, String code, String password) {
        // Only the password is hashed with MD5 before sending; phone and code go as given.
        getApi().setMoneyPwd(phone, code, SignUtilKt.md5(password))
                .map(new ResponseData<RxNull>())
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(result -> {
                    view.setMoneyPwdSuccess();
                }, error -> {
                    ResponseData.e(error);
                    view.setMoneyPwdFail();
                });
    }
}
