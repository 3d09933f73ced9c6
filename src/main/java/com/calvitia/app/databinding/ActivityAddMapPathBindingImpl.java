/*
 * Binds one observable MapPathBean to this layout's views in both directions. Bean values drive
 * labels, seek bars, check boxes, colors and visibility, and two seek bar listeners write dragged
 * progress back into the bean. setMapPath and the bean's field notifications only set bits in
 * mDirtyFlags under a lock and ask for a rebind. executeBindings later takes and clears those bits
 * and updates only the views whose masks match. Bit 0x100, set by invalidateAll from the
 * constructor, forces every update plus the one-time listener registration.
 */
package com.calvitia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.mochi.box.R;

import com.lansarix.uilibrary.lihang.ShadowLayout;
import com.calvitia.app.data.MapPathBean;

public class ActivityAddMapPathBindingImpl extends ActivityAddMapPathBinding {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the four views that have an ID but no binding expression slots 24 to 27 of the
        // 28-slot bindings array, after slots 0 to 23 that the tagged views fill, so the
        // constructor can read them at those indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_top, 24);
        sViewsWithIds.put(R.id.box_type, 25);
        sViewsWithIds.put(R.id.box_control, 26);
        sViewsWithIds.put(R.id.rv_map_path, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views with no ID in the layout are reachable only through these fields, each filled from the
     * bindings slot matching its suffix number; for example mboundView11 comes from bindings[11].
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.SeekBar mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.SeekBar mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.view.View mboundView21;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private InverseBindingListener speedsetOnSeekBarProgressChangedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the speed seek bar's progress changes. mMapPath is read once into a local
            // so the null check and the write use the same reference; with no bean bound, the
            // dragged value is dropped.
            int progress = mboundView11.getProgress();
            MapPathBean mapPath = mMapPath;
            if (mapPath != null) {
                mapPath.setSpeed(progress);
            }
        }
    };
    /**
     * Same write-back as the speed listener, taking mboundView13's progress into setWaiteRedLight.
     */
    private InverseBindingListener waiteRedLightsetOnSeekBarProgressChangedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            int progress = mboundView13.getProgress();
            MapPathBean mapPath = mMapPath;
            if (mapPath != null) {
                mapPath.setWaiteRedLight(progress);
            }
        }
    };

    public ActivityAddMapPathBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root and every tagged or ID'd view into a 28-slot array before delegating
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityAddMapPathBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observable local field: the MapPathBean that
        // setMapPath registers under local id 0. The remaining arguments fill the base class's
        // public view fields from their bindings slots.
        super(bindingComponent, root, 1
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[4]
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[7]
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[1]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.CheckBox) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.calvitia.app.view.TitleTopView) bindings[24]
            );
        // Clears the tags that mapBindings used to locate bound views, which leaves each view's
        // tag free.
        this.shadowName.setTag(null);
        this.shadowRoute.setTag(null);
        this.shadowSave.setTag(null);
        this.checkBoxOne.setTag(null);
        this.checkBoxTwo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.SeekBar) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.SeekBar) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.view.View) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.checkBoxFour.setTag(null);
        this.checkBoxThree.setTag(null);
        this.checkBoxSix.setTag(null);
        this.checkBoxFive.setTag(null);
        this.checkBoxSeven.setTag(null);
        this.checkBoxEight.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets bit 0x100 so the first executeBindings fills every view and attaches the seek bar
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than merging them. 0x100 alone matches every mask tested in
        // executeBindings, so it already implies all the finer bits, and this also drops the
        // all-ones start value.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Only schedules the work; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including field changes that have not been applied to the views
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 30 is accepted. Any other id leaves the binding untouched and returns
        // false so the caller knows it was not set; a value of the wrong type fails the cast.
        boolean variableSet = true;
        // 30: mapPath
        if (30 == variableId) {
            setMapPath((com.calvitia.app.data.MapPathBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMapPath(@Nullable com.calvitia.app.data.MapPathBean MapPath) {
        // Moves observation from the previous bean to this one under local field id 0, so later
        // notifications from this bean reach onFieldChange case 0. Passing null stops observing
        // without a replacement.
        updateRegistration(0, MapPath);
        this.mMapPath = MapPath;
        synchronized(this) {
            // Bit 0x1 stands for the whole bean and is part of every field mask in
            // executeBindings, so all bean-derived views refresh.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that variable 30 changed.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bean, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMapPath((com.calvitia.app.data.MapPathBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMapPath(com.calvitia.app.data.MapPathBean MapPath, int fieldId) {
        // Field id 0 means the whole bean changed, so it marks bit 0x1 just as setMapPath does.
        // Each recognised id sets only its own bit and returns true so a rebind follows; unknown
        // ids return false and request nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // type
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // speed
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // waiteRedLight
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // completeMode
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // playMode
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // nodeTip
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // endNodeTip
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. A change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once. If it is null, every value below keeps its default of 0 or false,
        // so the screen shows speed 0, waiting time 0, unchecked boxes and the type 0 styling.
        MapPathBean mapPath = mMapPath;
        int mapPathWaiteRedLight = 0;
        int mapPathSpeed = 0;
        String mapPathWaiteRedLightToStringSeekBarMax = null;
        String mapPathSpeedToStringSeekBarMax = null;
        boolean mapPathEndNodeTip = false;
        boolean mapPathNodeTip = false;
        boolean mapPathPlayModeInt0 = false;
        boolean mapPathPlayModeInt1 = false;
        boolean mapPathPlayModeInt2 = false;
        boolean mapPathCompleteModeInt0 = false;
        boolean mapPathCompleteModeInt1 = false;
        boolean mapPathCompleteModeInt2 = false;
        int boxNameSelectedColor = 0;
        int boxNameUnselectedColor = 0;
        int boxRouteSelectedColor = 0;
        int boxRouteUnselectedColor = 0;
        int boxSaveSelectedColor = 0;
        int boxSaveUnselectedColor = 0;
        int typeOneVisibility = 0;
        int typeZeroTextColor = 0;
        int typeOneTextColor = 0;
        int typeTwoTextColor = 0;
        int typeZeroIconTint = 0;
        int typeOneIconTint = 0;
        int typeTwoIconTint = 0;

        // 0x1ff covers all nine flags, so nothing is computed when no flag is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x109 combines rebind-all, waiteRedLight and whole-bean. Example: a waiteRedLight of
            // 30 yields the label prefix followed by "30s", and 30 also becomes mboundView13's
            // progress.
            if ((dirtyFlags & 0x109L) != 0) {
                if (mapPath != null) {
                    mapPathWaiteRedLight = mapPath.getWaiteRedLight();
                }
                String mapPathWaiteRedLightTo = ("等红绿灯：") + (mapPathWaiteRedLight);
                mapPathWaiteRedLightToStringSeekBarMax = (mapPathWaiteRedLightTo) + ("s");
            }
            // Each mask pairs 0x100 and 0x1 with the field's own bit. A value is recomputed when
            // that field, the whole bean or everything changes, and left alone otherwise.
            if ((dirtyFlags & 0x181L) != 0 && mapPath != null) {
                mapPathEndNodeTip = mapPath.isEndNodeTip();
            }
            if ((dirtyFlags & 0x141L) != 0 && mapPath != null) {
                mapPathNodeTip = mapPath.isNodeTip();
            }
            // For modes 0, 1 and 2 exactly one of the three flags is true. Any other mode leaves
            // all three false, so no play-mode box is checked.
            if ((dirtyFlags & 0x121L) != 0) {
                int mapPathPlayMode = 0;
                if (mapPath != null) {
                    mapPathPlayMode = mapPath.getPlayMode();
                }
                mapPathPlayModeInt1 = (mapPathPlayMode) == (1);
                mapPathPlayModeInt0 = (mapPathPlayMode) == (0);
                mapPathPlayModeInt2 = (mapPathPlayMode) == (2);
            }
            // Same scheme for completeMode: a value outside 0 to 2 unchecks all three of its
            // boxes.
            if ((dirtyFlags & 0x111L) != 0) {
                int mapPathCompleteMode = 0;
                if (mapPath != null) {
                    mapPathCompleteMode = mapPath.getCompleteMode();
                }
                mapPathCompleteModeInt2 = (mapPathCompleteMode) == (2);
                mapPathCompleteModeInt1 = (mapPathCompleteMode) == (1);
                mapPathCompleteModeInt0 = (mapPathCompleteMode) == (0);
            }
            // Example: a speed of 40 produces the prefix followed by "40km/h", and the same int
            // sets mboundView11's progress.
            if ((dirtyFlags & 0x105L) != 0) {
                if (mapPath != null) {
                    mapPathSpeed = mapPath.getSpeed();
                }
                String mapPathSpeedTo = ("扫街速度：") + (mapPathSpeed);
                mapPathSpeedToStringSeekBarMax = (mapPathSpeedTo) + ("km/h");
            }
            // type picks which of three groups looks active. Type 0 affects shadowSave with
            // mboundView2 and mboundView3, type 1 affects shadowName with mboundView5 and
            // mboundView6, and type 2 affects shadowRoute with mboundView8 and mboundView9. Any
            // other value leaves all three inactive.
            if ((dirtyFlags & 0x103L) != 0) {
                int mapPathType = 0;
                if (mapPath != null) {
                    mapPathType = mapPath.getType();
                }
                boolean typeOne = (mapPathType) == (1);
                boolean typeZero = (mapPathType) == (0);
                boolean typeTwo = (mapPathType) == (2);

                if ((dirtyFlags & 0x103L) != 0) {
                    if (typeOne) {
                            dirtyFlags |= 0x400L | 0x40000L | 0x400000L | 0x10000000L | 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200L | 0x20000L | 0x200000L | 0x8000000L | 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x103L) != 0) {
                    if (typeZero) {
                            dirtyFlags |= 0x1000L | 0x4000L | 0x1000000L | 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L | 0x2000L | 0x800000L | 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x103L) != 0) {
                    if (typeTwo) {
                            dirtyFlags |= 0x10000L | 0x100000L | 0x40000000L | 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L | 0x80000L | 0x20000000L | 0x80000000L;
                    }
                }

                // For the active group, ShadowLayout.r gets select_color, s gets transparent, and
                // the icon and text turn white. Inactive groups get transparent and un_color, with
                // un_color icon and text. Example: type 1 gives shadowName select_color plus
                // transparent, while shadowSave and shadowRoute each get transparent plus
                // un_color.
                boxNameSelectedColor = ((typeOne) ? (getColorFromResource(shadowName, R.color.select_color)) : (getColorFromResource(shadowName, R.color.transparent)));
                // Only type 1 shows mboundView17 and mboundView21; every other type removes them
                // from the layout with GONE.
                typeOneVisibility = ((typeOne) ? (View.VISIBLE) : (View.GONE));
                typeOneIconTint = ((typeOne) ? (getColorFromResource(mboundView5, R.color.white)) : (getColorFromResource(mboundView5, R.color.un_color)));
                boxNameUnselectedColor = ((typeOne) ? (getColorFromResource(shadowName, R.color.transparent)) : (getColorFromResource(shadowName, R.color.un_color)));
                typeOneTextColor = ((typeOne) ? (getColorFromResource(mboundView6, R.color.white)) : (getColorFromResource(mboundView6, R.color.un_color)));
                typeZeroTextColor = ((typeZero) ? (getColorFromResource(mboundView3, R.color.white)) : (getColorFromResource(mboundView3, R.color.un_color)));
                boxSaveSelectedColor = ((typeZero) ? (getColorFromResource(shadowSave, R.color.select_color)) : (getColorFromResource(shadowSave, R.color.transparent)));
                boxSaveUnselectedColor = ((typeZero) ? (getColorFromResource(shadowSave, R.color.transparent)) : (getColorFromResource(shadowSave, R.color.un_color)));
                typeZeroIconTint = ((typeZero) ? (getColorFromResource(mboundView2, R.color.white)) : (getColorFromResource(mboundView2, R.color.un_color)));
                typeTwoTextColor = ((typeTwo) ? (getColorFromResource(mboundView9, R.color.white)) : (getColorFromResource(mboundView9, R.color.un_color)));
                boxRouteSelectedColor = ((typeTwo) ? (getColorFromResource(shadowRoute, R.color.select_color)) : (getColorFromResource(shadowRoute, R.color.transparent)));
                typeTwoIconTint = ((typeTwo) ? (getColorFromResource(mboundView8, R.color.white)) : (getColorFromResource(mboundView8, R.color.un_color)));
                boxRouteUnselectedColor = ((typeTwo) ? (getColorFromResource(shadowRoute, R.color.transparent)) : (getColorFromResource(shadowRoute, R.color.un_color)));
            }
        }

        // batch finished
        if ((dirtyFlags & 0x103L) != 0) {
            // Applied under the same 0x103 mask the colors were computed under, so the default
            // zero colors are never pushed to the views.
            ShadowLayout.r(this.shadowName, boxNameSelectedColor);
            ShadowLayout.s(this.shadowName, boxNameUnselectedColor);
            ShadowLayout.r(this.shadowRoute, boxRouteSelectedColor);
            ShadowLayout.s(this.shadowRoute, boxRouteUnselectedColor);
            ShadowLayout.r(this.shadowSave, boxSaveSelectedColor);
            ShadowLayout.s(this.shadowSave, boxSaveUnselectedColor);
            this.mboundView17.setVisibility(typeOneVisibility);
            this.mboundView21.setVisibility(typeOneVisibility);
            this.mboundView3.setTextColor(typeZeroTextColor);
            this.mboundView6.setTextColor(typeOneTextColor);
            this.mboundView9.setTextColor(typeTwoTextColor);
            // setImageTintList needs API 21. On older devices the icon tints are skipped, while
            // the text colors above still apply.
            if(getBuildSdkInt() >= 21) {
                this.mboundView2.setImageTintList(Converters.convertColorToColorStateList(typeZeroIconTint));
                this.mboundView5.setImageTintList(Converters.convertColorToColorStateList(typeOneIconTint));
                this.mboundView8.setImageTintList(Converters.convertColorToColorStateList(typeTwoIconTint));
            }
        }
        // endNodeTip drives checkBoxOne, and nodeTip drives checkBoxTwo below.
        if ((dirtyFlags & 0x181L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBoxOne, mapPathEndNodeTip);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBoxTwo, mapPathNodeTip);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, mapPathSpeedToStringSeekBarMax);
            // Pushing progress into the seek bar moves the thumb when the bean changes; the
            // listener attached below carries user changes the other way.
            SeekBarBindingAdapter.setProgress(this.mboundView11, mapPathSpeed);
        }
        // The listeners do not depend on the bean, so they are attached only on a rebind-all pass.
        // They read mMapPath when a change happens, so a later setMapPath needs no
        // re-registration.
        if ((dirtyFlags & 0x100L) != 0) {
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.mboundView11, null, null, null, speedsetOnSeekBarProgressChangedAttrChanged);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.mboundView13, null, null, null, waiteRedLightsetOnSeekBarProgressChangedAttrChanged);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, mapPathWaiteRedLightToStringSeekBarMax);
            SeekBarBindingAdapter.setProgress(this.mboundView13, mapPathWaiteRedLight);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            // completeMode 1 checks checkBoxFour, 0 checks checkBoxThree and 2 checks checkBoxEight.
            CompoundButtonBindingAdapter.setChecked(this.checkBoxFour, mapPathCompleteModeInt1);
            CompoundButtonBindingAdapter.setChecked(this.checkBoxThree, mapPathCompleteModeInt0);
            CompoundButtonBindingAdapter.setChecked(this.checkBoxEight, mapPathCompleteModeInt2);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // playMode 1 checks checkBoxSix, 0 checks checkBoxFive and 2 checks checkBoxSeven.
            CompoundButtonBindingAdapter.setChecked(this.checkBoxSix, mapPathPlayModeInt1);
            CompoundButtonBindingAdapter.setChecked(this.checkBoxFive, mapPathPlayModeInt0);
            CompoundButtonBindingAdapter.setChecked(this.checkBoxSeven, mapPathPlayModeInt2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: mapPath
        0x2L: mapPath.type
        0x4L: mapPath.speed
        0x8L: mapPath.waiteRedLight
        0x10L: mapPath.completeMode
        0x20L: mapPath.playMode
        0x40L: mapPath.nodeTip
        0x80L: mapPath.endNodeTip
        0x100L: rebind all, including the seek bar listeners
    */
}
