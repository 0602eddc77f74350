/*
 * Callbacks for the Alipay bind screen and the two requests its presenter sends; the view learns
 * separately of a rejected SMS code.
 */
package com.rennedor.main.fragment.mine.bank;

public interface BindAlipayContract {
    interface IView extends com.rennedor.base.IView {
        void sendSmsSuccess();

        void sendSmsError();

        void bindAliAccountSuccess();

        void bindAliAccountError();

        void codeError();
    }

    interface IPresenter extends com.rennedor.base.IPresenter {
        void sendSms();

        void bindAliAccount(String accountId, String alipayAccount, String alipayName, String smsCode);

    }
}
