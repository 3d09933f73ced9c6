/*
 * Declares view references for a screen that combines a search field, a map, a list and an
 * empty-state layout, together with two bindable variables: an observable keyword string and a
 * location bean. Each variable is set through an abstract setter implemented by the subclass the
 * library picks for this layout; the getters return the stored fields. Every factory passes this
 * layout's id to the data binding library, and the one-argument forms supply DataBindingUtil's
 * default component to the deprecated overloads. As with the other data bindings, inflate or bind
 * first, then set the variables.
 */
package com.calvitia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.mochi.box.R;

import com.amap.api.maps.TextureMapView;
import com.lansarix.uilibrary.lihang.ShadowLayout;
import com.calvitia.app.data.CollectMapLocationBean;

public abstract class ActivityMapCollectListBinding extends ViewDataBinding {

    @Bindable
    public ObservableField<String> keyword;

    @Bindable
    public CollectMapLocationBean collectLocation;

    @NonNull
    public final EditText searchEditText;

    @NonNull
    public final ImageView clearImage;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView locateImage;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final TextureMapView mapView;

    @NonNull
    public final RecyclerView collectList;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final ShadowLayout addButtonLayout;

    /**
     * The view arguments are assigned in declaration order, so the subclass must pass them in
     * exactly that order.
     */
    public ActivityMapCollectListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EditText searchEditText, ImageView clearImage,
            ImageView backImage, ImageView locateImage, LinearLayout topLayout,
            LinearLayout bottomLayout, TextureMapView mapView, RecyclerView collectList,
            LinearLayout emptyLayout, ShadowLayout addButtonLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEditText = searchEditText;
        this.clearImage = clearImage;
        this.backImage = backImage;
        this.locateImage = locateImage;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.mapView = mapView;
        this.collectList = collectList;
        this.emptyLayout = emptyLayout;
        this.addButtonLayout = addButtonLayout;
    }

    /**
     * Receives the observable holder itself, not its current value.
     */
    public abstract void setKeyword(@Nullable ObservableField<String> keyword);

    @Nullable
    public ObservableField<String> getKeyword() {
        return keyword;
    }

    public abstract void setCollectLocation(@Nullable CollectMapLocationBean collectLocation);

    @Nullable
    public CollectMapLocationBean getCollectLocation() {
        return collectLocation;
    }

    @NonNull
    public static ActivityMapCollectListBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull

    public static ActivityMapCollectListBinding inflateLayout(@NonNull LayoutInflater inflater,
            @Nullable
                    Object component) {
        // A null parent and no attach leave the placement of the root to the caller.
        return ViewDataBinding.<ActivityMapCollectListBinding>inflateInternal(inflater, R.layout.activity_map_collect_list, null, false, component);
    }

    @NonNull
    public static ActivityMapCollectListBinding inflateLayoutAttach(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayoutAttach(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull

    public static ActivityMapCollectListBinding inflateLayoutAttach(
            @NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot,
            @Nullable
                    Object component) {
        // When attachToRoot is true and root is non-null, the inflated tree is added to root.
        return ViewDataBinding.<ActivityMapCollectListBinding>inflateInternal(inflater, R.layout.activity_map_collect_list, root, attachToRoot, component);
    }

    public static ActivityMapCollectListBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    public static ActivityMapCollectListBinding bindView(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for a view inflated from this layout, because bind chooses the
        // binding class by layout id.
        return (ActivityMapCollectListBinding) bind(component, view, R.layout.activity_map_collect_list);
    }
}
