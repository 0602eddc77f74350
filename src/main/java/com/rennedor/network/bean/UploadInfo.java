/*
 * Holds two strings, src and uri, with plain accessors; both stay null until set.
 */
package com.rennedor.network.bean;

public class UploadInfo {
    private String src;
    private String uri;

    public String getSrc() {
        return src;
    }

    public String getUri() {
        return uri;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
