/*
 * Holds one equipment record that can be built straight from a JSON string through Gson. Field
 * names such as store_id and merchant_id double as JSON keys, so they keep the underscores to
 * match the payload. The numeric fields are ints, and string fields are left null when their keys
 * are absent.
 */
package com.rennedor.main.fragment.mine.bean;

import com.google.gson.Gson;

public class EquipmmentBean {

    private int status;
    private String merchant;
    private int activetime;
    private String devicename;
    private int id;
    private int store_id;
    private String store;
    private String type;
    private int merchant_id;

    /**
     * Gson fills fields by reflection, matching JSON keys to field names. Missing keys keep their
     * defaults (0 or null), and malformed JSON throws JsonSyntaxException.
     */
    public static EquipmmentBean objectFromData(String str) {
        return new Gson().fromJson(str, EquipmmentBean.class);
    }

    public int getStatus() {
        return status;
    }

    public String getMerchant() {
        return merchant;
    }

    public int getActivetime() {
        return activetime;
    }

    public String getDevicename() {
        return devicename;
    }

    public int getId() {
        return id;
    }

    public int getStore_id() {
        return store_id;
    }

    public String getStore() {
        return store;
    }

    public String getType() {
        return type;
    }

    public int getMerchant_id() {
        return merchant_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMerchant(String merchant) {
        this.merchant = merchant;
    }

    public void setActivetime(int activetime) {
        this.activetime = activetime;
    }

    public void setDevicename(String devicename) {
        this.devicename = devicename;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setMerchant_id(int merchant_id) {
        this.merchant_id = merchant_id;
    }
}
