/*
 * A text view sized to the exact ink bounds of its text and drawn without padding or font leading.
 * onMeasure computes those bounds into a shared Rect. onDraw then uses that Rect to shift the
 * drawing origin, so a measure pass must run before drawing.
 */
package com.lansarix.uilibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class MyNoPaddingTextView extends AppCompatTextView {

    /**
     * Created lazily in onMeasure and reused on each pass; it stays null until the first measure.
     */
    private Rect textBounds;

    public MyNoPaddingTextView(Context context) {
        super(context);
    }

    public MyNoPaddingTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNoPaddingTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        String text = getText().toString();
        // Offset by the measured text bounds so the glyphs touch the view's top-left corner.
        int startX = -textBounds.left;
        int startY = -textBounds.top;
        Paint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        canvas.drawText(text, startX, startY, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (textBounds == null){
            textBounds = new Rect();
        }
        getPaint().getTextBounds(getText().toString(),0,getText().length(),textBounds);
        // This replaces whatever size super.onMeasure chose. Example: bounds running from left 1
        // to right 41 and from top -30 to bottom 8 give a 40 by 38 view.
        setMeasuredDimension(textBounds.width(), textBounds.height());
    }
}
