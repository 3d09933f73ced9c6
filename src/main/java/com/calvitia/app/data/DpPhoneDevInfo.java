package com.calvitia.app.data;

/**
 * The phone model chosen for one cloned app (packageName, userId), stored by DpPhoneDevInfoDao
 * (one row per package and user).
 */
public class DpPhoneDevInfo {
    private Long id;
    private String packageName;
    private int userId;
    private String phoneName;

    public DpPhoneDevInfo() {
    }

    public DpPhoneDevInfo(Long id, String packageName, int userId, String phoneName) {
        this.id = id;
        this.packageName = packageName;
        this.userId = userId;
        this.phoneName = phoneName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getPhoneName() {
        return phoneName;
    }

    public void setPhoneName(String phoneName) {
        this.phoneName = phoneName;
    }
}
