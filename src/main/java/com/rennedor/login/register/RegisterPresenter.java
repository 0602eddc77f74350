/*
 * Presenter for shop registration. It asks the HTTP API for a verification code and submits the
 * registration form, each sent as a map of strings. A reply passing isOk starts the countdown or
 * reports success. Otherwise the server message goes to onsubmitError. Both requests are bound to
 * the view's lifecycle.
 */
package com.rennedor.login.register;

import com.rennedor.base.BasePresenter;
import com.rennedor.network.ResponseData;
import com.rennedor.retrofitUtils.RetrofitFactory;
import com.rennedor.utils.RxUtil;

import java.util.HashMap;
import java.util.Map;

public class RegisterPresenter extends BasePresenter<RegisterContract.IView> implements RegisterContract.IPresenter {

    public RegisterPresenter(RegisterContract.IView view) {
        super(view);
    }

    @Override
    public void requestVeriCode(String mobile) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        // The code request goes out through requestLogin. Transport errors go to ResponseData::e,
        // so the view neither starts the countdown nor gets onsubmitError.
        RetrofitFactory.getInstance().getHttpApi().requestLogin(map)
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(bean -> {
                    if (bean.isOk()) {
                        view.startCountDown();
                    } else {
                        // A refused code request uses the same error callback as a refused
                        // registration.
                        view.onsubmitError(bean.getMsg());
                    }
                }, ResponseData::e);
    }

    @Override
    public void submit(String shopName, String phone, String code, String commercialTenant, String city, String address, String accounId) {
        Map<String, String> map = new HashMap<>();
        map.put("shopName", shopName);
        map.put("phone", phone);
        map.put("code", code);
        map.put("commercialTenant", commercialTenant);
        map.put("city", city);
        map.put("address", address);
        // The parameter accounId is sent under the key accountId.
        map.put("accountId", accounId);
        // startSubmit is called before the request goes out. Every delivered outcome then ends in
        // onsubmitSuccess or onsubmitError, so the view can close its progress state.
        view.startSubmit();
        RetrofitFactory.getInstance().getHttpApi().requestRegister(map)
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(bean -> {
                    if (bean.isOk()) {
                        view.onsubmitSuccess();
                    } else {
                        view.onsubmitError(bean.getMsg());
                    }
                }, e -> view.onsubmitError(e.getMessage()));
    }
}
