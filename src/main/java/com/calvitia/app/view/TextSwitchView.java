package com.calvitia.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Shows a list of texts one after the other, each for textStillTime milliseconds, sliding the next
 * one in. The timer runs until it is cancelled (the screen does so when it goes away).
 */
public class TextSwitchView extends TextSwitcher implements ViewSwitcher.ViewFactory {
    private String[] resources = new String[0];
    private int index = 0;
    private long textStillTime = 3000L;
    private Timer timer;

    public TextSwitchView(Context context) {
        this(context, null);
    }

    public TextSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(this);
        setInAnimation(AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left));
        setOutAnimation(AnimationUtils.loadAnimation(context, android.R.anim.slide_out_right));
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(getContext());
        textView.setSingleLine(true);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        return textView;
    }

    /**
     * Shows the first text now and starts switching through them.
     */
    public void setResources(String[] resources) {
        this.resources = resources == null ? new String[0] : resources;
        index = 0;
        if (this.resources.length > 0) {
            setCurrentText(this.resources[0]);
        }
        restartTimer();
    }

    public long getTextStillTime() {
        return textStillTime;
    }

    /**
     * How long each text stays; a running switch goes on with the new time.
     */
    public void setTextStillTime(long textStillTime) {
        this.textStillTime = textStillTime;
        if (timer != null) {
            restartTimer();
        }
    }

    public Timer getTimer() {
        return timer;
    }

    private void restartTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (resources.length < 2 || textStillTime <= 0) {
            return;
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                post(() -> {
                    if (resources.length == 0) {
                        return;
                    }
                    index = (index + 1) % resources.length;
                    setText(resources[index]);
                });
            }
        }, textStillTime, textStillTime);
    }
}
