package com.calvitia.app.data;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;
import java.util.Objects;

/**
 * A collected (bookmarked) address with its coordinates. Stored by CollectMapLocationBeanDao,
 * handed back to the map screen as a Serializable, and bound by the collect list, so address
 * reports its property id (the number of cn.mochi.box.BR). Two beans are equal when address and
 * coordinates are.
 */
public class CollectMapLocationBean extends BaseObservable implements Serializable {
    private static final long serialVersionUID = 1L;
    // Property id, as in cn.mochi.box.BR.
    private static final int BR_ADDRESS = 2;

    private Long id;
    private String address;
    private double latitude;
    private double longitude;

    public CollectMapLocationBean() {
    }

    public CollectMapLocationBean(String address, double latitude, double longitude) {
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public CollectMapLocationBean(Long id, String address, double latitude, double longitude) {
        this.id = id;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Copies every field of other into this bean (the id too) and tells the bindings.
     */
    public void cloneDeep(CollectMapLocationBean other) {
        this.id = other.id;
        this.address = other.address;
        this.latitude = other.latitude;
        this.longitude = other.longitude;
        notifyChange();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(BR_ADDRESS);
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CollectMapLocationBean)) return false;
        CollectMapLocationBean that = (CollectMapLocationBean) o;
        return Double.compare(that.latitude, latitude) == 0
                && Double.compare(that.longitude, longitude) == 0
                && Objects.equals(address, that.address);
    }

    @Override
    public int hashCode() {
        return Objects.hash(address, latitude, longitude);
    }
}
