/*
 * Describes the binding for a dialog with latitude and longitude inputs. It holds two ShadowLayout
 * buttons, confirm and cancel, and two observable string variables. The variable setters are
 * abstract, so a concrete subclass decides how a new ObservableField is observed and written into
 * the views. The getters only return the stored fields. The static inflate and bind overloads
 * resolve the input_lat_long_dialog layout through ViewDataBinding.
 */
package com.calvitia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.mochi.box.R;

public abstract class InputLatLongDialogBinding extends ViewDataBinding {

    @NonNull
    public final com.lansarix.uilibrary.lihang.ShadowLayout btnConfirm;
    @NonNull
    public final com.lansarix.uilibrary.lihang.ShadowLayout btnCancel;
    // variables
    @Bindable
    public androidx.databinding.ObservableField<java.lang.String> mLatitude;
    @Bindable
    public androidx.databinding.ObservableField<java.lang.String> mLongitude;

    public InputLatLongDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lansarix.uilibrary.lihang.ShadowLayout btnConfirm, com.lansarix.uilibrary.lihang.ShadowLayout btnCancel
    ) {
        // The button fields are final and set only here. The variables are not constructor
        // arguments and start out null.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnCancel = btnCancel;
    }
    public abstract void setLatitude(@Nullable androidx.databinding.ObservableField<java.lang.String> Latitude);
    @Nullable
    public androidx.databinding.ObservableField<java.lang.String> getLatitude() {
        return mLatitude;
    }
    public abstract void setLongitude(@Nullable androidx.databinding.ObservableField<java.lang.String> Longitude);
    @Nullable
    public androidx.databinding.ObservableField<java.lang.String> getLongitude() {
        return mLongitude;
    }


    @NonNull
    public static InputLatLongDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static InputLatLongDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, using the component passed in.
        return (InputLatLongDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.input_lat_long_dialog, null, false, component);
    }

    @NonNull
    public static InputLatLongDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
         return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static InputLatLongDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component){
        return (InputLatLongDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.input_lat_long_dialog, root, attachToRoot, component);
    }

    public static InputLatLongDialogBinding bind(@NonNull View view){
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InputLatLongDialogBinding bind(@NonNull View view, @Nullable Object component){
        return (InputLatLongDialogBinding) bind(component, view, R.layout.input_lat_long_dialog);
    }
}
