package com.rennedor.main.fragment.bill.subbillfragment.details;

import com.rennedor.BaseApplication;
import com.rennedor.base.BasePresenter;
import com.rennedor.base.BaseUrl;
import com.rennedor.login.login.bean.AccountInfo;
import com.rennedor.network.PayApi;
import com.rennedor.network.ResponseData;
import com.rennedor.network.ServerException;
import com.rennedor.retrofitUtils.RetrofitFactory;
import com.rennedor.utils.RxUtil;
import com.rennedor.utils.ToastUtil;
import com.xxxifan.ktlib.SignUtilKt;

import e.a.u.c_2;

import j.s;
import j.v.a.h_2;
import j.w.a.a;

public class DetailsPresenter extends BasePresenter<DetailsContract.IView> implements DetailsContract.Presenter {
    private s payTrofit;

    /**
     * Builds a second client rooted at BaseUrl.getPayUrl(). Order lookup and refund go through it;
     * the other requests go through getApi().
     */
    public DetailsPresenter(DetailsContract.IView view) {
        super(view);
        s.b builder = new s.b();
        builder.a(RetrofitFactory.getOkHttpBuilder().a());
        builder.a(a.create());
        builder.a(h_2.a());
        builder.a(BaseUrl.getPayUrl());
        payTrofit = builder.a();
    }

    @Override
    public void confirmPassword(String password) {
        // hideDialog runs on both the success and the error path, so each showDialog is paired.
        view.showDialog();
        // Only the MD5 digest of the password is sent.
        getApi().confirmPassword(SignUtilKt.md5(password))
                .c(new ResponseData<>())
                .a(RxUtil.io())
                .a(response -> {
                    view.confirmPassword(response);
                    view.hideDialog();
                }, throwable -> {
                    ResponseData.e(throwable);
                    view.confirmPasswordError();
                    view.hideDialog();
                });
    }

    @Override
    public void getAccountInfo() {
        getApi().getAccountInfo()
                .c(new ResponseData<>())
                .a(RxUtil.io())
                .a(provider.bindToLifecycle())
                .a((c_2<AccountInfo>) response -> {

                    // A null result still reaches the view but is not stored as the
                    // application-wide account.
                    if (response != null) {
                        BaseApplication.setAccountInfo(response);
                    }
                    view.getAccountInfo(response);
                }, (c_2<Throwable>) throwable -> {
                    // No dialog was shown for this request, so the error path has nothing to hide.
                    ResponseData.e(throwable);
                });
    }

    @Override
    public void getOrderInfo(String orderNo) {
        view.showDialog();

        payTrofit.a(PayApi.class).getOrderInfo(orderNo)
                .c(new ResponseData<>())
                .a(RxUtil.io())
                .a(provider.bindToLifecycle())
                .a(response -> {
                    view.hideDialog();
                    view.onShowOrderInfo(response);
                }, throwable -> {
                    view.hideDialog();
                    // Unlike the other requests, the raw error message is shown as a toast instead
                    // of going through ResponseData.e.
                    ToastUtil.showToast(throwable.getMessage());
                });
    }

    @Override
    public void getRunwaterDetail(String id) {
        view.showDialog();
        getApi().getRunwaterDetail(id)
                .c(new ResponseData<>())
                .a(RxUtil.io())
                .a(provider.bindToLifecycle())
                .a(response -> {
                    view.hideDialog();
                    view.getRunwaterDetail(response);
                }, throwable -> {
                    view.hideDialog();
                    ResponseData.e(throwable);
                });
    }

    @Override
    public void refuse(String original_order_no, String refund_money) {
        view.showDialog();
        payTrofit.a(PayApi.class).refundExcute(original_order_no, refund_money)
                .c(new ResponseData<>())
                .a(RxUtil.io())
                .a(response -> {
                    view.refuseSuccess(response);
                    view.hideDialog();
                }, throwable -> {
                    // Server code 100021 is reported to the view as a refund failure
                    if (throwable instanceof ServerException) {
                        if (((ServerException) throwable).code.equals("100021")) {
                            view.refuseFail(throwable.getMessage());
                        } else {
                            ResponseData.e(throwable);
                        }
                    } else {
                        ResponseData.e(throwable);
                    }
                    // The dialog is hidden for every error outcome, whichever branch handled it.
                    view.hideDialog();
                });
    }
}
