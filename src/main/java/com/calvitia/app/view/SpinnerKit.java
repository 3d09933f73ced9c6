package com.calvitia.app.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * A drop-down choice whose picked row is read as selectedIndex.
 */
public class SpinnerKit extends AppCompatSpinner {
    public SpinnerKit(Context context) {
        super(context);
    }

    public SpinnerKit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpinnerKit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The position of the picked row, or -1 (INVALID_POSITION) when none is.
     */
    public int getSelectedIndex() {
        return getSelectedItemPosition();
    }

    public void setSelectedIndex(int index) {
        setSelection(index);
    }
}
