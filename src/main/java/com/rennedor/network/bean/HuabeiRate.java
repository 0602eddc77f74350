/*
 * Holds one instalment option: a period count, its rate kept as text with no numeric parsing here,
 * and a check flag that defaults to false.
 */
package com.rennedor.network.bean;

public class HuabeiRate {
    private int period;//期数
    private String rate;//利率
    private boolean check;

    public int getPeriod() {
        return period;
    }

    public String getRate() {
        return rate;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }
}
