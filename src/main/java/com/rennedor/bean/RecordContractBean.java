package com.rennedor.bean;

import java.util.List;

/**
 * Settlements of one month with their total amount.
 */
public class RecordContractBean {
    private String total;
    private List<RecordBean> records;

    public List<RecordBean> getRecords() {
        return records;
    }

    public String getTotal() {
        return total;
    }
}
