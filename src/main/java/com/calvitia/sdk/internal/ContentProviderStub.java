package com.calvitia.sdk.internal;

import android.content.AttributionSource;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calvitia.sdk.application.ContentProviderInterceptor;
import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.systemservice.HostPackageManager;
import com.calvitia.sdk.event.EventDispatcher;
import com.calvitia.sdk.hooks.ShiftCipherState;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.methodhandler.MethodHandler;
import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.reflect.android.content.Ref_AttributionSource;
import com.calvitia.sdk.reflect.android.content.Ref_AttributionSourceState;
import com.calvitia.sdk.virtual.VirtualPackages;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;

public class ContentProviderStub extends BaseContentProviderStub {
    // Rolling counters; their parity chooses between the normal path and a failing one.
    private static int sTempState = 0;

    private static int sTempStateBase = 1;

    private final boolean mFlag;

    private final String mLabel;

    public static final String QUERY_ARG_SQL_SORT_ORDER = "android:query-arg-sql-sort-order";

    public static final String QUERY_ARG_SQL_SELECTION_ARGS = "android:query-arg-sql-selection-args";

    public static final String QUERY_ARG_SQL_SELECTION = "android:query-arg-sql-selection";

    public static char[] sKeyTable = {};

    public static int CHAR_OFFSET = 16;

    public static long KEY_MULTIPLIER = -3612329470968425133L;

