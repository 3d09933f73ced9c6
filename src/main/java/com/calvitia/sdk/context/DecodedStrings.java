package com.calvitia.sdk.context;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calvitia.sdk.cipher.FeistelCipher;
import com.calvitia.sdk.cipher.XorCipher;

public class DecodedStrings {
    // Fills the key table, the character table and the XOR seed used by the decoders below.
    public static void initTables() {
            seed = -6081081155043314343L;
            int[] tempArr = new int[] {};
            keyTable = tempArr;
            char[] tempArr2 = new char[] {};
            charTable = tempArr2;
    }

    public static String wrapperName;
    public static String resolverName;
    public static String callbacks2Name;
    public static String receiverName;
    public static final String callbacksName;
    public static final String componentName;
    public static final String clipDataName;
    public static final String stackBuilderName;
    public static final String pipParamsName;
    public static final String interactorName;
    public static final String assistContentName;
    public static final String sharedElementName;
    public static final String pendingIntentName;
    public static final String loaderManagerName;
    public static final String fragmentName;
    public static final String dialogName;
    public static final String fragmentManagerName;
    public static final String actionBarName;



    public static final int STATE_LIST_ANIMATOR_CODE = 7800;

    public static final int APPLICATION_CODE = 7801;

    public static final int ACTIVITY_CODE = 1000;

    public static final int TASK_DESCRIPTION_CODE = 578875;

    public static long seed;
    public static int[] keyTable;
    public static char[] charTable;

    // Decodes pairs of ints with a 16-round Feistel cipher keyed by keyTable.
    private static void decodeString(int[] str, int len, Object[] sResult) {
        String s = "";
        synchronized (FeistelCipher.LOCK) {
            char[] dChar = new char[4];
            char[] cipherChar = new char[str.length << 1];
            int[] rKey = keyTable.clone();
            FeistelCipher.index = 0;
            while (FeistelCipher.index < str.length) {
                dChar[0] = (char) (str[FeistelCipher.index] >> 16);
                dChar[1] = (char) (str[FeistelCipher.index] >> 0);
                dChar[2] = (char) (str[FeistelCipher.index + 1] >> 16);
                dChar[3] = (char) (str[FeistelCipher.index + 1] >> 0);

                FeistelCipher.left = (dChar[0] << 16) + dChar[1];
                FeistelCipher.right = (dChar[2] << 16) + dChar[3];


                FeistelCipher.expandKey(rKey);
                for (int itr = 0; itr < 16; itr++) {
                    FeistelCipher.left ^= rKey[itr];
                    FeistelCipher.right ^= FeistelCipher.round(FeistelCipher.left);
                    int temp = FeistelCipher.left;
                    FeistelCipher.left = FeistelCipher.right;
                    FeistelCipher.right = temp;
                }
                int temp = FeistelCipher.left;
                FeistelCipher.left = FeistelCipher.right;
                FeistelCipher.right = temp;
                FeistelCipher.right ^= rKey[16];
                FeistelCipher.left ^= rKey[17];


                dChar[0] = (char) (FeistelCipher.left >>> 16);
                dChar[1] = (char) (FeistelCipher.left >>> 0);
                dChar[2] = (char) (FeistelCipher.right >>> 16);
                dChar[3] = (char) (FeistelCipher.right >>> 0);

                FeistelCipher.expandKey(rKey);

                cipherChar[FeistelCipher.index << 1] = dChar[0];
                cipherChar[FeistelCipher.index << 1 | 0x1] = dChar[1];
                cipherChar[FeistelCipher.index << 1 | 0x2] = dChar[2];
                cipherChar[FeistelCipher.index << 1 | 0x3] = dChar[3];

                FeistelCipher.index += 2;
            }

            s = new String(cipherChar, 0, len);


        }

        sResult[0] = s;
    }

    // Decodes a run of charTable entries by XOR-ing each with its position times seed and with key.
    private static void decodeChars(char key, int offset, int length, Object[] result) {
        String s = "";
        synchronized (XorCipher.LOCK) {
            char[] rc = new char[length];
            for (XorCipher.position = 0; XorCipher.position < length; XorCipher.position++) {
                rc[XorCipher.position] = (char) (charTable[offset + XorCipher.position] ^ (XorCipher.position * seed) ^ (int) key);
            }
            s = new String(rc);
        }
        result[0] = s;
    }



