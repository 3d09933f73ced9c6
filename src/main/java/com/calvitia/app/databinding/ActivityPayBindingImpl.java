/*
 * Concrete binding for the payment screen that turns five inputs into view state: pay-method
 * highlighting, user header, VIP date, amount, discount and coupon text. Setters and observable
 * callbacks only OR bits into mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings later snapshots and clears those bits, reads only the values whose bits are set,
 * and pushes them to the views. Bits 0x1 to 0x10 stand for the five inputs, 0x20 to 0x80 for
 * single user-info properties, and 0x100 for a full invalidation.
 */
package com.calvitia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.mochi.box.R;

public class ActivityPayBindingImpl extends ActivityPayBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 15 to 28 are views found by layout id. Slots 0 to 14 are found by binding tags, which
     * the constructor then clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_timer_bg, 15);
        sViewsWithIds.put(R.id.tv_timer, 16);
        sViewsWithIds.put(R.id.recycler_view_1, 17);
        sViewsWithIds.put(R.id.tv_warn, 18);
        sViewsWithIds.put(R.id.rv_pay, 19);
        sViewsWithIds.put(R.id.img_note, 20);
        sViewsWithIds.put(R.id.tv_Payment_Methods, 21);
        sViewsWithIds.put(R.id.box_pay, 22);
        sViewsWithIds.put(R.id.tv_agreement, 23);
        sViewsWithIds.put(R.id.view_bottom, 24);
        sViewsWithIds.put(R.id.switcher, 25);
        sViewsWithIds.put(R.id.rv_privilege, 26);
        sViewsWithIds.put(R.id.box_pay_cl, 27);
        sViewsWithIds.put(R.id.btn_pay, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A tagged view that is bound here but not exposed on the public binding; the number in its
     * name is the slot it came from.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the total slot count, covering the 15 tagged views and the 14 views found only by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots used by updateRegistration, one per input
        // variable.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.calvitia.app.view.TextSwitchView) bindings[25]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.calvitia.app.view.MarqueeTextView) bindings[18]
            , (android.view.View) bindings[24]
            );
        this.itemLayoutC.setTag(null);
        this.itemLayoutD.setTag(null);
        this.imgTimerIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.relativeLayoutJ.setTag(null);
        this.tvVipLabel.setTag(null);
        this.tvVipExpire.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so every view is written without the caller setting any
        // variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit. Every mask tested in executeBindings
                // includes 0x100, so this one bit makes the next pass write every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones starting value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids come from the library's BR table. A value of the wrong type throws
        // ClassCastException at the cast, and an unknown id changes nothing and returns false.
        if (37 == variableId) {
            setPayStatus((androidx.databinding.ObservableInt) variable);
        }
        else if (54 == variableId) {
            setUserInfo((com.calvitia.app.data.UserInfoBean) variable);
        }
        else if (42 == variableId) {
            setAmount((androidx.databinding.ObservableFloat) variable);
        }
        else if (18 == variableId) {
            setDiscount((androidx.databinding.ObservableFloat) variable);
        }
        else if (46 == variableId) {
            setCouponText((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayStatus(@Nullable androidx.databinding.ObservableInt PayStatus) {
        // Moves the change listener in slot 0 from the old observable to the new one before
        // storing it, so later set() calls on the new value mark bit 0x1.
        updateRegistration(0, PayStatus);
        this.mPayStatus = PayStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 37 changed, then schedules
        // executeBindings, which will find bit 0x1 set.
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable com.calvitia.app.data.UserInfoBean UserInfo) {
        // Slot 1 watches the bean itself; onChangeUserInfo maps its individual property changes to
        // finer bits.
        updateRegistration(1, UserInfo);
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setAmount(@Nullable androidx.databinding.ObservableFloat Amount) {
        updateRegistration(2, Amount);
        this.mAmount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setDiscount(@Nullable androidx.databinding.ObservableFloat Discount) {
        updateRegistration(3, Discount);
        this.mDiscount = Discount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setCouponText(@Nullable androidx.databinding.ObservableField<String> CouponText) {
        updateRegistration(4, CouponText);
        this.mCouponText = CouponText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id equals the slot passed to updateRegistration. Returning true makes
        // the library schedule a rebind, while false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangePayStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeUserInfo((com.calvitia.app.data.UserInfoBean) object, fieldId);
            case 2 :
                return onChangeAmount((androidx.databinding.ObservableFloat) object, fieldId);
            case 3 :
                return onChangeDiscount((androidx.databinding.ObservableFloat) object, fieldId);
            case 4 :
                return onChangeCouponText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePayStatus(androidx.databinding.ObservableInt PayStatus, int fieldId) {
        // Field id 0 means the whole value changed, which for an ObservableInt is every set()
        // call.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfo(com.calvitia.app.data.UserInfoBean UserInfo, int fieldId) {
        // Field 0 is a whole-bean change and marks bit 0x2, which every user-related mask
        // contains. Field 1 feeds only the account label, 23 the login visibility and 59 the VIP
        // visibility. Any other property id returns false and schedules nothing, so the avatar,
        // VIP date and name plate follow only bit 0x2 and 0x100.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmount(androidx.databinding.ObservableFloat Amount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiscount(androidx.databinding.ObservableFloat Discount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCouponText(androidx.databinding.ObservableField<String> CouponText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so changes arriving during the pass set fresh
        // bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local, so the whole pass works on one consistent set of
        // references.
        androidx.databinding.ObservableInt payStatus = mPayStatus;
        com.calvitia.app.data.UserInfoBean userInfo = mUserInfo;
        androidx.databinding.ObservableFloat amount = mAmount;
        androidx.databinding.ObservableFloat discount = mDiscount;
        androidx.databinding.ObservableField<java.lang.String> couponText = mCouponText;
        java.lang.String userInfoAccount = null;
        java.lang.String userInfoVipDateStr = null;
        java.lang.String discountDiscountTo2String = null;
        java.lang.String textStringValueOfAmi = null;
        boolean userInfoIsLogin = false;
        boolean userInfoIsVip = false;
        int vipTypeShowViewVIPViewGONE = 0;
        int userInfoIsLogin2 = 0;
        java.lang.String couponTextField = null;
        java.lang.String stringValueOfDisc = null;

        if ((dirtyFlags & 0x101L) != 0) {
            if (payStatus != null) {
                payStatus.get();
            }
        }
        // 0x1e2 gathers every user-related bit. The bean is read only when the user was replaced,
        // one of its three watched properties changed, or after a full invalidation.
        if ((dirtyFlags & 0x1e2L) != 0) {

            if ((dirtyFlags & 0x142L) != 0) {

                    // read userInfo == null ? false : userInfo.isLogin
                    if (userInfo != null) {
                        userInfoIsLogin = userInfo.getIsLogin();
                    }
                if((dirtyFlags & 0x142L) != 0) {
                    if(userInfoIsLogin) {
                            dirtyFlags |= 0x400L;
                        }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // For example, a logged-out or null user gives GONE, which later hides both
                    // the account label and the expiry view.
                    userInfoIsLogin2 = ((userInfoIsLogin) ? ((android.view.View.VISIBLE)) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x122L) != 0) {

                    if (userInfo != null) {
                        userInfoAccount = userInfo.getAccount();
                    }
            }
            // A null user counts as VIP type 0. Only a type above 0 makes the VIP date visible, so
            // types such as 0 or -1 hide it.
            if ((dirtyFlags & 0x182L) != 0) {

                    // read (userInfo == null ? 0 : userInfo.vipType) > 0
                    userInfoIsVip = (((userInfo) == (null)) ? (0) : (userInfo.getVipType())) > (0);
                if((dirtyFlags & 0x182L) != 0) {
                    if(userInfoIsVip) {
                            dirtyFlags |= 0x1000L;
                        }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    vipTypeShowViewVIPViewGONE = userInfoIsVip ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x102L) != 0) {

                    if (userInfo != null) {
                        userInfoVipDateStr = userInfo.getVipDateStr();
                    }
            }
        }
        // Formatting follows Float.toString, so 12.5f becomes 12.5, 10f becomes 10.0, and a null
        // amount shows 0.0.
        if ((dirtyFlags & 0x104L) != 0) {

                // read String.valueOf(amount != null ? amount.get() : 0)
                textStringValueOfAmi = java.lang.String.valueOf((amount != null) ? (amount.get()) : (0.0f));
        }
        if ((dirtyFlags & 0x108L) != 0) {

                // read String.valueOf(discount != null ? discount.get() : 0)
                stringValueOfDisc = java.lang.String.valueOf((discount != null) ? (discount.get()) : (0.0f));
                // read ("已减"+(String.valueOf(discount != null ? discount.get() : 0)))+"元"
                discountDiscountTo2String = ("已减"+stringValueOfDisc)+"元";
        }
        // A null holder and a holder containing null both pass null to setText for the coupon
        // view.
        if ((dirtyFlags & 0x110L) != 0) {

                // read couponText != null ? couponText.get() : null
                couponTextField = (couponText != null) ? (couponText.get()) : (null);
        }
        // All six pay-method views are styled from the same pay status by custom adapters, which
        // receive the observable itself, possibly null.
        if ((dirtyFlags & 0x101L) != 0) {

            com.calvitia.app.utils.BindingAdapters.setWeiXinPayBg(this.itemLayoutC, payStatus);
            com.calvitia.app.utils.BindingAdapters.setZiFuBaoBg(this.itemLayoutD, payStatus);
            com.calvitia.app.utils.BindingAdapters.setZiFuBaoSrc(this.mboundView11, payStatus);
            com.calvitia.app.utils.BindingAdapters.setZiFuBaoTextColor(this.mboundView12, payStatus);
            com.calvitia.app.utils.BindingAdapters.setWeiXinPaySrc(this.mboundView8, payStatus);
            com.calvitia.app.utils.BindingAdapters.setWeiXinPayTextColor(this.mboundView9, payStatus);
        }
        // The avatar, VIP date text and name plate refresh only on bit 0x2 or a full invalidation.
        if ((dirtyFlags & 0x102L) != 0) {

            com.calvitia.app.utils.BindingAdapters.setUserHead(this.imgTimerIcon, userInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userInfoVipDateStr);
            com.calvitia.app.utils.BindingAdapters.setUserNamePlate(this.tvVipExpire, userInfo);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, textStringValueOfAmi);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, discountDiscountTo2String);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Visibility is set apart from the date text, so a VIP type change alone can show or
            // hide the date without re-reading it.
            this.mboundView5.setVisibility(vipTypeShowViewVIPViewGONE);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, couponTextField);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // No setter or callback sets 0x100, so this margin of 0 is applied only on full
            // invalidations.
            com.calvitia.app.utils.BindingAdapters.setMarginTopNum(this.relativeLayoutJ, 0);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipLabel, userInfoAccount);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // Login state drives both labels together, so the account text may be set while they
            // are hidden.
            this.tvVipLabel.setVisibility(userInfoIsLogin2);
            this.tvVipExpire.setVisibility(userInfoIsLogin2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
