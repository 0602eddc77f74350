package com.rennedor.bean;

/**
 * Voice switches of the merchant app: 1 is on, anything else off. scSubSth is the takings
 * announcement, tsSubSth the settlement announcement.
 */
public class VoiceCashBean {
    private int scSubSth;
    private int tsSubSth;

    public int getScSubSth() {
        return scSubSth;
    }

    public int getTsSubSth() {
        return tsSubSth;
    }
}
