/*
 * Plain view binding for the main screen layout. It inflates the layout and resolves each required
 * child by id, failing fast if any child is absent. inflateLayout delegates to
 * inflateLayoutAttach, which always inflates detached, adds the root to the parent itself when
 * asked, and then hands the tree to bindView. The binding holds only its final view references and
 * never rebinds.
 */
package com.calvitia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mochi.box.R;

import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final FragmentContainerView contentFragment;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final NavigationView navigationView;

    @NonNull
    public final Toolbar toolbar;

    private ActivityMainBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull FragmentContainerView contentFragment,
            @NonNull ConstraintLayout mainLayout, @NonNull DrawerLayout drawerLayout,
            @NonNull NavigationView navigationView, @NonNull Toolbar toolbar) {
        this.rootLayout = rootLayout;
        this.contentFragment = contentFragment;
        this.mainLayout = mainLayout;
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityMainBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // A null parent with a false flag yields a root with no parent and default layout params.
        return inflateLayoutAttach(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflateLayoutAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here. When attachToParent is true the root is added by addView
        // below, so parent must not be null in that case.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bindView(root);
    }

    @NonNull
    public static ActivityMainBinding bindView(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block with id still holding the id that failed. The
        // only normal exit is the return at the end of the block.
        missingId: {
            id = R.id.content_fragment;
            FragmentContainerView contentFragment = ViewBindings.findChildViewById(rootView, id);
            if (contentFragment == null) {
                break missingId;
            }

            // The root is used as mainLayout without any lookup. A root that is not a
            // ConstraintLayout fails here with ClassCastException, not with the missing-view
            // error.
            ConstraintLayout mainLayout = (ConstraintLayout) rootView;

            id = R.id.drawer_layout;
            DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
            if (drawerLayout == null) {
                break missingId;
            }

            id = R.id.navigation_view;
            NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
            if (navigationView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityMainBinding((ConstraintLayout) rootView, contentFragment,
                    mainLayout, drawerLayout, navigationView, toolbar);
        }
        // Example: if drawer_layout is not found, id still holds that id and the message names the
        // drawer resource. getResourceName throws if the resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
