/*
 * Declares the callbacks the bank info screen receives and the two requests its presenter issues;
 * each request reports back through a matching success or error callback.
 */
package com.rennedor.main.fragment.mine.bank;

import com.rennedor.bean.BankInfoBean;

public interface BankContract {
    interface IView extends com.rennedor.base.IView {
        void getBankData(BankCardBean bean);

        void getBankDataError(String msg);

        void getMineAccountRated(BankInfoBean bean);

        void getMineAccountRatedError(String msg);
    }

    interface IPresenter extends com.rennedor.base.IPresenter{
        void getBankCard();

        void getMineAccountRated();
    }
}
