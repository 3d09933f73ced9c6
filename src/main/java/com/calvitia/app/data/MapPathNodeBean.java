/*
 * Holds one stop on a map path (an address, a latitude and longitude, a residence time and a
 * distance) and carries it between Android components through a Parcel. writeToParcel and the
 * Parcel constructor must keep the same field order, and CREATOR joins the two when the platform
 * unparcels a node. equals and hashCode both use all five fields, so nodes can be compared or used
 * as hash keys. getResidenceTimeFormat turns the stored time into hour and minute text.
 */
package com.calvitia.app.data;

import android.os.Parcel;
import android.os.Parcelable;

public class MapPathNodeBean implements Parcelable {
    private static final long serialVersionUID = 1L;
    /**
     * The platform looks up this static field by name when unparcelling. createFromParcel hands
     * the Parcel to the Parcel constructor, and newArray only allocates an empty array.
     */
    public static final Parcelable.Creator<MapPathNodeBean> CREATOR = new Parcelable.Creator<MapPathNodeBean>() {
        @Override
        public MapPathNodeBean createFromParcel(Parcel in) {
            return new MapPathNodeBean(in);
        }

        @Override
        public MapPathNodeBean[] newArray(int size) {
            return new MapPathNodeBean[size];
        }
    };

    private String address;
    private double latitude;
    private double longitude;
    /**
     * getResidenceTimeFormat reads this as seconds, dividing by 3600 and 60.
     */
    private long residenceTime;
    /**
     * The four-argument constructor does not set this, so it stays 0 until setDistance is called.
     * It is still parcelled and counted in equals and hashCode.
     */
    private float distance;

    public MapPathNodeBean() {

    }

    public MapPathNodeBean(String addr, double lat, double lon, long time) {
        this.address = addr;
        this.latitude = lat;
        this.longitude = lon;
        this.residenceTime = time;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: string, two doubles, long,
     * float. Reordering only one side shifts every later value.
     */
    public MapPathNodeBean(Parcel in) {
        address = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        residenceTime = in.readLong();
        distance = in.readFloat();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MapPathNodeBean)) return false;

        MapPathNodeBean node = ((MapPathNodeBean) obj);

        // Double.compare instead of == makes NaN equal to NaN and tells 0.0 from -0.0, matching
        // the bit patterns that hashCode hashes.
        if (Double.compare(node.getLatitude(), getLatitude()) != 0) return false;
        if (Double.compare(node.getLongitude(), getLongitude()) != 0) return false;
        if (getResidenceTime() != node.getResidenceTime()) return false;
        if (Float.compare(node.getDistance(), getDistance()) != 0) return false;
        // Address is compared last; two null addresses are equal.
        return getAddress() == null ? node.getAddress() == null : getAddress().equals(node.getAddress());
    }

    public String getAddress() {
        return address;
    }

    public float getDistance() {
        return distance;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public long getResidenceTime() {
        return residenceTime;
    }

    public String getResidenceTimeFormat() {
        long time = getResidenceTime();
        // Example: 3725 gives h = 1 and m = 125 / 60 = 2, so the text is 1时2分. Leftover seconds
        // are dropped.
        long h = time / 3600;
        long m = time % 3600 / 60;

        // Zero gets explicit zero-minute text. Any other value below 60 leaves both h and m at 0
        // and returns an empty string.
        if (time == 0)
            return "0分";

        StringBuilder builder = new StringBuilder();
        if (h != 0) {
            builder.append(h).append("时");
        }

        if (m !=0) {
            builder.append(m).append("分");
        }

        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal nodes hash alike. A null address hashes as
        // 0.
        int result = getAddress() != null ? getAddress().hashCode() : 0;
        long temp;
        temp = Double.doubleToLongBits(getLatitude());
        // Folds the 64-bit pattern into 32 bits by XOR of its two halves. Multiplying by 31 before
        // each add makes field order matter.
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(getLongitude());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (int) (getResidenceTime() ^ (getResidenceTime() >>> 32));
        // Both +0.0f and -0.0f equal zero under !=, so either one adds 0 here.
        result = 31 * result + (getDistance() != +0.0f ? Float.floatToIntBits(getDistance()) : 0);
        return result;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setResidenceTime(long residenceTime) {
        this.residenceTime = residenceTime;
    }


    @Override
    public String toString() {
        return "MapPathNodeBean{" +
                "address='" + address + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", residenceTime=" + residenceTime +
                ", distance=" + distance +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeLong(residenceTime);
        dest.writeFloat(distance);
    }
}
