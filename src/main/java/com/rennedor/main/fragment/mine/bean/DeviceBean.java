/*
 * Holds one device record as plain fields with getters and setters: an id, a type name, a last
 * bind time kept as text, merchant and store names, a picture URL, sn, and an int use mode. No
 * setter checks or converts its value; each one stores exactly what it is given.
 */
package com.rennedor.main.fragment.mine.bean;

public class DeviceBean {

    private String deviceId;
    private String deviceTypeName;
    private String lastBindTime;
    private String merchantName;
    private String pictureUrl;
    private String sn;
    private String storeName;
    /**
     * Plain int with no range check, so it reads 0 until a setter or a parser assigns it.
     */
    private int useMode;

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceTypeName() {
        return deviceTypeName;
    }

    public String getLastBindTime() {
        return lastBindTime;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getSn() {
        return sn;
    }

    public String getStoreName() {
        return storeName;
    }

    public int getUseMode() {
        return useMode;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceTypeName(String deviceTypeName) {
        this.deviceTypeName = deviceTypeName;
    }

    public void setLastBindTime(String lastBindTime) {
        this.lastBindTime = lastBindTime;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setUseMode(int useMode) {
        this.useMode = useMode;
    }
}
