package com.calvitia.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A recorded route of one cloned app (packageName, userId): its nodes and how it is played back.
 * Stored by MapPathBeanDao (one row per package and user) and bound by the route screens, so the
 * setters report their property ids (the numbers of cn.mochi.box.BR) to the bindings.
 * <p>
 * type: 0, 1 or 2, the kind of route; 1 is street sweeping, which uses speed (km/h) and
 * waiteRedLight (seconds). completeMode: 0 stop at the end, 1 go round again, 2 end the mock.
 * playMode: 0 shortest distance, 1 avoid congestion, 2 shortest time.
 */
public class MapPathBean extends BaseObservable implements Parcelable {
    // Property ids, as in cn.mochi.box.BR.
    private static final int BR_COLLECT = 12;
    private static final int BR_COMPLETE_MODE = 14;
    private static final int BR_COMPLETE_MODE_STR = 15;
    private static final int BR_END_NODE_TIP = 19;
    private static final int BR_ICON_URI = 20;
    private static final int BR_NODE_TIP = 33;
    private static final int BR_PLAY_MODE = 40;
    private static final int BR_SPEED = 47;
    private static final int BR_STREET_SWEEPING_MODE = 49;
    private static final int BR_TYPE = 52;
    private static final int BR_WAITE_RED_LIGHT = 60;

    private Long id;
    private String packageName;
    private int userId;
    private boolean isCollect;
    private int type;
    private String iconUri;
    private int speed;
    private int waiteRedLight;
    private int completeMode;
    private int playMode;
    private boolean isNodeTip;
    private boolean isEndNodeTip;
    private String appName;
    private List<MapPathNodeBean> mapPathNodeBeanList;

    /** Not stored: true while the route has not been saved yet. */
    private boolean isNewType;
    /** Not stored: the key of the running route this bean shows. */
    private String tag;

    public MapPathBean() {
        mapPathNodeBeanList = new ArrayList<>();
    }

    public MapPathBean(Long id, String packageName, int userId, boolean isCollect, int type, String iconUri,
                       int speed, int waiteRedLight, int completeMode, int playMode, boolean isNodeTip,
                       boolean isEndNodeTip, String appName, List<MapPathNodeBean> mapPathNodeBeanList) {
        this.id = id;
        this.packageName = packageName;
        this.userId = userId;
        this.isCollect = isCollect;
        this.type = type;
        this.iconUri = iconUri;
        this.speed = speed;
        this.waiteRedLight = waiteRedLight;
        this.completeMode = completeMode;
        this.playMode = playMode;
        this.isNodeTip = isNodeTip;
        this.isEndNodeTip = isEndNodeTip;
        this.appName = appName;
        this.mapPathNodeBeanList = mapPathNodeBeanList;
    }

    protected MapPathBean(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        packageName = in.readString();
        userId = in.readInt();
        isCollect = in.readByte() != 0;
        type = in.readInt();
        iconUri = in.readString();
        speed = in.readInt();
        waiteRedLight = in.readInt();
        completeMode = in.readInt();
        playMode = in.readInt();
        isNodeTip = in.readByte() != 0;
        isEndNodeTip = in.readByte() != 0;
        appName = in.readString();
        mapPathNodeBeanList = in.createTypedArrayList(MapPathNodeBean.CREATOR);
        isNewType = in.readByte() != 0;
        tag = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(packageName);
        dest.writeInt(userId);
        dest.writeByte(isCollect ? (byte) 1 : (byte) 0);
        dest.writeInt(type);
        dest.writeString(iconUri);
        dest.writeInt(speed);
        dest.writeInt(waiteRedLight);
        dest.writeInt(completeMode);
        dest.writeInt(playMode);
        dest.writeByte(isNodeTip ? (byte) 1 : (byte) 0);
        dest.writeByte(isEndNodeTip ? (byte) 1 : (byte) 0);
        dest.writeString(appName);
        dest.writeTypedList(getMapPathNodeBeanList());
        dest.writeByte(isNewType ? (byte) 1 : (byte) 0);
        dest.writeString(tag);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MapPathBean> CREATOR = new Creator<MapPathBean>() {
        @Override
        public MapPathBean createFromParcel(Parcel in) {
            return new MapPathBean(in);
        }

        @Override
        public MapPathBean[] newArray(int size) {
            return new MapPathBean[size];
        }
    };

    /**
     * A hash of everything the route editor changes (not the id, the collect flag or the unsaved
     * state), so an edited copy can be told from the stored one.
     */
    public int hashCodeByInt() {
        return Objects.hash(packageName, userId, type, iconUri, speed, waiteRedLight, completeMode, playMode,
                isNodeTip, isEndNodeTip, appName, getMapPathNodeBeanList());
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

    @Bindable
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(BR_TYPE);
        notifyPropertyChanged(BR_STREET_SWEEPING_MODE);
        notifyPropertyChanged(BR_COMPLETE_MODE_STR);
    }

    @Bindable
    public String getIconUri() {
        return iconUri;
    }

    public void setIconUri(String iconUri) {
        this.iconUri = iconUri;
        notifyPropertyChanged(BR_ICON_URI);
    }

    @Bindable
    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
        notifyPropertyChanged(BR_SPEED);
    }

