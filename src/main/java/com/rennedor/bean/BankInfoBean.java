package com.rennedor.bean;

import java.util.List;

/**
 * Settlement account of the merchant: the bound Alipay account, the union bank card and the
 * rates per trade type. Filled by Gson from getMineAccountRated.
 */
public class BankInfoBean {
    private String thirdId;
    private String aliAccount;
    private String aliName;
    private String bankCard;
    private String bankName;
    private boolean bindAliFlag;
    private List<RateBean> rated;

    public String getAliAccount() {
        return aliAccount;
    }

    public String getAliName() {
        return aliName;
    }

    public String getBankCard() {
        return bankCard;
    }

    public String getBankName() {
        return bankName;
    }

    public List<RateBean> getRated() {
        return rated;
    }

    public String getThirdId() {
        return thirdId;
    }

    public boolean isBindAliFlag() {
        return bindAliFlag;
    }
}
