package com.rennedor.bean;

/**
 * One rate row: tradeType is ALIPAY, WECHAT or UNIONPAY, rated is shown per mille.
 */
public class RateBean {
    private String tradeType;
    private String rated;

    public String getRated() {
        return rated;
    }

    public String getTradeType() {
        return tradeType;
    }
}
