/*
 * Hooks calls on a Bluetooth GATT service object so they run under the host app's identity.
 * onBindMethods registers two BluetoothPermissionHook instances under method names that decode
 * computes at runtime. Each hooked call first checks that the host package holds the Bluetooth
 * permission for the running Android version. If it does not, the call returns null without being
 * forwarded. Otherwise the parent AttributionSourceHook swaps any AttributionSource argument for a
 * copy whose uid and package name are the host's.
 */
package com.calvitia.sdk.stub;

import android.content.AttributionSource;
import android.content.pm.PackageManager;
import android.os.Process;
import android.util.TypedValue;

import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.systemservice.HostPackageManager;
import com.calvitia.sdk.event.EventDispatcher;
import com.calvitia.sdk.hooks.CharShuffle;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.reflect.android.content.Ref_AttributionSource;
import com.calvitia.sdk.reflect.android.content.Ref_AttributionSourceState;
import com.calvitia.sdk.servicehook.ServiceHook;
import com.calvitia.sdk.utils.ArrayUtils;

import java.lang.reflect.Method;

public class BluetoothGattStub extends ServiceHook {
    public BluetoothGattStub(Object base) {
        super(base);
    }

    /**
     * Requires the host package to hold a Bluetooth permission before the parent's attribution
     * rewrite and forwarding run.
     */
    public static class BluetoothPermissionHook extends AttributionSourceHook {
        private BluetoothPermissionHook() {
            super();
        }

        @Override
        public Object call(Object proxy, Method method, Object[] args) throws Throwable {
            // When isS is true BLUETOOTH_SCAN is checked, otherwise the single BLUETOOTH
            // permission.
            String permissionStr = AndroidVersionCompat.isS() ? "android.permission.BLUETOOTH_SCAN" : "android.permission.BLUETOOTH";
            // The check uses the host package name from HostContext. A denied permission is only
            // logged, and the call yields null instead of reaching the service.
            if (HostPackageManager.get().checkPermission(permissionStr, HostContext.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                AppLogger.w(method.getName() + permissionStr + " denied");
                return null;
            } else {
                return super.call(proxy, method, args);
            }
        }
    }

    private static int counter = 1;
    private static int slot;

    /**
     * Rewrites the first AttributionSource argument before the call goes on, so the service sees
     * the host's uid and package.
     */
    public static class AttributionSourceHook extends MethodHook {
        private static int temp;
        private static int index = 1;

        private AttributionSourceHook() {
        }

        @Override
        public boolean beforeCall(Object host, Method method, Object[] args) {

            // AttributionSource exists only from Android 12, so on older versions the arguments go
            // on untouched.
            if (AndroidVersionCompat.isS()) {
                temp = (index + 43) % 128;
                // indexOfFirst yields a negative index when no argument has that type. Only the
                // first match is rewritten, so any later AttributionSource argument passes through
                // unchanged.
                int attributionSourceIndex = ArrayUtils.indexOfFirst(args, AttributionSource.class);
                boolean missingAttributionSource = attributionSourceIndex < 0;
                if (missingAttributionSource) {
                    return super.beforeCall(host, method, args);
                } else {
                    index = (temp + 33) % 128;
                    AttributionSource attributionSource = (AttributionSource) args[attributionSourceIndex];
                    boolean nullAttributionSource = attributionSource == null;
                    if (nullAttributionSource) {
                        return super.beforeCall(host, method, args);
                    } else {
                        temp = (index + 61) % 128;
                        // Copy the source so its state can be rewritten to the host's uid and package
                        AttributionSource newAttributionSource = (AttributionSource) RefHelper.newInstance(AttributionSource.class,
                                attributionSource,
                                attributionSource.getNext());

                        // If the reflective copy fails, a warning event is sent and the call
                        // continues with the caller's original object rather than being blocked.
                        if (newAttributionSource == null) {
                            EventDispatcher.dispatchErrorWarnEvent("AttributionSource", "BluetoothGattStub FixAttributionSource AttributionSource is null", null);
                            index = (temp + 65) % 128;
                            return super.beforeCall(host, method, args);
                        }
                        // The copy replaces the argument first, and then the uid and package are
                        // written into the copy's state object.
                        args[attributionSourceIndex] = newAttributionSource;
                        Object state = Ref_AttributionSource.mAttributionSourceState(newAttributionSource);
                        Ref_AttributionSourceState.setUid(state, HostContext.getUid());
                        Ref_AttributionSourceState.setPackageName(state, HostContext.getPackageName());

                    }

                }
            }


            return super.beforeCall(host, method, args);
        }
    }



    public static long key = -8096205421487635157L;

    // Decodes an obfuscated string; the result is stored in result[0].
    private static void decode(String str, int param, Object[] result) {
        char[] data = str != null ? str.toCharArray() : null;

        // The loop index lives in CharShuffle's static fields sStateA and sStateB, which every
        // caller shares, so the work runs under CharShuffle.sLock.
        synchronized (CharShuffle.sLock) {
            char[] chars = CharShuffle.shuffle(key, data, param);
            // The first four chars of the shuffled buffer act as a repeating key and are left out
            // of the result, so decoding starts at index 4.
            CharShuffle.sStateA = 4;
            while (CharShuffle.sStateA < chars.length) {
                int offset = CharShuffle.sStateA;
                CharShuffle.sStateB = offset - 4;
                int origin = CharShuffle.sStateA;
                // Each char is XORed with one of the four key chars and with its distance from
                // index 4 times key, keeping the low 16 bits. Example: at index 4 the distance is
                // 0, so chars[4] is XORed only with chars[0]; at index 5 it is XORed with chars[1]
                // and with key.
                chars[origin] = (char) (chars[origin] ^ chars[origin % 4] ^ CharShuffle.sStateB * key);
                CharShuffle.sStateA = offset + 1;
            }

            // The result skips the four key chars, so the shuffled buffer must hold at least four.
            result[0] = new String(chars, 4, chars.length - 4);
        }
    }

    @Override
    public void onBindMethods() {
        BluetoothPermissionHook firstHook = new BluetoothPermissionHook();
        int pid = Process.myPid();
        // For any pid below 2^22 the shift gives 0, so decode receives 1.
        int pidHigh = pid >> 22;
        Object[] objects = new Object[1];
        decode("", pidHigh + 1, objects);
        String decoded = (String) objects[0];
        String methodName = decoded.intern();
        addMethodHook(methodName, firstHook);

        BluetoothPermissionHook secondHook = new BluetoothPermissionHook();
        // complexToFraction of 0 is 0, so sign is 0 and decode again receives 1.
        float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        int sign = fraction > 0.0f ? 1 : (fraction == 0.0f ? 0 : -1);
        Object[] objects2 = new Object[1];
        decode("", sign + 1, objects2);
        decoded = (String) objects2[0];
        methodName = decoded.intern();
        addMethodHook(methodName, secondHook);

        slot = (counter + 63) % 128;
    }
}
