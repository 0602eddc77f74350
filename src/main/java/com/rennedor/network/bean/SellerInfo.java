/*
 * Carries one seller profile between Android components by implementing Parcelable, alongside
 * plain get and set accessors. writeToParcel writes thirteen values, and the Parcel constructor,
 * reached through CREATOR, reads them back in the same sequence. A Parcel has no field names, so
 * the two lists must stay in step whenever a field is added, removed or reordered. isCashier and
 * isRefund are int flags rather than booleans.
 */
package com.rennedor.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SellerInfo implements Parcelable {

    private int sellerId;
    private int storeId;
    private int userType;
    private String userTypeName;
    private String name;
    private String mobile;
    private int userId;
    private String username;
    private String merchantName;
    private String storeName;
    private String icon;
    private int isCashier;//是否是收银员,(该员工是否可以作为收银台登录 1是 0否)

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public int getIsRefund() {
        return isRefund;
    }

    public void setIsRefund(int isRefund) {
        this.isRefund = isRefund;
    }

    /**
     * Declared after its accessors but still part of the parcel: it is written last and read last.
     */
    private int isRefund;//是否可以退款 (1是 0否)

    public SellerInfo() {
    }

    /**
     * Reads strictly by position: sellerId, storeId and userType first, then the strings and ints
     * exactly as writeToParcel emits them, ending with isCashier and isRefund. Swapping two reads
     * of the same type would silently exchange their values, and a type mismatch shifts every
     * later read.
     */
    protected SellerInfo(Parcel in) {
        sellerId = in.readInt();
        storeId = in.readInt();
        userType = in.readInt();
        userTypeName = in.readString();
        name = in.readString();
        mobile = in.readString();
        userId = in.readInt();
        username = in.readString();
        merchantName = in.readString();
        icon = in.readString();
        storeName =in.readString();
        isCashier = in.readInt();
        isRefund = in.readInt();
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances; newArray
     * returns an array of the given size whose slots are all null.
     */
    public static final Creator<SellerInfo> CREATOR = new Creator<SellerInfo>() {
        @Override
        public SellerInfo createFromParcel(Parcel in) {
            return new SellerInfo(in);
        }

        @Override
        public SellerInfo[] newArray(int size) {
            return new SellerInfo[size];
        }
    };

    public String getIcon() {
        return icon;
    }

    public int getIsCashier() {
        return isCashier;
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

    public int getSellerId() {
        return sellerId;
    }

    public int getStoreId() {
        return storeId;
    }

    public int getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }

    public String getUserTypeName() {
        return userTypeName;
    }

    public String getUsername() {
        return username;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIsCashier(int isCashier) {
        this.isCashier = isCashier;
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

    public void setSellerId(int sellerId) {
        this.sellerId = sellerId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setUserTypeName(String userTypeName) {
        this.userTypeName = userTypeName;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        // Leaves out storeName, isCashier and isRefund, so logged output does not show the
        // permission flags.
        return "SellerInfo{" +
                "sellerId=" + sellerId +
                ", storeId=" + storeId +
                ", userType=" + userType +
                ", userTypeName='" + userTypeName + '\'' +
                ", name='" + name + '\'' +
                ", mobile='" + mobile + '\'' +
                ", userId=" + userId +
                ", username='" + username + '\'' +
                ", merchantName='" + merchantName + '\'' +
                ", icon='" + icon + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must mirror the Parcel constructor; for example, storeName is the
        // eleventh value here and the eleventh read there.
        dest.writeInt(sellerId);
        dest.writeInt(storeId);
        dest.writeInt(userType);
        dest.writeString(userTypeName);
        dest.writeString(name);
        dest.writeString(mobile);
        dest.writeInt(userId);
        dest.writeString(username);
        dest.writeString(merchantName);
        dest.writeString(icon);
        dest.writeString(storeName);
        dest.writeInt(isCashier);
        dest.writeInt(isRefund);
    }
}
