/*
 * Declares the map screen's view references and its one bindable variable, a location bean.
 * setLocationInfo is left to the concrete subclass, which registers the bean for change
 * notifications and schedules a rebind. Instances come from the static factories, each of which
 * calls the data binding library with the map layout id, so the library supplies the subclass. The
 * getter returns the value last stored in the field, normally by that setter.
 */
package com.calvitia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.mochi.box.R;

import com.amap.api.maps.TextureMapView;
import com.lansarix.uilibrary.lihang.ShadowLayout;
import com.calvitia.app.data.LocationInfoBean;

public abstract class ActivityMapBinding extends ViewDataBinding {

    @Bindable
    public LocationInfoBean locationInfo;

    @NonNull
    public final ShadowLayout boxControl;

    @NonNull
    public final ShadowLayout sureButton;

    @NonNull
    public final ImageView collectImage;

    @NonNull
    public final ImageView locateImage;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView returnOriginImage;

    @NonNull
    public final TextureMapView mapView;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final ShadowLayout searchLayout;

    /**
     * _localFieldCount is the number of observable objects the subclass watches; the concrete map
     * binding passes 1, for the location bean.
     */
    public ActivityMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShadowLayout boxControl, ShadowLayout sureButton, ImageView collectImage,
            ImageView locateImage, ImageView backImage, ImageView returnOriginImage,
            TextureMapView mapView, LinearLayout bottomLayout, ShadowLayout searchLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boxControl = boxControl;
        this.sureButton = sureButton;
        this.collectImage = collectImage;
        this.locateImage = locateImage;
        this.backImage = backImage;
        this.returnOriginImage = returnOriginImage;
        this.mapView = mapView;
        this.bottomLayout = bottomLayout;
        this.searchLayout = searchLayout;
    }

    /**
     * The concrete map binding registers the bean in local slot 0, so its property changes mark
     * bindings dirty. A null bean clears the address text and sets the collect flag to false.
     */
    public abstract void setLocationInfo(@Nullable LocationInfoBean locationInfo);

    @Nullable
    public LocationInfoBean getLocationInfo() {
        return locationInfo;
    }

    @NonNull
    public static ActivityMapBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull

    public static ActivityMapBinding inflateLayout(@NonNull LayoutInflater inflater,
            @Nullable
                    Object component) {
        // Null parent and no attach: the caller owns placing the returned root.
        return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, null, false, component);
    }

    @NonNull
    public static ActivityMapBinding inflateLayoutAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayoutAttach(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull

    public static ActivityMapBinding inflateLayoutAttach(@NonNull LayoutInflater inflater,
            @Nullable
            ViewGroup root, boolean attachToRoot,
            @Nullable
                    Object component) {
        // With a non-null root and attachToRoot true, the inflated tree is added to root.
        return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, root, attachToRoot, component);
    }

    public static ActivityMapBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    public static ActivityMapBinding bindView(@NonNull View view,
            @Nullable Object component) {
        // The cast succeeds only for a view inflated from the map layout.
        return (ActivityMapBinding) bind(component, view, R.layout.activity_map);
    }
}
