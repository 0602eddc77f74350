/*
 * Refund record made of text fields, read only through getters. It has no setters or constructor.
 */
package com.rennedor.bean;

/**
 * Refund detail. refundType is WECHAT, ALIPAY or UNIONPAY; amount may carry a leading "-".
 */
public class RefuseBean {
    /**
     * Kept as text so the sign and the server's formatting pass through unchanged. Strip a leading
     * minus sign before using it as an amount.
     */
    private String amount;
    private String statusName;
    private String refundTime;
    private String originalOrderNo;
    private String refundNo;
    private String refundSellName;
    /**
     * Holds the raw trade code. Nothing here maps it to a display name.
     */
    private String refundType;
    private String merchantStoresName;

    public String getAmount() {
        return amount;
    }

    public String getMerchantStoresName() {
        return merchantStoresName;
    }

    public String getOriginalOrderNo() {
        return originalOrderNo;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public String getRefundSellName() {
        return refundSellName;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public String getRefundType() {
        return refundType;
    }

    public String getStatusName() {
        return statusName;
    }
}
