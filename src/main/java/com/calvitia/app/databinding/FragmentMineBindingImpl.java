/*
 * Binds a profile-style screen to two observable inputs, a badge count and a user-info bean, and
 * keeps the views in step with them. The setters and onFieldChange set bits in mDirtyFlags under a
 * lock and ask for a rebind. executeBindings later takes and clears those bits and writes only the
 * affected values into the views. Bit 0x1 stands for the badge count, 0x2 for a replaced user
 * bean, 0x4 to 0x40 for single bean properties, and 0x80 for a full rebind from invalidateAll.
 * Every view reference comes from one array that mapBindings builds in the public constructor.
 */
package com.calvitia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.mochi.box.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expression to slots 13 to 24 of the bindings array.
        // Slots 0 to 12 hold the root and the bound views, which the private constructor reads
        // directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_set, 13);
        sViewsWithIds.put(R.id.box_member, 14);
        sViewsWithIds.put(R.id.img_mine_vip_bg, 15);
        sViewsWithIds.put(R.id.box_s_vip, 16);
        sViewsWithIds.put(R.id.tv_label_one, 17);
        sViewsWithIds.put(R.id.rv_member, 18);
        sViewsWithIds.put(R.id.img_activity_center, 19);
        sViewsWithIds.put(R.id.sv_tutorial, 20);
        sViewsWithIds.put(R.id.sv_account, 21);
        sViewsWithIds.put(R.id.sv_customer_service, 22);
        sViewsWithIds.put(R.id.sv_feedback, 23);
        sViewsWithIds.put(R.id.sv_about, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvVipAction;
    @NonNull
    private final android.widget.TextView tvVipDate;
    @NonNull
    private final android.widget.TextView tvVipDesc;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 25 slots, which must cover the highest index in sViewsWithIds, 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the badge count and slot 1 for
        // the user bean, matching the updateRegistration calls in the two setters.
        super(bindingComponent, root, 2
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[14]
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.calvitia.app.view.SettingView) bindings[24]
            , (com.calvitia.app.view.SettingView) bindings[21]
            , (com.calvitia.app.view.SettingView) bindings[11]
            , (com.calvitia.app.view.SettingView) bindings[22]
            , (com.calvitia.app.view.SettingView) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (com.calvitia.app.view.SettingView) bindings[20]
            , (com.calvitia.app.view.SettingView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Each bound view's tag is cleared once the array has been built, so the tag is free again
        // for other uses.
        this.vipBadge.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvVipAction = (android.widget.TextView) bindings[10];
        this.tvVipAction.setTag(null);
        this.tvVipDate = (android.widget.TextView) bindings[6];
        this.tvVipDate.setTag(null);
        this.tvVipDesc = (android.widget.TextView) bindings[9];
        this.tvVipDesc.setTag(null);
        this.settingUpdate.setTag(null);
        this.settingClear.setTag(null);
        this.nameText.setTag(null);
        this.idText.setTag(null);
        this.coinText.setTag(null);
        this.followText.setTag(null);
        this.fansText.setTag(null);
        this.likeText.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, so the first binding pass finds every view field already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x80 is set here. Every block in executeBindings tests a mask that includes
                // 0x80, so a full rebind refreshes every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 34 and 54 are the binding ids of the badgeCount and userInfo variables, and any other id
     * returns false. An object of the wrong type for a known id fails its cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setBadgeCount((androidx.databinding.ObservableInt) variable);
        }
        else if (54 == variableId) {
            setUserInfo((com.calvitia.app.data.UserInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBadgeCount(@Nullable androidx.databinding.ObservableInt BadgeCount) {
        // Moves the observer in local slot 0 to the new ObservableInt, so its later changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, BadgeCount);
        this.badgeCount = BadgeCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding's own badgeCount property that the variable was swapped.
        // The same id, 34, is the one setVariable accepts.
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable com.calvitia.app.data.UserInfoBean UserInfo) {
        // Observes the new bean through local slot 1, so its property changes arrive in
        // onFieldChange with localFieldId 1.
        updateRegistration(1, UserInfo);
        this.userInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. A true result means the
        // change set a dirty bit and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeBadgeCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeUserInfo((com.calvitia.app.data.UserInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBadgeCount(androidx.databinding.ObservableInt BadgeCount, int fieldId) {
        // An ObservableInt reports each change of its value with field id 0, so any set marks bit
        // 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // field ids are the generated binding resource ids of the bean properties
    private boolean onChangeUserInfo(com.calvitia.app.data.UserInfoBean UserInfo, int fieldId) {
        // Id 0 means the whole bean changed and marks 0x2, which reruns every block that depends
        // on the user. Each other id marks one bit that reruns only its own read: 23 gives 0x4
        // (login visibilities), 1 gives 0x8 (account text), 59 gives 0x10 (VIP date visibility),
        // 10 gives 0x20 (code text) and 7 gives 0x40 (bound integral).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Any other property id is ignored. isVipType and getVipDateStr are read only under mask
        // 0x82, so they refresh only when the whole bean changes or on a full rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while the views
        // are being written therefore sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int badgeCountGet = 0;
        java.lang.String userInfoVipDateStr = null;
        boolean userInfoIsLogin = false;
        androidx.databinding.ObservableInt badgeCount = this.badgeCount;
        java.lang.String userInfoCode = null;
        com.calvitia.app.data.UserInfoBean userInfo = this.userInfo;
        int loginVisibility = 0;
        int logoutVisibility = 0;
        int userInfoVipType = 0;
        boolean userInfoIsVipType = false;
        java.lang.String vipActionText = null;
        java.lang.String badgeCountText = null;
        int loginInvisibility = 0;
        java.lang.String userInfoBindIntegral = null;
        java.lang.String userInfoAccount = null;
        boolean userInfoHasVip = false;
        int vipDateVisibility = 0;
        java.lang.String vipDescText = null;

        // Mask 0x81 means the badge count changed or a full rebind is due. A null ObservableInt
        // reads as 0, so the description text then embeds "0" between its two fixed pieces.
        if ((dirtyFlags & 0x81L) != 0) {

                if (badgeCount != null) {
                    // read badgeCount.get()
                    badgeCountGet = badgeCount.get();
                }
                badgeCountText = java.lang.String.valueOf(badgeCountGet);

                vipDescText = ("开通VIP，尊享" + badgeCountText) + "+大特权";
        }
        // Mask 0xfe covers every user bit plus 0x80. With a null bean every getter is skipped, and
        // the defaults declared above are written: null texts, logged out, VIP type 0.
        if ((dirtyFlags & 0xfeL) != 0) {


                if ((dirtyFlags & 0xc2L) != 0) {

                        if (userInfo != null) {
                            // read userInfo.getBindIntegral()
                            userInfoBindIntegral = userInfo.getBindIntegral();
                        }
                }


                if ((dirtyFlags & 0x8aL) != 0) {

                        if (userInfo != null) {
                            // read userInfo.getAccount()
                            userInfoAccount = userInfo.getAccount();
                        }
                }
                // Example: a bean that notifies id 59 sets only 0x10. Since 0x10 & 0x92 is
                // non-zero, vipType is read again here. 0x10 fails the masks 0xc2, 0x8a, 0x82,
                // 0x86 and 0xa2, so those reads and view writes are skipped. A VIP type of 0 or
                // less, including the 0 from a null bean, makes the date view GONE.
                if ((dirtyFlags & 0x92L) != 0) {

                        if (userInfo != null) {
                            // read userInfo.getVipType()
                            userInfoVipType = userInfo.getVipType();
                        }


                        // read (userInfo.getVipType()) > (0)
                        userInfoHasVip = (userInfoVipType) > (0);
                    if((dirtyFlags & 0x92L) != 0) {
                        if(userInfoHasVip) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                    // read (userInfo.getVipType()) > (0) ? View.VISIBLE : View.GONE
                    vipDateVisibility = ((userInfoHasVip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // isVipType picks which of the two fixed action labels is shown, and the date
                // string is read alongside it. Neither value has its own property bit.
                if ((dirtyFlags & 0x82L) != 0) {

                        if (userInfo != null) {
                            // read userInfo.isVipType()
                            userInfoIsVipType = userInfo.isVipType();
                            // read userInfo.getVipDateStr()
                            userInfoVipDateStr = userInfo.getVipDateStr();
                        }
                    if((dirtyFlags & 0x82L) != 0) {
                        if(userInfoIsVipType) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read userInfo.isVipType() ? "立即续费" : "立即开通"
                    vipActionText = ((userInfoIsVipType) ? ("立即续费") : ("立即开通"));
                }
                // One login flag drives three visibilities. When logged in, nameText, fansText and
                // likeText show and coinText is GONE. When logged out, nameText becomes INVISIBLE
                // and keeps its space, fansText and likeText are GONE, and coinText shows.
                if ((dirtyFlags & 0x86L) != 0) {

                        if (userInfo != null) {
                            // read userInfo.getIsLogin()
                            userInfoIsLogin = userInfo.getIsLogin();
                        }
                    if((dirtyFlags & 0x86L) != 0) {
                        if(userInfoIsLogin) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                    }


                    // read userInfo.getIsLogin() ? View.VISIBLE : View.GONE
                    loginVisibility = ((userInfoIsLogin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read userInfo.getIsLogin() ? View.VISIBLE : View.INVISIBLE
                    loginInvisibility = ((userInfoIsLogin) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read userInfo.getIsLogin() ? View.GONE : View.VISIBLE
                    logoutVisibility = ((userInfoIsLogin) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0xa2L) != 0) {

                        if (userInfo != null) {
                            // read userInfo.getCode()
                            userInfoCode = userInfo.getCode();
                        }
                }
        }
        // The head and name-plate adapters receive the whole bean, so they run only when the bean
        // is replaced or on a full rebind, not on changes to a single property.
        if ((dirtyFlags & 0x82L) != 0) {

            com.calvitia.app.utils.BindingAdapters.setUserHead(this.vipBadge, userInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipAction, vipActionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipDate, userInfoVipDateStr);
            com.calvitia.app.utils.BindingAdapters.setUserNamePlate(this.likeText, userInfo);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            this.tvVipDate.setVisibility(vipDateVisibility);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipDesc, vipDescText);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.calvitia.app.view.SettingView.setTvCode(this.settingUpdate, userInfoBindIntegral);
        }
        // Fixed values are written only on a full rebind: settingClear gets the text "1.2.0" and
        // followText gets a top margin of 0.
        if ((dirtyFlags & 0x80L) != 0) {

            com.calvitia.app.view.SettingView.setTvCode(this.settingClear, "1.2.0");
            com.calvitia.app.utils.BindingAdapters.setMarginTopNum(this.followText, 0);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            this.nameText.setVisibility(loginInvisibility);
            this.coinText.setVisibility(logoutVisibility);
            this.fansText.setVisibility(loginVisibility);
            this.likeText.setVisibility(loginVisibility);
        }
        // Mask 0xa2 means the code property (id 10) changed, the bean was replaced, or a full
        // rebind is due.
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idText, userInfoCode);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fansText, userInfoAccount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
