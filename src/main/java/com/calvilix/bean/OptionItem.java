/*
 * Mutable holder for one choice: a label, a value, a hint and an icon given either as a Drawable
 * or as the resource id in resId; nothing ties the two icon fields together.
 */
package com.calvilix.bean;

import android.graphics.drawable.Drawable;

/**
 * 选项内容
 */
public class OptionItem {
    private String label;
    private String value;
    private String hint;
    private Drawable icon;
    /**
     * Reads 0 until set, while the Drawable and the strings start as null.
     */
    private int resId;

    public String getHint() {
        return hint;
    }

    public int getResId() {
        return resId;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
