package com.calvitia.app.data;

/**
 * One banner of the home page. type 0 opens an in-app page named by url, type 1 opens url as a web
 * page; xBannerUrl is the image shown.
 */
public class HomeBannerInfo {
    private int type;
    private String url;
    private String xBannerUrl;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getXBannerUrl() {
        return xBannerUrl;
    }

    public void setXBannerUrl(String xBannerUrl) {
        this.xBannerUrl = xBannerUrl;
    }
}
