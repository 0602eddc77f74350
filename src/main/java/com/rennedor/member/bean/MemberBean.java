/*
 * Holds the member-dashboard figures parsed from JSON by Gson: eight top-level values plus two
 * nested objects, one for the recharge wallet and one for yesterday's trades. Each class has its
 * own objectFromData, which builds a fresh Gson and parses a JSON string into that class. Callers
 * then read the values through getters. Every amount and count is stored as a String, so parsing
 * never rounds a number, and formatting is left to the screen that shows them.
 */
package com.rennedor.member.bean;

import com.google.gson.Gson;

public class MemberBean {
    /**
     * Gson fills fields by matching JSON keys to field names, so these underscored names must stay
     * exactly as the keys are spelled; renaming a field leaves it null after parsing.
     */
    private String cash_total;
    private String member_nums;
    private String oline_total;
    /**
     * Nested JSON objects map to the static inner classes below; if the key is absent, the field
     * stays null rather than holding an empty bean.
     */
    private RechargeWalletBean recharge_wallet;
    private String reward_total;
    private String today_recharge_total;
    private String today_reg_member;
    private String today_trade_total;
    private YesterdayTradeTotalBean yesterday_trade_total;



    /**
     * Parses a whole JSON object into a new MemberBean; Gson returns null for null input and
     * throws if the JSON is malformed.
     */
    public static MemberBean objectFromData(String str) {

        return new Gson().fromJson(str, MemberBean.class);
    }



    public String getCash_total() {
        return cash_total;
    }

    public void setCash_total(String cash_total) {
        this.cash_total = cash_total;
    }

    public String getMember_nums() {
        return member_nums;
    }

    public void setMember_nums(String member_nums) {
        this.member_nums = member_nums;
    }

    public String getOline_total() {
        return oline_total;
    }

    public void setOline_total(String oline_total) {
        this.oline_total = oline_total;
    }

    public RechargeWalletBean getRecharge_wallet() {
        return recharge_wallet;
    }

    public void setRecharge_wallet(RechargeWalletBean recharge_wallet) {
        this.recharge_wallet = recharge_wallet;
    }

    public String getReward_total() {
        return reward_total;
    }

    public void setReward_total(String reward_total) {
        this.reward_total = reward_total;
    }

    public String getToday_recharge_total() {
        return today_recharge_total;
    }

    public void setToday_recharge_total(String today_recharge_total) {
        this.today_recharge_total = today_recharge_total;
    }

    public String getToday_reg_member() {
        return today_reg_member;
    }

    public void setToday_reg_member(String today_reg_member) {
        this.today_reg_member = today_reg_member;
    }

    public String getToday_trade_total() {
        return today_trade_total;
    }

    public void setToday_trade_total(String today_trade_total) {
        this.today_trade_total = today_trade_total;
    }

    public YesterdayTradeTotalBean getYesterday_trade_total() {
        return yesterday_trade_total;
    }

    public void setYesterday_trade_total(YesterdayTradeTotalBean yesterday_trade_total) {
        this.yesterday_trade_total = yesterday_trade_total;
    }

    /**
     * Static, so Gson can create it without an outer MemberBean instance; it carries just the
     * wallet total.
     */
    public static class RechargeWalletBean {
        private String total;
        public static RechargeWalletBean objectFromData(String str) {

            return new Gson().fromJson(str, RechargeWalletBean.class);
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }

    /**
     * Yesterday's trading, split into a count and a total, both kept as strings just as they
     * arrive.
     */
    public static class YesterdayTradeTotalBean {
        private String count;
        private String total;

        public static YesterdayTradeTotalBean objectFromData(String str) {

            return new Gson().fromJson(str, YesterdayTradeTotalBean.class);
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }
}
