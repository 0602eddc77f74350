/*
 * Wraps the list of RunWaterBean records; the list is null when nothing assigns it.
 */
package com.rennedor.main.fragment.home.bean;

import java.util.List;

public class RunWaterRecordBean {

    private List<RunWaterBean> records;

    public List<RunWaterBean> getRecords() {
        return records;
    }

    public void setRecords(List<RunWaterBean> records) {
        this.records = records;
    }

}
