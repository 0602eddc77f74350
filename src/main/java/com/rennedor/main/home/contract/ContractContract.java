/*
 * Pairs the agreement list screen with its presenter: codeContract fetches the list, and the
 * result comes back through onContractBean or onContractError.
 */
package com.rennedor.main.home.contract;

import com.rennedor.base.IFunction;
import com.rennedor.main.home.contract.bean.ContractRecordBean;

public interface ContractContract {

    interface IView extends IFunction {
        void onContractBean(ContractRecordBean contractRecordBean);

        void onContractError(String msg);
    }

    interface IPresenter extends com.rennedor.base.IPresenter {
        void codeContract();
    }
}
