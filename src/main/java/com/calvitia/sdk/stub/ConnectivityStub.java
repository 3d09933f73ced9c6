/*
 * Registers handlers for a proxied connectivity service interface, with each method name produced
 * at registration time by one of two private decoders. Three handlers do their own work when
 * AndroidVersionCompat.isPie() is true: requesting, listening for and releasing network requests
 * go first to VirtualConnectivityManager. The platform call through super.call is made only when
 * that route gives no result or throws. The remaining names are bound to the shared value,
 * default, common and basic handlers. Both decoders keep their working state in static fields of
 * FeistelCipher or TableDecoder and hold that class's lock, so concurrent decodes cannot
 * interleave.
 */
package com.calvitia.sdk.stub;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.IBinder;
import android.os.Messenger;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.logger.AppLogger;

import java.lang.reflect.Method;
import java.nio.charset.Charset;

public class ConnectivityStub extends ServiceStub {
    private static int branchState;
    private static int sequence = 1;
    /**
     * Key schedule for decodeInts. It is cloned for every decode; rounds read entries 0 to 15, and
     * entries 16 and 17 are XORed into the halves after the last round.
     */
    public static int[] keys = {};
    /**
     * Lookup table for decodeStrings: each input code, shifted by len, selects an entry, and
     * offset is subtracted from that entry.
     */
    public static char[] table = {};
    /**
     * useBytes and useChars pick the input for decodeStrings: the bytes of str2 if useBytes is
     * set, else the chars of str1 if useChars is set, else codes.
     */
    public static boolean useBytes = true;
    public static boolean useChars = true;
    public static int offset = 160;

    public ConnectivityStub(Object baseInterface) {
        super(baseInterface);
    }

    // Decodes packed int pairs with a 16-round Feistel network keyed by keys.
    private static void decodeInts(int[] input, int len, Object[] output) {
        // Each pair of ints is one block. Its four 16-bit halves rebuild left and right, 16 rounds
        // mix them with decryptKey, and the four result chars are written from twice the pair
        // index. For the pair at index 2, output2[4] to output2[7] are filled.
        String result;
        synchronized (FeistelCipher.lock) {
            char[] chunk = new char[4];
            char[] output2 = new char[input.length << 1];
            // Works on a clone, so transformKey, which is called twice per block, never receives
            // the shared keys array.
            int[] decryptKey = (int[]) keys.clone();
            FeistelCipher.index = 0;
            // The loop reads input[index + 1] and steps by 2, so input is consumed as whole pairs.
            while (FeistelCipher.index < input.length) {
                chunk[0] = (char) (input[FeistelCipher.index] >> 16);
                chunk[1] = (char) (input[FeistelCipher.index]);
                chunk[2] = (char) (input[FeistelCipher.index + 1] >> 16);
                chunk[3] = (char) (input[FeistelCipher.index + 1]);

                FeistelCipher.left = (chunk[0] << 16) + (chunk[1]);
                FeistelCipher.right = (chunk[2] << 16) + (chunk[3]);
                FeistelCipher.transformKey(decryptKey);

                for (int rounds = 0; rounds < 16; rounds++) {
                    FeistelCipher.right = FeistelCipher.roundFunction(FeistelCipher.left ^= decryptKey[rounds]) ^ FeistelCipher.right;
                    int swap = FeistelCipher.left;
                    FeistelCipher.left = FeistelCipher.right;
                    FeistelCipher.right = swap;
                }

                // After the final round the halves are swapped back before the last two key words
                // are applied.
                int swap = FeistelCipher.left;
                FeistelCipher.left = FeistelCipher.right;
                FeistelCipher.right = swap ^ decryptKey[16];
                FeistelCipher.left ^= decryptKey[17];

                chunk[0] = (char) (FeistelCipher.left >>> 16);
                chunk[1] = (char) (FeistelCipher.left);
                chunk[2] = (char) (FeistelCipher.right >>> 16);
                chunk[3] = (char) (FeistelCipher.right);
                FeistelCipher.transformKey(decryptKey);

                output2[FeistelCipher.index << 1] = (chunk[0]);
                output2[(FeistelCipher.index << 1) + 1] = (chunk[1]);
                output2[(FeistelCipher.index << 1) + 2] = (chunk[2]);
                output2[(FeistelCipher.index << 1) + 3] = (chunk[3]);
                FeistelCipher.index += 2;

            }
            // output2 holds two chars per input int, and only the first len of them form the
            // result.
            result = new String(output2, 0, len);
        }
        output[0] = result;
    }


