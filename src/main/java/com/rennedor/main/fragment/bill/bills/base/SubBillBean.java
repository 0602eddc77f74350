/*
 * Models a response as nested classes with public fields and no accessors. data holds grand totals
 * and a list of per-date groups. Each group holds its own total, its count and a list of order
 * entries. Only the innermost ListBean is Serializable, so a single entry can be passed on its own
 * but a group cannot.
 */
package com.rennedor.main.fragment.bill.bills.base;

import com.rennedor.network.BaseResponseBody;

import java.io.Serializable;
import java.util.List;

public class SubBillBean extends BaseResponseBody {
    public String time;

    public int code;

    public String msg;

    public DataBean data;

    public static class DataBean {
        public List<ListBeanX> list;

        /**
         * alltotal is a double and allcount an int, while each group's total and count are
         * strings, so checking groups against the grand totals requires parsing.
         */
        public double alltotal;

        public int allcount;

        public static class ListBeanX {
            public String date;

            public String total;

            public String count;

            public List<ListBean> list;

            public static class ListBean implements Serializable {
                public String store_id;
                public String order_no;

                public String createtime;

                public String describe;

                public String status;

                public String stores;
                public String payway;
                public String record_no;

                public String total;

                public String merchant_id;

                public String seller_id;

                public String seller;

                public String calculate;

            }

        }

    }
}
