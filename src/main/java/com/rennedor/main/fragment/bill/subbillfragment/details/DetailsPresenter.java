/*
 * Runs the order-details network requests and reports their results to the view. Password, account
 * and runwater calls go through getApi(), while order lookup and refund go through payTrofit,
 * which is built against the pay base URL. Each chain maps its response with ResponseData, applies
 * RxUtil.io() and is bound to provider's lifecycle, so results stop arriving once that lifecycle
 * ends. Every request except getAccountInfo shows the dialog first and hides it in both the
 * success and the error branch.
 */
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

import io.reactivex.functions.Consumer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class DetailsPresenter extends BasePresenter<DetailsContract.IView> implements DetailsContract.Presenter {
    /**
     * Uses the shared OkHttp client setup, with Gson conversion and the RxJava2 call adapter, so
     * that PayApi methods return observable streams.
     */
    private Retrofit payTrofit;

    public DetailsPresenter(DetailsContract.IView view) {
        super(view);
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(RetrofitFactory.getOkHttpBuilder().build());
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.baseUrl(BaseUrl.getPayUrl());
        payTrofit = builder.build();
    }

    @Override
    public void confirmPassword(String password) {
        view.showDialog();
        // The password is sent only after SignUtilKt.md5 has transformed it.
        getApi().confirmPassword(SignUtilKt.md5(password))
                .map(new ResponseData<>())
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(response -> {
                    view.confirmPassword(response);
                    view.hideDialog();
                }, throwable -> {
                    // Every failure, network errors included, reaches the view as
                    // confirmPasswordError once ResponseData.e has handled it.
                    ResponseData.e(throwable);
                    view.confirmPasswordError();
                    view.hideDialog();
                });
    }

    @Override
    public void getAccountInfo() {
        getApi().getAccountInfo()
                .map(new ResponseData<>())
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe((Consumer<AccountInfo>) response -> {

                    // Only a non-null result is stored application-wide, but the view is still
                    // called below, even with null.
                    if (response != null) {
                        BaseApplication.setAccountInfo(response);
                    }
                    view.getAccountInfo(response);
                }, (Consumer<Throwable>) throwable -> {
                    ResponseData.e(throwable);
                });
    }

    @Override
    public void getOrderInfo(String orderNo) {
        view.showDialog();

        // Each call creates a fresh PayApi proxy from payTrofit.
        payTrofit.create(PayApi.class).getOrderInfo(orderNo)
                .map(new ResponseData<>())
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(response -> {
                    view.hideDialog();
                    view.onShowOrderInfo(response);
                }, throwable -> {
                    view.hideDialog();
                    // Errors here are shown as a toast of the raw message instead of going through
                    // ResponseData.e.
                    ToastUtil.showToast(throwable.getMessage());
                });
    }

    @Override
    public void getRunwaterDetail(String id) {
        view.showDialog();
        getApi().getRunwaterDetail(id)
                .map(new ResponseData<>())
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(response -> {
                    // The dialog is hidden before the result is delivered, so the view may open a
                    // new one in its callback.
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
        // The order number and the refund amount are passed to refundExcute in that order.
        payTrofit.create(PayApi.class).refundExcute(original_order_no, refund_money)
                .map(new ResponseData<>())
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(response -> {
                    view.refuseSuccess(response);
                    view.hideDialog();
                }, throwable -> {
                    // Server code 100021 is reported to the view as a refund failure
                    if (throwable instanceof ServerException) {
                        if (((ServerException) throwable).code.equals("100021")) {
                            view.refuseFail(throwable.getMessage());
                        } else {
                            // Any other server code, like any non-server error, gets the generic
                            // ResponseData.e handling.
                            ResponseData.e(throwable);
                        }
                    } else {
                        ResponseData.e(throwable);
                    }
                    // Runs after every error branch, so the dialog closes whichever way the
                    // failure was handled.
                    view.hideDialog();
                });
    }
}