    // Decodes a string by reverse lookup in table, shifted by len and offset.
    private static void decodeStrings(String str1, String str2, int[] codes, int len, Object[] output) {
        // The chosen input is read from its last element to its first. For an input of length 3,
        // decodedChars[0] comes from element 2.
        int byteIndex = 0;
        int charIndex = 0;
        byte[] rawBytes = null;
        char[] chars = null;
        char[] decodedChars = null;
        String result;

        // ISO-8859-1 turns each char of str2 in the range 0 to 255 into a single byte. Java bytes
        // are signed, so a char above 127 becomes a negative value before len is added.
        if (str2 != null) rawBytes = str2.getBytes(Charset.forName("ISO-8859-1"));
        if (str1 != null) chars = str1.toCharArray();

        // TableDecoder.index and TableDecoder.length are static and are shared by all callers, so
        // the whole decode must run under this lock.
        synchronized (TableDecoder.lock) {
            char[] localTable = ConnectivityStub.table;
            int localOffset = ConnectivityStub.offset;
            if (ConnectivityStub.useBytes) {
                decodedChars = new char[TableDecoder.length = rawBytes.length];
                TableDecoder.index = byteIndex;
                while (TableDecoder.index < TableDecoder.length) {
                    // In the byte path len is added to the code before the table lookup. The char
                    // and code paths below subtract len instead.
                    decodedChars[TableDecoder.index] = (char) (localTable[rawBytes[TableDecoder.length - 1 - TableDecoder.index] + len] - localOffset);
                    TableDecoder.index++;
                }
                result = new String(decodedChars);
            } else {
                if (ConnectivityStub.useChars) {
                    decodedChars = new char[TableDecoder.length = chars.length];
                    TableDecoder.index = charIndex;
                    while (TableDecoder.index < TableDecoder.length) {
                        decodedChars[TableDecoder.index] = (char) (localTable[chars[TableDecoder.length - 1 - TableDecoder.index] - len] - localOffset);
                        TableDecoder.index++;
                    }
                    result = new String(decodedChars);
                } else {
                    decodedChars = new char[TableDecoder.length = codes.length];
                    TableDecoder.index = byteIndex;
                    while (TableDecoder.index < TableDecoder.length) {
                        decodedChars[TableDecoder.index] = (char) (localTable[codes[TableDecoder.length - 1 - TableDecoder.index] - len] - localOffset);
                        TableDecoder.index++;
                    }
                    result = new String(decodedChars);
                }
            }
            output[0] = result;
        }
    }


