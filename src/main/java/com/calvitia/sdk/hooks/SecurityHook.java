package com.calvitia.sdk.hooks;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;

import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.servicehook.ServiceHook;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SecurityHook extends ServiceHook {

    public static int sKey = 1;

    public SecurityHook(Object receiver) {
        super(receiver);
    }

    @Override
    public void onBindMethods() {
        MethodHandler handler = new SafeInvocationHandler();
        Object[] ret = new Object[1];
        int forwards = 6 - View.combineMeasuredStates(0, 0);
        int reverse = 6 - KeyEvent.normalizeMetaState(0);
        int offset = Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 102;
        decode("\uffff\u0006\ufffc\ufffb\b\uffff", true,  forwards, reverse, offset, ret);
        super.addMethodHandler(((String) ret[0]).intern(), handler);
    }

    private static void decode(String orginal, boolean reverse, int forwards, int reverseLen, int offset, Object[] retObj) {
        char[] chars = null;
        if (orginal != null) {
            chars = orginal.toCharArray();
        }
        synchronized (ShiftCipherState.sLock) {
            int length = reverseLen;
            char[] dst = new char[length];
            for (ShiftCipherState.sIndex = 0; ShiftCipherState.sIndex < length; ) {
                ShiftCipherState.sChar = chars[ShiftCipherState.sIndex];
                dst[ShiftCipherState.sIndex] = (char) (ShiftCipherState.sChar + offset);
                dst[ShiftCipherState.sIndex] -= sKey;
                ShiftCipherState.sIndex += 1;
            }
            // 向左循环移动 forwards 位
            if (forwards > 0) {
                ShiftCipherState.sShift = forwards;
                char[] dst1 = new char[length];
                System.arraycopy(dst, 0, dst1, 0, length);
                System.arraycopy(dst1, 0, dst, length - ShiftCipherState.sShift, ShiftCipherState.sShift);
                System.arraycopy(dst1, ShiftCipherState.sShift, dst, 0, length - ShiftCipherState.sShift);
            }
            // 反转
            if (reverse) {
                char[] dst2 = new char[length];
                for (ShiftCipherState.sIndex = 0; ShiftCipherState.sIndex < length; ShiftCipherState.sIndex += 1) {
                    dst2[ShiftCipherState.sIndex] = dst[length - ShiftCipherState.sIndex - 1];
                }
                dst = dst2;
            }
            retObj[0] = new String(dst);
        }
    }

    public static class SafeInvocationHandler extends MethodHandler {

        private SafeInvocationHandler() {
        }

        @Override
        public Object call(Object who, Method method, Object[] args) throws Throwable {
            try {
                return super.call(who, method, args);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof SecurityException) {
                    AppLogger.w(e);
                    return false;
                }
                throw e;
            }
        }
    }

}
