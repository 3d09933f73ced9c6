package com.calvitia.sdk.proxy;

import android.app.slice.SliceSpec;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public class SliceManagerProxy extends ServiceProxy {
    public static int baseKey = 1066312041;
    private static int sequenceA = 1;
    private static int sequenceB = 0;
    public static short[] shortKey;
    public static int keyBase = 24;
    public static byte[] byteKey = {};
    public static int keyShift = -967061539;

    public SliceManagerProxy(Object obj) {
        super(obj);
    }

    // Decodes an obfuscated string from the key tables into objArr[0].
    private static void decode(int i, int i2, byte b, short s, int i3, Object[] objArr) {
        String sb;
        synchronized (KeyDecodeState.lock) {
            StringBuilder sb2 = new StringBuilder();
            int i5 = i3 + keyBase;
            boolean z = i5 == -1;
            if (z) {
                if (byteKey != null) {
                    i5 = (byte) (byteKey[i + keyShift] + keyBase);
                } else {
                    i5 = (short) (shortKey[i + keyShift] + keyBase);
                }
            }
            if (i5 > 0) {
                KeyDecodeState.position = (((i + i5) - 2) + keyShift) + (z ? 1 : 0);
                KeyDecodeState.current = (char) (i2 + baseKey);
                sb2.append(KeyDecodeState.current);
                KeyDecodeState.previous = KeyDecodeState.current;
                KeyDecodeState.count = 1;
                while (true) {
                    if (KeyDecodeState.count >= i5) {
                        break;
                    }
                    if (byteKey != null) {
                        byte b2 = byteKey[KeyDecodeState.position];
                        KeyDecodeState.position--;
                        KeyDecodeState.current = (char) (KeyDecodeState.previous + ((byte) (b2 + s) ^ b));
                    } else {
                        int i6 = KeyDecodeState.position;
                        KeyDecodeState.position--;
                        short s2 = shortKey[i6];
                        KeyDecodeState.current = (char) (KeyDecodeState.previous + ((short) (s2 + s) ^ b));
                    }
                    sb2.append(KeyDecodeState.current);
                    KeyDecodeState.previous = KeyDecodeState.current;
                    KeyDecodeState.count++;
                }
            }
            sb = sb2.toString();
        }
        objArr[0] = sb;
    }

    @Override
    public void registerHooks() {
        MethodHook.ConstantResult hook = new MethodHook.ConstantResult(null);
        int i = 967061540 - ((int) (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1)));
        int tapTimeout = -1066311929 - (ViewConfiguration.getTapTimeout() >> 16);
        byte b = (byte) (62 - TextUtils.indexOf("", '0'));
        short normalizeMetaState = (short) (104 - KeyEvent.normalizeMetaState(0));
        int indexOf = TextUtils.indexOf("", '0', 0) - 15;
        Object[] objArr = new Object[1];
        decode(i, tapTimeout, b, normalizeMetaState, indexOf, objArr);
        addHook(((String) objArr[0]).intern(), hook);
        MethodHook.ConstantResult hook2 = new MethodHook.ConstantResult(null);
        int threadPriority = ((Process.getThreadPriority(0) + 20) >> 6) + 967061546;
        int keyCodeFromString = -1066311924 - KeyEvent.keyCodeFromString("");
        byte touchSlop = (byte) (30 - (ViewConfiguration.getTouchSlop() >> 8));
        short maximumFlingVelocity = (short) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) - 54);
        int fadingEdgeLength = (ViewConfiguration.getFadingEdgeLength() >> 16) - 14;
        Object[] objArr2 = new Object[1];
        decode(threadPriority, keyCodeFromString, touchSlop, maximumFlingVelocity, fadingEdgeLength, objArr2);
        addHook(((String) objArr2[0]).intern(), hook2);
        MethodHook.ConstantResult hook3 = new MethodHook.ConstantResult(false);
        int size = View.MeasureSpec.getSize(0) + 967061555;
        int indexOf2 = -1066311937 - TextUtils.indexOf("", "", 0, 0);
        byte absoluteGravity = (byte) (-103 - Gravity.getAbsoluteGravity(0, 0));
        short resolveSize = (short) (-78 - View.resolveSize(0, 0));
        int scrollDefaultDelay = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 10;
        Object[] objArr3 = new Object[1];
        decode(size, indexOf2, absoluteGravity, resolveSize, scrollDefaultDelay, objArr3);
        addHook(((String) objArr3[0]).intern(), hook3);
        MethodHook.ConstantResult hook4 = new MethodHook.ConstantResult(null);
        int combineMeasuredStates = View.combineMeasuredStates(0, 0) + 967061568;
        int minimumFlingVelocity = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 1066311938;
        byte minimumFlingVelocity2 = (byte) (-112 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        short absoluteGravity2 = (short) (Gravity.getAbsoluteGravity(0, 0) + 95);
        int bitsPerPixel = -5 - ImageFormat.getBitsPerPixel(0);
        Object[] objArr4 = new Object[1];
        decode(combineMeasuredStates, minimumFlingVelocity, minimumFlingVelocity2, absoluteGravity2, bitsPerPixel, objArr4);
        addHook(((String) objArr4[0]).intern(), hook4);
        MethodHook.ConstantResult hook5 = new MethodHook.ConstantResult(null);
        int mirror = 967061635 - AndroidCharacter.getMirror('0');
        int jumpTapTimeout = -1066311927 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        byte green = (byte) (46 - Color.green(0));
        short gidForName = (short) (96 - Process.getGidForName(""));
        int packedPositionChild = -4 - ((int) ExpandableListView.getPackedPositionChild(0L));
        Object[] objArr5 = new Object[1];
        decode(mirror, jumpTapTimeout, green, gidForName, packedPositionChild, objArr5);
        addHook(((String) objArr5[0]).intern(), hook5);
        MethodHook.ConstantResult hook6 = new MethodHook.ConstantResult(0);
        int maxKeyCode = 967061607 - (KeyEvent.getMaxKeyCode() >> 16);
        int combineMeasuredStates2 = View.combineMeasuredStates(0, 0) - 1066311942;
        byte axisFromString = (byte) (81 - MotionEvent.axisFromString(""));
        short fadingEdgeLength2 = (short) ((ViewConfiguration.getFadingEdgeLength() >> 16) - 52);
        int size2 = -4 - View.MeasureSpec.getSize(0);
        Object[] objArr6 = new Object[1];
        decode(maxKeyCode, combineMeasuredStates2, axisFromString, fadingEdgeLength2, size2, objArr6);
        addHook(((String) objArr6[0]).intern(), hook6);
        MethodHook.ConstantResult hook7 = new MethodHook.ConstantResult(null);
        int edgeSlop = (ViewConfiguration.getEdgeSlop() >> 16) + 967061626;
        int keyCodeFromString2 = -1066311938 - KeyEvent.keyCodeFromString("");
        byte scrollBarFadeDuration = (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) - 122);
        short indexOf3 = (short) (108 - TextUtils.indexOf("", '0'));
        int resolveOpacity = -1 - Drawable.resolveOpacity(0, 0);
        Object[] objArr7 = new Object[1];
        decode(edgeSlop, keyCodeFromString2, scrollBarFadeDuration, indexOf3, resolveOpacity, objArr7);
        addHook(((String) objArr7[0]).intern(), hook7);
        MethodHook.ConstantResult hook8 = new MethodHook.ConstantResult(new SliceSpec[0]);
        int makeMeasureSpec = 967061648 - View.MeasureSpec.makeMeasureSpec(0, 0);
        int normalizeMetaState2 = KeyEvent.normalizeMetaState(0) - 1066311938;
        byte deadChar = (byte) (-25 - KeyEvent.getDeadChar(0, 0));
        short resolveSize2 = (short) (-127 - View.resolveSize(0, 0));
        int capsMode = -10 - TextUtils.getCapsMode("", 0, 0);
        Object[] objArr8 = new Object[1];
        decode(makeMeasureSpec, normalizeMetaState2, deadChar, resolveSize2, capsMode, objArr8);
        addHook(((String) objArr8[0]).intern(), hook8);
        MethodHook.ConstantResult hook9 = new MethodHook.ConstantResult(new android.net.Uri[0]);
        int indexOf4 = 967061661 - TextUtils.indexOf("", "", 0);
        int globalActionKeyTimeout = (ViewConfiguration.getGlobalActionKeyTimeout() < 0 ? -1 : (ViewConfiguration.getGlobalActionKeyTimeout() == 0 ? 0 : 1)) - 1066311939;
        byte alpha = (byte) (112 - Color.alpha(0));
        short fraction = (short) ((TypedValue.complexToFraction(0, 0.0f, 0.0f) > 0.0f ? 1 : (TypedValue.complexToFraction(0, 0.0f, 0.0f) == 0.0f ? 0 : -1)) - 92);
        int alpha2 = Color.alpha(0) - 9;
        Object[] objArr9 = new Object[1];
        decode(indexOf4, globalActionKeyTimeout, alpha, fraction, alpha2, objArr9);
        addHook(((String) objArr9[0]).intern(), hook9);
        int i2 = sequenceB + 35;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
    }
}
