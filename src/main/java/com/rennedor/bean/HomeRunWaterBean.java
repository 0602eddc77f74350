package com.rennedor.bean;

import java.util.List;

/**
 * The home chart of the last fourteen days: one record per day.
 */
public class HomeRunWaterBean {
    private List<Record> records;
    private boolean hasRecord;

    public List<Record> getRecords() {
        return records;
    }

    public boolean isHasRecord() {
        return hasRecord;
    }

    public static class Record {
        private Float receiveAmount;
        /**
         * The day as yyyy-MM-dd.
         */
        private String timeUnit;

        public Float getReceiveAmount() {
            return receiveAmount;
        }

        public String getTimeUnit() {
            return timeUnit;
        }
    }
}
