package com.calvitia.sdk.internal;

import android.graphics.Color;
import android.os.Build;
import android.os.SystemClock;
import android.os.WorkSource;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calvitia.sdk.context.HostContext;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CallInterceptor extends ProxyObject {

    public static long KEY = 1823248061632330019L;
    private static int flowState = 1;
    private static int flowCounter;
    public static char[] DATA = {  };

    public CallInterceptor(Object obj) {
        super(obj);
    }

    // A SecurityException from the real call yields 0; any other cause is rethrown
    private Object unwrap(InvocationTargetException e) throws Throwable {
        boolean isSecurityException = e.getCause() instanceof SecurityException;
        int one = 1;
        if ((isSecurityException ? 1 : 0) == 0) {
            throw e.getCause();
        }
        int next = flowCounter + 33;
        flowState = next % 128;
        int parity = next % 2;
        Integer integer = 0;
        int after = flowCounter + 67;
        flowState = after % 128;
        if ((after % 2 == 0 ? 0 : one) != 0) {
            return integer;
        }
        try {
            int trap = 48 / 0;
            return integer;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    public static void prepare(CallInterceptor interceptor, Object[] args) {
        int next = flowState + 61;
        flowCounter = next % 128;
        int marker = next % 2 != 0 ? 80 : 60;
        interceptor.sanitizeArgs(args);
        if (marker != 80) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static Object handle(CallInterceptor interceptor, InvocationTargetException invocationTargetException) throws Throwable {
        int next = flowCounter + 69;
        flowState = next % 128;
        int parity = next % 2;
        Object obj = interceptor.unwrap(invocationTargetException);
        int after = flowCounter + 121;
        flowState = after % 128;
        if ((after % 2 == 0 ? 51 : 44) != 44) {
            try {
                int trap = 63 / 0;
                return obj;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return obj;
    }

    private static void decode(char xorKey, int offset, int length, Object[] result) {
        String str;
        synchronized (DecodeState.LOCK) {
            char[] chars = new char[length];
            DecodeState.index = 0;
            while (true) {
                int position = DecodeState.index;
                if (position >= length) {
                    break;
                }
                chars[position] = (char) (int) (DATA[offset + position] ^ position * KEY ^ xorKey);
                position++;
                DecodeState.index = position;
            }
            str = new String(chars);
        }
        result[0] = str;
    }

    @Override
    public void onBindMethods() {
        MethodProxy.PassThrough passThrough = new MethodProxy.PassThrough();
        char firstKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 21077);
        int firstOffset = ViewConfiguration.getScrollBarSize() >> 8;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int firstLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 5;
        Object[] firstName = new Object[1];
        decode(firstKey, firstOffset, firstLength, firstName);
        addMethodProxy(((String) firstName[0]).intern(), passThrough);
        MethodProxy.IndexedArg indexedProxy = new MethodProxy.IndexedArg(2) {
            private static int flowState = 1;
            private static int flowCounter;

            @Override
            public Object call(Object who, Method method, Object... args) throws Throwable {
                int next = flowState + 1;
                flowCounter = next % 128;
                InvocationTargetException e;
                if ((next % 2 != 0 ? 73 : 47) == 47) {
                    CallInterceptor.prepare(CallInterceptor.this, args);
                    Object result;
                    try {
                        result = super.call(who, method, args);
                    } catch (InvocationTargetException e1) {
                        e = e1;
                        return CallInterceptor.handle(CallInterceptor.this, e);
                    }
                    int after = flowCounter + 99;
                    flowState = after % 128;
                    int parity = after % 2;
                    return result;
                }
                CallInterceptor.prepare(CallInterceptor.this, args);
                try {
                    super.call(who, method, args);
                } catch (InvocationTargetException e1) {
                    e = e1;
                    return CallInterceptor.handle(CallInterceptor.this, e);
                }
                try {
                    throw null;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
        };
        char secondKey = (char) android.view.KeyEvent.normalizeMetaState(0);
        int secondOffset = 6 - Color.argb(0, 0, 0, 0);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int secondLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 16;
        Object[] secondName = new Object[1];
        decode(secondKey, secondOffset, secondLength, secondName);
        addMethodProxy(((String) secondName[0]).intern(), indexedProxy);
        MethodProxy.PassThrough guardedProxy = new MethodProxy.PassThrough() {
            private static int flowCounter;
            private static int flowState = 1;

            @Override
            public Object call(Object who, Method method, Object... args) throws Throwable {
                int next = flowState + 109;
                flowCounter = next % 128;
                int parity = next % 2;
                CallInterceptor.prepare(CallInterceptor.this, args);
                Object result;
                try {
                    result = super.call(who, method, args);
                } catch (InvocationTargetException e) {
                    return CallInterceptor.handle(CallInterceptor.this, e);
                }
                int after = flowState + 5;
                flowCounter = after % 128;
                int afterParity = after % 2;
                return result;
            }
        };
        long uptimeMillis = SystemClock.uptimeMillis();
        char thirdKey = (char) (57104 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        int thirdOffset = 21 - ExpandableListView.getPackedPositionGroup(0L);
        int thirdLength = 22 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] thirdName = new Object[1];
        decode(thirdKey, thirdOffset, thirdLength, thirdName);
        addMethodProxy(((String) thirdName[0]).intern(), guardedProxy);
        MethodProxy.ReturnValue valueProxy = new MethodProxy.ReturnValue(0) {
            private static int flowCounter;
            private static int flowState = 1;

            @Override
            public Object call(Object who, Method method, Object... args) throws Throwable {
                int next = flowState + 9;
                flowCounter = next % 128;
                int marker = next % 2 != 0 ? 18 : 90;
                int zero = 0;
                Object result;
                if (marker != 18) {
                    CallInterceptor.prepare(CallInterceptor.this, args);
                    result = super.call(who, method, args);
                } else {
                    CallInterceptor.prepare(CallInterceptor.this, args);
                    result = super.call(who, method, args);
                    try {
                        int trap = 78 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int after = flowState + 71;
                flowCounter = after % 128;
                if ((after % 2 != 0 ? 1 : zero) != 1) {
                    return result;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        };
        char fourthKey = (char) (-1 - TextUtils.indexOf("", '0', 0));
        int fourthOffset = 43 - android.graphics.drawable.Drawable.resolveOpacity(0, 0);
        int fourthLength = 23 - android.view.MotionEvent.axisFromString("");
        Object[] fourthName = new Object[1];
        decode(fourthKey, fourthOffset, fourthLength, fourthName);
        addMethodProxy(((String) fourthName[0]).intern(), valueProxy);
        String manufacturer = Build.MANUFACTURER;
        char vendorKey = (char) (TextUtils.lastIndexOf("", '0') + 19694);
        int vendorOffset = android.view.KeyEvent.normalizeMetaState(0) + 67;
        int vendorLength = 7 - (android.os.Process.myTid() >> 22);
        Object[] vendorName = new Object[1];
        decode(vendorKey, vendorOffset, vendorLength, vendorName);
        if (manufacturer.equalsIgnoreCase(((String) vendorName[0]).intern())) {
            // Replaces a virtual package name in the fourth argument with the host package name
            MethodProxy vendorProxy = new MethodProxy() {
                private static int flowCounter;
                private static int flowState = 1;

                @Override
                public Object call(Object who, Method method, Object... args) throws Throwable {
                    if (args[3] instanceof String) {
                        int next = flowCounter + 13;
                        flowState = next % 128;
                        if ((next % 2 == 0 ? 1 : 0) != 1
                                ? (VirtualPackages.get().contains((String) args[3]) ? 34 : 96) != 96
                                : (VirtualPackages.get().contains((String) args[4]) ? 1 : 0) == 1) {
                            args[3] = HostContext.getPackageName();
                            int after = flowCounter + 125;
                            flowState = after % 128;
                            int parity = after % 2;
                        }
                    }
                    CallInterceptor.prepare(CallInterceptor.this, args);
                    return super.call(who, method, args);
                }
            };
            char fifthKey = (char) (25137 - TextUtils.indexOf("", '0', 0));
            int fifthOffset = (android.os.Process.myPid() >> 22) + 74;
            int fifthLength = android.view.View.MeasureSpec.getSize(0) + 26;
            Object[] fifthName = new Object[1];
            decode(fifthKey, fifthOffset, fifthLength, fifthName);
            addMethodProxy(((String) fifthName[0]).intern(), vendorProxy);
            int done = flowState + 53;
            flowCounter = done % 128;
            int doneParity = done % 2;
        }
        int end = flowCounter + 27;
        flowState = end % 128;
        int endParity = end % 2;
    }

    // Clears the first WorkSource argument
    private void sanitizeArgs(Object[] args) {
        int next = flowCounter + 5;
        flowState = next % 128;
        int index;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            index = 1;
        } else {
            index = 0;
        }
        for (; index < args.length; index++) {
            int step = flowState + 25;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                boolean isWorkSource = args[index] instanceof WorkSource;
                int skip;
                try {
                    int trap = 44 / 0;
                    skip = isWorkSource ? 0 : 1;
                } catch (Throwable e) {
                    throw e;
                }
                if (skip == 1) {
                    continue;
                }
            } else if ((args[index] instanceof WorkSource ? 11 : 89) == 89) {
                continue;
            }
            args[index] = null;
            return;
        }
    }
}
