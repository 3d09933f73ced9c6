package com.calvitia.app.data;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * The point picked on the map screen: where it is (latitude, longitude, address), for which user,
 * and whether it is among the collected addresses. Bound by the map screen, so address and collect
 * report their property ids (the numbers of cn.mochi.box.BR); stored by LocationInfoBeanDao.
 */
public class LocationInfoBean extends BaseObservable {
    // Property ids, as in cn.mochi.box.BR.
    private static final int BR_ADDRESS = 2;
    private static final int BR_COLLECT = 12;

    private Long id;
    private double latitude;
    private double longitude;
    private String address;
    private int userId;
    private boolean isCollect;

    public LocationInfoBean() {
    }

    public LocationInfoBean(Long id, double latitude, double longitude, String address, int userId,
                            boolean isCollect) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.userId = userId;
        this.isCollect = isCollect;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(BR_ADDRESS);
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Bindable
    public boolean isCollect() {
        return isCollect;
    }

    public boolean getIsCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        setIsCollect(collect);
    }

    public void setIsCollect(boolean isCollect) {
        this.isCollect = isCollect;
        notifyPropertyChanged(BR_COLLECT);
    }
}
