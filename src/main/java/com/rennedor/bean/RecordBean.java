package com.rennedor.bean;

import java.io.Serializable;

/**
 * One settlement. Serializable because RecordAdapter hands it to RecordDetailsActivity in an
 * Intent. last is a list flag set by the screen, not sent by the server.
 */
public class RecordBean implements Serializable {
    private String id;
    private String settleAccount;
    private String settleAmount;
    private String settleBank;
    private String settleDate;
    private String settleFeeAmount;
    private String settleType;
    private String settler;
    private boolean last;

    public String getId() {
        return id;
    }

    public String getSettleAccount() {
        return settleAccount;
    }

    public String getSettleAmount() {
        return settleAmount;
    }

    public String getSettleBank() {
        return settleBank;
    }

    public String getSettleDate() {
        return settleDate;
    }

    public String getSettleFeeAmount() {
        return settleFeeAmount;
    }

    public String getSettleType() {
        return settleType;
    }

    public String getSettler() {
        return settler;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }
}
