/*
 * Declares the presenter and view pair for the receipts screen. The presenter requests rates,
 * payments, order info, order status and cashier checks, and the view receives each result or
 * failure through a matching callback.
 */
package com.rennedor.home.receipts;

import com.rennedor.network.bean.HuabeiRate;
import com.rennedor.network.bean.OrderInfo;

import java.util.List;

public interface ReceiptsContract {

  interface IPresenter extends com.rennedor.base.IPresenter {

    void getHuabeiRates();

    void payOrder(String payMoney, String authCode, String subject,
        String mark, String tradeType,  int period,String storeID);

    void getOrderInfo(String orderNo);

    void getOrderStatus(String orderNo);

    void checkIsCashier(String orderNo);


  }

  interface IView extends com.rennedor.base.IView {

    void onHuabeiRates(List<HuabeiRate> list);

    void onGetRatesFailed();

    void onPaySuccess(String orderNo);

    /**
     * Called instead of onPaySuccess when the payment response calls for later status checks by
     * order number.
     */
    void onPayPolling(String orderNo);

    void onPayError(String msg);

    void onPollSuccess(OrderInfo orderInfo);

    void cancelPay();

    void checkIsCashier();

    void checkIsCashierError(String msg);

  }

}
