package com.calvitia.sdk.u406u4c0u4cf;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public class TouchDelegate extends DialogInterface {

    public static long keyLong;
    private static int guardIndex;
    private static int guardState = 1;
    public static char keyChar;
    public static int keyInt = 1201650928;
    public static int[] keySchedule = {};

    public TouchDelegate(Object obj) {
        super(obj);
    }

    // Compares the target SDK versions of the app and the host against Android S.
    private boolean isTargetSupported() {
        int i = guardIndex + 9;
        guardState = i % 128;
        boolean z = false;
        if ((i % 2 == 0 ? 14 : (char) 20) != 14) {
            if (VirtualClient.getInst().hasInit()) {
                int i2 = guardState + 31;
                guardIndex = i2 % 128;
                if ((i2 % 2 != 0 ? VirtualClient.getInst().getCurrentTargetSdkVersion() < 45 : VirtualClient.getInst().getCurrentTargetSdkVersion() < 31) && AndroidVersionCompat.isS()) {
                    int i3 = guardIndex + 117;
                    guardState = i3 % 128;
                    if (i3 % 2 == 0 ? HostContext.getTargetSdkVersion() >= 43 : HostContext.getTargetSdkVersion() >= 31) {
                        int i4 = guardIndex + 7;
                        guardState = i4 % 128;
                        z = true;
                    }
                }
            }
            return z;
        }
        VirtualClient.getInst().hasInit();
        throw null;
    }

    public static boolean canAccess(TouchDelegate delegate) {
        int i = guardIndex + 15;
        guardState = i % 128;
        if (i % 2 != 0) {
            boolean z = delegate.isTargetSupported();
            int i1 = guardIndex + 39;
            guardState = i1 % 128;
            return z;
        }
        delegate.isTargetSupported();
        throw null;
    }

    // Decodes an int-encoded string of the given length into result[0].
    private static void decode(int[] encoded, int length, Object[] result) {
        String str;
        synchronized (PendingIntent.lock) {
            char[] block = new char[4];
            char[] out = new char[encoded.length << 1];
            int[] keys = keySchedule.clone();
            PendingIntent.index = 0;
            while (true) {
                int i1 = PendingIntent.index;
                if (i1 >= encoded.length) {
                    break;
                }
                block[0] = (char) (encoded[i1] >> 16);
                block[1] = (char) encoded[i1];
                block[2] = (char) (encoded[i1 + 1] >> 16);
                i1++;
                block[3] = (char) encoded[i1];
                PendingIntent.left = (block[0] << 16) + block[1];
                PendingIntent.right = (block[2] << 16) + block[3];
                PendingIntent.reverseKeys(keys);
                for (int round = 0; round < 16; round++) {
                    PendingIntent.right = PendingIntent.roundFunction(PendingIntent.left ^= keys[round])
                            ^ PendingIntent.right;
                    int swap = PendingIntent.left;
                    PendingIntent.left = PendingIntent.right;
                    PendingIntent.right = swap;
                }
                int swap = PendingIntent.left;
                PendingIntent.left = PendingIntent.right;
                PendingIntent.right = swap;
                PendingIntent.right = swap ^ keys[16];
                PendingIntent.left ^= keys[17];
                int leftValue = PendingIntent.left;
                block[0] = (char) (leftValue >>> 16);
                block[1] = (char) leftValue;
                int rightValue = PendingIntent.right;
                block[2] = (char) (rightValue >>> 16);
                block[3] = (char) rightValue;
                PendingIntent.reverseKeys(keys);
                int pos = PendingIntent.index;
                out[pos << 1] = block[0];
                out[(pos << 1) + 1] = block[1];
                out[(pos << 1) + 2] = block[2];
                out[(pos << 1) + 3] = block[3];
                PendingIntent.index = pos + 2;
            }
            str = new String(out, 0, length);
        }
        result[0] = str;
    }

    @Override
    public void init() {
        SharedPreferences.TaskDescription taskDescription = new SharedPreferences.TaskDescription(0);
        Object[] objArr = new Object[1];
        xorString("", "\0\0\0\0", ViewConfiguration.getMinimumFlingVelocity() >> 16, (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), "", objArr);
        addMethodHook(((String) objArr[0]).intern(), taskDescription);

        SharedPreferences.StateListAnimator hook1 = new SharedPreferences.StateListAnimator();
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        float complexToFloat = TypedValue.complexToFloat(0);
        Object[] objArr2 = new Object[1];
        xorString("", "\0\0\0\0", (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1, (char) (363 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)), "", objArr2);
        addMethodHook(((String) objArr2[0]).intern(), hook1);

        SharedPreferences.StateListAnimator hook2 = new SharedPreferences.StateListAnimator();
        Object[] objArr3 = new Object[1];
        decode(new int[0], -16777186 - Color.rgb(0, 0, 0), objArr3);
        addMethodHook(((String) objArr3[0]).intern(), hook2);

        SharedPreferences.StateListAnimator hook3 = new SharedPreferences.StateListAnimator();
        int tapTimeout = 582165192 - (ViewConfiguration.getTapTimeout() >> 16);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        Object[] objArr4 = new Object[1];
        xorString("", "\0\0\0\0", tapTimeout, (char) (33867 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)), "", objArr4);
        addMethodHook(((String) objArr4[0]).intern(), hook3);

        SharedPreferences.StateListAnimator hook4 = new SharedPreferences.StateListAnimator();
        int modifierMetaStateMask = -918999578 + (byte) android.view.KeyEvent.getModifierMetaStateMask();
        int touchSlop = (ViewConfiguration.getTouchSlop() >> 8) + 5446;
        Object[] objArr5 = new Object[1];
        xorString("", "\0\0\0\0", modifierMetaStateMask, (char) touchSlop, "", objArr5);
        addMethodHook(((String) objArr5[0]).intern(), hook4);

        SharedPreferences.StateListAnimator hook5 = new SharedPreferences.StateListAnimator();
        Object[] objArr6 = new Object[1];
        decode(new int[0], 32 - android.view.View.MeasureSpec.getSize(0), objArr6);
        addMethodHook(((String) objArr6[0]).intern(), hook5);

        SharedPreferences.StateListAnimator hook6 = new SharedPreferences.StateListAnimator();
        int packedPositionGroup = -2083364699 + ExpandableListView.getPackedPositionGroup(0L);
        char threadPriority = (char) (22357 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
        Object[] objArr7 = new Object[1];
        xorString("", "\0\0\0\0", packedPositionGroup, threadPriority, "", objArr7);
        addMethodHook(((String) objArr7[0]).intern(), hook6);

        SharedPreferences.StateListAnimator hook7 = new SharedPreferences.StateListAnimator();
        int threadPriority2 = android.os.Process.getThreadPriority(0) + 20 >> 6;
        char longPressTimeout = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 51637);
        Object[] objArr8 = new Object[1];
        xorString("", "\0\0\0\0", threadPriority2, longPressTimeout, "", objArr8);
        addMethodHook(((String) objArr8[0]).intern(), hook7);

        SharedPreferences.StateListAnimator hook8 = new SharedPreferences.StateListAnimator();
        Object[] objArr9 = new Object[1];
        decode(new int[0], (android.view.KeyEvent.getMaxKeyCode() >> 16) + 14, objArr9);
        addMethodHook(((String) objArr9[0]).intern(), hook8);

        SharedPreferences.StateListAnimator hook9 = new SharedPreferences.StateListAnimator();
        Object[] objArr10 = new Object[1];
        decode(new int[0], 13 - android.view.KeyEvent.normalizeMetaState(0), objArr10);
        addMethodHook(((String) objArr10[0]).intern(), hook9);

        SharedPreferences.StateListAnimator hook10 = new SharedPreferences.StateListAnimator();
        Object[] objArr11 = new Object[1];
        xorString("", "\0\0\0\0", ViewConfiguration.getMinimumFlingVelocity() >> 16, (char) (-1 - ExpandableListView.getPackedPositionChild(0L)), "", objArr11);
        addMethodHook(((String) objArr11[0]).intern(), hook10);

        SharedPreferences.StateListAnimator hook11 = new SharedPreferences.StateListAnimator();
        Object[] objArr12 = new Object[1];
        xorString("", "\0\0\0\0", 1162602758 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (char) (TextUtils.indexOf("", "") + 33559), "", objArr12);
        addMethodHook(((String) objArr12[0]).intern(), hook11);

        SharedPreferences.StateListAnimator hook12 = new SharedPreferences.StateListAnimator();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int threadTime = 1039508632 + (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        char defaultSize = (char) android.view.View.getDefaultSize(0, 0);
        Object[] objArr13 = new Object[1];
        xorString("", "\0\0\0\0", threadTime, defaultSize, "", objArr13);
        addMethodHook(((String) objArr13[0]).intern(), hook12);

        SharedPreferences.StateListAnimator hook13 = new SharedPreferences.StateListAnimator();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        Object[] objArr14 = new Object[1];
        xorString("", "\0\0\0\0", 643477542 + (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), (char) (13661 - TextUtils.getCapsMode("", 0, 0)), "", objArr14);
        addMethodHook(((String) objArr14[0]).intern(), hook13);

        SharedPreferences.StateListAnimator hook14 = new SharedPreferences.StateListAnimator();
        Object[] objArr15 = new Object[1];
        decode(new int[0], ExpandableListView.getPackedPositionGroup(0L) + 31, objArr15);
        addMethodHook(((String) objArr15[0]).intern(), hook14);

        SharedPreferences.StateListAnimator hook15 = new SharedPreferences.StateListAnimator();
        int windowTouchSlop = -348974329 + (ViewConfiguration.getWindowTouchSlop() >> 8);
        int doubleTapTimeout = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 15372;
        Object[] objArr16 = new Object[1];
        xorString("", "\0\0\0\0", windowTouchSlop, (char) doubleTapTimeout, "", objArr16);
        addMethodHook(((String) objArr16[0]).intern(), hook15);

        SharedPreferences.StateListAnimator hook16 = new SharedPreferences.StateListAnimator();
        Object[] objArr17 = new Object[1];
        decode(new int[0], -16777204 - Color.rgb(0, 0, 0), objArr17);
        addMethodHook(((String) objArr17[0]).intern(), hook16);

        SharedPreferences.StateListAnimator hook17 = new SharedPreferences.StateListAnimator();
        Object[] objArr18 = new Object[1];
        decode(new int[0], 26 - TextUtils.indexOf("", '0', 0), objArr18);
        addMethodHook(((String) objArr18[0]).intern(), hook17);

        SharedPreferences.StateListAnimator hook18 = new SharedPreferences.StateListAnimator();
        Object[] objArr19 = new Object[1];
        xorString("", "\0\0\0\0", TextUtils.getOffsetAfter("", 0), (char) (-1 - ExpandableListView.getPackedPositionChild(0L)), "", objArr19);
        addMethodHook(((String) objArr19[0]).intern(), hook18);

        SharedPreferences.StateListAnimator hook19 = new SharedPreferences.StateListAnimator();
        Object[] objArr20 = new Object[1];
        xorString("", "\0\0\0\0", Color.argb(0, 0, 0, 0), (char) (TextUtils.indexOf("", "") + 9345), "", objArr20);
        addMethodHook(((String) objArr20[0]).intern(), hook19);

        SharedPreferences.StateListAnimator hook20 = new SharedPreferences.StateListAnimator();
        int keyCodeFromString = -156248298 + android.view.KeyEvent.keyCodeFromString("");
        char offsetBefore = (char) (5543 - TextUtils.getOffsetBefore("", 0));
        Object[] objArr21 = new Object[1];
        xorString("", "\0\0\0\0", keyCodeFromString, offsetBefore, "", objArr21);
        addMethodHook(((String) objArr21[0]).intern(), hook20);

        SharedPreferences.StateListAnimator hook21 = new SharedPreferences.StateListAnimator();
        Object[] objArr22 = new Object[1];
        decode(new int[0], 9 - (ViewConfiguration.getScrollDefaultDelay() >> 16), objArr22);
        addMethodHook(((String) objArr22[0]).intern(), hook21);

        // Invokes the original method; failures are swallowed when canAccess allows it.
        SharedPreferences invokeHook = new SharedPreferences() {
            private static int guardState = 1;
            private static int guardIndex;

            @Override
            public Object invoke(Object target, Method method, Object[] args) throws Throwable {
                int i = guardState + 89;
                guardIndex = i % 128;
                Object invokeResult;
                try {
                    invokeResult = method.invoke(target, args);
                } catch (Throwable th) {
                    AppLogger.e(th);
                    if (!TouchDelegate.canAccess(TouchDelegate.this)) {
                        throw th;
                    }
                    return 0;
                }
                int i3 = guardIndex + 117;
                guardState = i3 % 128;
                if (i3 % 2 != 0) {
                    return invokeResult;
                }
                throw null;
            }

            @Override
            public boolean interceptInvoke(Object target, Method method, Object[] args, com.calvitia.sdk.servicehook.ActionBar bar) {
                int i = guardState + 57;
                guardIndex = i % 128;
                if (i % 2 == 0) {
                    SharedPreferences.prepareArgs(args);
                    return super.interceptInvoke(target, method, args, bar);
                }
                SharedPreferences.prepareArgs(args);
                super.interceptInvoke(target, method, args, bar);
                throw null;
            }
        };
        Object[] objArr23 = new Object[1];
        decode(new int[0], TextUtils.indexOf("", "") + 24, objArr23);
        addMethodHook(((String) objArr23[0]).intern(), invokeHook);

        SharedPreferences.Activity activity = new SharedPreferences.Activity();
        long packedPositionForGroup2 = ExpandableListView.getPackedPositionForGroup(0);
        Object[] objArr24 = new Object[1];
        decode(new int[0], (packedPositionForGroup2 < 0L ? -1 : packedPositionForGroup2 == 0L ? 0 : 1) + 13, objArr24);
        addMethodHook(((String) objArr24[0]).intern(), activity);

        StateListAnimator emptyListHook = new StateListAnimator();
        int lastIndexOf = -1660427980 + TextUtils.lastIndexOf("", '0', 0);
        float maxVolume = AudioTrack.getMaxVolume();
        char volumeSign = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
        Object[] objArr25 = new Object[1];
        xorString("", "\0\0\0\0", lastIndexOf, volumeSign, "", objArr25);
        addMethodHook(((String) objArr25[0]).intern(), emptyListHook);

        int i9 = guardIndex + 75;
        guardState = i9 % 128;
    }

    // Decodes an obfuscated string into result[0].
    private static void xorString(String enc, String xor1, int xor2, char xor3, String xor4, Object[] result) {
        char[] seedChars = xor4 != null ? xor4.toCharArray() : null;
        char[] keyChars = xor1 != null ? xor1.toCharArray() : null;
        char[] encChars = enc != null ? enc.toCharArray() : null;
        String decoded;
        synchronized (ComponentCallbacks.lock) {
            char[] seed = seedChars.clone();
            char[] key = keyChars.clone();
            seed[0] = (char) (xor3 ^ seed[0]);
            key[2] += (char) xor2;
            int encLength = encChars.length;
            char[] out = new char[encLength];
            ComponentCallbacks.position = 0;
            while (true) {
                int pos = ComponentCallbacks.position;
                if (pos >= encLength) {
                    break;
                }
                int i2 = (pos + 2) % 4;
                int i3 = (pos + 3) % 4;
                char next = ComponentCallbacks.lastValue = (char) ((seed[pos % 4] * 32718 + key[i2]) % 65535);
                key[i3] = (char) ((seed[i3] * 32718 + key[i2]) / 65535);
                seed[i3] = next;
                int current = ComponentCallbacks.position;
                out[current] = (char) (int) (encChars[current] ^ seed[i3] ^ keyLong ^ keyInt ^ keyChar);
                ComponentCallbacks.position = current + 1;
            }
            decoded = new String(out);
        }
        result[0] = decoded;
    }

    public static class StateListAnimator extends SharedPreferences {
        private static int guardIndex;
        private static int guardState = 1;

        private StateListAnimator() {}

        @Override
        public Object invoke(Object obj, Method method, Object[] args) throws Throwable {
            int i = guardState + 93;
            guardIndex = i % 128;
            if (i % 2 == 0) {
                if (com.calvitia.sdk.compat.PictureInPictureParams.isNoVirtualMethod(method)) {
                    return com.calvitia.sdk.compat.PictureInPictureParams.wrapResult(Collections.EMPTY_LIST);
                }
                List list = Collections.EMPTY_LIST;
                int i1 = guardIndex + 51;
                guardState = i1 % 128;
                return list;
            }
            com.calvitia.sdk.compat.PictureInPictureParams.isNoVirtualMethod(method);
            throw null;
        }
    }
}
