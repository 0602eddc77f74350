/*
 * Describes one order record and builds itself from a JSON string through objectFromData, using
 * Gson. No naming policy or annotations are set, so JSON keys must match the snake_case field
 * names exactly. Counters and times are int, the order number is long and amounts such as total
 * stay strings. Unlike the other beans here, this class is not Serializable.
 */
package com.rennedor.main.fragment.bill.bills.base;

import com.google.gson.Gson;

public class DetailsBean {

    private String buyer_id;
    /**
     * cancel, pay and refund are ints whose values are not interpreted in this class; if the JSON
     * lacks the key they stay 0.
     */
    private int cancel;
    /**
     * createtime and paytime are int, so Gson throws JsonSyntaxException if the JSON value falls
     * outside the int range or is non-numeric text.
     */
    private int createtime;
    private String mark;
    /**
     * order_no is a long; Gson accepts either a JSON number or a numeric string here.
     */
    private long order_no;
    private String out_trade_no;
    private int pay;
    private int paytime;
    private String payway;
    private int refund;
    private String seller;
    private String store;
    private String subject;
    private String total;

    /**
     * A new Gson is built on each call. For null or empty input Gson returns null rather than an
     * object, and malformed JSON raises JsonSyntaxException.
     */
    public static DetailsBean objectFromData(String str) {

        return new Gson().fromJson(str, DetailsBean.class);
    }

    public String getBuyer_id() {
        return buyer_id;
    }

    public int getCancel() {
        return cancel;
    }

    public int getCreatetime() {
        return createtime;
    }

    public String getMark() {
        return mark;
    }

    public long getOrder_no() {
        return order_no;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public int getPay() {
        return pay;
    }

    public int getPaytime() {
        return paytime;
    }

    public String getPayway() {
        return payway;
    }

    public int getRefund() {
        return refund;
    }

    public String getSeller() {
        return seller;
    }

    public String getStore() {
        return store;
    }

    public String getSubject() {
        return subject;
    }

    public String getTotal() {
        return total;
    }

    public void setBuyer_id(String buyer_id) {
        this.buyer_id = buyer_id;
    }

    public void setCancel(int cancel) {
        this.cancel = cancel;
    }

    public void setCreatetime(int createtime) {
        this.createtime = createtime;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setOrder_no(long order_no) {
        this.order_no = order_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public void setPay(int pay) {
        this.pay = pay;
    }

    public void setPaytime(int paytime) {
        this.paytime = paytime;
    }

    public void setPayway(String payway) {
        this.payway = payway;
    }

    public void setRefund(int refund) {
        this.refund = refund;
    }

    public void setSeller(String seller) {
        this.seller = seller;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
