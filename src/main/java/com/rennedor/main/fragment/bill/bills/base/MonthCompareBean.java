/*
 * Holds one compared period: a maximum amount, a received amount and a time-unit string, with
 * plain accessors.
 */
package com.rennedor.main.fragment.bill.bills.base;

import java.io.Serializable;

public class MonthCompareBean implements Serializable {

    /**
     * The amounts are boxed Double, so an unset value is null, and unboxing it into a double
     * throws NullPointerException.
     */
    private Double maxAmount;
    private Double receiveAmount;
    private String timeUnit;

    public Double getMaxAmount() {
        return maxAmount;
    }

    public Double getReceiveAmount() {
        return receiveAmount;
    }

    public String getTimeUnit() {
        return timeUnit;
    }

    public void setMaxAmount(Double maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setReceiveAmount(Double receiveAmount) {
        this.receiveAmount = receiveAmount;
    }

    public void setTimeUnit(String timeUnit) {
        this.timeUnit = timeUnit;
    }
}
