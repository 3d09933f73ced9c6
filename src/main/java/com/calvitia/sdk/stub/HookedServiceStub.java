/*
 * Registers method hooks on a binder service, each under a method name produced at runtime by one
 * of two decoders. decodeBlocks undoes 16 TEA-shaped rounds over pairs of chars using keyA to
 * keyD. decodeMixed maps each input unit through the table array in reverse order. Both decoders
 * keep their loop state in static fields of BlockCipher or TableCipher and lock on those classes.
 * Most names get a SimpleHook, one gets an IndexedArgumentsHook, and one gets an afterCall
 * override that can replace the result with 5.
 */
package com.calvitia.sdk.stub;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View.MeasureSpec;
import android.view.ViewConfiguration;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.context.HostContext;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;

public class HookedServiceStub extends BinderStub {
    public HookedServiceStub(Object base) {
        super(base);
    }

    private static int counter = 1;

    /**
     * Lookup table for decodeMixed. Each input unit, shifted by the caller's offset, indexes it,
     * and the offset field is subtracted from the entry found.
     */
    public static char[] table = {};
    /**
     * Subtracted from every table entry. Inside decodeMixed a parameter of the same name shadows
     * this field, so it is read through the class name into delta.
     */
    public static int offset = 34;

    // Decodes an obfuscated string through the lookup table; the result is stored in params[0].
    private static void decodeMixed(String str1, int[] arr, String str2, int offset, Object[] params) {
        // The three inputs are alternatives: str1 as bytes, str2 as chars, or arr as ints, chosen
        // by useMixedA and useMixedB.
        char[] toCharArray = str2 != null ? str2.toCharArray() : null;

        byte[] getBytes;
        if (str1 != null) {
            try {
                getBytes = str1.getBytes("");
            } catch (UnsupportedEncodingException e) {
                // sneakyThrow rethrows the checked exception unchanged. The throw keyword only
                // satisfies the compiler, since the call never returns normally.
                throw sneakyThrow(e);
            }
        } else {
            getBytes = null;
        }

        synchronized (TableCipher.lock) {
            char[] table = HookedServiceStub.table;
            int delta = HookedServiceStub.offset;

            // useMixedA is tested first, so while it is true the byte branch runs and str2 and arr
            // are not read.
            if (useMixedA) {
                TableCipher.length = getBytes.length;
                char[] temp = new char[TableCipher.length];
                TableCipher.position = 0;
                while (TableCipher.position < TableCipher.length) {
                    int pos = TableCipher.position;
                    int loopCnt = TableCipher.length - 1;
                    int loop = TableCipher.position;
                    // Output position i takes input position length-1-i, so the text comes out
                    // reversed: for three bytes, positions 0, 1 and 2 read bytes 2, 1 and 0. This
                    // branch adds the offset to the byte, while the other two subtract it.
                    temp[pos] = (char) (table[getBytes[loopCnt - loop] + offset] - delta);
                    TableCipher.position = loop + 1;
                }
                params[0] = new String(temp);
            } else if (useMixedB) {
                int len = toCharArray.length;
                TableCipher.length = len;
                char[] temp = new char[TableCipher.length];
                TableCipher.position = 0;
                while (TableCipher.position < TableCipher.length) {
                    int pos = TableCipher.position;
                    int loopCnt = TableCipher.length - 1;
                    int loop = TableCipher.position;
                    temp[pos] = (char) (table[toCharArray[loopCnt - loop] - offset] - delta);
                    TableCipher.position = loop + 1;
                }
                params[0] = new String(temp);
            } else {
                TableCipher.length = arr.length;
                char[] temp = new char[TableCipher.length];
                TableCipher.position = 0;
                while (TableCipher.position < TableCipher.length) {
                    int pos = TableCipher.position;
                    int loopCnt = TableCipher.length - 1;
                    int loop = TableCipher.position;
                    temp[pos] = (char) (table[arr[loopCnt - loop] - offset] - delta);
                    TableCipher.position = loop + 1;
                }
                params[0] = new String(temp);
            }
        }
    }


