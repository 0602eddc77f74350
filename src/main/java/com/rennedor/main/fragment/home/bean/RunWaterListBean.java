/*
 * Holds two totals kept as strings and the record list for the run-water data. The records sit one
 * level down in a RunWaterRecordBean, so callers reach them through getList().getRecords().
 */
package com.rennedor.main.fragment.home.bean;

public class RunWaterListBean {

    private String sumAmount;
    private String sumTotal;
    /**
     * Despite its name, this is a wrapper object and not a List, and it is null when the data
     * lacks it.
     */
    private RunWaterRecordBean list;

    public String getSumAmount() {
        return sumAmount;
    }

    public void setSumAmount(String sumAmount) {
        this.sumAmount = sumAmount;
    }

    public String getSumTotal() {
        return sumTotal;
    }

    public void setSumTotal(String sumTotal) {
        this.sumTotal = sumTotal;
    }

    public RunWaterRecordBean getList() {
        return list;
    }

    public void setList(RunWaterRecordBean list) {
        this.list = list;
    }
}
