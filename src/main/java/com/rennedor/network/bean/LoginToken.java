/*
 * Holds the fields of a login token response plus a code and msg pair for failures, all as plain
 * get and set accessors with no logic. The numeric times are primitive longs that read 0 when
 * unset, while userId is a boxed Long that can stay null. toString prints only the token part.
 */
package com.rennedor.network.bean;

public class LoginToken {
    private String access_token;
    private String token_type;
    private String refresh_token;
    private long expires_in;
    private String scope;
    private String userMobile;
    private String organization;
    /**
     * Boxed so an absent id stays null; getUserId unboxes it and so throws NullPointerException
     * when nothing was set.
     */
    private Long userId;
    private String jti;
    /**
     * timeOut and loginTime are kept alongside expires_in; none of the accessors derive one from
     * the others.
     */
    private long timeOut;
    private long loginTime;
    //失败
    private String code;
    private String msg;

    public String getAccess_token() {
        return access_token;
    }

    public String getCode() {
        return code;
    }

    public long getExpires_in() {
        return expires_in;
    }

    public String getJti() {
        return jti;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public String getMsg() {
        return msg;
    }

    public String getOrganization() {
        return organization;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getScope() {
        return scope;
    }

    public long getTimeOut() {
        return timeOut;
    }

    public String getToken_type() {
        return token_type;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setExpires_in(long expires_in) {
        this.expires_in = expires_in;
    }

    public void setJti(String jti) {
        this.jti = jti;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setTimeOut(long timeOut) {
        this.timeOut = timeOut;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    /**
     * Two overloads exist: a primitive argument such as 42L picks this one and is autoboxed into
     * the Long field, while a Long argument, null included, picks the next one.
     */
    public void setUserId(long userId) {
        this.userId = userId;
    }
    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    @Override
    public String toString() {
        // Prints nine fields, access_token through jti, and leaves out timeOut, loginTime, code
        // and msg; expires_in is quoted like the strings.
        return "LoginToken{" +
                "access_token='" + access_token + '\'' +
                ", token_type='" + token_type + '\'' +
                ", refresh_token='" + refresh_token + '\'' +
                ", expires_in='" + expires_in + '\'' +
                ", scope='" + scope + '\'' +
                ", userMobile='" + userMobile + '\'' +
                ", organization='" + organization + '\'' +
                ", userId=" + userId +
                ", jti='" + jti + '\'' +
                '}';
    }
}