    /**
     * Each block builds a handler and computes a length or shift from a constant plus a library
     * call. It then decodes a name and registers the handler under it. intern makes equal names
     * share one String instance.
     */
    @Override
    public void onRegisterMethods() {

        MethodHandler.ValueHandler e1Handler = new MethodHandler.ValueHandler(Boolean.TRUE);
        int[] e1Data = {};
        int e1Length = TextUtils.indexOf("", "", 0) + 20;
        Object[] output = new Object[1];
        decodeInts(e1Data, e1Length, output);
        String e1name = ((String) output[0]).intern();

        addMethodHandler(e1name, e1Handler);


        RequestNetworkHandler class2Handler = new RequestNetworkHandler();
        int class2Offset = 126 - TextUtils.lastIndexOf("", '0', 0, 0);
        output = new Object[1];
        decodeStrings(null, "", null, class2Offset, output);
        String class2name = ((String) output[0]).intern();

        addMethodHandler(class2name, class2Handler);



        ReleaseNetworkHandler class3Handler = new ReleaseNetworkHandler();
        // makeMeasureSpec(0, UNSPECIFIED) is 0 because UNSPECIFIED is mode 0, so the shift is 127.
        int class3Offset = 127 + View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        output = new Object[1];
        decodeStrings(null, "", null, class3Offset, output);
        String class3name = ((String) output[0]).intern();

        addMethodHandler(class3name, class3Handler);

        MethodHandler.DefaultHandler e6Handler = new MethodHandler.DefaultHandler();
        int[] e6Data = {};
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        // getPackedPositionForGroup(0) packs group 0 into 0L, so the sign term is 0 and the length
        // is 22.
        int e6Length = 22 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        output = new Object[1];
        decodeInts(e6Data, e6Length, output);
        String e6name = ((String) output[0]).intern();

        addMethodHandler(e6name, e6Handler);


        ListenNetworkHandler class4Handler = new ListenNetworkHandler();
        int class4Offset = 128 + TextUtils.lastIndexOf("", '0', 0, 0);
        output = new Object[1];
        decodeStrings(null, "", null, class4Offset, output);
        String class4name = ((String) output[0]).intern();

        addMethodHandler(class4name, class4Handler);


        MethodHandler.CommonHandler class5 = new MethodHandler.CommonHandler();
        int class5Offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 127;
        output = new Object[1];
        decodeStrings(null, "", null, class5Offset, output);
        String class5name = ((String) output[0]).intern();

        addMethodHandler(class5name, class5);


        MethodHandler.CommonHandler class6 = new MethodHandler.CommonHandler();
        // Color.alpha(0) is 0, so the shift is 127.
        int class6Offset = Color.alpha(0) + 127;
        output = new Object[1];
        decodeStrings(null, "", null, class6Offset, output);
        String class6name = ((String) output[0]).intern();

        addMethodHandler(class6name, class6);


        MethodHandler.CommonHandler class7 = new MethodHandler.CommonHandler();
        int class7Length;
        int[] class7Data = {};
        class7Length = 29 - TextUtils.getOffsetAfter("", 0);
        output = new Object[1];
        decodeInts(class7Data, class7Length, output);
        String class7name = ((String) output[0]).intern();

        addMethodHandler(class7name, class7);

        MethodHandler.CommonHandler class8 = new MethodHandler.CommonHandler();
        int class8Offset = 126 - (byte) KeyEvent.getModifierMetaStateMask();
        output = new Object[1];
        decodeStrings(null, "", null, class8Offset, output);
        String class8name = ((String) output[0]).intern();

        addMethodHandler(class8name, class8);


        MethodHandler.CommonHandler class9 = new MethodHandler.CommonHandler();
        int[] class9Data = {};
        int class9Length = 14 - TextUtils.lastIndexOf("", '0', 0, 0);
        output = new Object[1];
        decodeInts(class9Data, class9Length, output);
        String class9name = ((String) output[0]).intern();
        addMethodHandler(class9name, class9);

        MethodHandler.CommonHandler class10 = new MethodHandler.CommonHandler();
        int[] class10Data = {};
        // Color.red(0) is 0, so the length is 16.
        int class10Length = 16 + Color.red(0);
        output = new Object[1];
        decodeInts(class10Data, class10Length, output);
        String class10name = ((String) output[0]).intern();

        addMethodHandler(class10name, class10);


        MethodHandler.CommonHandler class11 = new MethodHandler.CommonHandler();
        int[] class11Data = {};
        // Color.blue(0) is 0, so the length is 19.
        int class11Length = 19 - Color.blue(0);
        output = new Object[1];
        decodeInts(class11Data, class11Length, output);
        String class11name = ((String) output[0]).intern();

        addMethodHandler(class11name, class11);

        MethodHandler.CommonHandler class12 = new MethodHandler.CommonHandler();
        int[] class12Data = {};
        int class12Length = 11 + TextUtils.lastIndexOf("", '0', 0);
        output = new Object[1];
        decodeInts(class12Data, class12Length, output);
        String class12name = ((String) output[0]).intern();

        addMethodHandler(class12name, class12);

        ExtraMethodHandlers.BasicHandler class13 = new ExtraMethodHandlers.BasicHandler();
        int[] class13Data = {};
        int class13Length = 13 + ImageFormat.getBitsPerPixel(0);
        output = new Object[1];
        decodeInts(class13Data, class13Length, output);
        String class13name = ((String) output[0]).intern();

        addMethodHandler(class13name, class13);


        // Obfuscation counter: with sequence fixed at 1 this always returns.
        int flowCheck = sequence + 23;
        // sequence is never written in this class, so flowCheck is 1 + 23 = 24 and branchState is
        // set to 24.
        branchState = flowCheck % 128;
        if (flowCheck % 2 == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * When isPie() is true, this passes args[0] as a NetworkRequest to
     * VirtualConnectivityManager.releaseNetworkRequest. A true result returns null without calling
     * the platform. A false result or an exception forwards the call through super.call.
     */
    public static class ReleaseNetworkHandler extends MethodHandler {
        private static int sequence = 1;
        private static int seed;

        @Override
        public Object call(Object proxy, Method method, Object[] args) throws Throwable {
            // sequence starts at 1 and is reassigned only to (seed + 53) % 128 with seed even,
            // which is odd, so seedCache stays even. For example, 1 + 27 = 28, then sequence
            // becomes 81, and the next seedCache is 108.
            int seedCache = sequence + 27;
            seed = seedCache % 128;
            if (seedCache % 2 == 0) {
                if (AndroidVersionCompat.isPie()) {
                    try {
                        NetworkRequest request = (NetworkRequest) args[0];
                        if (!VirtualConnectivityManager.get().releaseNetworkRequest(request)) {
                            AppLogger.w("ReleaseNetworkRequest real request");
                            return super.call(proxy, method, args);
                        }
                    } catch (Throwable e) {
                        AppLogger.w(e);
                        return super.call(proxy, method, args);
                    }
                    int seedCache2 = seed + 53;
                    sequence = seedCache2 % 128;
                    int seedRem = seedCache2 % 2;
                    return null;
                }
                // When isPie() is false, the platform call runs unchanged.
                return super.call(proxy, method, args);
            }
            AndroidVersionCompat.isPie();
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Asks VirtualConnectivityManager to listen using the NetworkCapabilities, Messenger and
     * IBinder in args[0] to args[2], plus the client package name from VirtualClient. A non-null
     * request is returned as is.
     */
    public static class ListenNetworkHandler extends MethodHandler {
        private static int seed;
        private static int sequence = 1;

        @Override
        public Object call(Object proxy, Method method, Object[] args) throws Throwable {
            int seedCache = seed + 105;
            sequence = seedCache % 128;
            int seedRem = seedCache % 2;
            if (AndroidVersionCompat.isPie()) {
                int seedCache2 = seed + 23;
                sequence = seedCache2 % 128;
                int seedRem2 = seedCache2 % 2;
                try {
                    NetworkRequest request = VirtualConnectivityManager.get().listenForNetwork((NetworkCapabilities) args[0], (Messenger) args[1], (IBinder) args[2], VirtualClient.getInst().getVirtualClientPkgName());
                    if (request != null) {
                        int seedCache3 = seed + 111;
                        sequence = seedCache3 % 128;
                        int seedRem3 = seedCache3 % 2;
                        return request;
                    }
                } catch (Throwable e) {
                    AppLogger.w(e);
                }
            }
            // Reached when isPie() is false, the virtual manager returned null, or it threw. args
            // go through prepareArgs before the platform call.
            AppLogger.w("ListenForNetwork real request");
            MethodHandler.prepareArgs(args);
            Object result = super.call(proxy, method, args);
            int seedCache4 = seed + 3;
            sequence = seedCache4 % 128;
            int seedRem4 = seedCache4 % 2;
            return result;
        }
    }

    public static class RequestNetworkHandler extends MethodHandler {
        private static int seed = 1;
        private static int sequence;
        /**
         * Positions in args of the capabilities, Messenger, IBinder and int value passed to
         * requestNetwork. The constructor moves them to 1, 3, 5 and 6 when isS() is true, to match
         * the argument layout used there.
         */
        public int capabilitiesIndex = 0;
        public int messengerIndex = 1;
        public int binderIndex = 3;
        public int valueIndex = 4;

        public RequestNetworkHandler() {
            if (AndroidVersionCompat.isS()) {
                this.capabilitiesIndex = 1;
                this.messengerIndex = 3;
                this.binderIndex = 5;
                this.valueIndex = 6;
            }
        }

        @Override
        public Object call(Object proxy, Method method, Object[] args) throws Throwable {
            int seedCache = seed + 27;
            sequence = seedCache % 128;
            int seedRem = seedCache % 2;
            if (AndroidVersionCompat.isPie()) {
                try {
                    // The value at valueIndex is cast to Integer and unboxed, so a null there
                    // throws NullPointerException. The catch logs it, and the call then takes the
                    // platform fallback below. A non-null request from the virtual manager is
                    // returned directly.
                    NetworkRequest request = VirtualConnectivityManager.get().requestNetwork((NetworkCapabilities) args[this.capabilitiesIndex], (Messenger) args[this.messengerIndex], (IBinder) args[this.binderIndex], ((Integer) args[this.valueIndex]).intValue(), VirtualClient.getInst().getVirtualClientPkgName());
                    if (request != null) {
                        return request;
                    }
                } catch (Throwable e) {
                    AppLogger.w(e);
                }
            }
            // Reached when isPie() is false, the virtual manager returned null, or it threw. args
            // go through prepareArgs before super.call forwards them.
            AppLogger.w("RequestNetwork real request");
            MethodHandler.prepareArgs(args);
            Object result = super.call(proxy, method, args);
            int seedCache3 = seed + 103;
            sequence = seedCache3 % 128;
            int i3 = seedCache3 % 2;
            return result;
        }
    }
}
