/*
 * Holds the parsed reply of a payment query. It has a top-level code, message and time, plus
 * per-order details: the order and trade numbers, the pay method, the total, buyer-paid and
 * received amounts kept as strings, and the payment time.
 */
package com.rennedor.home.receipts.richscan.bean;

import com.rennedor.network.BaseResponseBody;

public class PayInfoBean extends BaseResponseBody {

    public int code;
    public String msg;
    public String time;
    public DataBean data;

    public static class DataBean {

        public int sub_code;
        public String order_no;
        public String out_trade_no;
        public String payway;
        public String total_amount;
        public String buyer_pay_amount;
        public String receipt_amount;
        public String sub_msg;
        public MsgBean sub_data;
        public String gmt_payment;

        public static class MsgBean {
        }
    }
}
