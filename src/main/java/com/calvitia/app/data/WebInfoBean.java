package com.calvitia.app.data;

import java.io.Serializable;

/**
 * Title and address of a page that WebActivity shows; travels in the intent as a Serializable.
 */
public class WebInfoBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String title;
    private String url;

    public WebInfoBean() {
    }

    public WebInfoBean(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
