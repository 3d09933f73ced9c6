package com.calvitia.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.mochi.box.R;

/**
 * A button that shows its progress behind its text (layout view_progress_button).
 */
public class ProgressButton extends FrameLayout {
    private final ProgressBar progress;
    private final TextView tvMainText;

    public ProgressButton(Context context) {
        this(context, null);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_progress_button, this, true);
        progress = findViewById(R.id.progress);
        tvMainText = findViewById(R.id.tv_main_text);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProgressButton);
        tvMainText.setText(a.getString(R.styleable.ProgressButton_progress_button_text));
        a.recycle();
    }

    public void setText(CharSequence text) {
        tvMainText.setText(text);
    }

    /**
     * Progress in percent, 0 to 100.
     */
    public void setProgress(int value) {
        progress.setProgress(value);
    }

    public int getProgress() {
        return progress.getProgress();
    }
}
