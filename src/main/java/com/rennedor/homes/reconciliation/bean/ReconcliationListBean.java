/*
 * Holds an order listing grouped by day. Five string totals sit at the top, followed by a list of
 * day entries, each with a date string and that day's orders. Gson fills both levels by field
 * name. The key list appears at both levels, and at each level it binds to the element type
 * declared by its enclosing class. Each nested level offers objectFromData so that level can be
 * parsed alone.
 */
package com.rennedor.homes.reconciliation.bean;

import com.google.gson.Gson;

import java.util.List;

public class ReconcliationListBean {

    /**
     * All totals and counts arrive as strings, exactly as sent. Nothing here sums the list
     * entries, so these figures are not recalculated from list or kept in line with it.
     */
    private String intotal;
    private String retcount;
    private String rettotal;
    private String incount;
    private String alltotal;
    /**
     * The element type ListBeanX decides how Gson reads each entry. A null list means the key was
     * absent from the JSON, while an empty array gives an empty list.
     */
    private List<ListBeanX> list;

    public String getIntotal() {
        return intotal;
    }

    public void setIntotal(String intotal) {
        this.intotal = intotal;
    }

    public String getRetcount() {
        return retcount;
    }

    public void setRetcount(String retcount) {
        this.retcount = retcount;
    }

    public String getRettotal() {
        return rettotal;
    }

    public void setRettotal(String rettotal) {
        this.rettotal = rettotal;
    }

    public String getIncount() {
        return incount;
    }

    public void setIncount(String incount) {
        this.incount = incount;
    }

    public String getAlltotal() {
        return alltotal;
    }

    public void setAlltotal(String alltotal) {
        this.alltotal = alltotal;
    }

    public List<ListBeanX> getList() {
        return list;
    }

    public void setList(List<ListBeanX> list) {
        this.list = list;
    }

    /**
     * One day of records: date labels the day, and list holds that day's orders. Class names play
     * no part in JSON binding; only field names do.
     */
    public static class ListBeanX {

        private String date;
        private List<ListBean> list;

        /**
         * Parses a single day entry on its own with a new Gson; null input yields null and
         * malformed JSON throws.
         */
        public static ListBeanX objectFromData(String str) {

            return new Gson().fromJson(str, ListBeanX.class);
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }


        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One order row with twelve string fields, ids and amounts alike. total and calculate stay
         * as text, so any arithmetic on them needs parsing that copes with null or non-numeric
         * values.
         */
        public static class ListBean {

            private String order_no;
            private String total;
            private String payway;
            private String calculate;
            private String seller_id;
            private String describe;
            private String createtime;
            private String status;
            private String store_id;
            private String merchant_id;
            private String stores;
            private String seller;

            /**
             * Same parsing rule as the enclosing objectFromData, applied to a single order object.
             */
            public static ListBean objectFromData(String str) {

                return new Gson().fromJson(str, ListBean.class);
            }

            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getPayway() {
                return payway;
            }

            public void setPayway(String payway) {
                this.payway = payway;
            }

            public String getCalculate() {
                return calculate;
            }

            public void setCalculate(String calculate) {
                this.calculate = calculate;
            }

            public String getSeller_id() {
                return seller_id;
            }

            public void setSeller_id(String seller_id) {
                this.seller_id = seller_id;
            }

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getStore_id() {
                return store_id;
            }

            public void setStore_id(String store_id) {
                this.store_id = store_id;
            }

            public String getMerchant_id() {
                return merchant_id;
            }

            public void setMerchant_id(String merchant_id) {
                this.merchant_id = merchant_id;
            }

            public String getStores() {
                return stores;
            }

            public void setStores(String stores) {
                this.stores = stores;
            }

            public String getSeller() {
                return seller;
            }

            public void setSeller(String seller) {
                this.seller = seller;
            }
        }
    }
}
