/*
 * Carries one store record as plain mutable fields, each with one getter and one setter and no
 * validation, defaults or derived values. Every accessor returns exactly what was last set, or the
 * Java default (null, 0, 0.0, false) if nothing was set. Four fields are typed as Object rather
 * than a concrete type, and the boolean selection flag uses the isX/setX accessor pattern instead
 * of getX.
 */
package com.rennedor.home.store.bean;

public class StoreBean {
    private String about;
    private String address;
    private String areacode;
    /**
     * A primitive int, so an unset value reads as 0 and cannot be told apart from an explicit 0;
     * business_type, createtime and updatetime behave the same way.
     */
    private int business;
    private String business_credential;
    private String business_licence;
    /**
     * Typed as Object, so the getter returns whatever object was stored and callers must check its
     * runtime type before casting; business_timeout, business_title and coordinates work the same
     * way.
     */
    private Object business_number;
    private String business_permit;
    private Object business_timeout;
    private Object business_title;
    private int business_type;
    private String cate;
    private String catetitle;
    private Object coordinates;
    /**
     * A 32-bit int, so it cannot hold values above 2147483647, and a caller starting from a long
     * must narrow it before calling setCreatetime.
     */
    private int createtime;
    /**
     * A double, so fractional values such as 0.85 are kept as given; no range is enforced on set.
     */
    private double discount;
    /**
     * Held as a String, so callers comparing ids need equals rather than ==.
     */
    private String id;
    /**
     * The only boolean field; its bean property name is checked, read through isChecked and
     * written through setChecked, and it stays false until set.
     */
    private boolean isChecked;
    private String merchant;
    private String merchant_id;
    private String mobile;
    private String name;
    private String opening_hours;
    private String server_cate;
    private String servertitle;
    /**
     * Kept as text rather than a number, so any check against it compares strings.
     */
    private String status;
    private String stores_checkstand;
    private String stores_indoor;
    private String stores_logo;
    private String stores_top;
    private int updatetime;

    public String getAbout() {
        return this.about;
    }

    public String getAddress() {
        return this.address;
    }

    public String getAreacode() {
        return this.areacode;
    }

    public int getBusiness() {
        return this.business;
    }

    public String getBusiness_credential() {
        return this.business_credential;
    }

    public String getBusiness_licence() {
        return this.business_licence;
    }

    public Object getBusiness_number() {
        return this.business_number;
    }

    public String getBusiness_permit() {
        return this.business_permit;
    }

    public Object getBusiness_timeout() {
        return this.business_timeout;
    }

    public Object getBusiness_title() {
        return this.business_title;
    }

    public int getBusiness_type() {
        return this.business_type;
    }

    public String getCate() {
        return this.cate;
    }

    public String getCatetitle() {
        return this.catetitle;
    }

    public Object getCoordinates() {
        return this.coordinates;
    }

    public int getCreatetime() {
        return this.createtime;
    }

    public double getDiscount() {
        return this.discount;
    }

    public String getId() {
        return this.id;
    }

    public String getMerchant() {
        return this.merchant;
    }

    public String getMerchant_id() {
        return this.merchant_id;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getName() {
        return this.name;
    }

    public String getOpening_hours() {
        return this.opening_hours;
    }

    public String getServer_cate() {
        return this.server_cate;
    }

    public String getServertitle() {
        return this.servertitle;
    }

    public String getStatus() {
        return this.status;
    }

    public String getStores_checkstand() {
        return this.stores_checkstand;
    }

    public String getStores_indoor() {
        return this.stores_indoor;
    }

    public String getStores_logo() {
        return this.stores_logo;
    }

    public String getStores_top() {
        return this.stores_top;
    }

    public int getUpdatetime() {
        return this.updatetime;
    }

    public boolean isChecked() {
        return this.isChecked;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAreacode(String areacode) {
        this.areacode = areacode;
    }

    public void setBusiness(int business) {
        this.business = business;
    }

    public void setBusiness_credential(String business_credential) {
        this.business_credential = business_credential;
    }

    public void setBusiness_licence(String business_licence) {
        this.business_licence = business_licence;
    }

    public void setBusiness_number(Object business_number) {
        this.business_number = business_number;
    }

    public void setBusiness_permit(String business_permit) {
        this.business_permit = business_permit;
    }

    public void setBusiness_timeout(Object business_timeout) {
        this.business_timeout = business_timeout;
    }

    public void setBusiness_title(Object business_title) {
        this.business_title = business_title;
    }

    public void setBusiness_type(int business_type) {
        this.business_type = business_type;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    public void setCatetitle(String catetitle) {
        this.catetitle = catetitle;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public void setCoordinates(Object coordinates) {
        this.coordinates = coordinates;
    }

    public void setCreatetime(int createtime) {
        this.createtime = createtime;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMerchant(String merchant) {
        this.merchant = merchant;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpening_hours(String opening_hours) {
        this.opening_hours = opening_hours;
    }

    public void setServer_cate(String server_cate) {
        this.server_cate = server_cate;
    }

    public void setServertitle(String servertitle) {
        this.servertitle = servertitle;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStores_checkstand(String stores_checkstand) {
        this.stores_checkstand = stores_checkstand;
    }

    public void setStores_indoor(String stores_indoor) {
        this.stores_indoor = stores_indoor;
    }

    public void setStores_logo(String stores_logo) {
        this.stores_logo = stores_logo;
    }

    public void setStores_top(String stores_top) {
        this.stores_top = stores_top;
    }

    public void setUpdatetime(int updatetime) {
        this.updatetime = updatetime;
    }
}
