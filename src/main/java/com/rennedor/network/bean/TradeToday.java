package com.rennedor.network.bean;

/**
 * Today's takings of the home page: amount and number of transactions, both as display text.
 */
public class TradeToday {
    private String totalAmount;
    private String totalNum;

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTotalNum() {
        return totalNum;
    }
}
