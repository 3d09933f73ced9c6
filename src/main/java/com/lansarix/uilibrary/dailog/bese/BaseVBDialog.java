/*
 * Abstract data-binding dialog. onCreate readies the window for keyboard input, applies the dim
 * amount, inflates the subclass layout through DataBindingUtil and pads its root by the status bar
 * height. onStart then applies background, flags, gravity, size, animation and cancelable from
 * fields that the fluent setters store, so those setters act only when called before showing. show
 * and dismiss are marked deprecated next to showAdaptive, showAt and release, and showAt positions
 * the window from its top-left corner. Static helpers convert between dp and px and read the
 * screen size from the display metrics.
 */
package com.lansarix.uilibrary.dailog.bese;

import android.app.Activity;
import android.content.Context;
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

public abstract class BaseVBDialog<VB extends ViewDataBinding> extends AppCompatDialog {
    public Context context;
    private VB binding;
    private SparseArray<View> viewCache = new SparseArray<>();
    private boolean fullScreen = false;
    private float dimAmount = 0.5f;
    private int horizontalMargin = 0;
    private int animStyle = 0;
    private boolean cancelable = true;
    private boolean bottomGravity;
    /**
     * In dp; width 0 means screen width minus margins, height 0 means wrap content, and -1 means
     * full screen height.
     */
    private int width, height;
    /**
     * ARGB color for the window background; the default 0 is fully transparent.
     */
    private int backgroundColor = 0;

    public BaseVBDialog(Context mContext) {
        super(mContext, R.style.DialogTheme);
        this.context = mContext;
    }

    public static int getScreenWidthDp(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        Log.e("屏幕高度===>", "" + dm.widthPixels);
        // Truncates after converting: 1080 px at density 2.75 gives 392.7, returned as 392.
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
        // Inverse of dpToPx without rounding: 984 px at density 3 gives 328.0.
        return pxValue / (mContext.getResources().getDisplayMetrics().density);
    }

    private void initParams() {
        Window window = this.getWindow();
        if (window != null) {
            // Set on every start, so a color passed to setBackgroundColor before show decides the
            // window background.
            window.setBackgroundDrawable(new ColorDrawable(backgroundColor));
            WindowManager.LayoutParams attributes = window.getAttributes();
            Log.e("BaseVBDialogxxxx", "initParams  " );
            // Adds the full-screen layout flags to the existing window flags, keeping the rest.
            attributes.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
            if (bottomGravity) {
                attributes.gravity = Gravity.BOTTOM;
            }
            // 设置dialog的宽度
            if (width == 0) {
                // A 1080 px screen with a 20 dp margin at density 2 gives 1080 - 40 * 2 = 1000 px.
                attributes.width = getScreenWidth(this.getContext()) - dpToPx(this.getContext(), horizontalMargin) * 2;
            } else {
                attributes.width = dpToPx(this.getContext(), width);
            }
            // 设置dialog的高度
            if (height == 0) {
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            } else if (height == -1) {
                attributes.height = getScreenHeight(context);
            } else {
                attributes.height = dpToPx(this.getContext(), height);
            }
            if (animStyle != 0) {
                window.setWindowAnimations(animStyle);
            }
            window.setAttributes(attributes);
        }
        // Read only here in onStart, so setCancelableFlag must be called before showing to matter.
        this.setCancelable(cancelable);
    }

    public void release() {
        // After this, context is null, so the Activity checks in showAdaptive and showAt fail, and
        // setStatusBarPadding would receive null.
        context = null;
        viewCache.clear();
        super.dismiss();
    }

    /**
     * 按状态栏高度设置上下内边距
     */
    public void setStatusBarPadding() {
        // Requires binding, so it can only run after onCreate has inflated it; the same height
        // pads both the top and the bottom of the root.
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

    public BaseVBDialog setAnimStyle(@StyleRes int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public BaseVBDialog setDimAmount(
            @FloatRange(from = 0.0f, to = 1.0f)
                    float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public BaseVBDialog setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public BaseVBDialog setHorizontalMargin(int horizontalMargin) {
        this.horizontalMargin = horizontalMargin;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        if (window != null) {
            // Clearing these two flags lets the dialog window take focus and the input method, so
            // the soft keyboard can open for its fields; SOFT_INPUT_ADJUST_RESIZE resizes the
            // window when the keyboard appears.
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.dimAmount = dimAmount;
            window.setAttributes(layoutParams);
        }
        // Must come before content is added, which is why the binding is inflated and set only
        // after it.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with a null parent, so the root's XML layout params are not applied by the
        // inflater.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false);
        setContentView(binding.getRoot());
        setStatusBarPadding();
    }

    @Override
    public void onStart() {
        super.onStart();
        initParams();
    }

    public void setCancelListener(OnCancelListener onCancelListener) {
        this.setOnCancelListener(onCancelListener);
    }

    public BaseVBDialog setCancelableFlag(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public BaseVBDialog setBottomGravity(boolean bottomGravity) {
        this.bottomGravity = bottomGravity;
        return this;
    }

    public BaseVBDialog setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    @Deprecated
    @Override
    public void show() {
        // Behaves as the inherited show; none of the full-screen or positioning steps of
        // showAdaptive or showAt run here.
        super.show();
    }

    public BaseVBDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    public BaseVBDialog setWidth(int width) {
        this.width = width;
        return this;
    }

    public BaseVBDialog showAdaptive() {
        super.show();
        // show has already run onStart and initParams, so for an Activity context with fullScreen
        // set, this replaces that size with MATCH_PARENT.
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

    /**
     * 设置Dialog位置
     */
    public BaseVBDialog showAt(int x, int y) {
        // Settings go onto the window before show; with gravity LEFT|TOP, x and y act as pixel
        // offsets from the top-left corner. show then runs initParams, which resets width and
        // height and, when bottomGravity is set, the gravity.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        if (context instanceof Activity && fullScreen) {
            Log.e("BaseDialog", "mContext instanceof Activity");
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        lp.x = x;
        lp.y = y;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.LEFT | Gravity.TOP);
        super.show();
        // Applies the full size again after show, because initParams, run during onStart,
        // overwrote the width and height set above.
        if (context instanceof Activity && fullScreen) {
            lp = getWindow().getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(lp);
        }
        return this;
    }


}
