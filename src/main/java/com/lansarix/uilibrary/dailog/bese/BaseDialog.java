/*
 * Abstract dialog base that inflates a subclass layout in onCreate, then applies size, gravity,
 * dim, animation and cancelable settings to the window each time onStart runs. The fluent setters
 * only store values in fields, so they take effect only when called before show or showAdaptive.
 * findView looks up each child view once and keeps it in a SparseArray. The text, color,
 * background and click helpers all read through that cache, and release empties it and dismisses.
 */
package com.lansarix.uilibrary.dailog.bese;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.FloatRange;
import androidx.annotation.IdRes;
import androidx.annotation.StyleRes;

import com.lansarix.uilibrary.R;

public abstract class BaseDialog extends Dialog {
    public Context context;
    private View view;
    /**
     * Maps a view id to the view found for it; filled lazily by findView and emptied by release.
     */
    private SparseArray<View> viewCache = new SparseArray<>();
    private boolean fullScreen = false;
    private float dimAmount = 0.5f;
    private int horizontalMargin = 0;
    private int animStyle = 0;
    private boolean cancelable = true;
    private boolean bottomGravity;
    /**
     * Both values are in dp; 0 means applyWindowParams derives the value instead.
     */
    private int width, height;

    /**
     * Uses the library DialogTheme; the three-argument constructor below leaves the theme to the
     * superclass.
     */
    public BaseDialog(Context mContext) {
        super(mContext, R.style.DialogTheme);
        this.context = mContext;
    }

    public BaseDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public BaseDialog(Context context, int themeResId) {

        super(context, themeResId);
        this.context = context;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int dpToPx(Context mContext, float dp) {
        float density = mContext.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 16 dp at density 2.75 gives 44.0 + 0.5 = 44.5, cast to 44.
        return (int) (dp * density + 0.5f);
    }

    private void applyWindowParams() {
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.dimAmount = dimAmount;
            if (bottomGravity) {
                attributes.gravity = Gravity.BOTTOM;
            }
            // 设置dialog的宽度
            if (width == 0) {
                // With no width set, the dialog fills the screen minus the margin on each side: a
                // 1080 px screen with a 16 dp margin at density 3 gives 1080 - 2 * 48 = 984 px.
                attributes.width = getScreenWidth(this.getContext()) - 2 * dpToPx(this.getContext(), horizontalMargin);
            } else {
                attributes.width = dpToPx(this.getContext(), width);
            }
            // 设置dialog的高度
            if (height == 0) {
                // A height of 0 lets the window wrap its content.
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                attributes.height = dpToPx(this.getContext(), height);
            }
            if (animStyle != 0) {
                window.setWindowAnimations(animStyle);
            }
            window.setAttributes(attributes);
        }
        // Applied here rather than in setCancelableFlag, so a change made while the dialog is
        // shown waits for the next onStart.
        this.setCancelable(cancelable);
    }

    public void release() {
        viewCache.clear();
        super.dismiss();
    }

    /**
     * Needs onCreate to have set view, or the lookup throws. The cast is unchecked, so a wrong
     * target type fails with ClassCastException where the caller assigns the result. A null result
     * is stored too, but get returns null for it, so the next call searches again.
     */
    public <T extends View> T findView(@IdRes int id) {
        View v = viewCache.get(id);
        if (v == null) {
            v = this.view.findViewById(id);
            viewCache.put(id, v);
        }
        return (T) v;
    }

    public BaseDialog setAnimStyle(@StyleRes int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    public void setBackgroundColor2(int id, int color) {
        findView(id).setBackgroundColor(color);
    }

    public void setBackgroundResource2(int id, int resId) {
        findView(id).setBackgroundResource(resId);
    }

    public BaseDialog setDimAmount(
            @FloatRange(from = 0.0f, to = 1.0f)
                    float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public BaseDialog setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public BaseDialog setHorizontalMargin(int horizontalMargin) {
        this.horizontalMargin = horizontalMargin;
        return this;
    }

    public void setClickListener(int id, View.OnClickListener clickListener) {
        findView(id).setOnClickListener(clickListener);
    }

    public BaseDialog setCancelableFlag(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public BaseDialog setBottomGravity(boolean bottomGravity) {
        this.bottomGravity = bottomGravity;
        return this;
    }

    public BaseDialog setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public BaseDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    public BaseDialog setWidth(int width) {
        this.width = width;
        return this;
    }

    /**
     * Throws ClassCastException if the id does not belong to a TextView.
     */
    public void setText2(int id, String text) {
        ((TextView) findView(id)).setText(text);
    }

    public void setTextColor2(int id, int color) {
        ((TextView) findView(id)).setTextColor(color);
    }

    public abstract int getLayoutId();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the root's XML layout params are not applied by the
        // inflater. view must be set before onLayoutReady so that subclasses can call findView
        // there.
        this.view = LayoutInflater.from(context).inflate(getLayoutId(), null, false);
        setContentView(view);
        onLayoutReady();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on each start, after the content exists, so the settings stored by the setters
        // reach the window before the dialog is seen.
        applyWindowParams();
    }

    /**
     * Hook called at the end of onCreate once the content view is set; empty by default.
     */
    public void onLayoutReady() {
    }

    /**
     * show has already run onCreate and onStart, so this branch overrides the size
     * applyWindowParams set. It applies only when the dialog was built with an Activity context
     * and setFullScreen(true) was called.
     */
    public BaseDialog showAdaptive() {
        super.show();
        if (context instanceof Activity && fullScreen) {
            Log.e("BaseDialog", "mContext instanceof Activity");
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            getWindow().setAttributes(lp);
        }
        return this;
    }
}
