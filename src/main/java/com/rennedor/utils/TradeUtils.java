package com.rennedor.utils;

/**
 * Which wallet a scanned payment code (the customer's pay code) belongs to.
 */
public class TradeUtils {

    /**
     * "WECHAT" for 18 digits starting 10-15, "ALIPAY" for 16-24 digits starting 25-30,
     * "UNIONPAY" for 19 digits starting 62; "" for anything else.
     */
    public static String getTradeTypeByAuthCode(String authCode) {
        if (authCode == null) {
            return "";
        }
        String code = authCode.trim();
        if (code.matches("1[0-5]\\d{16}")) {
            return "WECHAT";
        }
        if (code.matches("(2[5-9]|30)\\d{14,22}")) {
            return "ALIPAY";
        }
        if (code.matches("62\\d{17}")) {
            return "UNIONPAY";
        }
        return "";
    }
}
