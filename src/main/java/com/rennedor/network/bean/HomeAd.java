package com.rennedor.network.bean;

/**
 * One home banner: the picture and, when url is set, the page a tap opens under title.
 */
public class HomeAd {
    private String imgUrl;
    private String title;
    private String url;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
