/*
 * Holds a label, info text, an id and a drawable for one entry. The class is Serializable, but the
 * drawable is transient, so a deserialized instance returns null from getDrawable until
 * setDrawable is called. The label and info accessors override ToolsBaseBean.
 */
package com.calvitia.app.data;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class ToolsBean extends ToolsBaseBean implements Serializable {
    private int id;
    transient private Drawable drawable;                 // 序列化不保存此属性
    private String label;
    private String info;

    /**
     * Leaves info null and id 0.
     */
    public ToolsBean(Drawable drawable, String label) {
        this.drawable = drawable;
        this.label = label;
    }

    public ToolsBean(Drawable drawable, String label, String info, int id) {
        this.drawable = drawable;
        this.label = label;
        this.info = info;
        this.id = id;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public String getInfo() {
        return info;
    }

    @Override
    public String getLabel() {
        return label;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void setInfo(String info) {
        this.info = info;
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
    }
}
