/*
 * Holds typed references to the login layout's views and creates instances either by inflating
 * that layout or by binding a view tree that is already inflated. Every factory ends in the data
 * binding library's inflateInternal or bind with the login layout id, so the library picks the
 * concrete subclass, and that subclass fills the final fields through the constructor. The
 * one-argument factories pass DataBindingUtil's default component to the deprecated overloads.
 */
package com.calvitia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.mochi.box.R;

import com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final TextView oneKeyButton;

    @NonNull
    public final TextView userNameButton;

    @NonNull
    public final TextView weiXinButton;

    @NonNull
    public final CheckBox agreeCheckBox;

    @NonNull
    public final GeneralRoundRelativeLayout appIconLayout;

    @NonNull
    public final TextView appNameText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final View bottomView;

    /**
     * Receives views the subclass has already located. The first three arguments go unchanged to
     * ViewDataBinding, where the count is the number of observable objects the subclass tracks.
     */
    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView oneKeyButton, TextView userNameButton, TextView weiXinButton,
            CheckBox agreeCheckBox, GeneralRoundRelativeLayout appIconLayout, TextView appNameText,
            TextView messageText, View bottomView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.oneKeyButton = oneKeyButton;
        this.userNameButton = userNameButton;
        this.weiXinButton = weiXinButton;
        this.agreeCheckBox = agreeCheckBox;
        this.appIconLayout = appIconLayout;
        this.appNameText = appNameText;
        this.messageText = messageText;
        this.bottomView = bottomView;
    }

    @NonNull
    public static ActivityLoginBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Behaves exactly like the deprecated overload called with DataBindingUtil's default
        // component.
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull

    public static ActivityLoginBinding inflateLayout(@NonNull LayoutInflater inflater,
            @Nullable
                    Object component) {
        // A null parent and a false attach flag mean the returned root has no parent, so the
        // caller must add it to a window or view group.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    @NonNull
    public static ActivityLoginBinding inflateLayoutAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayoutAttach(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull

    public static ActivityLoginBinding inflateLayoutAttach(@NonNull LayoutInflater inflater,
            @Nullable
            ViewGroup root, boolean attachToRoot,
            @Nullable
                    Object component) {
        // When attachToRoot is true the inflated tree is added to root. A non-null root also
        // supplies layout params when the flag is false.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    public static ActivityLoginBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    public static ActivityLoginBinding bindView(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for a view inflated from the login layout, because bind chooses the
        // binding class by that layout id.
        return (ActivityLoginBinding) bind(component, view, R.layout.activity_login);
    }
}
