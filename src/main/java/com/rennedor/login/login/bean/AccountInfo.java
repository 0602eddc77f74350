/*
 * Holds one account's profile as plain mutable fields: identity and contact strings, the merchant
 * and store it belongs to, the store currently selected, and numeric and boolean flags. Each field
 * has a getter and a setter that read or write it directly, with no checks or conversions, so
 * strings never set stay null, ints stay 0 and booleans stay false.
 */
package com.rennedor.login.login.bean;

public class AccountInfo {

    /**
     * Time values are kept as the strings received, with no parsing; merchantCreatedTime is
     * treated the same way.
     */
    private String createdTime;
    private String icon;
    private String merchantCreatedTime;
    private String merchantId;
    private String merchantName;
    private String mobile;
    private String name;
    /**
     * selectStoreId and selectStoreName are held apart from storeId and storeName, so the selected
     * store can differ from the account's own store.
     */
    private String selectStoreId;
    private String selectStoreName;
    private String storeId;
    private String storeName;
    private String userId;
    private String userTypeName;
    private String username;
    /**
     * isCashier and isRefund are ints, not booleans; their getters return the raw number, and
     * callers decide what each value means.
     */
    private int isCashier;
    private int isRefund;
    private int userType;
    /**
     * isOnly and hasCashPassword are real booleans and read false until set.
     */
    private boolean isOnly;
    private boolean hasCashPassword;


    public String getCreatedTime() {
        return createdTime;
    }

    public String getIcon() {
        return icon;
    }

    public String getMerchantCreatedTime() {
        return merchantCreatedTime;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getSelectStoreId() {
        return selectStoreId;
    }

    public String getSelectStoreName() {
        return selectStoreName;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserTypeName() {
        return userTypeName;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Named like a boolean test, but it returns the stored int as it is, for example 0 when the
     * field was never set.
     */
    public int isCashier() {
        return isCashier;
    }

    public int isRefund() {
        return isRefund;
    }

    public int getUserType() {
        return userType;
    }

    public boolean isOnly() {
        return isOnly;
    }

    public boolean isHasCashPassword() {
        return hasCashPassword;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMerchantCreatedTime(String merchantCreatedTime) {
        this.merchantCreatedTime = merchantCreatedTime;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelectStoreId(String selectStoreId) {
        this.selectStoreId = selectStoreId;
    }

    public void setSelectStoreName(String selectStoreName) {
        this.selectStoreName = selectStoreName;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserTypeName(String userTypeName) {
        this.userTypeName = userTypeName;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Writes the isCashier field; the setter name drops the is prefix, and setRefund and setOnly
     * do the same.
     */
    public void setCashier(int cashier) {
        isCashier = cashier;
    }

    public void setRefund(int refund) {
        isRefund = refund;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setOnly(boolean only) {
        isOnly = only;
    }

    public void setHasCashPassword(boolean hasCashPassword) {
        this.hasCashPassword = hasCashPassword;
    }
}
