/*
 * Response holder for statistics. Each data.list entry carries a date string and a double total,
 * and data.payway carries wxpay and alipay as strings; all fields are public and there are no
 * accessors.
 */
package com.rennedor.homes.reconciliation.IsStatistics.bean;

import com.rennedor.network.BaseResponseBody;

import java.util.List;

public class StatisticsChartBean extends BaseResponseBody {

    public String time;
    public DataBean data;
    public int code;
    public String msg;

    public static class DataBean {

        public PaywayBean payway;
        public List<ListBean> list;

        public static class PaywayBean {

            public String wxpay;
            public String alipay;
        }

        public static class ListBean {

            public String date;
            public double total;
        }
    }
}
