package com.rennedor.main.fragment.home.bean;

/**
 * One transaction row. amount carries a leading "-" for a refund, whose own id is refundId; id is
 * the transaction (order) id. tradeType is WECHAT, ALIPAY or UNIONPAY; date is
 * "yyyy-MM-dd HH:mm:ss".
 */
public class RunWaterBean {
    private String id;
    private String refundId;
    private String tradeType;
    private String amount;
    private String date;
    private String storeName;

    public RunWaterBean() {
    }

    /** A row of the older bill lists (an order of SubBillBean). */
    public RunWaterBean(String id, String refundId, String tradeType, String amount, String date, String storeName) {
        this.id = id;
        this.refundId = refundId;
        this.tradeType = tradeType;
        this.amount = amount;
        this.date = date;
        this.storeName = storeName;
    }

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public String getId() {
        return id;
    }

    public String getRefundId() {
        return refundId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getTradeType() {
        return tradeType;
    }
}
