/*
 * Pairs the agreement detail screen with its presenter: code(id) fetches the body as an HTML
 * string, reported through onAgreementBean or onAgreementtError.
 */
package com.rennedor.main.home.contract.agreement;

import com.rennedor.base.IFunction;

public interface AgreementContract {

    interface IView extends IFunction {
        void onAgreementBean(String  detailsBean);
        void onAgreementtError(String msg);
    }

    interface IPresenter extends com.rennedor.base.IPresenter {
        void code(Long tags);
    }
}