    @Bindable
    public int getWaiteRedLight() {
        return waiteRedLight;
    }

    public void setWaiteRedLight(int waiteRedLight) {
        this.waiteRedLight = waiteRedLight;
        notifyPropertyChanged(BR_WAITE_RED_LIGHT);
    }

    @Bindable
    public int getCompleteMode() {
        return completeMode;
    }

    public void setCompleteMode(int completeMode) {
        this.completeMode = completeMode;
        notifyPropertyChanged(BR_COMPLETE_MODE);
        notifyPropertyChanged(BR_COMPLETE_MODE_STR);
    }

    @Bindable
    public int getPlayMode() {
        return playMode;
    }

    public void setPlayMode(int playMode) {
        this.playMode = playMode;
        notifyPropertyChanged(BR_PLAY_MODE);
    }

    @Bindable
    public boolean isNodeTip() {
        return isNodeTip;
    }

    public boolean getIsNodeTip() {
        return isNodeTip;
    }

    public void setNodeTip(boolean nodeTip) {
        setIsNodeTip(nodeTip);
    }

    public void setIsNodeTip(boolean isNodeTip) {
        this.isNodeTip = isNodeTip;
        notifyPropertyChanged(BR_NODE_TIP);
    }

    @Bindable
    public boolean isEndNodeTip() {
        return isEndNodeTip;
    }

    public boolean getIsEndNodeTip() {
        return isEndNodeTip;
    }

    public void setEndNodeTip(boolean endNodeTip) {
        setIsEndNodeTip(endNodeTip);
    }

    public void setIsEndNodeTip(boolean isEndNodeTip) {
        this.isEndNodeTip = isEndNodeTip;
        notifyPropertyChanged(BR_END_NODE_TIP);
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public List<MapPathNodeBean> getMapPathNodeBeanList() {
        if (mapPathNodeBeanList == null) {
            mapPathNodeBeanList = new ArrayList<>();
        }
        return mapPathNodeBeanList;
    }

    public void setMapPathNodeBeanList(List<MapPathNodeBean> mapPathNodeBeanList) {
        this.mapPathNodeBeanList = mapPathNodeBeanList;
    }

    public boolean isNewType() {
        return isNewType;
    }

    public void setNewType(boolean newType) {
        isNewType = newType;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * The kind of route (type) as text.
     */
    @Bindable
    public String getStreetSweepingMode() {
        switch (type) {
            case 0:
                return "定点模式";
            case 1:
                return "扫街模式";
            case 2:
                return "路线模式";
            default:
                return "";
        }
    }

    /**
     * What happens at the end of the route (completeMode) as text.
     */
    @Bindable
    public String getCompleteModeStr() {
        switch (completeMode) {
            case 0:
                return "终点停止";
            case 1:
                return "循环往返";
            case 2:
                return "结束模拟";
            default:
                return "";
        }
    }
}
