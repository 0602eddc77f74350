/*
 * Builds server addresses from the system property app.url, falling back to a local default. Each
 * sub-address is the base plus a fixed path segment.
 */
package com.rennedor.base;

/**
 * 服务器地址：取系统属性 app.url，默认本机
 */
public class BaseUrl {

    public static String getAppUrl() {
        String url = System.getProperty("app.url", "http://localhost:8080/");
        // A base without a trailing slash gets one added, so each path segment below joins without
        // a doubled or missing slash.
        return url.endsWith("/") ? url : url + "/";
    }

    public static String getPayUrl() {
        return getAppUrl() + "pay/";
    }

    public static String getOssPictureUrl() {
        return getAppUrl() + "files/";
    }

    public static String getShareUrl() {
        return getAppUrl() + "share/";
    }

    //推送标签区分环境
    public static String getBuildTypeTag() {
        // Returns the same tag whatever the build.
        return "RELEASE";
    }
}
