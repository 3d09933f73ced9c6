package com.calvitia.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.mochi.box.R;

/**
 * One row of a settings list (layout view_setting_layout): an icon, the title and an arrow. The
 * title and icon come from the attributes setting_title and setting_icon or from the setters.
 */
public class SettingView extends FrameLayout {
    private final ImageView imgIcon;
    private final TextView tvSetting;
    private final TextView tvMiddle;
    private final TextView tvCode;

    public SettingView(Context context) {
        this(context, null);
    }

    public SettingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_setting_layout, this, true);
        imgIcon = findViewById(R.id.img_icon);
        tvSetting = findViewById(R.id.tv_setting);
        tvMiddle = findViewById(R.id.tv_middle);
        tvCode = findViewById(R.id.tv_code);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingView);
        String title = a.getString(R.styleable.SettingView_setting_title);
        Drawable icon = a.getDrawable(R.styleable.SettingView_setting_icon);
        a.recycle();

        setTitle(title);
        setIcon(icon);
    }

    public String getTitle() {
        return tvSetting.getText().toString();
    }

    public void setTitle(String title) {
        tvSetting.setText(title);
    }

    /**
     * Shows the icon, or hides the icon view for null.
     */
    public void setIcon(Drawable icon) {
        imgIcon.setImageDrawable(icon);
        imgIcon.setVisibility(icon == null ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows code (a version or a count) in the row's code text; the bindings call it for the
     * rows' code attribute.
     */
    public static void setTvCode(SettingView view, String code) {
        view.tvCode.setText(code);
    }
}
