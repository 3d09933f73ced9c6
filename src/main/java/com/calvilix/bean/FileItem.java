/*
 * Mutable holder for one file-list entry, created empty and filled through setters; FilesAdapter
 * reads name, directory, size and disabled from it.
 */
package com.calvilix.bean;

/**
 * 文件项目
 */
public class FileItem {
    /**
     * Unset values read as 0, null or false, so a fresh item displays as an enabled plain file of
     * size 0.
     */
    private int type = 0;
    /**
     * Shown only for non-directory items, through FileSizeUtils.formatSize.
     */
    private long size = 0;
    private String name = null;
    private String path = null;
    private String remark = null;
    private String version = null;

    private boolean directory = false;
    /**
     * When true, FilesAdapter draws the row at alpha 0.5 instead of 1.
     */
    private boolean disabled = false;

    public String getRemark() {
        return remark;
    }

    public int getType() {
        return type;
    }

    public String getVersion() {
        return version;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public boolean isDirectory() {
        return directory;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setDirectory(boolean directory) {
        this.directory = directory;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
