/*
 * Holds one set of bill figures as fifteen string fields, each reached through a plain getter and
 * setter with no validation or conversion. Every value, the rate included, stays text. A caller
 * that compares, sums or formats them must parse them itself and must handle null, since a field
 * that was never set stays null. Because the class is Serializable, a whole instance can travel as
 * one value, for example inside a Bundle or an Intent extra.
 */
package com.rennedor.main.fragment.bill.bills.base;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes it, and instances serialized before the change can no longer be
 * read.
 */
public class BillBean implements Serializable {

    private String actualAmount;
    /**
     * The four fields with the before prefix sit alongside actualAmount, createAmount,
     * customerTotal and receivablesTotal. Nothing in this class relates them, so any
     * before-versus-current comparison happens in the caller.
     */
    private String beforeActualAmount;
    private String beforeCreateAmount;
    private String beforeCustomerTotal;
    private String beforeReceivablesTotal;
    private String createAmount;
    private String customerTotal;
    private String feeAmount;
    /**
     * The rate is a string like the amounts, so no scale or rounding is applied here and its text
     * passes through unchanged.
     */
    private String rate;
    private String receivablesTotal;
    private String refundAmount;
    private String refundTotal;
    private String settlementAmount;
    private String tradeAmount;
    private String tradeTotal;

    public String getActualAmount() {
        return actualAmount;
    }

    public String getBeforeActualAmount() {
        return beforeActualAmount;
    }

    public String getBeforeCreateAmount() {
        return beforeCreateAmount;
    }

    public String getBeforeCustomerTotal() {
        return beforeCustomerTotal;
    }

    public String getBeforeReceivablesTotal() {
        return beforeReceivablesTotal;
    }

    public String getCreateAmount() {
        return createAmount;
    }

    public String getCustomerTotal() {
        return customerTotal;
    }

    public String getFeeAmount() {
        return feeAmount;
    }

    public String getRate() {
        return rate;
    }

    public String getReceivablesTotal() {
        return receivablesTotal;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public String getRefundTotal() {
        return refundTotal;
    }

    public String getSettlementAmount() {
        return settlementAmount;
    }

    public String getTradeAmount() {
        return tradeAmount;
    }

    public String getTradeTotal() {
        return tradeTotal;
    }

    /**
     * Each setter stores the reference exactly as given, with no trimming or null check, so null
     * and empty strings are kept as they are.
     */
    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setBeforeActualAmount(String beforeActualAmount) {
        this.beforeActualAmount = beforeActualAmount;
    }

    public void setBeforeCreateAmount(String beforeCreateAmount) {
        this.beforeCreateAmount = beforeCreateAmount;
    }

    public void setBeforeCustomerTotal(String beforeCustomerTotal) {
        this.beforeCustomerTotal = beforeCustomerTotal;
    }

    public void setBeforeReceivablesTotal(String beforeReceivablesTotal) {
        this.beforeReceivablesTotal = beforeReceivablesTotal;
    }

    public void setCreateAmount(String createAmount) {
        this.createAmount = createAmount;
    }

    public void setCustomerTotal(String customerTotal) {
        this.customerTotal = customerTotal;
    }

    public void setFeeAmount(String feeAmount) {
        this.feeAmount = feeAmount;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setReceivablesTotal(String receivablesTotal) {
        this.receivablesTotal = receivablesTotal;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundTotal(String refundTotal) {
        this.refundTotal = refundTotal;
    }

    public void setSettlementAmount(String settlementAmount) {
        this.settlementAmount = settlementAmount;
    }

    public void setTradeAmount(String tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public void setTradeTotal(String tradeTotal) {
        this.tradeTotal = tradeTotal;
    }
}
