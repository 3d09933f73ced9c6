/*
 * Observable user profile for Android data binding. The @Bindable getters feed bound layouts, and
 * each setter stores its field, then calls notifyPropertyChanged with a fixed property id so bound
 * views refresh. clone either copies the profile from another bean at login or resets it to empty
 * values at logout, then sends one notification for the whole change. Several getters derive their
 * result instead of returning the field: a null token or bindIntegral reads as an empty string,
 * and the VIP date is text formatted from vipTime through VipManager.
 */
package com.calvitia.app.data;

import android.util.Log;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.calvitia.app.utils.VipManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.jetbrains.annotations.NotNull;

public class UserInfoBean extends BaseObservable {
    private String id;
    private String account;
    private String nickName;
    private String code;
    private boolean isLogin;
    /**
     * isVipType treats any positive value as VIP, so values above VIP_TYPE count too.
     */
    private int vipType;
    private String vipDateStr;
    private String vipTime;
    private String createTime;
    private String token;
    private String openId;
    private String bindIntegral;
    private String channel;
    private int state;
    /**
     * This is a boxed Boolean, so getIsNew can return null until a setter or clone fills it. The
     * logout branch of clone sets it to false, not null.
     */
    private Boolean isNew;
    private boolean rechargeState;
    private int userType;
    private int inub;

    public static final int VIP_TYPE = 1;
    public static final int NO_VIP_TYPE = 0;

    /**
     * SOURCE retention means the compiler drops this marker, leaving nothing to check at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface VipType {}

    @Bindable
    public String getBindIntegral() {
        // Callers get empty text instead of null when no value was ever set.
        if (bindIntegral == null) {
            return "";
        }
        return bindIntegral;
    }

    @Bindable
    public String getChannel() {
        return channel;
    }

    @Override
    public String toString() {
        return "LoginRepBean{" +
                "id='" + id + '\'' +
                ", account='" + account + '\'' +
                ", nickName='" + nickName + '\'' +
                ", code='" + code + '\'' +
                ", vipType=" + vipType +
                ", vipTime='" + vipTime + '\'' +
                ", createTime='" + createTime + '\'' +
                ", token='" + token + '\'' +
                ", openId='" + openId + '\'' +
                ", isNew=" + isNew +
                ", bindIntegral=" + bindIntegral +
                ", channel='" + channel + '\'' +
                ", state=" + state +
                ", rechargeState=" + rechargeState +
                ", userType=" + userType +
                ", inub=" + inub +
                '}';
    }

    public boolean isVipType() {
        // Example: 1 and 2 give true, while 0 and -1 give false.
        return vipType > 0;
    }

    /**
     * 登录时复制用户数据，否则清空用户数据
     */
    public void clone(@NotNull UserInfoBean bean, boolean isLogin) {
        // The login branch sets isLogin to true whatever bean's own flag says, and copies every
        // field except vipDateStr. getVipDateStr works from vipTime, which is copied.
        if (isLogin) {
            this.isLogin = true;
            this.id = bean.id;
            this.account = bean.account;
            this.nickName = bean.nickName;
            this.vipType = bean.vipType;
            this.vipTime = bean.vipTime;
            this.createTime = bean.createTime;
            this.token = bean.token;
            this.openId = bean.openId;
            this.isNew = bean.isNew;
            this.bindIntegral = bean.bindIntegral;
            this.channel = bean.channel;
            this.state = bean.state;
            this.rechargeState = bean.rechargeState;
            this.userType = bean.userType;
            this.inub = bean.inub;
            this.code = bean.code;
            // Logs at error level on every login copy.
            Log.e("UserInfoBean", "clone " + " true");
        } else {
            // Logout resets strings to empty text rather than null, numbers to 0, and the isNew
            // and rechargeState flags to false. The getters then return blank values instead of
            // stale ones.
            this.isLogin = false;
            this.id = "";
            this.account = "";
            this.nickName = "";
            this.vipType = 0;
            this.vipTime = "";
            this.createTime = "";
            this.token = "";
            this.openId = "";
            this.isNew = false;
            this.bindIntegral = "";
            this.channel = "";
            this.state = 0;
            this.rechargeState = false;
            this.userType = 0;
            this.inub = 0;
            this.code = "";
        }

        // A single notification comes after all assignments, so observers run only once the fields
        // are consistent. The setters, by contrast, notify one id each.
        notifyPropertyChanged(0);
    }

