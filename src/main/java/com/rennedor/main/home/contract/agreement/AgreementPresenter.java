/*
 * Fetches one agreement's body by id and passes either the string or the error message to the
 * view.
 */
package com.rennedor.main.home.contract.agreement;

import com.rennedor.base.BasePresenter;
import com.rennedor.network.ResponseData;
import com.rennedor.utils.RxUtil;

public class AgreementPresenter extends BasePresenter<AgreementContract.IView> implements AgreementContract.IPresenter  {

    public AgreementPresenter(AgreementContract.IView view) {
        super(view);
    }

    @Override
    public void code(Long tags) {
        // Same chain as the list request: unwrap with ResponseData, RxUtil.io threading, then
        // binding to the provider's lifecycle.
        getApi().getAgreementData(tags)
                .map(new ResponseData<>())
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(s -> {
                    view.onAgreementBean(s);
                }, e -> {
                    // Forwards the throwable's message, which is null for exceptions created
                    // without one, and the activity shows it in a toast.
                    view.onAgreementtError(e.getMessage());
                });
    }
}
