/*
 * Defines the reconciliation view and presenter pair. requestReconclition takes five string
 * arguments (type, begindtime, enddtime, page, pagesize), and results come back through
 * requestSuccess with a wrapped ReconcliationBean or through requestError with a message.
 */
package com.rennedor.homes.reconciliation;

import com.rennedor.base.BaseBean;
import com.rennedor.base.IFunction;
import com.rennedor.homes.reconciliation.bean.ReconcliationBean;

public interface ReconciliationContract {

    interface IView extends IFunction {

        void requestSuccess(BaseBean<ReconcliationBean> reconcliationBean);

        void requestError(String msg);


    }

    interface IPresenter extends com.rennedor.base.IPresenter {
        void requestReconclition(String type, String begindtime, String enddtime, String page, String pagesize);

    }
}
