/*
 * Holds one shop's detail record in flat fields named exactly like the JSON keys, so
 * objectFromData can fill it in a single Gson call and callers read or change values through plain
 * getters and setters. Nothing is checked or derived: each accessor returns or stores its field
 * unchanged, and a key missing from the JSON leaves its field at the Java default, which is null
 * for references, 0 for int and 0.0 for the double.
 */
package com.rennedor.home.store.shopdetailed.bean;

import com.google.gson.Gson;

public class ShopDetailedBean {

    private String stores_logo;
    /**
     * Typed as Object, so Gson takes whatever JSON value comes: a string stays a String, a number
     * becomes a Double, an object becomes a Map and an array a List. Callers must check the
     * runtime type before casting.
     */
    private Object business_number;
    /**
     * Same Object typing as business_number, so a JSON number here arrives as a Double even when
     * written as a whole number, and 30 reads back as 30.0.
     */
    private Object business_timeout;
    /**
     * Gson fills this from a JSON number or from a quoted number such as "2". A fractional value
     * like 2.5 makes fromJson throw instead of truncating.
     */
    private int business_type;
    private String cate;
    private String business_credential;
    private String areacode;
    private String catetitle;
    private String about;
    /**
     * An int holds at most 2147483647, so a larger JSON value makes parsing fail rather than wrap
     * around.
     */
    private int createtime;
    /**
     * Kept as the raw string; nothing in this class splits or validates it.
     */
    private String coordinates;
    private String address;
    private String merchant;
    private String servertitle;
    /**
     * Also Object, with the same runtime-type rules as business_number.
     */
    private Object business_title;
    private String stores_indoor;
    /**
     * A JSON integer such as 8 reads back as 8.0; no range check or scaling is applied here.
     */
    private double discount;
    private String business_permit;
    /**
     * Reads 0 both when the key is absent and when the JSON sends 0, so the int cannot tell the
     * two apart.
     */
    private int merchant_id;
    private int business;
    private String server_cate;
    private int updatetime;
    private String stores_checkstand;
    private String business_licence;
    private String mobile;
    private int id;
    private int status;
    private String name;
    private String opening_hours;
    private String stores_top;

    /**
     * Builds a new Gson on each call and maps str onto a fresh instance. JSON keys with no
     * matching field are skipped, and malformed JSON makes fromJson throw JsonSyntaxException. For
     * example, {"id":5,"discount":9} yields getId() 5, getDiscount() 9.0, getStatus() 0 and null
     * for every String field.
     */
    public static ShopDetailedBean objectFromData(String str) {

        return new Gson().fromJson(str, ShopDetailedBean.class);
    }

    public String getStores_logo() {
        return stores_logo;
    }

    public void setStores_logo(String stores_logo) {
        this.stores_logo = stores_logo;
    }

    /**
     * Returns the parsed Object as is, so the caller chooses the cast.
     */
    public Object getBusiness_number() {
        return business_number;
    }

    public void setBusiness_number(Object business_number) {
        this.business_number = business_number;
    }

    public Object getBusiness_timeout() {
        return business_timeout;
    }

    public void setBusiness_timeout(Object business_timeout) {
        this.business_timeout = business_timeout;
    }

    public int getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(int business_type) {
        this.business_type = business_type;
    }

    public String getCate() {
        return cate;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    public String getBusiness_credential() {
        return business_credential;
    }

    public void setBusiness_credential(String business_credential) {
        this.business_credential = business_credential;
    }

    public String getAreacode() {
        return areacode;
    }

    public void setAreacode(String areacode) {
        this.areacode = areacode;
    }

    public String getCatetitle() {
        return catetitle;
    }

    public void setCatetitle(String catetitle) {
        this.catetitle = catetitle;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public int getCreatetime() {
        return createtime;
    }

    public void setCreatetime(int createtime) {
        this.createtime = createtime;
    }

    public String getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(String coordinates) {
        this.coordinates = coordinates;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMerchant() {
        return merchant;
    }

    public void setMerchant(String merchant) {
        this.merchant = merchant;
    }

    public String getServertitle() {
        return servertitle;
    }

    public void setServertitle(String servertitle) {
        this.servertitle = servertitle;
    }

    public Object getBusiness_title() {
        return business_title;
    }

    public void setBusiness_title(Object business_title) {
        this.business_title = business_title;
    }

    public String getStores_indoor() {
        return stores_indoor;
    }

    public void setStores_indoor(String stores_indoor) {
        this.stores_indoor = stores_indoor;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public String getBusiness_permit() {
        return business_permit;
    }

    public void setBusiness_permit(String business_permit) {
        this.business_permit = business_permit;
    }

    public int getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(int merchant_id) {
        this.merchant_id = merchant_id;
    }

    public int getBusiness() {
        return business;
    }

    public void setBusiness(int business) {
        this.business = business;
    }

    public String getServer_cate() {
        return server_cate;
    }

    public void setServer_cate(String server_cate) {
        this.server_cate = server_cate;
    }

    public int getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(int updatetime) {
        this.updatetime = updatetime;
    }

    public String getStores_checkstand() {
        return stores_checkstand;
    }

    public void setStores_checkstand(String stores_checkstand) {
        this.stores_checkstand = stores_checkstand;
    }

    public String getBusiness_licence() {
        return business_licence;
    }

    public void setBusiness_licence(String business_licence) {
        this.business_licence = business_licence;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOpening_hours() {
        return opening_hours;
    }

    public void setOpening_hours(String opening_hours) {
        this.opening_hours = opening_hours;
    }

    public String getStores_top() {
        return stores_top;
    }

    public void setStores_top(String stores_top) {
        this.stores_top = stores_top;
    }
}