    private static int counter = 1;
    static {
        initTables();
    }
    static {
        Object[] tempArr = new Object[1];
        decodeString(new int[] {},
        12 + (ViewConfiguration.getScrollBarSize() >> 8),
        tempArr);
        wrapperName = ((String)tempArr[0]).intern();
    }
    static {
        Object[] tempArr = new Object[1];
        decodeString(new int[] {},
        13 - (AudioTrack.getMinVolume() > 0 ? 1 : (AudioTrack.getMinVolume() == 0 ? 0 : -1)),
        tempArr);
        resolverName = ((String)tempArr[0]).intern();
    }
    static {
        Object[] tempArr = new Object[1];
        decodeChars((char) (Color.argb(0, 0, 0, 0)),
        (KeyEvent.getMaxKeyCode() >> 16),
        27 - ExpandableListView.getPackedPositionGroup(0L),
        tempArr);
        callbacks2Name = ((String)tempArr[0]).intern();
    }
    static {
        Object[] tempArr = new Object[1];
        decodeChars((char) (56820 + (ViewConfiguration.getZoomControlsTimeout() < 0 ? -1 : (ViewConfiguration.getZoomControlsTimeout() == 0 ? 0 : 1))),
        27 + (View.resolveSizeAndState(0, 0, 0)),
        22 - (Color.red(0)),
        tempArr);
        receiverName = ((String)tempArr[0]).intern();
    }
    static {
        Object[] tempArr = new Object[1];
        decodeChars((char) (ViewConfiguration.getLongPressTimeout() >> 16),
        49 + (KeyEvent.keyCodeFromString("")),
        88 - (AndroidCharacter.getMirror('0')),
        tempArr);
        callbacksName = ((String)tempArr[0]).intern();
    }
    static {
        Object[] tempArr = new Object[1];
        decodeChars((char) (KeyEvent.normalizeMetaState(0)),
        89 + (AudioTrack.getMinVolume() > 0 ? 1 : (AudioTrack.getMinVolume() == 0 ? 0 : -1)),
        40 - (ViewConfiguration.getPressedStateDuration() >> 16),
        tempArr);
        componentName = ((String)tempArr[0]).intern();
    }
    static {
        Object[] tempArr = new Object[1];
        decodeString(new int[] {},
        39 + (AudioTrack.getMaxVolume() > 0 ? 1 : (AudioTrack.getMaxVolume() == 0 ? 0 : -1)),
        tempArr);
        clipDataName = ((String)tempArr[0]).intern();
    }
    static {
        Object[] tempArr = new Object[1];
        decodeChars((char) (15777 + (ExpandableListView.getPackedPositionType(0))),
        129 - (CdmaCellLocation.convertQuartSecToDecDegrees(0) > 0 ? 1 : (CdmaCellLocation.convertQuartSecToDecDegrees(0) == 0 ? 0 : -1)),
        38 + (TextUtils.indexOf("", "", 0, 0)),
        tempArr);
        stackBuilderName = ((String)tempArr[0]).intern();
    }
    static {
        Object[] tempArr = new Object[1];
        decodeChars((char) (android.os.Process.myPid() >> 22), 
        167 - (ViewConfiguration.getLongPressTimeout() >> 16),
        43 - (TypedValue.complexToFraction(0, 0, 0) > 0 ? 1 : (TypedValue.complexToFraction(0, 0, 0) == 0 ? 0 : -1)),
        tempArr);
        pipParamsName = ((String)tempArr[0]).intern();
    }
    static {
        Object[] tempArr = new Object[1];
        decodeChars((char) (1 + (TextUtils.indexOf("", '0'))),
        209 + (SystemClock.elapsedRealtimeNanos() < 0 ? -1 : (SystemClock.elapsedRealtimeNanos() == 0 ? 0 : 1)),
        43 + (PointF.length(0,0) > 0 ? 1 : (PointF.length(0,0) == 0 ? 0 : -1)),
        tempArr);
        interactorName = ((String)tempArr[0]).intern();
    }
    static {
        Object[] tempArr = new Object[1];
        decodeString(new int[] {},
        41 - (ViewConfiguration.getLongPressTimeout() >> 16),
        tempArr);
        assistContentName = ((String)tempArr[0]).intern();
    }
    static {
        Object[] tempArr = new Object[1];
        decodeString(new int[] {},
        46 + (PointF.length(0,0) > 0 ? 1 : (PointF.length(0,0) == 0 ? 0 : -1)),
        tempArr);
        sharedElementName = ((String)tempArr[0]).intern();
    }
    static {
        Object[] tempArr = new Object[1];
        decodeString(new int[] {},
        41 - (AudioTrack.getMaxVolume() > 0 ? 1 : (AudioTrack.getMaxVolume() == 0 ? 0 : -1)),
        tempArr);
        pendingIntentName = ((String)tempArr[0]).intern();
    }
    static {
        Object[] tempArr = new Object[1];
        decodeChars((char) (2568 - (Drawable.resolveOpacity(0, 0))),
        253 + (KeyEvent.getMaxKeyCode() >> 16),
        14 + (View.getDefaultSize(0,0)),
        tempArr);
        loaderManagerName = ((String)tempArr[0]).intern();
    }
    static {
        Object[] tempArr = new Object[1];
        decodeString(new int[] {},
        32 - (android.os.Process.getGidForName("")),
        tempArr);
        fragmentName = ((String)tempArr[0]).intern();
    }
    static {
        Object[] tempArr = new Object[1];
        decodeString(new int[] {},
        32 + (android.os.Process.myPid() >> 22),
        tempArr);
        dialogName = ((String)tempArr[0]).intern();
    }
    static {
        Object[] tempArr = new Object[1];
        decodeChars((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
        267 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
        36 + (AudioTrack.getMaxVolume() > 0 ? 1 : (AudioTrack.getMaxVolume() == 0 ? 0 : -1)) ,
        tempArr);
        fragmentManagerName = ((String)tempArr[0]).intern();
    }
    static {
        Object[] tempArr = new Object[1];
        decodeChars((char) (-1 -  (TextUtils.indexOf("", '0'))),
        303 - (MotionEvent.axisFromString("")),
        35 - (KeyEvent.normalizeMetaState(0)),
        tempArr);
        actionBarName = ((String)tempArr[0]).intern();
    }
    private static int index;
    static {
        int next = counter + 111;
        index = next % 128;
        int parity = next % 2;
    }
}
