package com.rennedor.network.bean;

/**
 * The data of a payOrder answer: the order number that is then polled or shown.
 */
public class PayResult {
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }
}