    @Bindable
    public String getId() {
        return id;
    }

    @Bindable
    public String getAccount() {
        return account;
    }

    @Bindable
    public String getNickName() {
        return nickName;
    }

    @Bindable
    public String getCode() {
        return code;
    }

    @Bindable
    public boolean getIsLogin() {
        return isLogin;
    }

    @Bindable
    public int getVipType() {
        return vipType;
    }

    @Bindable
    public String getVipDateStr() {
        // A null or empty vipTime returns fixed placeholder text without calling VipManager; other
        // values are formatted there.
        if (vipTime == null || vipTime.equals("")) {
            return "空";
        }
        return VipManager.INSTANCE.formatDateTime(vipTime);
    }

    @Bindable
    public String getVipTime() {
        return vipTime;
    }

    @Bindable
    public String getCreateTime() {
        return createTime;
    }

    @Bindable
    public String getToken() {
        // A null token reads as an empty string, so callers can concatenate or compare it without
        // a null check.
        if (token == null) {
            return "";
        }
        return token;
    }

    @Bindable
    public String getOpenId() {
        return openId;
    }

    @Bindable
    public Boolean getIsNew() {
        return isNew;
    }

    @Bindable
    public int getState() {
        return state;
    }

    @Bindable
    public boolean getIsRechargeState() {
        return rechargeState;
    }

    @Bindable
    public int getUserType() {
        return userType;
    }

    @Bindable
    public int getInub() {
        return inub;
    }

    public void setBindIntegral(String bindIntegral) {
        // Each setter assigns before notifying, so observers that re-read the getter see the new
        // value.
        this.bindIntegral = bindIntegral;
        notifyPropertyChanged(7);
    }

    public void setChannel(String channel) {
        this.channel = channel;
        notifyPropertyChanged(9);
    }

    public void setState(int state) {
        this.state = state;
        notifyPropertyChanged(48);
    }

    public void setRechargeState(boolean rechargeState) {
        this.rechargeState = rechargeState;
        notifyPropertyChanged(25);
    }

    public void setUserType(int userType) {
        this.userType = userType;
        notifyPropertyChanged(55);
    }

    public void setInub(int inub) {
        this.inub = inub;
        notifyPropertyChanged(22);
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(21);
    }

    public void setAccount(String account) {
        this.account = account;
        notifyPropertyChanged(1);
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
        notifyPropertyChanged(32);
    }

    public void setCode(String code) {
        this.code = code;
        notifyPropertyChanged(10);
    }

    /**
     * Unlike clone, this changes only the flag and leaves the profile fields untouched.
     */
    public void setLogin(boolean login) {
        isLogin = login;
        notifyPropertyChanged(23);
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
        notifyPropertyChanged(59);
    }

    public void setVipDateStr(String vipDateStr) {
        this.vipDateStr = vipDateStr;
    }

    public void setVipTime(String vipTime) {
        // vipTime feeds both getVipTime and getVipDateStr, and this setter notifies two ids rather
        // than one.
        this.vipTime = vipTime;
        notifyPropertyChanged(58);
        notifyPropertyChanged(56);
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
        notifyPropertyChanged(16);
    }

    public void setToken(String token) {
        this.token = token;
        notifyPropertyChanged(50);
    }

    public void setOpenId(String openId) {
        this.openId = openId;
        notifyPropertyChanged(35);
    }

    /**
     * Accepts null, which getIsNew then returns unchanged.
     */
    public void setNew(Boolean aNew) {
        isNew = aNew;
        notifyPropertyChanged(24);
    }
}
