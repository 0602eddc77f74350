package com.rennedor.network.bean;

/**
 * One message of the message tab; url, when set, is the page a tap opens.
 */
public class HomeMessage {
    private String title;
    private String content;
    private String time;
    private String url;

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
