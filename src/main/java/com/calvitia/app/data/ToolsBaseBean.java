package com.calvitia.app.data;

import java.io.Serializable;

/**
 * A tool entry shown in the tool grids: a label and an optional info text.
 */
public abstract class ToolsBaseBean implements Serializable {
    public abstract String getLabel();

    public abstract void setLabel(String label);

    public abstract String getInfo();

    public abstract void setInfo(String info);
}
