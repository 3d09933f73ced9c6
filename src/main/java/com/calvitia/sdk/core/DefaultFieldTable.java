/*
 * Builds a field table whose names are rebuilt at runtime from the static tables. registerFields
 * computes seven sets of decode arguments from constants adjusted by Android platform calls. It
 * decodes each name, interns it and stores it with putField next to a default value: -1, an empty
 * byte array, null, three zeros and Boolean.FALSE. decode reads byteData, or shortData when
 * byteData is null, from index offset + start and works through shared DecodeState fields under
 * DecodeState.lock. A rolling counter check at the end of registerFields either returns or throws.
 */
package com.calvitia.sdk.core;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public class DefaultFieldTable extends FieldTable {
    /**
     * Source table for decode, read as signed bytes; when this is null, decode reads shortData
     * instead, which must then be set.
     */
    public static byte[] byteData = {-25, 1, -19, -15, 72, 65, 56, -70, -52, -73, 21, 59, 64, 18, 50, 30, 45, 84, 11, 23, 61, 71, -6, 57, 40, -28, 10, 15, -31, 1, -19, -4, 35, -38, -26, 12, 22, -48, -15, 1, -3, -22, 16, 13, -46, 8, -9, -95, -101, -84, -93, -107, -53, 124, -86, -106, -91, -96, -69, -118, -86, -72, 125, -79, -108, 26, 20, 37, 28, 14, 68, -11, 35, 15, 30, 25, 52, 3, 35, 49, -10, 42, 25, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Added to each charBase to form the first character of a decoded name.
     */
    public static int keyA = -1782618680;
    public static short[] shortData;
    /**
     * Added to every length; at its default 0 a length passes through unchanged, and only a total
     * of -1 makes decode take the count from the table.
     */
    public static int base;
    /**
     * Added to every start, and each start in registerFields is close to its negation, so offset +
     * start lands on a small table index; e.g. -1021874138 + 1021874138 = 0.
     */
    public static int offset = 1021874138;
    private static int index;
    /**
     * Starts at 1; registerFields reads it but does not change it.
     */
    private static int sequence = 1;

    public DefaultFieldTable(Object obj) {
        super(obj);
    }

    // Rebuilds one obfuscated string from the data tables and stores it in out[0].
    private static void decode(int start, int charBase, byte key, short addend, int length, Object[] out) {
        String result;
        char c;
        // position, current, previous and emitted are static and shared, so the whole decode holds
        // the lock; two unlocked calls would interleave their cursors.
        synchronized (DecodeState.lock) {
            StringBuilder sb = new StringBuilder();
            boolean adjusted = false;
            // A total of -1 is a marker: the count then comes from the table entry at offset +
            // start plus base, and adjusted moves the starting position up by one.
            if (base + length == -1) {
                adjusted = true;
            }
            int count = base + length;
            if (adjusted) {
                byte[] bytes = byteData;
                if (bytes != null) {
                    count = (byte) (bytes[offset + start] + base);
                } else {
                    count = (short) (shortData[offset + start] + base);
                }
            }
            // A count of zero or less yields an empty string, which registerFields would still
            // intern and register.
            if (count > 0) {
                // Characters are read backward from the end of the run. E.g. table index 0 with
                // count 5 starts at index 3 and reads indexes 3, 2, 1, 0 for characters two to
                // five.
                DecodeState.position = ((start + count) - 2) + offset + (adjusted ? 1 : 0);
                // The first character is not read from the table; it is keyA + charBase cast to
                // char.
                DecodeState.current = (char) (keyA + charBase);
                c = DecodeState.current;
                DecodeState.previous = c;
                sb.append(c);
                DecodeState.emitted = 1;
                while (DecodeState.emitted < count) {
                    byte[] bytes = byteData;
                    if (bytes != null) {
                        // Each next character is the previous one plus the table entry shifted by
                        // addend, truncated to a byte, then XORed with key. Because of this
                        // running sum, every character depends on all earlier ones.
                        DecodeState.current = (char) (DecodeState.previous + (((byte) (bytes[DecodeState.position] + addend)) ^ key));
                        DecodeState.position--;
                    } else {
                        // Same step for the short table, truncated to a short instead of a byte.
                        DecodeState.current = (char) (DecodeState.previous + (((short) (shortData[DecodeState.position] + addend)) ^ key));
                        DecodeState.position--;
                    }
                    sb.append(DecodeState.current);
                    c = DecodeState.current;
                    DecodeState.previous = c;
                    DecodeState.emitted++;
                }
            }
            result = sb.toString();
        }
        // The result leaves through the one-element array, so each caller passes a fresh Object[1]
        // and reads slot 0 afterwards.
        out[0] = result;
    }

    // Registers default values under names that are decoded at runtime.
    @Override
    public void registerFields() {
        // Each of the seven blocks keeps the same order: create the default value, compute start,
        // charBase, key, addend and length, decode into a fresh array, then register the interned
        // name. The platform calls contribute zero or sign terms; e.g. View.MeasureSpec.getSize(0)
        // is 0, so firstStart is -1021874138.
        FieldValues.Value firstValue = new FieldValues.Value(-1);
        int firstStart = -1021874138 - View.MeasureSpec.getSize(0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The sign of elapsedRealtime is folded into charBase, so the first character depends on
        // whether that reading is positive, zero or negative.
        int firstCharBase = 1782618800 - (elapsedRealtime < 0 ? -1 : (elapsedRealtime == 0 ? 0 : 1));
        byte firstKey = (byte) (1 + ImageFormat.getBitsPerPixel(0));
        short firstAddend = (short) (10 + TextUtils.indexOf((CharSequence) "", "", 0, 0));
        int firstLength = 5 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] firstName = new Object[1];
        decode(firstStart, firstCharBase, firstKey, firstAddend, firstLength, firstName);
        // The cast assumes decode stored a String; intern makes the key the canonical instance of
        // that text.
        putField(((String) firstName[0]).intern(), firstValue);
        FieldValues.Value secondValue = new FieldValues.Value(new byte[0]);
        int secondStart = -1021874134 - (ViewConfiguration.getEdgeSlop() >> 16);
        int secondCharBase = 1782618794 + Drawable.resolveOpacity(0, 0);
        float pointLength = PointF.length(0.0f, 0.0f);
        byte secondKey = (byte) (pointLength > 0.0f ? 1 : (pointLength == 0.0f ? 0 : -1));
        short secondAddend = (short) (-69 - (ViewConfiguration.getEdgeSlop() >> 16));
        int secondLength = 4 - View.getDefaultSize(0, 0);
        Object[] secondName = new Object[1];
        decode(secondStart, secondCharBase, secondKey, secondAddend, secondLength, secondName);
        putField(((String) secondName[0]).intern(), secondValue);
        FieldValues.Value thirdValue = new FieldValues.Value(null);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int thirdStart = (elapsedRealtimeNanos < 0 ? -1 : (elapsedRealtimeNanos == 0 ? 0 : 1)) - 1021874132;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int thirdCharBase = 1782618798 - (packedPositionForChild < 0 ? -1 : packedPositionForChild == 0 ? 0 : 1);
        byte thirdKey = (byte) TextUtils.indexOf("", "", 0, 0);
        short thirdAddend = (short) (59 - (ViewConfiguration.getTapTimeout() >> 16));
        int thirdLength = 4 - TextUtils.getCapsMode("", 0, 0);
        Object[] thirdName = new Object[1];
        decode(thirdStart, thirdCharBase, thirdKey, thirdAddend, thirdLength, thirdName);
        putField(((String) thirdName[0]).intern(), thirdValue);
        FieldValues.Value fourthValue = new FieldValues.Value(0);
        int fourthStart = -1021874128 - (ViewConfiguration.getPressedStateDuration() >> 16);
        float secondPointLength = PointF.length(0.0f, 0.0f);
        int fourthCharBase = 1782618783 + (secondPointLength > 0.0f ? 1 : (secondPointLength == 0.0f ? 0 : -1));
        byte fourthKey = (byte) (ViewConfiguration.getLongPressTimeout() >> 16);
        short fourthAddend = (short) ((android.os.Process.myPid() >> 22) - 42);
        int fourthLength = 16 - KeyEvent.getDeadChar(0, 0);
        Object[] fourthName = new Object[1];
        decode(fourthStart, fourthCharBase, fourthKey, fourthAddend, fourthLength, fourthName);
        putField(((String) fourthName[0]).intern(), fourthValue);
        FieldValues.Value fifthValue = new FieldValues.Value(0);
        int fifthStart = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 1021874113;
        int fifthCharBase = 1782618783 - (ViewConfiguration.getLongPressTimeout() >> 16);
        byte fifthKey = (byte) (ViewConfiguration.getFadingEdgeLength() >> 16);
        short fifthAddend = (short) (AndroidCharacter.getMirror('0') - 41);
        float complexToFloat = TypedValue.complexToFloat(0);
        int fifthLength = 23 - (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1));
        Object[] fifthName = new Object[1];
        decode(fifthStart, fifthCharBase, fifthKey, fifthAddend, fifthLength, fifthName);
        putField(((String) fifthName[0]).intern(), fifthValue);
        FieldValues.Value sixthValue = new FieldValues.Value(0);
        // getThreadPriority stays within -20..19, so adding 20 and shifting right by 6 gives 0 for
        // the calling thread.
        int sixthStart = -1021874091 - ((android.os.Process.getThreadPriority(0) + 20) >> 6);
        int sixthCharBase = 1782618795 - KeyEvent.getDeadChar(0, 0);
        byte sixthKey = (byte) (KeyEvent.getMaxKeyCode() >> 16);
        short sixthAddend = (short) (94 - (ViewConfiguration.getScrollBarSize() >> 8));
        int sixthLength = 19 + (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] sixthName = new Object[1];
        decode(sixthStart, sixthCharBase, sixthKey, sixthAddend, sixthLength, sixthName);
        putField(((String) sixthName[0]).intern(), sixthValue);
        FieldValues.Value seventhValue = new FieldValues.Value(Boolean.FALSE);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // This compares against -1, not 0, so any non-negative thread time contributes 1.
        int seventhStart = -1021874072 - (currentThreadTimeMillis < -1 ? -1 : (currentThreadTimeMillis == -1 ? 0 : 1));
        long uptimeMillis = SystemClock.uptimeMillis();
        int seventhCharBase = 1782618784 - (uptimeMillis < 0 ? -1 : (uptimeMillis == 0 ? 0 : 1));
        byte seventhKey = (byte) View.MeasureSpec.getSize(0);
        long secondUptimeMillis = SystemClock.uptimeMillis();
        short seventhAddend = (short) (-26 - (secondUptimeMillis < 0 ? -1 : (secondUptimeMillis == 0 ? 0 : 1)));
        int seventhLength = 19 - View.combineMeasuredStates(0, 0);
        Object[] seventhName = new Object[1];
        decode(seventhStart, seventhCharBase, seventhKey, seventhAddend, seventhLength, seventhName);
        putField(((String) seventhName[0]).intern(), seventhValue);
        // Rolling counter; an odd sum ends in a deliberate division by zero.
        int next = sequence + 109;
        // With sequence at its initial 1, next is 110 and index becomes 110; the 44/8 choice only
        // encodes the parity of next, and an even sum returns here.
        index = next % 128;
        if ((next % 2 != 0 ? 44 : 8) != 44) {
            return;
        }
        try {
            int quotient = 42 / 0;
            return;
        } catch (Throwable th) {
            // The ArithmeticException is rethrown unchanged, so it reaches the caller of
            // registerFields.
            throw th;
        }
    }
}
