/*
 * Holds the parsed reply of an order-status poll: a top-level code, message and time, plus an
 * order number with its own sub code and message.
 */
package com.rennedor.home.receipts.richscan.bean;

import com.rennedor.network.BaseResponseBody;

public class OrderPollingBean extends BaseResponseBody {

    public int code;
    public String msg;
    public String time;
    public DataBean data;

    public static class DataBean {

        public int sub_code;
        public String order_no;
        public String sub_msg;
        public MsgBean sub_data;

        public static class MsgBean {
        }
    }
}
