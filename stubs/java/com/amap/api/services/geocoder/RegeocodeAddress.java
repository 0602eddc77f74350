/* Stand-in for AMap's RegeocodeAddress: the address a reverse geocode answers with; tests fill it with the setters. */
package com.amap.api.services.geocoder;

/**
 * Holds only five fields; AMap's RegeocodeAddress also gives township, street number, nearby
 * places and more.
 */
public class RegeocodeAddress {

    private String formatAddress;
    private String province;
    private String city;
    private String district;
    private String adCode;

    public String getFormatAddress() { return formatAddress; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getDistrict() { return district; }
    public String getAdCode() { return adCode; }

    public void setFormatAddress(String formatAddress) { this.formatAddress = formatAddress; }
    public void setProvince(String province) { this.province = province; }
    public void setCity(String city) { this.city = city; }
    public void setDistrict(String district) { this.district = district; }
    public void setAdCode(String adCode) { this.adCode = adCode; }
}
