/*
 * Mutable holder pairing a permission string with an int result and two optional text labels. The
 * constructor seeds the display name with the raw permission string, so a label is present until
 * setPermissionDisplayName replaces it.
 */
package com.calvitia.app.bean;

public class AppPermissionInfo {

    private String permission;
    //权限描述
    private String permissionDescription;
    //权限显示名称
    private String permissionDisplayName;
    /**
     * Stored exactly as passed in; this class gives its values no meaning of its own.
     */
    private int permissionResult;

    public AppPermissionInfo(String permission, int permissionResult) {
        this.permission = permission;
        // The display name falls back to the permission string, while the description stays null
        // until it is set.
        this.permissionDisplayName = permission;
        this.permissionResult = permissionResult;
    }

    public String getPermission() {
        return permission;
    }

    public String getPermissionDescription() {
        return permissionDescription;
    }

    public String getPermissionDisplayName() {
        return permissionDisplayName;
    }

    public int getPermissionResult() {
        return permissionResult;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public void setPermissionDescription(String permissionDescription) {
        this.permissionDescription = permissionDescription;
    }

    public void setPermissionDisplayName(String permissionDisplayName) {
        this.permissionDisplayName = permissionDisplayName;
    }

    public void setPermissionResult(int permissionResult) {
        this.permissionResult = permissionResult;
    }
}
