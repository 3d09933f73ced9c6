package com.calvitia.sdk.hook;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public class ServiceMethodsHook extends ServiceHook {
    private static int callState = 0;
    private static int callIndex = 1;
    public static char[] encodedData = new char[0];
    public static char[] keyChars = new char[0];
    public static boolean useBytes = true;
    public static boolean useChars = true;
    public static int keyOffset = 28;
    public static long keyMultiplier = -6792760748147619497L;

    // XOR-decodes a method name from encodedData
    private static void decodeChars(int start, int length, char key, Object[] out) {
        synchronized (XorDecoder.lock) {
            char[] decoded = new char[length];
            XorDecoder.index = 0;
            while (XorDecoder.index < length) {
                int pos = XorDecoder.index;
                decoded[pos] = (char) ((((long) key) ^ (((long) pos) * keyMultiplier)) ^ ((long) encodedData[start + pos]));
                XorDecoder.index = pos + 1;
            }
            out[0] = new String(decoded);
        }
    }

    // Decodes a method name by looking up the reversed input codes in keyChars
    private static void decrypt(int[] codes, String text, String byteText, int offset, Object[] out) {
        try {
            byte[] bytes = byteText != null ? byteText.getBytes("") : null;
            char[] charArray = text != null ? text.toCharArray() : null;
            synchronized (TableDecoder.lock) {
                char[] table = keyChars;
                int shift = keyOffset;
                if (useBytes) {
                    char[] decoded = new char[(TableDecoder.length = bytes.length)];
                    for (TableDecoder.index = 0; TableDecoder.index < TableDecoder.length; TableDecoder.index++) {
                        decoded[TableDecoder.index] = (char) (table[bytes[(bytes.length - 1) - TableDecoder.index] + offset] - shift);
                    }
                    out[0] = new String(decoded);
                    return;
                } else if (useChars) {
                    char[] decoded = new char[(TableDecoder.length = charArray.length)];
                    for (TableDecoder.index = 0; TableDecoder.index < TableDecoder.length; TableDecoder.index++) {
                        decoded[TableDecoder.index] = (char) (table[charArray[(charArray.length - 1) - TableDecoder.index] - offset] - shift);
                    }
                    out[0] = new String(decoded);
                    return;
                } else {
                    char[] decoded = new char[(TableDecoder.length = codes.length)];
                    for (TableDecoder.index = 0; TableDecoder.index < TableDecoder.length; TableDecoder.index++) {
                        decoded[TableDecoder.index] = (char) (table[codes[(codes.length - 1) - TableDecoder.index] - offset] - shift);
                    }
                    out[0] = new String(decoded);
                    return;
                }
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public ServiceMethodsHook(Object target) {
        super(target);
    }

    @Override
    public void registerMethodHandlers() {
        ServiceMethods.Handler01 handler1 = new ServiceMethods.Handler01();
        Object[] decoded1 = new Object[1];
        decodeChars(TextUtils.indexOf("", "", 0), 15 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (char) (25150 - (ViewConfiguration.getJumpTapTimeout() >> 16)), decoded1);
        addMethodHandler(((String) decoded1[0]).intern(), handler1);
        ServiceMethods.Handler02 handler2 = new ServiceMethods.Handler02();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Object[] decoded2 = new Object[1];
        decodeChars(16 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)), 17 - TextUtils.getOffsetBefore("", 0), (char) (ViewConfiguration.getJumpTapTimeout() >> 16), decoded2);
        addMethodHandler(((String) decoded2[0]).intern(), handler2);
        ServiceMethods.Handler03 handler3 = new ServiceMethods.Handler03();
        Object[] decoded3 = new Object[1];
        decodeChars(TextUtils.getOffsetAfter("", 0) + 32, 15 - TextUtils.getTrimmedLength(""), (char) (32502 - TextUtils.getOffsetAfter("", 0)), decoded3);
        addMethodHandler(((String) decoded3[0]).intern(), handler3);
        ServiceMethods.Handler04 handler4 = new ServiceMethods.Handler04();
        Object[] decoded4 = new Object[1];
        decrypt(null, null, "", 127 - Color.green(0), decoded4);
        addMethodHandler(((String) decoded4[0]).intern(), handler4);
        ServiceMethods.Handler05 handler5 = new ServiceMethods.Handler05();
        Object[] decoded5 = new Object[1];
        decrypt(null, null, "", android.view.KeyEvent.keyCodeFromString("") + 127, decoded5);
        addMethodHandler(((String) decoded5[0]).intern(), handler5);
        ServiceMethods.Handler06 handler6 = new ServiceMethods.Handler06();
        Object[] decoded6 = new Object[1];
        decodeChars((ViewConfiguration.getTouchSlop() >> 8) + 47, 22 - Color.argb(0, 0, 0, 0), (char) (ViewConfiguration.getPressedStateDuration() >> 16), decoded6);
        addMethodHandler(((String) decoded6[0]).intern(), handler6);
        ServiceMethods.Handler07 handler7 = new ServiceMethods.Handler07();
        Object[] decoded7 = new Object[1];
        decrypt(null, null, "", 127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), decoded7);
        addMethodHandler(((String) decoded7[0]).intern(), handler7);
        ServiceMethods.Handler08 handler8 = new ServiceMethods.Handler08();
        Object[] decoded8 = new Object[1];
        decodeChars(69 - Color.red(0), 18 - ExpandableListView.getPackedPositionType(0L), (char) (ExpandableListView.getPackedPositionChild(0L) + 24214), decoded8);
        addMethodHandler(((String) decoded8[0]).intern(), handler8);
        ServiceMethods.Handler09 handler9 = new ServiceMethods.Handler09();
        float minVolume = AudioTrack.getMinVolume();
        Object[] decoded9 = new Object[1];
        decodeChars((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 87, 13 - (ViewConfiguration.getLongPressTimeout() >> 16), (char) (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)), decoded9);
        addMethodHandler(((String) decoded9[0]).intern(), handler9);
        ServiceMethods.Handler10 handler10 = new ServiceMethods.Handler10();
        Object[] decoded10 = new Object[1];
        decrypt(null, null, "", ExpandableListView.getPackedPositionChild(0L) + 128, decoded10);
        addMethodHandler(((String) decoded10[0]).intern(), handler10);
        ServiceMethods.Handler11 handler11 = new ServiceMethods.Handler11();
        Object[] decoded11 = new Object[1];
        decodeChars(99 - TextUtils.lastIndexOf("", '0'), 12 - TextUtils.indexOf("", "", 0), (char) android.view.KeyEvent.normalizeMetaState(0), decoded11);
        addMethodHandler(((String) decoded11[0]).intern(), handler11);
        ServiceMethods.Handler12 handler12 = new ServiceMethods.Handler12();
        Object[] decoded12 = new Object[1];
        decodeChars(112 - (ViewConfiguration.getLongPressTimeout() >> 16), 14 - (ViewConfiguration.getPressedStateDuration() >> 16), (char) (44806 - TextUtils.lastIndexOf("", '0', 0, 0)), decoded12);
        addMethodHandler(((String) decoded12[0]).intern(), handler12);
        ServiceMethods.Handler13 handler13 = new ServiceMethods.Handler13();
        Object[] decoded13 = new Object[1];
        decodeChars(125 - ExpandableListView.getPackedPositionChild(0L), 19 - Color.alpha(0), (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 7286), decoded13);
        addMethodHandler(((String) decoded13[0]).intern(), handler13);
        ServiceMethods.Handler14 handler14 = new ServiceMethods.Handler14();
        Object[] decoded14 = new Object[1];
        decrypt(null, null, "", (ExpandableListView.getPackedPositionType(0L) + 128) - 1, decoded14);
        addMethodHandler(((String) decoded14[0]).intern(), handler14);
        ServiceMethods.Handler15 handler15 = new ServiceMethods.Handler15();
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        Object[] decoded15 = new Object[1];
        decodeChars((packedPositionForChild < 0L ? -1 : (packedPositionForChild == 0L ? 0 : 1)) + 146, 17 + (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 59024), decoded15);
        addMethodHandler(((String) decoded15[0]).intern(), handler15);
        int i = callState + 125;
        callIndex = i % 128;
        if (i % 2 != 0) {
            return;
        }
        throw null;
    }
}
