package com.calvitia.sdk.hook;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.pm.ParceledListSlice;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.compat.ParceledListSliceCompat;
import com.calvitia.sdk.context.HostConfig;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.proxy.ResourceProxy;
import com.calvitia.sdk.reflect.android.app.Ref_NotificationChannel;
import com.calvitia.sdk.reflect.android.content.pm.Ref_ParceledListSlice;
import com.calvitia.sdk.utils.ArrayUtils;
import com.calvitia.sdk.utils.ContentProviderProxyUtils;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NotificationManagerHook extends BinderHook {
    /**
     * Mask shared by every decodeString call. It is multiplied by the character position, so each
     * position in a slice gets a different 64-bit mask, and only its low 16 bits survive the char
     * cast. Changing this value changes every name registered below at once.
     */
    public static long decodeKey = 7328351714569120260L;
    /**
     * Holds the 1103-character table that each block of onBindMethods slices by offset and length.
     * It is filled once by the static initializer and only read afterwards.
     */
    public static char[] encodedChars;

    static {
        // ByteBuffer is big-endian by default, so each pair of ISO-8859-1 bytes becomes one char
        // with the first byte as its high half. get asks for exactly 1103 chars and throws
        // BufferUnderflowException if the buffer holds fewer.
        try {
            char[] chars = new char[1103];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1103);
            // The field is assigned only after the full copy succeeds, so readers never see a
            // partly filled table.
            encodedChars = chars;
        } catch (Throwable e) {
            // Any throwable, checked or not, leaves through sneakyThrow unchanged. Because it
            // escapes a static initializer, the JVM wraps a non-Error throwable in
            // ExceptionInInitializerError, and later uses of the class fail.
            throw sneakyThrow(e);
        }
    }

    public NotificationManagerHook(Object inst) {
        super(inst);
    }

    // Method names are stored encoded in encodedChars and decoded on demand.
    private static void decodeString(char key, int offset, int length, Object[] out) {
        String decoded;
        // StringDecoderState.index is a static field shared by every caller, so the whole loop
        // runs under its lock. Without the lock, two threads decoding at once would reset and
        // advance each other's position.
        synchronized (StringDecoderState.lock) {
            char[] chars = new char[length];
            // The position is reset on every call, because the shared field still holds the
            // previous call's final length.
            StringDecoderState.index = 0;
            while (true) {
                int index = StringDecoderState.index;
                // The loop stops after length chars. A length of 0 yields an empty string. An
                // offset plus length beyond 1103 throws ArrayIndexOutOfBoundsException from the
                // table read.
                if (index >= length) {
                    break;
                }
                // index * decodeKey is a long, so the whole XOR runs in 64 bits and the char cast
                // keeps the low 16. At index 0 the position term is 0, so the first char is just
                // the table char XOR key; with key 0 it is copied unchanged.
                chars[index] = (char) (encodedChars[offset + index] ^ index * decodeKey ^ key);
                index++;
                // The incremented position is written back because the next loop test re-reads the
                // shared field rather than the local.
                StringDecoderState.index = index;
            }
            decoded = new String(chars);
        }
        // The result goes back through the caller's one-element array instead of a return value.
        // This write sits outside the lock because that array belongs to the caller alone.
        out[0] = decoded;
    }

    @Override
    public void onBindMethods() {
        // The base class registers its hooks first; every block below then adds one more handler
        // under a name built from encodedChars.
        super.onBindMethods();

        {
            MethodHook hook = new MethodHook() {
                @Override
                public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                    // Searches args from position 0 for the first ComponentName; a negative index
                    // means the call carried none.
                    int index = ArrayUtils.indexOfObject(args, android.content.ComponentName.class, 0);
                    if (index < 0) {
                        // Without a component, the call is answered true here and never reaches
                        // the wrapped service.
                        return Boolean.TRUE;
                    }
                    android.content.ComponentName component = (android.content.ComponentName) args[index];
                    // This path does not reach the wrapped service either; the answer is
                    // NotificationChannelManager's verdict on the component.
                    return NotificationChannelManager.get().isComponentAllowed(component);
                }
            };
            // Each block follows one pattern: compute a key char, an offset into encodedChars and
            // a length from platform calls, decode that slice into name[0], and register the
            // handler under the interned result.
            char key = (char) TextUtils.indexOf("", "");
            // getThreadPriority returns -20 to 19, so adding 20 gives 0 to 39, and shifting right
            // by 6 gives 0. This slice therefore starts at the head of the table.
            int offset = android.os.Process.getThreadPriority(0) + 20 >> 6;
            // combineMeasuredStates ORs two zero states into 0, so the length is 35.
            int length = 35 - android.view.View.combineMeasuredStates(0, 0);
            // Each block uses a fresh one-element array to receive decodeString's output.
            Object[] name = new Object[1];
            decodeString(key, offset, length, name);
            // intern returns the canonical String instance for the decoded text, so repeated
            // decodes of one slice share a single object.
            this.addMethodHook(((String) name[0]).intern(), hook);
        }
        {
            NotificationHooks.PackageHook hook = new NotificationHooks.PackageHook();
            char key = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
            int offset = 34 - (byte) android.view.KeyEvent.getModifierMetaStateMask();
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // convertQuartSecToDecDegrees(0) divides zero and yields 0.0, so the sign term is 0
            // and the length is 33.
            int length = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 33;
            Object[] name = new Object[1];
            decodeString(key, offset, length, name);
            this.addMethodHook(((String) name[0]).intern(), hook);
        }
        {
            NotificationHooks.UserHook hook = new NotificationHooks.UserHook();
            char key = (char) (7773 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
            // Color.alpha(0) is 0, so this slice starts at 68. With length 19 it covers 68 to 86
            // and ends just before the next block's start of 87.
            int offset = 68 - Color.alpha(0);
            // Shifting the touch slop right by 8 gives 0 for any slop under 256, which leaves a
            // length of 19.
            int length = 19 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            Object[] name = new Object[1];
            decodeString(key, offset, length, name);
            this.addMethodHook(((String) name[0]).intern(), hook);
        }
        {
            NotificationHooks.CallerHook hook = new NotificationHooks.CallerHook();
            char key = (char) android.view.View.getDefaultSize(0, 0);
            // The fade duration shifted right by 16 is 0 for any duration under 65536 ms, so the
            // offset is 87.
            int offset = 87 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            // Color.red(0) is 0, giving length 26, so the slice spans 87 to 112.
            int length = Color.red(0) + 26;
            Object[] name = new Object[1];
            decodeString(key, offset, length, name);
            this.addMethodHook(((String) name[0]).intern(), hook);
        }
        {
            NotificationHooks.ListenerHook hook = new NotificationHooks.ListenerHook();
            char key = (char) TextUtils.getCapsMode("", 0, 0);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // For a positive CPU time the sign term is 1, so the offset is 113.
            int offset = 114 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            int length = android.view.View.getDefaultSize(0, 0) + 25;
            Object[] name = new Object[1];
            decodeString(key, offset, length, name);
            this.addMethodHook(((String) name[0]).intern(), hook);
        }
        {
            NotificationHooks.PolicyHook hook = new NotificationHooks.PolicyHook();
            // The shifted double-tap timeout is 0 for any timeout under 65536 ms, which leaves
            // 37367 as the key.
            char key = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 37367);
            int offset = 138 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            int length = 34 - TextUtils.indexOf("", "", 0);
            Object[] name = new Object[1];
            decodeString(key, offset, length, name);
            this.addMethodHook(((String) name[0]).intern(), hook);
        }
        {
            NotificationHooks.AccessHook hook = new NotificationHooks.AccessHook();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // Thread CPU time is never below -1, so the comparison yields 1 and the key is 0.
            char key = (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
            int offset = 172 - (android.os.Process.myTid() >> 22);
            int length = 33 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] name = new Object[1];
            decodeString(key, offset, length, name);
            this.addMethodHook(((String) name[0]).intern(), hook);
        }
        {
            NotificationHooks.StatusHook hook = new NotificationHooks.StatusHook();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            char key = (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
            // The priority term is 0, as traced in the first block, so this slice starts at 205.
            int offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 205;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // A positive zoom timeout makes the sign term 1, so the length is 22.
            int length = 23 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            Object[] name = new Object[1];
            decodeString(key, offset, length, name);
            this.addMethodHook(((String) name[0]).intern(), hook);
        }
        {
            NotificationHooks.RecordHook hook = new NotificationHooks.RecordHook();
            char key = (char) (30066 - TextUtils.getOffsetBefore("", 0));
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // For any thread time of 0 or more the sign term is 1, giving offset 227.
            int offset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 226;
            int length = 24 - android.os.Process.getGidForName("");
            Object[] name = new Object[1];
            decodeString(key, offset, length, name);
            this.addMethodHook(((String) name[0]).intern(), hook);
        }
        {
            // From here on several names are registered with a plain DefaultHook instance instead
            // of a handler that rewrites arguments.
            MethodHook.DefaultHook hook = new MethodHook.DefaultHook();
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // A positive elapsedRealtimeNanos gives sign 1, so the key is 0.
            char key = (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
            int offset = android.view.MotionEvent.axisFromString("") + 253;
            int length = 19 - ExpandableListView.getPackedPositionChild(0L);
            Object[] name = new Object[1];
            decodeString(key, offset, length, name);
            this.addMethodHook(((String) name[0]).intern(), hook);
        }
        {
            MethodHook.DefaultHook hook = new MethodHook.DefaultHook();
            char key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
            // TextUtils.indexOf on an empty string finds no '0' and returns -1, so the offset is
            // 272.
            int offset = 271 - TextUtils.indexOf("", '0');
            int length = android.view.MotionEvent.axisFromString("") + 25;
            Object[] name = new Object[1];
            decodeString(key, offset, length, name);
            this.addMethodHook(((String) name[0]).intern(), hook);
        }
        {
            MethodHook.DefaultHook hook = new MethodHook.DefaultHook();
            char key = (char) (23481 - (ViewConfiguration.getScrollBarSize() >> 8));
            int offset = TextUtils.indexOf("", "", 0) + 296;
            int length = (android.view.KeyEvent.getMaxKeyCode() >> 16) + 12;
            Object[] name = new Object[1];
            decodeString(key, offset, length, name);
            this.addMethodHook(((String) name[0]).intern(), hook);
        }
        {
            MethodHook.DefaultHook hook = new MethodHook.DefaultHook();
            // The same failed search returns -1, and adding 1 makes the key 0.
            char key = (char) (TextUtils.indexOf("", '0', 0) + 1);
            int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 308;
            float pointLength = PointF.length(0.0F, 0.0F);
            // PointF.length(0, 0) is 0, so the sign term is 0 and the length stays 18.
            int length = 18 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            Object[] name = new Object[1];
            decodeString(key, offset, length, name);
            this.addMethodHook(((String) name[0]).intern(), hook);
        }
        {
            MethodHook.DefaultHook hook = new MethodHook.DefaultHook();
            char key = (char) (-1 - (byte) android.view.KeyEvent.getModifierMetaStateMask());
            int offset = 326 - TextUtils.getCapsMode("", 0, 0);
            // The failed search gives -1, so this slice is 14 chars long.
            int length = TextUtils.indexOf("", '0', 0) + 15;
            Object[] name = new Object[1];
            decodeString(key, offset, length, name);
            this.addMethodHook(((String) name[0]).intern(), hook);
        }
        {
            MethodHook.DefaultHook hook = new MethodHook.DefaultHook();
            char key = (char) android.graphics.drawable.Drawable.resolveOpacity(0, 0);
            int offset = TextUtils.indexOf("", '0', 0, 0) + 341;
            float maxVolume = AudioTrack.getMaxVolume();
            // AudioTrack.getMaxVolume returns 1.0, so the sign term is 1 and the length is 11.
            int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 10;
            Object[] name = new Object[1];
            decodeString(key, offset, length, name);
            this.addMethodHook(((String) name[0]).intern(), hook);
        }
        {
            MethodHook.DefaultHook hook = new MethodHook.DefaultHook();
            char key = (char) (44044 - TextUtils.indexOf("", "", 0));
            // MeasureSpec.getSize(0) extracts 0, so the offset is 351.
            int offset = 351 - android.view.View.MeasureSpec.getSize(0);
            int length = 15 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] name = new Object[1];
            decodeString(key, offset, length, name);
            this.addMethodHook(((String) name[0]).intern(), hook);
        }
        // The SDK level is read once here and reused by the API-29 check near the end.
        int sdkInt = Build.VERSION.SDK_INT;
        // This group of names is registered only on API 24 and above.
        if (sdkInt >= 24) {
            {
                MethodHook.DefaultHook hook = new MethodHook.DefaultHook();
                char key = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                int offset = 366 - (android.os.Process.myTid() >> 22);
                int length = 23 - (ViewConfiguration.getLongPressTimeout() >> 16);
                Object[] name = new Object[1];
                decodeString(key, offset, length, name);
                this.addMethodHook(((String) name[0]).intern(), hook);
            }
            {
                MethodHook.DefaultHook hook = new MethodHook.DefaultHook();
                // lastIndexOf over an empty range returns -1, so the key becomes 0.
                char key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 389;
                int length = 13 - (android.os.Process.myPid() >> 22);
                Object[] name = new Object[1];
                decodeString(key, offset, length, name);
                this.addMethodHook(((String) name[0]).intern(), hook);
            }
            {
                MethodHook.DefaultHook hook = new MethodHook.DefaultHook();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // A positive elapsedRealtime gives sign 1, so the key is 59792.
                char key = (char) (59793 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                int offset = 402 - TextUtils.indexOf("", "", 0);
                // Color.red(0) is 0, so the length is 23.
                int length = 23 - Color.red(0);
                Object[] name = new Object[1];
                decodeString(key, offset, length, name);
                this.addMethodHook(((String) name[0]).intern(), hook);
            }
            {
                MethodHook.DefaultHook hook = new MethodHook.DefaultHook();
                char key = (char) (41193 - android.view.KeyEvent.normalizeMetaState(0));
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int offset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 425;
                int length = 21 - android.view.KeyEvent.getDeadChar(0, 0);
                Object[] name = new Object[1];
                decodeString(key, offset, length, name);
                this.addMethodHook(((String) name[0]).intern(), hook);
            }
            {
                MethodHook.DefaultHook hook = new MethodHook.DefaultHook();
                char key = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                int offset = 446 - android.view.View.MeasureSpec.getMode(0);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                // Thread time of 0 or more gives sign 1, so the length is 21.
                int length = 22 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                Object[] name = new Object[1];
                decodeString(key, offset, length, name);
                this.addMethodHook(((String) name[0]).intern(), hook);
            }
            {
                MethodHook.DefaultHook hook = new MethodHook.DefaultHook();
                char key = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 55155);
                int offset = (android.os.Process.myPid() >> 22) + 467;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // A positive global-action timeout gives sign 1, so the length is 34.
                int length = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 33;
                Object[] name = new Object[1];
                decodeString(key, offset, length, name);
                this.addMethodHook(((String) name[0]).intern(), hook);
            }
            {
                MethodHook.DefaultHook hook = new MethodHook.DefaultHook();
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // A positive zoom timeout makes the key 1 - 1 = 0.
                char key = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                int offset = TextUtils.getOffsetBefore("", 0) + 501;
                long uptimeMillis = SystemClock.uptimeMillis();
                // Any positive uptime makes the length 33.
                int length = 34 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                Object[] name = new Object[1];
                decodeString(key, offset, length, name);
                this.addMethodHook(((String) name[0]).intern(), hook);
            }
            {
                MethodHook.DefaultHook hook = new MethodHook.DefaultHook();
                float pointLength = PointF.length(0.0F, 0.0F);
                // PointF.length(0, 0) is 0, so the key is 0.
                char key = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                int offset = 533 - (byte) android.view.KeyEvent.getModifierMetaStateMask();
                int length = 43 - (ViewConfiguration.getTapTimeout() >> 16);
                Object[] name = new Object[1];
                decodeString(key, offset, length, name);
                this.addMethodHook(((String) name[0]).intern(), hook);
            }
        }

        // The following hooks only apply when brand or manufacturer matches
        boolean vendorMatched;
        {
            // The device brand is compared case-insensitively with one decoded name.
            String brand = Build.BRAND;
            char key = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int offset = TextUtils.indexOf("", '0') + 578;
            int length = 7 - android.view.Gravity.getAbsoluteGravity(0, 0);
            Object[] name = new Object[1];
            decodeString(key, offset, length, name);
            vendorMatched = ((String) name[0]).intern().equalsIgnoreCase(brand);
        }
        // The manufacturer is checked only when the brand does not match. The offset here works
        // out to 577 for long-press timeouts under 65536 ms. The brand block gives 578 plus -1,
        // also 577, with length 7 and key 0 in both. So both tests read the same slice.
        if (!vendorMatched) {
            String manufacturer = Build.MANUFACTURER;
            char key = (char) android.view.View.resolveSize(0, 0);
            int offset = 577 - (ViewConfiguration.getLongPressTimeout() >> 16);
            int length = TextUtils.lastIndexOf("", '0') + 8;
            Object[] name = new Object[1];
            decodeString(key, offset, length, name);
            vendorMatched = ((String) name[0]).intern().equalsIgnoreCase(manufacturer);
        }
        // The next three handlers exist only when brand or manufacturer matched; on other devices
        // these names are not registered here at all.
        if (vendorMatched) {
            {
                NotificationHooks.VendorHook hook = new NotificationHooks.VendorHook();
                char key = (char) android.view.View.resolveSize(0, 0);
                int offset = (android.view.KeyEvent.getMaxKeyCode() >> 16) + 584;
                // The failed search returns -1, so the length is 22.
                int length = 21 - TextUtils.indexOf("", '0');
                Object[] name = new Object[1];
                decodeString(key, offset, length, name);
                this.addMethodHook(((String) name[0]).intern(), hook);
            }
            {
                MethodHook.DefaultHook hook = new MethodHook.DefaultHook();
                char key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                int offset = 606 - android.view.View.getDefaultSize(0, 0);
                // Color.argb(0, 0, 0, 0) is 0, so the length is 22.
                int length = Color.argb(0, 0, 0, 0) + 22;
                Object[] name = new Object[1];
                decodeString(key, offset, length, name);
                this.addMethodHook(((String) name[0]).intern(), hook);
            }
            {
                MethodHook.DefaultHook hook = new MethodHook.DefaultHook();
                char key = (char) (android.view.View.resolveSizeAndState(0, 0, 0) + 22802);
                int offset = 627 - ExpandableListView.getPackedPositionChild(0L);
                int length = TextUtils.lastIndexOf("", '0', 0) + 19;
                Object[] name = new Object[1];
                decodeString(key, offset, length, name);
                this.addMethodHook(((String) name[0]).intern(), hook);
            }
        }

        // Everything in this block concerns NotificationChannel calls and is registered only when
        // AndroidVersionCompat reports Oreo.
        if (AndroidVersionCompat.isOreo()) {
            {
                NotificationHooks.ChannelHook hook = new NotificationHooks.ChannelHook();
                float pointLength = PointF.length(0.0F, 0.0F);
                char key = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                int offset = 646 - TextUtils.indexOf("", "", 0, 0);
                float complexToFloat = TypedValue.complexToFloat(0);
                // complexToFloat(0) has a zero mantissa, so the sign term is 0 and the length is
                // 31.
                int length = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 31;
                Object[] name = new Object[1];
                decodeString(key, offset, length, name);
                this.addMethodHook(((String) name[0]).intern(), hook);
            }
            {
                NotificationHooks.ChannelGroupHook hook = new NotificationHooks.ChannelGroupHook();
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                char key = (char) (54153 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                int offset = 677 - TextUtils.indexOf("", "");
                int length = 28 - (ViewConfiguration.getLongPressTimeout() >> 16);
                Object[] name = new Object[1];
                decodeString(key, offset, length, name);
                this.addMethodHook(((String) name[0]).intern(), hook);
            }
            {
                NotificationHooks.ChannelQueryHook hook = new NotificationHooks.ChannelQueryHook();
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                char key = (char) (4221 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                // Color.alpha(0) is 0, so the offset is 705.
                int offset = 705 - Color.alpha(0);
                // getMirror returns '0' itself (48) because it has no mirrored form, so the length
                // is 30.
                int length = 78 - AndroidCharacter.getMirror('0');
                Object[] name = new Object[1];
                decodeString(key, offset, length, name);
                this.addMethodHook(((String) name[0]).intern(), hook);
            }
            {
                MethodHook hook = new MethodHook() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object... args) throws Throwable {
                        // The owning package is taken from the arguments before anything is
                        // changed; it is needed by fixChannel for every channel.
                        String pkgName = MethodHook.findPackageName(args);
                        // The second argument must be a ParceledListSlice of channels; any other
                        // type fails this cast with ClassCastException before the service is
                        // reached.
                        ParceledListSlice listSlice = (ParceledListSlice) args[1];
                        Iterator<NotificationChannel> iterator =
                                listSlice.getList().iterator();
                        while (iterator.hasNext()) {
                            NotificationChannel channel = iterator.next();
                            // Each channel object inside the slice is changed in place, so the
                            // same slice passed on below already carries the adjusted channels.
                            NotificationChannelManager.get().fixChannel(channel, pkgName,
                                    false);
                            // This guards the getSound and setSound calls, which exist only from
                            // API 26.
                            if (Build.VERSION.SDK_INT <
                                    Build.VERSION_CODES.O) {
                                continue;
                            }
                            // A channel without a sound is left as fixChannel made it.
                            if (channel.getSound() == null) {
                                continue;
                            }
                            Uri sound = channel.getSound();
                            // Only android.resource sounds are rewritten. Their authority is the
                            // package whose resources hold the sound, and that package is passed
                            // to the resource proxy. The new URI is set with the channel's
                            // existing audio attributes, so only the sound location changes.
                            if ("android.resource".equals(sound.getScheme())) {
                                String packageName = sound.getAuthority();
                                Uri truthUri = ContentProviderProxyUtils.buildResourceProxyUri(
                                        ResourceProxy.getAuthority(),
                                        packageName, sound);
                                channel.setSound(truthUri, channel.getAudioAttributes());
                            }
                        }
                        // The original argument array, now holding the rewritten channels, goes to
                        // the parent handler.
                        return super.invoke(proxy, method, args);
                    }
                };
                // Color.rgb(0, 0, 0) is 0xFF000000, or -16777216, so the key is 16781346 -
                // 16777216 = 4130.
                char key = (char) (Color.rgb(0, 0, 0) + 16781346);
                // resolveSize(0, 0) returns 0, so the offset is 735.
                int offset = android.view.View.resolveSize(0, 0) + 735;
                int length = 25 - ExpandableListView.getPackedPositionChild(0L);
                Object[] name = new Object[1];
                decodeString(key, offset, length, name);
                this.addMethodHook(((String) name[0]).intern(), hook);
            }
            // Q and later get a handler that filters the returned channel list; older Oreo-family
            // versions use LegacyChannelListHook under what works out to the same name.
            if (AndroidVersionCompat.isQ()) {
                MethodHook hook = new MethodHook() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object... args) throws Throwable {
                        // The caller's package is saved before slots 0 and 1 are overwritten with
                        // the host package, so the service answers for the host. The saved name
                        // later decides channel ownership.
                        String pkgName = (String) args[1];
                        args[1] = HostContext.getPackageName();
                        args[0] = args[1];
                        MethodHook.fixArgs(args);
                        // Whether the method returns a ParceledListSlice is checked before the
                        // call, because the result must be unwrapped and later rewrapped in the
                        // same form.
                        boolean hasParceledListSlice = ParceledListSliceCompat.returnsListSlice(method);
                        Object result = super.invoke(proxy, method, args);
                        if (hasParceledListSlice) {
                            // The slice is unwrapped by reflection, so result becomes the plain
                            // list for the code below.
                            result = Ref_ParceledListSlice.getList.invoke(result);
                        }
                        List<NotificationChannel> channelList = (List<NotificationChannel>) result;
                        // When ChannelPolicy allows every channel for the virtual client's
                        // package, all channels are adjusted and returned without filtering,
                        // wrapped again if the method returns a slice.
                        if (ChannelPolicy.get().allowsAllChannels(
                                VirtualClient.getInst().getVirtualClientPkgName())) {
                            NotificationChannelManager.get().fixChannels(
                                    channelList, pkgName);
                            return hasParceledListSlice
                                    ? ParceledListSliceCompat.create(channelList)
                                    : channelList;
                        }

                        // Otherwise a new list keeps only channels that pass both tests below; a
                        // null result yields an empty list.
                        List<NotificationChannel> truthChannelList = new ArrayList<>();
                        if (result != null) {
                            Iterator<NotificationChannel> iterator = channelList.iterator();
                            while (iterator.hasNext()) {
                                NotificationChannel channel = iterator.next();
                                // Channels whose importance is IMPORTANCE_NONE are dropped.
                                if (channel.getImportance() ==
                                        NotificationManager.IMPORTANCE_NONE) {
                                    continue;
                                }
                                // Channels that NotificationChannelManager does not report as
                                // belonging to the saved package are dropped. For example, with
                                // three host channels of which one belongs to this package and has
                                // non-zero importance, the caller sees one channel.
                                if (!NotificationChannelManager.get().isOwnChannel(
                                        channel.getId(), pkgName)) {
                                    continue;
                                }
                                // Kept channels go through fixChannel with true, unlike the false
                                // used when channels are sent to the service.
                                NotificationChannelManager.get().fixChannel(channel, pkgName,
                                        true);
                                truthChannelList.add(channel);
                            }
                        }
                        // The filtered list is wrapped again when the real method returns a slice,
                        // so callers get the type they expect.
                        if (hasParceledListSlice) {
                            return ParceledListSliceCompat.create(
                                    truthChannelList);
                        }
                        return truthChannelList;
                    }
                };
                // The scroll-bar size shifted right by 8 is 0 for sizes under 256, so the key is
                // 9723.
                char key = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 9723);
                float pointLength = PointF.length(0.0F, 0.0F);
                // The zero sign term leaves the offset at 761.
                int offset = 761 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // A positive zoom timeout gives length 23. The legacy branch also computes key
                // 9723, offset 761 and length 23, so both branches register under one name.
                int length = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 22;
                Object[] name = new Object[1];
                decodeString(key, offset, length, name);
                this.addMethodHook(((String) name[0]).intern(), hook);
            } else {
                NotificationHooks.LegacyChannelListHook hook = new NotificationHooks.LegacyChannelListHook();
                // getTrimmedLength("") is 0, so the key is 9723.
                char key = (char) (TextUtils.getTrimmedLength("") + 9723);
                int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 761;
                // Color.blue(0) is 0, so the length is 23.
                int length = Color.blue(0) + 23;
                Object[] name = new Object[1];
                decodeString(key, offset, length, name);
                this.addMethodHook(((String) name[0]).intern(), hook);
            }
            // For single-channel lookups, the Q form carries the package at slot 2 and the channel
            // id at slot 3, while older versions use slots 0 and 1.
            if (AndroidVersionCompat.isQ()) {
                {
                    MethodHook hook = new MethodHook() {
                        @Override
                        public Object invoke(Object proxy, Method method, Object... args) throws Throwable {
                            // Package and channel id are read before they are replaced. The id is
                            // mapped for that package with false, and slots 0 and 2 both become
                            // the host package.
                            String pkgName = (String) args[2];
                            String channelId = (String) args[3];
                            args[3] = NotificationChannelManager.get().mapChannelId(
                                    channelId, pkgName, false);
                            args[0] = args[2] = HostContext.getPackageName();
                            MethodHook.fixArgs(args);
                            Object ret = super.invoke(proxy, method, args);
                            // Only a returned NotificationChannel goes through fixChannel with
                            // true; null or other results pass through untouched.
                            if (Ref_NotificationChannel.TYPE.isInstance(ret)) {
                                NotificationChannelManager.get().fixChannel((NotificationChannel) ret,
                                        pkgName, true);
                            }
                            return ret;
                        }
                    };
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // Any positive uptime gives sign 1, so the key is 0.
                    char key = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                    int offset = TextUtils.indexOf("", "", 0, 0) + 784;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // Thread time of 0 or more gives sign 1, so the length is 22.
                    int length = 23 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                    Object[] name = new Object[1];
                    decodeString(key, offset, length, name);
                    this.addMethodHook(((String) name[0]).intern(), hook);
                }
                {
                    // Q only: these two names get a ResultHook built with null, and the next one
                    // gets a ResultHook built with Boolean.FALSE.
                    MethodHook.ResultHook hook = new MethodHook.ResultHook(null);
                    char key = (char) (android.os.Process.myTid() >> 22);
                    int offset = 805 - (byte) android.view.KeyEvent.getModifierMetaStateMask();
                    int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 23;
                    Object[] name = new Object[1];
                    decodeString(key, offset, length, name);
                    this.addMethodHook(((String) name[0]).intern(), hook);
                }
                {
                    MethodHook.ResultHook hook = new MethodHook.ResultHook(null);
                    char key = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    int offset = 829 - TextUtils.indexOf("", "");
                    int length = 23 - android.view.View.MeasureSpec.makeMeasureSpec(0, 0);
                    Object[] name = new Object[1];
                    decodeString(key, offset, length, name);
                    this.addMethodHook(((String) name[0]).intern(), hook);
                }
                {
                    MethodHook.ResultHook hook = new MethodHook.ResultHook(Boolean.FALSE);
                    char key = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 3568);
                    int offset = 852 - (android.view.KeyEvent.getMaxKeyCode() >> 16);
                    int length = 18 - ExpandableListView.getPackedPositionGroup(0L);
                    Object[] name = new Object[1];
                    decodeString(key, offset, length, name);
                    this.addMethodHook(((String) name[0]).intern(), hook);
                }
            } else {
                MethodHook hook = new MethodHook() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        // On older versions the package is slot 0 and the channel id slot 1. The
                        // id is mapped before the package slot is set to the host.
                        String pkgName = (String) args[0];
                        String channelId = (String) args[1];
                        args[0] = HostContext.getPackageName();
                        args[1] = NotificationChannelManager.get().mapChannelId(
                                channelId, pkgName, false);
                        Object ret = super.invoke(proxy, method, args);
                        if (Ref_NotificationChannel.TYPE.isInstance(ret)) {
                            NotificationChannelManager.get().fixChannel((NotificationChannel) ret,
                                    pkgName, true);
                        }
                        return ret;
                    }
                };
                char key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                // getMirror('0') is 48, so the offset is 784, the value the Q branch adds its
                // search result to.
                int offset = AndroidCharacter.getMirror('0') + 736;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int length = 22 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                Object[] name = new Object[1];
                decodeString(key, offset, length, name);
                this.addMethodHook(((String) name[0]).intern(), hook);
            }
            {
                MethodHook hook = new MethodHook() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object... args) throws Throwable {
                        // This handler runs on every Oreo-family version. It alters arguments only
                        // when slot 1 exists and holds a String channel id.
                        String pkgName = MethodHook.findPackageName(args);
                        if (args != null && args.length >= 2 && args[1] instanceof String) {
                            // A channel id equal to HostConfig.shouldShutdownWhenTaskUnstable ends
                            // the call with null without reaching the service.
                            if (HostConfig.shouldShutdownWhenTaskUnstable.equals(args[1])) {
                                return null;
                            }
                            // Unless the virtual client is one fixed package, ids starting with a
                            // fixed prefix are also answered with null.
                            if (!TextUtils.equals(VirtualClient.getInst().getVirtualClientPkgName(),
                                    "com.whatsapp")
                                    && ((String) args[1]).startsWith("individual_chat_defaults")) {
                                return null;
                            }
                            String channelId = (String) args[1];
                            // Remaining ids are mapped for the caller's package before the call.
                            channelId = NotificationChannelManager.get().mapChannelId(
                                    channelId, pkgName, false);
                            args[1] = channelId;
                        }
                        // Any Exception from the service call is printed and turned into a null
                        // result rather than reaching the caller.
                        try {
                            return super.invoke(proxy, method, args);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                };
                char key = (char) android.graphics.drawable.Drawable.resolveOpacity(0, 0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int offset = 870 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                int length = 25 - android.view.KeyEvent.getDeadChar(0, 0);
                Object[] name = new Object[1];
                decodeString(key, offset, length, name);
                this.addMethodHook(((String) name[0]).intern(), hook);
            }
        }

        // This handler is registered only when AndroidVersionCompat reports Pie.
        if (AndroidVersionCompat.isPie()) {
            NotificationHooks.PieHook hook = new NotificationHooks.PieHook();
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // complexToFraction of 0 is 0.0, so the key is 11571.
            char key = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 11571);
            int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 895;
            // Color.alpha(0) is 0, so the length is 27.
            int length = 27 - Color.alpha(0);
            Object[] name = new Object[1];
            decodeString(key, offset, length, name);
            this.addMethodHook(((String) name[0]).intern(), hook);
        }

        {
            MethodHook.DefaultHook hook = new MethodHook.DefaultHook();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char key = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 54566);
            // The priority term is 0, so the offset is 922.
            int offset = 922 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            // Color.red(0) is 0, so the length is 21.
            int length = 21 - Color.red(0);
            Object[] name = new Object[1];
            decodeString(key, offset, length, name);
            this.addMethodHook(((String) name[0]).intern(), hook);
        }
        {
            MethodHook.DefaultHook hook = new MethodHook.DefaultHook();
            char key = (char) android.view.Gravity.getAbsoluteGravity(0, 0);
            // The priority term is 0, so the offset is 943.
            int offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 943;
            // Color.rgb(0, 0, 0) is -16777216, so the length is 16777236 - 16777216 = 20.
            int length = Color.rgb(0, 0, 0) + 16777236;
            Object[] name = new Object[1];
            decodeString(key, offset, length, name);
            this.addMethodHook(((String) name[0]).intern(), hook);
        }
        {
            MethodHook.DefaultHook hook = new MethodHook.DefaultHook();
            char key = (char) TextUtils.getOffsetAfter("", 0);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // The zero fraction gives sign 0, so the offset is 963.
            int offset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 963;
            int length = 13 - android.os.Process.getGidForName("");
            Object[] name = new Object[1];
            decodeString(key, offset, length, name);
            this.addMethodHook(((String) name[0]).intern(), hook);
        }
        {
            MethodHook.DefaultHook hook = new MethodHook.DefaultHook();
            char key = (char) android.view.Gravity.getAbsoluteGravity(0, 0);
            int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 977;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int length = 30 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            Object[] name = new Object[1];
            decodeString(key, offset, length, name);
            this.addMethodHook(((String) name[0]).intern(), hook);
        }
        {
            MethodHook hook = new MethodHook() {
                @Override
                public Object invoke(Object proxy, Method method, Object... args) throws Throwable {
                    // Slots 0 and 2 become the host package in every case, so even the unmapped
                    // path below asks the service on the host's behalf.
                    String pkgName = (String) args[2];
                    args[0] = args[2] = HostContext.getPackageName();
                    // When shouldSkipMapping(false) holds, the channel id in slot 3 and the
                    // returned channel are passed through unchanged.
                    if (NotificationChannelManager.get().shouldSkipMapping(false)) {
                        return super.invoke(proxy, method, args);
                    }
                    String channelId = (String) args[3];
                    args[3] = NotificationChannelManager.get().mapChannelId(channelId, pkgName, false);
                    Object ret = super.invoke(proxy, method, args);
                    // Unlike the handlers above, this one tests the result with instanceof against
                    // the platform class rather than the reflected type.
                    if (ret instanceof NotificationChannel) {
                        NotificationChannelManager.get().fixChannel((NotificationChannel) ret, pkgName, true);
                    }
                    return ret;
                }
            };
            // getMirror('0') is 48, so the key is 48 + 27878 = 27926.
            char key = (char) (AndroidCharacter.getMirror('0') + 27878);
            // Color.red(0) is 0, so the offset is 1006.
            int offset = 1006 - Color.red(0);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // A positive elapsedRealtimeNanos gives sign 1, so the length is 34.
            int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 33;
            Object[] name = new Object[1];
            decodeString(key, offset, length, name);
            this.addMethodHook(((String) name[0]).intern(), hook);
        }
        {
            MethodHook.DefaultHook hook = new MethodHook.DefaultHook();
            char key = (char) (ExpandableListView.getPackedPositionType(0L) + 31460);
            int offset = 1040 - TextUtils.indexOf("", "");
            // Color.rgb(0, 0, 0) is -16777216, so the length is 16777233 - 16777216 = 17.
            int length = Color.rgb(0, 0, 0) + 16777233;
            Object[] name = new Object[1];
            decodeString(key, offset, length, name);
            this.addMethodHook(((String) name[0]).intern(), hook);
        }
        // This name is registered only on API 29 and above, using the SDK level read earlier.
        if (sdkInt >= 29) {
            MethodHook.DefaultHook hook = new MethodHook.DefaultHook();
            char key = (char) (8978 - (byte) android.view.KeyEvent.getModifierMetaStateMask());
            int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 1057;
            int length = 27 - TextUtils.indexOf("", "");
            Object[] name = new Object[1];
            decodeString(key, offset, length, name);
            this.addMethodHook(((String) name[0]).intern(), hook);
        }
        {
            NotificationHooks.SettingsHook hook = new NotificationHooks.SettingsHook();
            // getTrimmedLength("") is 0, so the key is 0.
            char key = (char) TextUtils.getTrimmedLength("");
            int offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1084;
            int length = 19 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] name = new Object[1];
            decodeString(key, offset, length, name);
            this.addMethodHook(((String) name[0]).intern(), hook);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic parameter is erased, so this unchecked cast performs no check at run time,
        // and a checked exception leaves without being declared. The RuntimeException return type
        // only lets callers write throw sneakyThrow(e); no value is ever returned.
        throw (T) thrown;
    }
}
