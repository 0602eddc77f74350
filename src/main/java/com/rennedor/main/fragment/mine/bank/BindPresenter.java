/*
 * Sends the SMS code request and the bind request, reading each response's ok flag and message to
 * choose which view callback to call.
 */
package com.rennedor.main.fragment.mine.bank;

import com.rennedor.base.BasePresenter;
import com.rennedor.network.ResponseData;
import com.rennedor.utils.RxUtil;
import com.rennedor.utils.ToastUtil;

public class BindPresenter extends BasePresenter<BindAlipayContract.IView> implements BindAlipayContract.IPresenter {

    public BindPresenter(BindAlipayContract.IView iView) {
        super(iView);
    }

    @Override
    public void sendSms() {
        getApi().sendSms()
                .compose(RxUtil.io())
                .subscribe(bean -> {
                    // A response that isn't ok resets the code button and then toasts the server's
                    // message.
                    if (bean.isOk()) {
                        view.sendSmsSuccess();
                    } else {
                        view.sendSmsError();
                        ToastUtil.showToast(bean.getMsg());
                    }
                }, e -> {
                    ResponseData.e(e);
                    view.sendSmsError();
                });
    }

    @Override
    public void bindAliAccount(String accountId, String alipayAccount, String alipayName, String smsCode) {
        getApi().bindAliAccount(accountId, alipayAccount, alipayName, smsCode)
                .compose(RxUtil.io())
                .subscribe(bean -> {
                    if (bean.isOk()) {
                        view.bindAliAccountSuccess();
                    } else {
                        // The message is toasted for every rejected bind; a code equal to "000013"
                        // goes to codeError, which clears only the code field, and any other code
                        // goes to bindAliAccountError.
                        ToastUtil.showToast(bean.getMsg());
                        if("000013".equals(bean.code)){
                            view.codeError();
                        }else {
                            view.bindAliAccountError();
                        }
                    }
                }, e -> {
                    // Failures go through ResponseData.e and end in the generic bind error, never
                    // codeError.
                    ResponseData.e(e);
                    view.bindAliAccountError();
                });
    }
}
