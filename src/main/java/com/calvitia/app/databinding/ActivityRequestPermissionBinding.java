/*
 * Gives typed access to six views of the request-permission layout. inflate builds the layout and
 * passes its root to bind. bind looks up each required view by id and stops at the first one that
 * is absent, throwing an error that names it. The two dividers and four text views are kept as
 * public final fields, and getRoot returns the ConstraintLayout that holds them.
 */
package com.calvitia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mochi.box.R;

/**
 * Request-permission activity binding
 */
public final class ActivityRequestPermissionBinding implements ViewBinding {
    /**
     * bind casts the view it is given to ConstraintLayout, so a root of any other type fails with
     * a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View dividerAllow;

    @NonNull
    public final View dividerMessage;

    @NonNull
    public final TextView tvPermissionAllow;

    @NonNull
    public final TextView tvPermissionMessage;

    @NonNull
    public final TextView tvPermissionNotAllow;

    @NonNull
    public final TextView tvPermissionTitle;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so each field is non-null.
     */
    private ActivityRequestPermissionBinding(@NonNull ConstraintLayout rootView,
            @NonNull View dividerAllow, @NonNull View dividerMessage,
            @NonNull TextView tvPermissionAllow, @NonNull TextView tvPermissionMessage,
            @NonNull TextView tvPermissionNotAllow, @NonNull TextView tvPermissionTitle) {
        this.rootView = rootView;
        this.dividerAllow = dividerAllow;
        this.dividerMessage = dividerMessage;
        this.tvPermissionAllow = tvPermissionAllow;
        this.tvPermissionMessage = tvPermissionMessage;
        this.tvPermissionNotAllow = tvPermissionNotAllow;
        this.tvPermissionTitle = tvPermissionTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so parent layout params are not applied and nothing is attached.
     */
    @NonNull
    public static ActivityRequestPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated detached and then added with addView, so attachToParent true
        // needs a non-null parent; the binding wraps the inflated root either way.
        View root = inflater.inflate(R.layout.activity_request_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRequestPermissionBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it still names the view that
        // was not found.
        int id;
        // Each lookup jumps out of this labelled block on the first null, so later views are not
        // searched and control falls through to the throw below.
        missingId: {
            id = R.id.divider_allow;
            View dividerAllow = ViewBindings.findChildViewById(rootView, id);
            if (dividerAllow == null) {
                break missingId;
            }

            id = R.id.divider_message;
            View dividerMessage = ViewBindings.findChildViewById(rootView, id);
            if (dividerMessage == null) {
                break missingId;
            }

            id = R.id.tv_permission_allow;
            TextView tvPermissionAllow = ViewBindings.findChildViewById(rootView, id);
            if (tvPermissionAllow == null) {
                break missingId;
            }

            id = R.id.tv_permission_message;
            TextView tvPermissionMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvPermissionMessage == null) {
                break missingId;
            }

            id = R.id.tv_permission_not_allow;
            TextView tvPermissionNotAllow = ViewBindings.findChildViewById(rootView, id);
            if (tvPermissionNotAllow == null) {
                break missingId;
            }

            id = R.id.tv_permission_title;
            TextView tvPermissionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPermissionTitle == null) {
                break missingId;
            }

            return new ActivityRequestPermissionBinding((ConstraintLayout) rootView, dividerAllow,
                    dividerMessage, tvPermissionAllow, tvPermissionMessage, tvPermissionNotAllow,
                    tvPermissionTitle);
        }
        // Example: if divider_message is absent, id equals R.id.divider_message here, and the
        // message carries the full resource name that getResourceName resolves for it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