    /**
     * Round keys for decodeBlocks: keyC and keyB drive the update of the second char of a pair,
     * keyD and keyA the first.
     */
    public static char keyA = 19414;
    public static char keyB = 60330;
    public static char keyC = 1885;
    public static char keyD = 45399;
    /**
     * Choose the decodeMixed input: bytes when useMixedA is set, otherwise chars when useMixedB is
     * set, otherwise the int array.
     */
    public static boolean useMixedA = true;
    public static boolean useMixedB = true;

    // Decodes an obfuscated string two chars at a time; the result is stored in params[0].
    private static void decodeBlocks(String str, int outLen,
                                     Object[] params) {
        char[] getChars = str != null ? str.toCharArray() : null;

        synchronized (BlockCipher.lock) {
            // Input is read in pairs, so its length must be even, or the second read of the last
            // pair goes past the end.
            char[] temp = new char[getChars.length];
            BlockCipher.position = 0;

            char[] block = new char[2];
            while (BlockCipher.position < getChars.length) {
                block[0] = getChars[BlockCipher.position];
                int next = BlockCipher.position + 1;
                block[1] = getChars[next];

                // The sum starts at 58224 and drops by 40503 each round, following the TEA
                // decryption schedule. It stays a full int, but each compound subtraction narrows
                // its update to a 16-bit char.
                int sum = 58224;
                for (int round = 0; 16 > round; round++) {
                    block[1] -= (block[0] + sum) ^ ((block[0] << 4) + keyC) ^ ((block[0] >>> 5) + keyB);
                    block[0] -= (block[1] + sum) ^ ((block[1] << 4) + keyD) ^ ((block[1] >>> 5) + keyA);
                    sum -= 40503;
                }

                temp[BlockCipher.position] = block[0];
                temp[BlockCipher.position + 1] = block[1];
                BlockCipher.position = next + 1;
            }

            // Only the first outLen chars are kept, so outLen must not exceed the input length.
            params[0] = new String(temp, 0, outLen);
        }
    }


