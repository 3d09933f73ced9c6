/*
 * Declares the typed view handles and the mapPath variable for the item_mock_route layout, along
 * with static factories that inflate that layout or attach to an existing view. The overloads
 * without a component fetch DataBindingUtil's default component. They then delegate to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or bind with item_mock_route
 * and cast the result to this type. A subclass supplies every view through the constructor and
 * implements setMapPath, while getMapPath simply returns the stored field.
 */
package com.calvitia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.uilibrary.lihang.ShadowLayout;

/**
 * mMapPath is public but is meant to be written through setMapPath, because assigning it directly
 * neither sets a dirty flag nor schedules a rebind.
 */
public abstract class ItemMockRouteBinding extends ViewDataBinding {

    // variables
    @Nullable
    @Bindable
    public com.calvitia.app.data.MapPathBean mMapPath;
    @NonNull
    public final LinearLayout boxAppInfo;
    @NonNull
    public final ImageView mapStartIcon;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final LinearLayout llBox;
    @NonNull
    public final LinearLayout llBoxController;
    @NonNull
    public final LinearLayout llBoxMapCollect;
    @NonNull
    public final LinearLayout llBoxMapDelete;
    @NonNull
    public final LinearLayout llBoxMapEdit;
    @NonNull
    public final LinearLayout llBoxMapStart;
    @NonNull
    public final LinearLayout llBoxMapStop;
    @NonNull
    public final RelativeLayout rlBoxMapStop;
    @NonNull
    public final RecyclerView rvAppMapPath;
    @NonNull
    public final ShadowLayout rootLayout;
    @NonNull
    public final TextView tvMapStart;
    @NonNull
    public final View viewLineBoxMapStop;

    /**
     * _localFieldCount is the number of observable slots the subclass registers, and the
     * implementation passes 1 for mapPath. Each view is stored exactly as received, so the caller
     * decides which found view fills each parameter.
     */
    public ItemMockRouteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout boxAppInfo
        , ImageView mapStartIcon
        , View line1
        , View line2
        , LinearLayout llBox
        , LinearLayout llBoxController
        , LinearLayout llBoxMapCollect
        , LinearLayout llBoxMapDelete
        , LinearLayout llBoxMapEdit
        , LinearLayout llBoxMapStart
        , LinearLayout llBoxMapStop
        , RelativeLayout rlBoxMapStop
        , RecyclerView rvAppMapPath
        , ShadowLayout rootLayout
        , TextView tvMapStart
        , View viewLineBoxMapStop
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boxAppInfo = boxAppInfo;
        this.mapStartIcon = mapStartIcon;
        this.line1 = line1;
        this.line2 = line2;
        this.llBox = llBox;
        this.llBoxController = llBoxController;
        this.llBoxMapCollect = llBoxMapCollect;
        this.llBoxMapDelete = llBoxMapDelete;
        this.llBoxMapEdit = llBoxMapEdit;
        this.llBoxMapStart = llBoxMapStart;
        this.llBoxMapStop = llBoxMapStop;
        this.rlBoxMapStop = rlBoxMapStop;
        this.rvAppMapPath = rvAppMapPath;
        this.rootLayout = rootLayout;
        this.tvMapStart = tvMapStart;
        this.viewLineBoxMapStop = viewLineBoxMapStop;
    }
    /**
     * Implementations must mark the dirty flags and request a rebind after storing the bean; the
     * views reflect the new bean only once executeBindings runs.
     */
    public abstract void setMapPath(@Nullable com.calvitia.app.data.MapPathBean MapPath);
    @Nullable
    public com.calvitia.app.data.MapPathBean getMapPath() {
        return mMapPath;
    }
    @NonNull
    public static ItemMockRouteBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Falls through to the two-argument overload with the default component, so a null
        // component is never passed explicitly here.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMockRouteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMockRouteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root only supplies layout parameters, and the caller must
        // add the returned root view itself.
        return (ItemMockRouteBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.mochi.box.R.layout.item_mock_route, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemMockRouteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the inflated view detached and without
        // parent layout parameters.
        return (ItemMockRouteBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.mochi.box.R.layout.item_mock_route, null, false, component);
    }
    @NonNull
    public static ItemMockRouteBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMockRouteBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for item_mock_route on the given view and casts it to this type.
        return (ItemMockRouteBinding)bind(component, view, cn.mochi.box.R.layout.item_mock_route);
    }


}
