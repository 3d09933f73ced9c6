/*
 * Abstract data-binding dialog that draws edge to edge. onCreate makes the status bar transparent
 * and lets the layout extend under it. It then wraps the subclass binding root inside the
 * library's dialog_base_center container and pads that root by the status bar height. onStart sets
 * the background, flags, gravity, animation and cancelable from the setter fields, and sizes the
 * window to MATCH_PARENT in both directions. The fluent setters only store values, so they must
 * run before showing.
 */
package com.lansarix.uilibrary.dailog.bese;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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

import androidx.annotation.FloatRange;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lansarix.uilibrary.R;
import com.lansarix.uilibrary.databinding.DialogBaseCenterBinding;

public abstract class CenterBaseVBDialog<VB extends ViewDataBinding> extends AppCompatDialog {
    public Context context;
    private VB binding;
    private SparseArray<View> viewCache = new SparseArray<>();
    private boolean fullScreen = false;
    private float dimAmount = 0.5f;
    private int horizontalMargin = 0;
    private int animStyle = 0;
    private boolean cancelable = true;
    private boolean bottomGravity;
    private int width, height;
    /**
     * ARGB window background applied in initParams; the default 0 is fully transparent.
     */
    private int backgroundColor = 0;

    public CenterBaseVBDialog(Context mContext) {
        super(mContext, R.style.DialogTheme);
        this.context = mContext;
    }

    public static int getScreenWidthDp(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        Log.e("屏幕高度===>", "" + dm.widthPixels);
        // Truncates after dividing: 720 px at density 2 gives 360.
        return (int) pxToDp(context, dm.widthPixels);
    }

    public static int getScreenHeightDp(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        Log.e("屏幕高度===>", "" + dm.heightPixels);
        return (int) pxToDp(context, dm.heightPixels);
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        Log.e("屏幕高度===>", "" + dm.heightPixels);
        return dm.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int dpToPx(Context mContext, float dp) {
        float density = mContext.getResources().getDisplayMetrics().density;
        int px = (int) (dp * density + 0.5f);
        Log.e("转换高度===>", "" + px);
        return px;
    }

    public static float pxToDp(Context mContext, float pxValue) {
        return pxValue / (mContext.getResources().getDisplayMetrics().density);
    }

    private void initParams() {
        Window window = this.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(backgroundColor));
            WindowManager.LayoutParams attributes = window.getAttributes();
            Log.e("BaseVBDialogxxxx", "initParams  ");
            // Replaces all window flags, including the status-bar ones added in onCreate.
            attributes.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
            if (bottomGravity) {
                // Also replaces the LEFT|TOP gravity that showAt sets, because initParams runs
                // during the show call inside showAt.
                attributes.gravity = Gravity.BOTTOM;
            }
            attributes.copyFrom(window.getAttributes());
            // In this method the window is sized to fill the screen in both directions, whatever
            // values width and height hold.
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            if (animStyle != 0) {
                window.setWindowAnimations(animStyle);
            }
            window.setAttributes(attributes);
        }
        this.setCancelable(cancelable);
    }

    public void release() {
        // Unlike BaseVBDialog.release, this leaves the context field set.
        viewCache.clear();
        super.dismiss();
    }

    /**
     * 按状态栏高度设置上下内边距
     */
    public void setStatusBarPadding() {
        // The padding goes on the subclass root inside the container, so its content sits clear of
        // the status bar, with equal space below.
        int statusBarHeight = (int) (com.lansarix.utils.statusBar.StatusBarUtils.getStatusBarHeight(this.context) * 1.0);
        binding.getRoot().setPadding(0, statusBarHeight, 0, statusBarHeight);
    }

    public VB getBinding() {
        return binding;
    }

    @Deprecated
    @Override
    public void dismiss() {
        super.dismiss();
    }

    public abstract int getLayoutId();

    public CenterBaseVBDialog setAnimStyle(@StyleRes int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public CenterBaseVBDialog setDimAmount(
            @FloatRange(from = 0.0f, to = 1.0f)
                    float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public CenterBaseVBDialog setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public CenterBaseVBDialog setHorizontalMargin(int horizontalMargin) {
        this.horizontalMargin = horizontalMargin;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = this.getWindow();
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // Together with the transparent status bar and LAYOUT_FULLSCREEN, this lets content be
            // laid out under the status bar; LAYOUT_STABLE keeps the insets fixed as the system
            // bars show or hide.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // Must precede setContentView, which happens further down in this method.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The subclass layout is inflated separately and added as a child of centerRootLayout, so
        // the container, not the subclass root, becomes the content view.
        DialogBaseCenterBinding centerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_base_center, null, false);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false);
        // Width is the screen width converted to dp; for example, 1080 px at density 3 gives 360.
        // The height is -1, the MATCH_PARENT value.
        setWidth(BaseVBDialog.getScreenWidthDp(context));
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        centerBinding.centerRootLayout.addView(binding.getRoot());
        setContentView(centerBinding.getRoot());
        // Runs last because it pads binding's root, which must already be inflated.
        setStatusBarPadding();
    }

    @Override
    public void onStart() {
        super.onStart();
        // initParams runs on every start, after onCreate has set the content.
        initParams();
    }

    public void setCancelListener(OnCancelListener onCancelListener) {
        this.setOnCancelListener(onCancelListener);
    }

    public CenterBaseVBDialog setCancelableFlag(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public CenterBaseVBDialog setBottomGravity(boolean bottomGravity) {
        this.bottomGravity = bottomGravity;
        return this;
    }

    public CenterBaseVBDialog setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    @Deprecated
    @Override
    public void show() {
        super.show();
    }

    public CenterBaseVBDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    public CenterBaseVBDialog setWidth(int width) {
        this.width = width;
        return this;
    }

    public CenterBaseVBDialog showAdaptive() {
        super.show();
        // Applies only for an Activity context with setFullScreen(true); the decor padding is
        // cleared so content reaches the window edges.
        if (context instanceof Activity && fullScreen) {
            Log.e("BaseDialog", "mContext instanceof Activity");
            ViewGroup.LayoutParams lp = getWindow().getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
        }
        return this;
    }

    /**
     * 设置Dialog位置
     */
    public CenterBaseVBDialog showAt(int x, int y) {
        // x and y go on the window attributes, and gravity LEFT|TOP makes them offsets from the
        // top-left corner. show then runs initParams, which sets the size to MATCH_PARENT.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        if (context instanceof Activity && fullScreen) {
            Log.e("BaseDialog", "mContext instanceof Activity");
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        lp.x = x;
        lp.y = y;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setGravity(Gravity.LEFT | Gravity.TOP);
        super.show();
        return this;
    }


}
