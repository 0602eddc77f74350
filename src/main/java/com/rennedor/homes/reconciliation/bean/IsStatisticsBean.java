/*
 * Reads statistics JSON with Gson into two parts: a list of entries whose date and total are ints,
 * and an untyped payway list.
 */
package com.rennedor.homes.reconciliation.bean;

import com.google.gson.Gson;

import java.util.List;

public class IsStatisticsBean {

    private List<ListBean> list;
    /**
     * No element type is given, so Gson fills this list with its default types (maps, strings,
     * doubles) and callers must cast.
     */
    private List<?> payway;

    /**
     * A new Gson is built on each call and a null string returns null. JSON that does not fit the
     * fields makes Gson throw; for example, a total of 12.5 cannot be read into the int field.
     */
    public static IsStatisticsBean objectFromData(String str) {

        return new Gson().fromJson(str, IsStatisticsBean.class);
    }

    public List<ListBean> getList() {
        return list;
    }

    public List<?> getPayway() {
        return payway;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPayway(List<?> payway) {
        this.payway = payway;
    }

    public static class ListBean {

        private int date;
        private int total;

        public static ListBean objectFromData(String str) {

            return new Gson().fromJson(str, ListBean.class);
        }

        public int getDate() {
            return date;
        }

        public int getTotal() {
            return total;
        }

        public void setDate(int date) {
            this.date = date;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
