package com.rennedor.bean;

import java.util.List;

/**
 * Takings trend of a period beside the same points of the previous period. trendType is DAY, WEEK
 * or MONTH, the same value MyMarkView switches on.
 */
public class ReceiptAmountTrendBean {
    private String trendType;
    private List<ChartsBean> charts;
    private List<ChartsBean> lastCharts;

    public List<ChartsBean> getCharts() {
        return charts;
    }

    public List<ChartsBean> getLastCharts() {
        return lastCharts;
    }

    public String getTrendType() {
        return trendType;
    }

    public static class ChartsBean {
        private Double receiveAmount;
        /**
         * "yyyy-MM-dd HH" for DAY, "yyyy-MM-dd" for WEEK and MONTH.
         */
        private String timeUnit;

        public Double getReceiveAmount() {
            return receiveAmount;
        }

        public String getTimeUnit() {
            return timeUnit;
        }
    }
}
