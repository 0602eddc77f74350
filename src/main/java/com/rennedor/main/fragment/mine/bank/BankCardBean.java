package com.rennedor.main.fragment.mine.bank;

/**
 * The union bank card the merchant settles to.
 */
public class BankCardBean {
    private String bankCard;
    private String bankName;

    public String getBankCard() {
        return bankCard;
    }

    public String getBankName() {
        return bankName;
    }
}
