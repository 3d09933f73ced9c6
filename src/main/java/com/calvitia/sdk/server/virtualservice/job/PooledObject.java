/*
 * Small free-list pool of reusable holder objects with generic object, int and long slots plus a
 * wait/notify state. obtain pops a pooled instance from a singly linked list guarded by sPoolLock,
 * or allocates a new one when the list is empty. recycle clears the slots and pushes the instance
 * back while fewer than ten are pooled, but only when mState is STATE_NONE. signal moves a waiting
 * holder to STATE_NOTIFIED and wakes threads waiting on its monitor.
 */
package com.calvitia.sdk.server.virtualservice.job;

public final class PooledObject {
    public static final int STATE_WAITING = 1;
    public static final int STATE_NOTIFIED = 2;
    public static final int STATE_NONE = 0;
    private static final int MAX_POOL_SIZE = 10;
    /**
     * Head of the free list, linked through mNext; sPoolSize counts its entries and both are
     * changed only while holding sPoolLock.
     */
    private static PooledObject sPool;
    private static int sPoolSize;
    private static Object sPoolLock = new Object();
    private static int sCounter = 1;
    private static int sCounterPrev;

    /**
     * Gates recycling: reset leaves this field alone, so a holder set to STATE_WAITING or
     * STATE_NOTIFIED returns to the pool only after a caller sets it back to STATE_NONE.
     */
    public int mState = STATE_NONE;
    private PooledObject mNext;
    /**
     * True while the instance sits in the list; recycle uses it to reject a second recycle of the
     * same object.
     */
    private boolean mInPool;

    public Object mObj1;
    public Object mObj6;
    public Object mObj3;
    public Object mObj5;
    public Object mObj7;
    public Object mObj4;
    public Object mObj2;
    public int mInt5;
    public int mInt6;
    public int mInt3;
    public int mInt4;
    public int mInt1;
    public int mInt2;
    public long mLong2;
    public long mLong1;

    static {
        int i = 1 + 63;
        sCounterPrev = i % 128;
        int i2 = i % 2;
    }

    private PooledObject() {
    }

    private void reset() {
        int i = sCounterPrev;
        int i2 = i + 33;
        sCounter = i2 % 128;
        int i3 = i2 % 2;
        mObj1 = null;
        mObj6 = null;
        mObj3 = null;
        mObj5 = null;
        mObj7 = null;
        mObj4 = null;
        mObj2 = null;
        mInt5 = 0;
        mInt6 = 0;
        mInt3 = 0;
        mInt4 = 0;
        mInt1 = 0;
        mInt2 = 0;
        mLong2 = 0;
        mLong1 = 0;
        int i4 = i + 27;
        sCounter = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 45 / 0;
        }
    }

    public static PooledObject obtain() {
        synchronized (sPoolLock) {
            int i = sPoolSize;
            // Pops the head and unlinks it so the list no longer reaches the returned object; its
            // slots were cleared when it was recycled.
            if (i > 0) {
                PooledObject pooledObject = sPool;
                sPool = pooledObject.mNext;
                pooledObject.mNext = null;
                pooledObject.mInPool = false;
                sPoolSize = i - 1;
                return pooledObject;
            }
            return new PooledObject();
        }
    }

    public void recycle() {
        // Recycling an object already in the pool throws IllegalStateException instead of linking
        // it into the list twice.
        if (mInPool) {
            throw new IllegalStateException("Already recycled.");
        }
        // A holder still waiting or notified is silently not pooled and stays in use by whoever
        // holds it.
        if (this.mState != STATE_NONE) {
            return;
        }
        synchronized (sPoolLock) {
            reset();
            int i = sPoolSize;
            // With ten entries already pooled the cleared object is not linked in and is simply
            // left for garbage collection.
            if (i < MAX_POOL_SIZE) {
                this.mNext = sPool;
                this.mInPool = true;
                sPool = this;
                sPoolSize = i + 1;
            }
        }
    }

    /**
     * Valid only from STATE_WAITING; any other state throws. A holder at STATE_WAITING (1) moves
     * to STATE_NOTIFIED (2), and notifyAll then wakes every thread waiting on this object's
     * monitor.
     */
    public void signal() {
        synchronized (this) {
            if (this.mState != STATE_WAITING) {
                throw new IllegalStateException("Not waiting");
            }
            this.mState = STATE_NOTIFIED;
            notifyAll();
        }
    }
}
