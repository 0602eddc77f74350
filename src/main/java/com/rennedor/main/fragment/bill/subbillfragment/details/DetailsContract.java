/*
 * Declares the presenter methods that start requests for the order-details screen, and the view
 * callbacks that receive their results, errors and dialog show/hide.
 */
package com.rennedor.main.fragment.bill.subbillfragment.details;

import com.rennedor.base.IPresenter;
import com.rennedor.login.login.bean.AccountInfo;
import com.rennedor.network.bean.OrderInfo;

public interface DetailsContract {
    interface IView extends com.rennedor.base.IView {

        void showDialog();
        void onShowOrderInfo(OrderInfo info);
        void confirmPassword(String password);
        void getRunwaterDetail(OrderInfo info);
        void refuseSuccess(String msg);
        void refuseFail(String msg);
        void confirmPasswordError();
        void hideDialog();

        void getAccountInfo(AccountInfo result);
    }

    interface Presenter extends IPresenter {
        void getOrderInfo(String orderNo);
        /**
         * DetailsPresenter treats the first argument as the original order number and the second
         * as the refund amount.
         */
        void refuse(String id, String valueOf);
        void confirmPassword(String password);
        void getRunwaterDetail(String id);

        void getAccountInfo();
    }
}
