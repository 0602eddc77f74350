/*
 * Describes one payment order and its refund history as plain Serializable fields, mostly strings,
 * with matching get and set accessors and no logic. Money and times are kept as text, so nothing
 * here parses or formats them. amount starts as an empty string, so an order built through the
 * no-argument constructor reports "" rather than null until something stores another value.
 * Refunds hang off refundList as nested RefundList entries, and four channel constants give fixed
 * names for payment types.
 */
package com.rennedor.network.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单详情
 */
public class OrderInfo implements Serializable {
    private String refundTime;//退款时间
    private String orderNo;// "订单号",
    /**
     * The empty-string default comes from the field initializer, which runs on every construction
     * through the implicit constructor; a setter call with null still replaces it.
     */
    private String amount = "";// 实收金额,
    private String payMoney;// 收款金额,
    private String payTime;//交易时间
    /**
     * Primitive int, so an order whose status was never set reads 0, the same as an explicit 0.
     */
    private int status;//状态
    private String ordersCashcowId;//收银流水号
    private String merchantNo;//商户号
    private String storeName;// 门店名称,
    private String merchantStoresName;// 分店名称,
    private String typeName;
    private String tradeTypeName;// "交易类型名称",
    private String describe;// 产品名称,
    private String tradeType;// 交易类型,
    private String sellerName;
    private String mark;//备注
    private String createdTime;
    private String orderTime;
    private String refundId;
    /**
     * Stays null when no list was set; callers must check before iterating, since nothing here
     * substitutes an empty list.
     */
    private List<RefundList> refundList;
    /**
     * Primitive boolean, false until set, and held apart from refundList, so this class does not
     * keep the two consistent.
     */
    private boolean refundFlag;

    public String getAmount() {
        return amount;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getDescribe() {
        return describe;
    }

    public String getMark() {
        return mark;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getMerchantStoresName() {
        return merchantStoresName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getOrdersCashcowId() {
        return ordersCashcowId;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getRefundId() {
        return refundId;
    }

    public List<RefundList> getRefundList() {
        return refundList;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public String getSellerName() {
        return sellerName;
    }

    public int getStatus() {
        return status;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getTradeType() {
        return tradeType;
    }

    public String getTradeTypeName() {
        return tradeTypeName;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isRefundFlag() {
        return refundFlag;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setMerchantStoresName(String merchantStoresName) {
        this.merchantStoresName = merchantStoresName;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setOrdersCashcowId(String ordersCashcowId) {
        this.ordersCashcowId = ordersCashcowId;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setRefundFlag(boolean refundFlag) {
        this.refundFlag = refundFlag;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    public void setRefundList(List<RefundList> refundList) {
        this.refundList = refundList;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public void setTradeTypeName(String tradeTypeName) {
        this.tradeTypeName = tradeTypeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Channel names as literal strings; this class never compares them with tradeType or any other
     * field.
     */
    public final static String WECHAT = "WECHAT";
    public final static String ALIPAY = "ALIPAY";
    public final static String BESTPAY = "BESTPAY";
    public final static String UNIONPAY = "UNIONPAY";

    /**
     * Static nested and Serializable so that entries in refundList can be written along with the
     * enclosing OrderInfo; a non-serializable element would make Java serialization of the order
     * fail.
     */
    public static class RefundList implements Serializable {
        private String id;
        /**
         * Like the outer amount, this defaults to an empty string rather than null.
         */
        private String amount = "";
        private String refundTime;

        public String getAmount() {
            return amount;
        }

        public String getId() {
            return id;
        }

        public String getRefundTime() {
            return refundTime;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setRefundTime(String refundTime) {
            this.refundTime = refundTime;
        }
    }

}