    @Override
    public void registerHandlers() {
        {
            Map<String, MethodHandler> handlers = methodHandlers;
            AttributionHook handler = new AttributionHook();
            int offset = 119 - TextUtils.indexOf("", "", 0, 0);
            int rotation = android.view.Gravity.getAbsoluteGravity(0, 0) + 3;
            int length = 4 - android.view.View.MeasureSpec.getSize(0);
            Object[] name = new Object[1];
            decodeChars(offset, "", rotation, length, false, name);
            handlers.put(((String) name[0]).intern(), handler);
        }
        {
            Map<String, MethodHandler> handlers = methodHandlers;
            QueryHook handler = new QueryHook();
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            char key = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 16298);
            int length = android.view.View.MeasureSpec.getMode(0) + 5;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int start = 1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            Object[] name = new Object[1];
            setChars(key, length, start, name);
            handlers.put(((String) name[0]).intern(), handler);
        }
        {
            Map<String, MethodHandler> handlers = methodHandlers;
            DefaultHook handler = new DefaultHook();
            int offset = (ViewConfiguration.getTouchSlop() >> 8) + 126;
            int rotation = 5 - android.view.KeyEvent.normalizeMetaState(0);
            int length = (ViewConfiguration.getTouchSlop() >> 8) + 6;
            Object[] name = new Object[1];
            decodeChars(offset, "", rotation, length, true, name);
            handlers.put(((String) name[0]).intern(), handler);
        }
        {
            Map<String, MethodHandler> handlers = methodHandlers;
            PassThroughHook handler = new PassThroughHook();
            char key = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 10;
            int start = 5 - android.view.Gravity.getAbsoluteGravity(0, 0);
            Object[] name = new Object[1];
            setChars(key, length, start, name);
            handlers.put(((String) name[0]).intern(), handler);
        }
        {
            Map<String, MethodHandler> handlers = methodHandlers;
            AttributionHook handler = new AttributionHook();
            char key = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            int length = TextUtils.indexOf("", '0', 0, 0) + 7;
            int start = (ViewConfiguration.getJumpTapTimeout() >> 16) + 15;
            Object[] name = new Object[1];
            setChars(key, length, start, name);
            handlers.put(((String) name[0]).intern(), handler);
        }
        {
            Map<String, MethodHandler> handlers = methodHandlers;
            ForwardHook handler = new ForwardHook();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char key = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 5;
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int start = 21 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
            Object[] name = new Object[1];
            setChars(key, length, start, name);
            handlers.put(((String) name[0]).intern(), handler);
        }
        {
            Map<String, MethodHandler> handlers = methodHandlers;
            AttributionHook handler = new AttributionHook();
            int offset = (android.os.Process.myTid() >> 22) + 118;
            int rotation = android.view.View.MeasureSpec.getMode(0) + 5;
            int length = (android.os.Process.myPid() >> 22) + 8;
            Object[] name = new Object[1];
            decodeChars(offset, "", rotation, length, true, name);
            handlers.put(((String) name[0]).intern(), handler);
        }
        {
            Map<String, MethodHandler> handlers = methodHandlers;
            AttributionHook handler = new AttributionHook();
            char key = (char) (21851 - (ViewConfiguration.getWindowTouchSlop() >> 8));
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int length = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 13;
            int start = 27 - (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] name = new Object[1];
            setChars(key, length, start, name);
            handlers.put(((String) name[0]).intern(), handler);
        }
        {
            Map<String, MethodHandler> handlers = methodHandlers;
            AttributionHook handler = new AttributionHook();
            int offset = android.view.View.getDefaultSize(0, 0) + 119;
            int rotation = 10 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            int length = 10 - (ViewConfiguration.getTouchSlop() >> 8);
            Object[] name = new Object[1];
            decodeChars(offset, "", rotation, length, false, name);
            handlers.put(((String) name[0]).intern(), handler);
        }
        {
            Map<String, MethodHandler> handlers = methodHandlers;
            AttributionHook handler = new AttributionHook();
            int offset = 121 - ExpandableListView.getPackedPositionType(0L);
            int rotation = 12 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            int length = 12 - android.view.View.getDefaultSize(0, 0);
            Object[] name = new Object[1];
            decodeChars(offset, "", rotation, length, true, name);
            handlers.put(((String) name[0]).intern(), handler);
        }
        {
            Map<String, MethodHandler> handlers = methodHandlers;
            AttributionHook handler = new AttributionHook();
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char key = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
            int length = 14 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            float pointLength = PointF.length(0.0F, 0.0F);
            int start = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 40;
            Object[] name = new Object[1];
            setChars(key, length, start, name);
            handlers.put(((String) name[0]).intern(), handler);
        }
        {
            Map<String, MethodHandler> handlers = methodHandlers;
            AttributionHook handler = new AttributionHook();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int offset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 117;
            int rotation = ExpandableListView.getPackedPositionType(0L) + 4;
            float minVolume = AudioTrack.getMinVolume();
            int length = 18 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            Object[] name = new Object[1];
            decodeChars(offset, "", rotation, length, false, name);
            handlers.put(((String) name[0]).intern(), handler);
        }
        if (AndroidVersionCompat.isOreo26()) {
            Map<String, MethodHandler> handlers = methodHandlers;
            AttributionHook handler = new AttributionHook();
            int offset = 123 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            int rotation = ExpandableListView.getPackedPositionType(0L) + 6;
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            int length = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 7;
            Object[] name = new Object[1];
            decodeChars(offset, "", rotation, length, true, name);
            handlers.put(((String) name[0]).intern(), handler);
            sTempState = (sTempStateBase + 33) % 128;
        }
    }

    public ContentProviderStub(Object target, boolean flag) {
        super(target);
        this.mLabel = "";
        this.mFlag = flag;
    }

    public static boolean getFlag(ContentProviderStub stub) {
        int state = sTempStateBase + 107;
        sTempState = state % 128;
        boolean flag = stub.mFlag;
        if (state % 2 != 0) {
            int ignored = 16 / 0;
        }
        return flag;
    }

    public class AttributionHook extends MethodHandler {
        private static int sStateA = 0;

        private static int sStateB = 1;

        public AttributionHook() {
        }

        @Override
        public boolean beforeCall(Object receiver, Method method, Object[] args) {
            if (getFlag(ContentProviderStub.this)) {
                sStateB = (sStateA + 31) % 128;
                if (args != null) {
                    int state = sStateB + 29;
                    sStateA = state % 128;
                    if (state % 2 != 0) {
                        int ignored = 4 / 0;
                    }
                    if (args.length > 0 && args[0] instanceof String) {
                        sStateA = (sStateB + 109) % 128;
                        String packageName = (String) args[0];
                        if (VirtualPackages.get().contains(packageName)) {
                            args[0] = HostContext.getPackageName();
                        }
                    }
                }
            }
            try {
                if (AndroidVersionCompat.isS()) {
                    int findParcelableObjectArg = MethodHandler.indexOfInstanceOf(args, AttributionSource.class);
                    if (findParcelableObjectArg >= 0) {
                        AttributionSource attributionSource = (AttributionSource) args[findParcelableObjectArg];
                        if (attributionSource != null) {
                            AttributionSource attributionSource2 = (AttributionSource) RefHelper.newInstance(AttributionSource.class, attributionSource, attributionSource.getNext());
                            if (attributionSource2 == null) {
                                EventDispatcher.dispatchErrorWarnEvent("AttributionSource", "BaseContentProviderStub DefaultMethodHandler AttributionSource is null", null);
                            } else {
                                args[findParcelableObjectArg] = attributionSource2;
                                Object mAttributionSourceState = Ref_AttributionSource.mAttributionSourceState(attributionSource2);
                                if (getFlag(ContentProviderStub.this)) {
                                    Ref_AttributionSourceState.setUid(mAttributionSourceState, HostContext.getUid());
                                    Ref_AttributionSourceState.setPackageName(mAttributionSourceState, HostContext.getPackageName());
                                    sStateA = (sStateB + 47) % 128;
                                } else {
                                    String virtualClientPkgName = VirtualClient.getInst().getVirtualClientPkgName();
                                    Ref_AttributionSourceState.setUid(mAttributionSourceState, VirtualClient.getInst().getVirtualClientUid());
                                    Ref_AttributionSourceState.setPackageName(mAttributionSourceState, virtualClientPkgName);
                                    sStateB = (sStateA + 93) % 128;
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                AppLogger.w(e);
            }
            return super.beforeCall(receiver, method, args);
        }
    }

    public class QueryHook extends AttributionHook {
        private static int sStateA = 0;

        private static int sStateB = 1;

        public QueryHook() {
        }

        private String[] getProjection(Object[] args) {
            int state = sStateA + 45;
            sStateB = state % 128;
            if (state % 2 == 0) {
                AndroidVersionCompat.isS();
                int ignored = 47 / 0;
            }
            if (AndroidVersionCompat.isS()) {
                String[] projection = (String[]) args[2];
                sStateA = (sStateB + 79) % 128;
                return projection;
            }
            if (!AndroidVersionCompat.isR()) {
                return (String[]) args[2];
            }
            sStateA = (sStateB + 111) % 128;
            return (String[]) args[3];
        }

        private Uri getUri(Object[] args) {
            int state = sStateA + 107;
            sStateB = state % 128;
            if (state % 2 == 0) {
                AndroidVersionCompat.isS();
                throw null;
            }
            if (AndroidVersionCompat.isS()) {
                sStateA = (sStateB + 93) % 128;
                return (Uri) args[1];
            }
            if (!AndroidVersionCompat.isR()) {
                return (Uri) args[1];
            }
            sStateA = (sStateB + 95) % 128;
            return (Uri) args[2];
        }

        private Bundle getQueryArgs(Object[] args) {
            if (AndroidVersionCompat.isS()) {
                int state = sStateB + 97;
                sStateA = state % 128;
                return (Bundle) (state % 2 == 0 ? args[3] : args[4]);
            }
            if (!AndroidVersionCompat.isR()) {
                Bundle bundle = (Bundle) args[3];
                sStateA = (sStateB + 107) % 128;
                return bundle;
            }
            return (Bundle) args[4];
        }

        private Cursor queryCursor(Object receiver, Method method, Object[] args) {
            int state = sStateB + 117;
            sStateA = state % 128;
            Uri uri;
            try {
                uri = getUri(args);
            } catch (Throwable e) {
                AppLogger.w(e);
                return null;
            }
            if (state % 2 != 0) {
                int ignored = 21 / 0;
            }
            try {
                if (uri == null)
                    return null;
                String[] projection = getProjection(args);
                Bundle bundle = getQueryArgs(args);
                ContentProviderInterceptor interceptor = InterceptorRegistry.get().find(uri.toString());
                if (interceptor == null)
                    return null;
                int fallbackState = sStateB + 97;
                sStateA = fallbackState % 128;
                if (fallbackState % 2 != 0) {
                    queryFallback(receiver, method, args);
                    throw null;
                }
                Object result = queryFallback(receiver, method, args);
                if (!(result instanceof Cursor)) {
                    return null;
                }
                Cursor original = (Cursor) result;
                int queryState = sStateA + 27;
                sStateB = queryState % 128;
                Cursor cursor;
                try {
                    cursor = interceptor.query(original, uri, projection, bundle);
                } catch (Exception e) {
                    AppLogger.e(e);
                    if (!original.isClosed())
                        original.close();
                    return null;
                } catch (Throwable e) {
                    if (!original.isClosed())
                        original.close();
                    throw e;
                }
                if (queryState % 2 == 0) {
                    original.isClosed();
                    int ignored = 76 / 0;
                }
                if (!original.isClosed())
                    original.close();
                return cursor;
            } catch (Throwable e) {
                AppLogger.w(e);
            }
            return null;
        }

        private Object queryFallback(Object receiver, Method method, Object[] args) throws Throwable {
            try {
                Uri uri = getUri(args);
                if (uri != null) {
                    String scheme = uri.getScheme();
                    String host = uri.getHost();
                    if (scheme != null) {
                        sStateB = (sStateA + 65) % 128;
                        if (host != null) {
                            int state = sStateB + 77;
                            sStateA = state % 128;
                            if (state % 2 != 0) {
                                scheme.equals("content");
                                throw null;
                            }
                            if (scheme.equals("content")) {
                                boolean smsHost = host.equals("sms");
                                if (!smsHost) {
                                    sStateA = (sStateB + 113) % 128;
                                    smsHost = host.equals("mms");
                                }
                                if (!smsHost) {
                                    sStateA = (sStateB + 111) % 128;
                                    smsHost = host.equals("mms-sms");
                                }
                                if (smsHost) {
                                    String message = "ContentProvider.query matrix cursor -> " +
                                            uri;
                                    int checkPermission = HostPackageManager.get().checkPermission("android.permission.READ_SMS", HostContext.getPackageName());
                                    if ((checkPermission != 0 ? (char) 22 : 'd') != 'd') {
                                        AppLogger.w(message);
                                        return new MatrixCursor(new String[0]);
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                AppLogger.e(e);
            }
            Object result;
            try {
                result = super.call(receiver, method, args);
            } catch (Exception e2) {
                AppLogger.e(method.getName() + "(" + Arrays.toString(args) + ")", e2);
                throw e2;
            }
            int state = sStateA + 79;
            sStateB = state % 128;
            if (state % 2 == 0) {
                throw null;
            }
            return result;
        }

        @Override
        public Object call(Object receiver, Method method, Object[] args) throws Throwable {
            Cursor cursor = queryCursor(receiver, method, args);
            if (cursor != null) {
                sStateA = (sStateB + 119) % 128;
                return cursor;
            }
            int state = sStateA + 37;
            sStateB = state % 128;
            if (state % 2 != 0) {
                return queryFallback(receiver, method, args);
            }
            queryFallback(receiver, method, args);
            throw null;
        }
    }

    public class DefaultHook extends AttributionHook {
        private static int sStateA = 0;

        private static int sStateB = 1;

        private DefaultHook() {
        }

        @Override
        public Object call(Object receiver, Method method, Object[] args) throws Throwable {
            sStateB = (sStateA + 115) % 128;
            Object result = super.call(receiver, method, args);
            sStateB = (sStateA + 107) % 128;
            return result;
        }
    }

    public class ForwardHook extends AttributionHook {
        private static int sStateA;

        private static int sStateB = 1;

        private ForwardHook() {
        }

        @Override
        public Object call(Object receiver, Method method, Object[] args) throws Throwable {
            int state = sStateA + 13;
            sStateB = state % 128;
            Object result = super.call(receiver, method, args);
            if (state % 2 == 0) {
                int ignored = 89 / 0;
            }
            return result;
        }
    }

    public class PassThroughHook extends AttributionHook {
        private static int sStateA = 0;

        private static int sStateB = 1;

        private PassThroughHook() {
        }

        @Override
        public Object call(Object receiver, Method method, Object[] args) throws Throwable {
            sStateB = (sStateA + 47) % 128;
            Object result = super.call(receiver, method, args);
            sStateA = (sStateB + 79) % 128;
            return result;
        }
    }

    // Joins the arguments into a comma-separated string, expanding nested arrays.
    private String joinArgs(Object[] args) {
        if (args != null) {
            sTempState = (sTempStateBase + 59) % 128;
            if (args.length > 0) {
                StringBuilder sb = new StringBuilder();
                int i = 0;
                while (i < args.length) {
                    int state = sTempStateBase + 89;
                    sTempState = state % 128;
                    if (state % 2 != 0) {
                        throw null;
                    }
                    if (args[i] instanceof Object[]) {
                        sb.append(Arrays.toString((Object[]) args[i]));
                    } else {
                        sb.append(args[i]);
                    }
                    if (i != args.length - 1) {
                        sTempStateBase = (sTempState + 115) % 128;
                        sb.append(", ");
                    }
                    i++;
                }
                return sb.toString();
            }
        }
        return "";
    }

    // Decodes a string from the key table by XOR with the key and a position-dependent multiplier.
    private static void setChars(char key, int length, int start, Object[] out) {
        synchronized (CharDecodeState.lock) {
            char[] chars = new char[length];
            CharDecodeState.index = 0;
            while (CharDecodeState.index < length) {
                chars[CharDecodeState.index] = (char) (sKeyTable[start + CharDecodeState.index] ^ ((KEY_MULTIPLIER * CharDecodeState.index) ^ key));
                CharDecodeState.index++;
            }
            out[0] = new String(chars);
        }
    }

    // Decodes a string by shifting each character, rotating the result and optionally reversing it.
    private static void decodeChars(int offset, String str, int rotation, int length, boolean reverse, Object[] out) {
        char[] source = str != null ? str.toCharArray() : null;
        synchronized (ShiftCipherState.sLock) {
            char[] chars = new char[length];
            ShiftCipherState.sIndex = 0;
            while (ShiftCipherState.sIndex < length) {
                ShiftCipherState.sChar = source[ShiftCipherState.sIndex];
                chars[ShiftCipherState.sIndex] = (char) (ShiftCipherState.sChar + offset);
                int position = ShiftCipherState.sIndex;
                chars[position] = (char) (chars[position] - CHAR_OFFSET);
                ShiftCipherState.sIndex++;
            }
            if (rotation > 0) {
                ShiftCipherState.sShift = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - ShiftCipherState.sShift, ShiftCipherState.sShift);
                System.arraycopy(copy, ShiftCipherState.sShift, chars, 0, length - ShiftCipherState.sShift);
            }
            if (reverse) {
                char[] reversed = new char[length];
                ShiftCipherState.sIndex = 0;
                while (ShiftCipherState.sIndex < length) {
                    int position = ShiftCipherState.sIndex;
                    reversed[position] = chars[(length - position) - 1];
                    ShiftCipherState.sIndex = position + 1;
                }
                chars = reversed;
            }

            out[0] = new String(chars);
        }
    }
}
