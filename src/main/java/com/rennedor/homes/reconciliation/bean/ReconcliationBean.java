/*
 * Holds a reconciliation summary: eight figures as strings at the top level, and the same eight
 * again inside a nested notice object. The accessors only read and write those fields. Only the
 * nested type can be parsed on its own with Gson, and only it has a readable text form. Gson binds
 * by field name, so the field names here must match the JSON keys.
 */
package com.rennedor.homes.reconciliation.bean;

import com.google.gson.Gson;

public class ReconcliationBean {

    /**
     * Every figure, counts included, is kept as the raw string, so no parsing or rounding happens
     * here. Code that adds or compares these figures must parse them first and must handle null
     * when a key is absent from the JSON.
     */
    private String paymentcount;
    private String paymenttotal;
    private String refundcount;
    private String refundtotal;
    private String realaccount;
    private String alltotal;
    private String fee;
    private String discount;
    /**
     * Carries its own copy of the same eight keys; it is a separate instance, and nothing here
     * copies values between it and the outer fields.
     */
    private NoticeBean notice;

    public String getPaymentcount() {
        return paymentcount;
    }

    public void setPaymentcount(String paymentcount) {
        this.paymentcount = paymentcount;
    }

    public String getPaymenttotal() {
        return paymenttotal;
    }

    public void setPaymenttotal(String paymenttotal) {
        this.paymenttotal = paymenttotal;
    }

    public String getRefundcount() {
        return refundcount;
    }

    public void setRefundcount(String refundcount) {
        this.refundcount = refundcount;
    }

    public String getRefundtotal() {
        return refundtotal;
    }

    public void setRefundtotal(String refundtotal) {
        this.refundtotal = refundtotal;
    }

    public String getRealaccount() {
        return realaccount;
    }

    public void setRealaccount(String realaccount) {
        this.realaccount = realaccount;
    }

    public String getAlltotal() {
        return alltotal;
    }

    public void setAlltotal(String alltotal) {
        this.alltotal = alltotal;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public NoticeBean getNotice() {
        return notice;
    }

    public void setNotice(NoticeBean notice) {
        this.notice = notice;
    }

    /**
     * Field names must stay equal to the JSON keys. Renaming a field without a serialization
     * annotation leaves that field null after parsing.
     */
    public static class NoticeBean {

        private String paymentcount;
        private String paymenttotal;
        private String refundcount;
        private String refundtotal;
        private String realaccount;
        private String alltotal;
        private String fee;
        private String discount;

        /**
         * Builds a new Gson on each call. A null string returns null, and malformed JSON makes
         * Gson throw JsonSyntaxException.
         */
        public static NoticeBean objectFromData(String str) {

            return new Gson().fromJson(str, NoticeBean.class);
        }

        public String getPaymentcount() {
            return paymentcount;
        }

        public void setPaymentcount(String paymentcount) {
            this.paymentcount = paymentcount;
        }

        public String getPaymenttotal() {
            return paymenttotal;
        }

        public void setPaymenttotal(String paymenttotal) {
            this.paymenttotal = paymenttotal;
        }

        public String getRefundcount() {
            return refundcount;
        }

        public void setRefundcount(String refundcount) {
            this.refundcount = refundcount;
        }

        public String getRefundtotal() {
            return refundtotal;
        }

        public void setRefundtotal(String refundtotal) {
            this.refundtotal = refundtotal;
        }

        public String getRealaccount() {
            return realaccount;
        }

        public void setRealaccount(String realaccount) {
            this.realaccount = realaccount;
        }

        public String getAlltotal() {
            return alltotal;
        }

        public void setAlltotal(String alltotal) {
            this.alltotal = alltotal;
        }

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        @Override
        public String toString() {
            // Wraps each value in single quotes, so an absent field prints as 'null'. For example,
            // paymentcount "3" with no fee gives NoticeBean{paymentcount='3', ..., fee='null',
            // ...}.
            return "NoticeBean{" +
                    "paymentcount='" + paymentcount + '\'' +
                    ", paymenttotal='" + paymenttotal + '\'' +
                    ", refundcount='" + refundcount + '\'' +
                    ", refundtotal='" + refundtotal + '\'' +
                    ", realaccount='" + realaccount + '\'' +
                    ", alltotal='" + alltotal + '\'' +
                    ", fee='" + fee + '\'' +
                    ", discount='" + discount + '\'' +
                    '}';
        }
    }
}
