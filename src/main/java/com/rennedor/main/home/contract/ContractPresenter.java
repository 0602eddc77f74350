/*
 * Loads the agreement list from the API and hands the unwrapped result to the view.
 */
package com.rennedor.main.home.contract;

import com.rennedor.base.BasePresenter;
import com.rennedor.network.ResponseData;
import com.rennedor.utils.RxUtil;

public class ContractPresenter extends BasePresenter<ContractContract.IView> implements ContractContract.IPresenter {

    public ContractPresenter(ContractContract.IView view) {
        super(view);
    }


    @Override
    public void codeContract() {
        // Unwraps the response with ResponseData, applies RxUtil.io threading and ties the
        // subscription to the provider's lifecycle. Errors go to ResponseData.e and are not passed
        // to the view's onContractError.
        getApi().getAgreementList()
                .map(new ResponseData<>())
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(contractRecordBean -> {
                    view.onContractBean(contractRecordBean);
                }, e -> ResponseData.e(e));

    }
}