    @Override
    public void onBindMethods() {
        MethodHook.SimpleHook hook = new MethodHook.SimpleHook();
        int length = 21 - TextUtils.getTrimmedLength("");
        Object[] objects = new Object[1];
        decodeBlocks("", length, objects);
        String s = (String) objects[0];
        String intern = s.intern();
        addMethodHook(intern, hook);

        MethodHook.SimpleHook hook2 = new MethodHook.SimpleHook();
        int pid = Process.myPid();
        int pidHigh = pid >> 22;
        Object[] objects2 = new Object[1];
        decodeMixed("", null, null, 127 - pidHigh, objects2);
        String s2 = (String) objects2[0];
        String intern2 = s2.intern();
        addMethodHook(intern2, hook2);

        int temp;
        String s3;
        // On API 24 and up, any fling velocity below 2^16 makes both shifts 0, so the parity of
        // tempIndex+39 picks between 14 and 23 chars. With tempIndex still 0, 39 is odd and 23 is
        // used. Older versions keep 24 - sign chars.
        if (Build.VERSION.SDK_INT >= 24) {
            temp = tempIndex;
            counter = (temp + 39) % 128;
            int maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
            Object[] objects3 = new Object[1];
            if ((temp + 39) % 2 == 0) {
                decodeBlocks("", 14 - (maximumFlingVelocity >>> 29), objects3);
            } else {
                decodeBlocks("", 23 - (maximumFlingVelocity >> 16), objects3);
            }
            s3 = (String) objects3[0];
            s3 = s3.intern();
        } else {
            // complexToFraction of 0 is 0, so sign is 0 and 24 chars are kept.
            float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            int sign = fraction > 0.0f ? 1 : (fraction == 0.0f ? 0 : -1);
            Object[] objects3 = new Object[1];
            decodeBlocks("", 24 - sign, objects3);
            s3 = (String) objects3[0];
            s3 = s3.intern();
            temp = counter;
            tempIndex = (temp + 97) % 128;
        }

        // Leaves the result alone unless the host is debuggable and the virtual client's package
        // name passes the prefix test. In that case 5 is returned in place of the real result.
        addMethodHook(s3, new MethodHook() {
            private static int temp = 0;
            private static int counter = 1;

            @Override
            public Object afterCall(Object proxy, Method method, Object[] args, Object defaultValue) throws Throwable {
                boolean debuggable = HostContext.isDebuggable();
                if (debuggable) {
                    VirtualClient currentClient = VirtualClient.getInst();
                    boolean startsWith = currentClient.getVirtualClientPkgName().startsWith("");
                    if (startsWith) {
                        counter = (temp + 55) % 128;
                        temp = (counter + 53) % 128;
                        return 5;
                    }
                }
                return super.afterCall(proxy, method, args, defaultValue);
            }
        });

        MethodHook.SimpleHook hook4 = new MethodHook.SimpleHook();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // elapsedRealtimeNanos is positive once the device has been running, giving an offset of
        // 127.
        int nanosOffset = 126 + (elapsedRealtimeNanos == 0 ? 0 : (elapsedRealtimeNanos > 0 ? 1 : -1));
        Object[] objects4 = new Object[1];
        decodeMixed("", null, null, nanosOffset, objects4);
        String s4 = (String) objects4[0];
        String intern3 = s4.intern();
        addMethodHook(intern3, hook4);

        MethodHook.SimpleHook hook5 = new MethodHook.SimpleHook();
        int keyCodeOffset = KeyEvent.keyCodeFromString("") + 33;
        Object[] objects5 = new Object[1];
        decodeBlocks("", keyCodeOffset, objects5);
        String s5 = (String) objects5[0];
        String intern4 = s5.intern();
        addMethodHook(intern4, hook5);

        MethodHook.SimpleHook hook6 = new MethodHook.SimpleHook();
        int pid2 = Process.myPid();
        int pidHigh2 = pid2 >> 22;
        Object[] objects6 = new Object[1];
        // For pids below 2^22 the shift is 0, so 40 chars are kept.
        decodeBlocks("", 40 + pidHigh2, objects6);
        String s6 = (String) objects6[0];
        String intern5 = s6.intern();
        addMethodHook(intern5, hook6);


        MethodHook.SimpleHook hook7 = new MethodHook.SimpleHook();
        // resolveOpacity returns its first argument when both are equal, so it yields 0 here and
        // an offset of 127.
        int resolveOpacity = Drawable.resolveOpacity(0, 0);
        Object[] objects7 = new Object[1];
        decodeMixed("", null, null, 127 - resolveOpacity, objects7);
        String s7 = (String) objects7[0];
        String intern6 = s7.intern();
        addMethodHook(intern6, hook7);

        MethodHook.SimpleHook hook8 = new MethodHook.SimpleHook();
        // MeasureSpec.getSize(0) is 0, so the offset is 127.
        int size = MeasureSpec.getSize(0);
        Object[] objects8 = new Object[1];
        decodeMixed("", null, null, 127 - size, objects8);
        String s8 = (String) objects8[0];
        String intern7 = s8.intern();
        addMethodHook(intern7, hook8);

        MethodHook.SimpleHook hook9 = new MethodHook.SimpleHook();
        // Color.red(0) is 0, so 29 chars are kept.
        int red = Color.red(0);
        Object[] objects9 = new Object[1];
        decodeBlocks("", 29 - red, objects9);
        String s9 = (String) objects9[0];
        String intern8 = s9.intern();
        addMethodHook(intern8, hook9);

        MethodHook.SimpleHook hook10 = new MethodHook.SimpleHook();
        // Gravity.getAbsoluteGravity(0, 0) is 0, so 32 chars are kept.
        int absoluteGravity2 = Gravity.getAbsoluteGravity(0, 0);
        Object[] objects10 = new Object[1];
        decodeBlocks("", absoluteGravity2 + 32, objects10);
        String s10 = (String) objects10[0];
        String intern9 = s10.intern();
        addMethodHook(intern9, hook10);

        MethodHook.SimpleHook hook11 = new MethodHook.SimpleHook();
        int scrollDefaultDelay = ViewConfiguration.getScrollDefaultDelay();
        // Any delay below 2^16 shifts to 0, so the offset is 127.
        int delayHigh = scrollDefaultDelay >> 16;
        Object[] objects11 = new Object[1];
        decodeMixed("", null, null, 127 + delayHigh, objects11);
        String s11 = (String) objects11[0];
        String intern10 = s11.intern();
        addMethodHook(intern10, hook11);

        MethodHook.SimpleHook hook12 = new MethodHook.SimpleHook();
        long uptimeMillis = SystemClock.uptimeMillis();
        // uptimeMillis is positive after boot, so flag5 is 1 and 13 chars are kept.
        int flag5 = uptimeMillis > 0 ? 1 : (uptimeMillis == 0 ? 0 : -1);
        int uptimeOffset = 14 - flag5;
        Object[] objects12 = new Object[1];
        decodeBlocks("", uptimeOffset, objects12);
        String s12 = (String) objects12[0];
        String intern11 = s12.intern();
        addMethodHook(intern11, hook12);

        MethodHook.SimpleHook hook13 = new MethodHook.SimpleHook();
        // AudioTrack.getMaxVolume returns 1.0, so flag6 is 1 and the offset is 127.
        float maxVolume = AudioTrack.getMaxVolume();
        int flag6 = maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1);
        int volumeOffset = 128 - flag6;
        Object[] objects13 = new Object[1];
        decodeMixed("", null, null, volumeOffset, objects13);
        String s13 = (String) objects13[0];
        String intern12 = s13.intern();
        addMethodHook(intern12, hook13);

