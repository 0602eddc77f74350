/*
 * Wraps a list of ContractBean records; the same list object is stored and returned, with no copy
 * made.
 */
package com.rennedor.main.home.contract.bean;

import java.util.List;

public class ContractRecordBean {
    private List<ContractBean> records;

    public List<ContractBean> getRecords() {
        return records;
    }

    public void setRecords(List<ContractBean> records) {
        this.records = records;
    }
}
