/*
 * Issues the bank screen's two network requests through getApi() and hands each result or failure
 * to the bound view's callbacks.
 */
package com.rennedor.main.fragment.mine.bank;

import com.rennedor.BaseApplication;
import com.rennedor.base.BasePresenter;
import com.rennedor.login.login.bean.AccountInfo;
import com.rennedor.network.ResponseData;
import com.rennedor.utils.RxUtil;

public class BankPresenter extends BasePresenter<BankContract.IView> implements BankContract.IPresenter {
    public BankPresenter(BankContract.IView iView) {
        super(iView);
    }

    @Override
    public void getBankCard() {
        AccountInfo info = BaseApplication.getAccountInfo();
        // Without account info no request is made and neither view callback runs.
        if (info != null) {
            // The merchant id selects the card; the response passes through ResponseData as a map
            // step before reaching getBankData.
            getApi().getunionCard(info.getMerchantId())
                    .map(new ResponseData<>())
                    .compose(RxUtil.io())
                    .subscribe(bean -> {
                        view.getBankData(bean);
                    }, e ->
                            view.getBankDataError(e.getMessage()));
        }
    }

    @Override
    public void getMineAccountRated() {
        getApi().getMineAccountRated()
                .map(new ResponseData<>())
                .compose(RxUtil.io())
                .subscribe(bean -> {
                    view.getMineAccountRated(bean);
                }, e -> {
                    // The failure goes through ResponseData.e before the view hears of it.
                    ResponseData.e(e);
                    view.getMineAccountRatedError(e.getMessage());
                });
    }
}