        MethodHook.SimpleHook hook14 = new MethodHook.SimpleHook();
        int maximumFlingVelocity2 = ViewConfiguration.getMaximumFlingVelocity();
        // A velocity under 2^16 shifts to 0, so the offset is 127.
        int flingHigh = maximumFlingVelocity2 >> 16;
        Object[] objects14 = new Object[1];
        decodeMixed("", null, null, 127 + flingHigh, objects14);
        String s14 = (String) objects14[0];
        String intern13 = s14.intern();
        addMethodHook(intern13, hook14);

        MethodHook.SimpleHook hook15 = new MethodHook.SimpleHook();
        int longPressTimeout = ViewConfiguration.getLongPressTimeout();
        // A timeout under 2^16 shifts to 0, so 28 chars are kept.
        int timeoutHigh = longPressTimeout >> 16;
        Object[] objects15 = new Object[1];
        decodeBlocks("", 28 + timeoutHigh, objects15);
        String s15 = (String) objects15[0];
        String intern14 = s15.intern();
        addMethodHook(intern14, hook15);

        // Unlike the others, this hook takes an index array, passed empty here.
        MethodHook.IndexedArgumentsHook indexedHook = new MethodHook.IndexedArgumentsHook(new int[0]);
        Object[] objects16 = new Object[1];
        int minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
        // A velocity under 2^16 shifts to 0, so 18 chars are kept.
        int minFlingHigh = minimumFlingVelocity >> 16;
        decodeBlocks("", 18 + minFlingHigh, objects16);
        String s16 = (String) objects16[0];
        String intern15 = s16.intern();
        addMethodHook(intern15, indexedHook);

    }

    /**
     * Supplies the parity for the API 24 branch. It is written only on older versions, so on API
     * 24 and up it keeps its initial 0.
     */
    private static int tempIndex;

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
