package com.rennedor.bean;

/**
 * Takings of one store in the chosen period (also the element of the pay-way pie list).
 */
public class StoreAmountTrendBean {
    private String storeName;
    private Double receiveAmount;

    public Double getReceiveAmount() {
        return receiveAmount;
    }

    public String getStoreName() {
        return storeName;
    }
}
