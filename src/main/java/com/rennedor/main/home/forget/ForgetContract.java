/*
 * Pairs the view's callbacks with the presenter's requests for forgot-password: codeForget answers
 * through onForgetBean or onForgetError, and requestForgetCode answers through onForgetCodeSuccess
 * or onForgetCodeError.
 */
package com.rennedor.main.home.forget;

import com.rennedor.base.BaseBean;
import com.rennedor.base.IFunction;

public interface ForgetContract {
    interface IView extends IFunction {
        void onForgetCodeSuccess(BaseBean baseBean);

        void onForgetCodeError(String error);

        void onForgetBean(BaseBean baseBean);

        void onForgetError(String error);
    }

    interface IPresenter extends com.rennedor.base.IPresenter {
        void requestForgetCode(String phone,String code);

        void codeForget(String phone);
    }
}
