/*
 * Declares the contract for a reconciliation-list screen: the presenter takes seven string
 * filters, and the view gets either a wrapped ReconcliationListBean or an error string.
 */
package com.rennedor.homes.reconciliation.rizhangdan;

import com.rennedor.base.BaseBean;
import com.rennedor.base.IFunction;
import com.rennedor.homes.reconciliation.bean.ReconcliationListBean;

public interface BillContract {
    interface IView extends IFunction {
        void ReconcilationlistSuccess(BaseBean<ReconcliationListBean> bean);
        void ReconcilationlistError(String error);
    }

    interface IPresenter extends com.rennedor.base.IPresenter {
        void requestReconcilationlist(String reconciliation_time,String store_id, String payPass,String machine_pay_rule,String refresh,String card_type,String conditions);
    }
}
