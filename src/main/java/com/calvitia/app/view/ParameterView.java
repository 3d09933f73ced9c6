package com.calvitia.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.mochi.box.R;

/**
 * One device parameter shown as a label and its value (layout view_parameter_layout), set from the
 * attributes parameter_label and parameter_info or from the setters.
 */
public class ParameterView extends FrameLayout {
    private final TextView tvLabel;
    private final TextView tvInfo;

    public ParameterView(Context context) {
        this(context, null);
    }

    public ParameterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParameterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_parameter_layout, this, true);
        tvLabel = findViewById(R.id.tv_label);
        tvInfo = findViewById(R.id.tv_info);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ParameterView);
        tvLabel.setText(a.getString(R.styleable.ParameterView_parameter_label));
        tvInfo.setText(a.getString(R.styleable.ParameterView_parameter_info));
        a.recycle();
    }

    public void setLabel(CharSequence label) {
        tvLabel.setText(label);
    }

    public void setInfo(CharSequence info) {
        tvInfo.setText(info);
    }

    public String getInfo() {
        return tvInfo.getText().toString();
    }
}
