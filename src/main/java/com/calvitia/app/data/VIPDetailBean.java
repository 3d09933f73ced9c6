/*
 * Holds an icon drawable with a label and info text, given together in the constructor and
 * changeable through setters. Nothing is derived or checked.
 */
package com.calvitia.app.data;

import android.graphics.drawable.Drawable;

public class VIPDetailBean {
    private Drawable icon;
    private String label;
    private String info;

    public VIPDetailBean(Drawable icon, String label, String info) {
        this.icon = icon;
        this.label = label;
        this.info = info;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getInfo() {
        return info;
    }

    public String getLabel() {
        return label;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
