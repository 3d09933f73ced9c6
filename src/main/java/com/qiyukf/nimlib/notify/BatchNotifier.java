/*
 * Collects items from any thread and hands them to dispatch in batches on a handler looked up by
 * tag, limiting dispatches to roughly one per interval. Each enqueue posts to that handler, which
 * adds the items and then either flushes at once, if the interval has passed since the last
 * dispatch, or schedules one delayed flush. The delayed flush skips dispatch while the SDK status
 * is UNLOGIN, so the items stay pending. reset cancels the delayed flush and drops the handler and
 * pending items, so the next call fetches the handler again.
 */
package com.qiyukf.nimlib.notify;

import android.os.Handler;

import com.qiyukf.nimlib.SdkState;
import com.qiyukf.nimlib.handler.HandlerManager;
import com.qiyukf.nimlib.log.core.base.NimLog;
import com.qiyukf.nimlib.sdk.StatusCode;
import com.qiyukf.nimlib.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BatchNotifier<T> {

    private Handler handler;

    /**
     * CopyOnWriteArrayList, so a clear from reset cannot break a copy being taken in flushPending
     * with a ConcurrentModificationException.
     */
    private List<T> pendingItems = new CopyOnWriteArrayList<>();

    private long lastNotifyTime = 0;
    /**
     * True while a delayed flush is posted, so a burst of enqueues schedules only one delayed
     * flush.
     */
    private boolean scheduled = false;

    private Runnable flushRunnable = new Runnable() {
        @Override
        public final void run() {
            obtainHandler().removeCallbacks(this);
            // Code that also locks SdkState.class cannot run between the status check and the
            // dispatch.
            synchronized (SdkState.class) {
                if (SdkState.getStatus() != StatusCode.UNLOGIN) {
                    flushPending();
                }
            }
            scheduled = false;
        }
    };

    private final int intervalMs;

    private final String tag;

    public BatchNotifier(int intervalMs, String tag) {
        this.intervalMs = intervalMs;
        this.tag = tag;
    }

    public abstract void dispatch(List<T> items);

    public final void enqueue(final List<T> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        obtainHandler().post(new Runnable() {
            @Override
            public final void run() {
                pendingItems.addAll(items);
                long now = TimeUtil.now();
                // With intervalMs 500, items arriving 600 ms after the last dispatch flush at
                // once; items arriving 200 ms after it wait for a flush posted a full 500 ms
                // later, not 300.
                if (now - lastNotifyTime >= intervalMs) {
                    flushPending();
                } else if (!scheduled) {
                    obtainHandler().postDelayed(flushRunnable, intervalMs);
                    scheduled = true;
                }
            }
        });
    }

    public final void reset() {
        obtainHandler().removeCallbacks(flushRunnable);
        handler = null;

        pendingItems.clear();
        lastNotifyTime = 0;
        scheduled = false;
    }

    private Handler obtainHandler() {
        if (handler == null) {
            handler = HandlerManager.getInstance().getHandler(tag);
        }
        return handler;
    }

    private void flushPending() {
        // The list is copied and cleared before dispatch, so the subclass gets its own list, and a
        // dispatch that throws drops that batch instead of retrying it.
        List<T> snapshot = new ArrayList<>();
        snapshot.addAll(pendingItems);
        pendingItems.clear();

        if (!snapshot.isEmpty()) {
            try {
                dispatch(snapshot);
            } catch (Throwable t) {
                NimLog.error(tag, "doNotify error:" + t, t);
            }
            // Updated only when something was dispatched, even if dispatch threw, so an empty
            // flush does not hold back the next immediate one.
            lastNotifyTime = TimeUtil.now();
        }
    }
}
