/*
 * Registers the method hooks for one wrapped system service, each keyed by a method name rebuilt
 * at run time from a packed character table. The static initializer fills encodedChars once. Then
 * onBindMethods works through the hooks in turn: it derives an offset, a length and a one-char key
 * from platform calls, runs decode to recover the name, interns it, and passes name and hook to
 * the inherited addMethodHook. With the values those platform calls normally return, the name
 * slices follow one another through the table in registration order, from offset 0 to its end at
 * 1384. Four inline hooks pass the IBinder in args[0] to the shared ActivityTokenManager
 * singleton, five names are bound to constant results, and some registrations happen only on
 * Samsung devices or on API level 26 and above.
 */
package com.calvitia.sdk.client.hook.service.app;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calvitia.sdk.client.hook.service.am.ActivityManager_MethodHooks;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.internal.ActivityTokenManager;
import com.calvitia.sdk.internal.MethodHook;
import com.calvitia.sdk.internal.ServiceStub;
import com.calvitia.sdk.reflect.CtorDef;
import com.calvitia.sdk.reflect.android.content.pm.Ref_UserInfo;
import com.calvitia.sdk.utils.ComponentUtils;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

/**
 * Hook table for a wrapped service object. The constructor only hands that object to ServiceStub,
 * and all hook registration happens in onBindMethods, which relies on the static table being
 * filled at class load.
 */
public class ActivityTokenServiceStub extends ServiceStub {
    private static int flowSeed = 1;
    private static int flowState;
    /**
     * Mixed into every decoded char as index * decodeKey. The long product is cut to its low 16
     * bits by the char cast in decode, so only those bits matter at each position, and for index 0
     * the product is 0.
     */
    public static long decodeKey = -2474481710614301000L;
    /**
     * Packed name table. It is filled once by the static initializer and only read afterwards.
     * decode reads encodedChars[offset + index], so every offset and length pair used in
     * onBindMethods must stay within these 1384 chars.
     */
    public static char[] encodedChars;

    static {
        // Runs at class load, so the table is ready before any decode call. A failure here escapes
        // the initializer, and the class cannot be used after that.
        try {
            // The table holds 1384 chars. asCharBuffer views the bytes as big-endian pairs, so the
            // literal must yield at least 2768 bytes to fill the array through get.
            char[] chars = new char[1384];
            // ISO-8859-1 turns each char of the literal into one byte of the same value, so the
            // byte stream follows the literal one to one before it is regrouped into chars.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1384);
            encodedChars = chars;
        } catch (Throwable t) {
            // sneakyThrow rethrows the original Throwable unchanged, checked ones such as
            // UnsupportedEncodingException included, without wrapping it. The throw keyword is
            // only there for the compiler, because sneakyThrow never returns normally.
            throw sneakyThrow(t);
        }
    }

    /**
     * The wrapped service object goes straight to ServiceStub; this stub attaches its hooks later,
     * in onBindMethods.
     */
    public ActivityTokenServiceStub(Object base) {
        super(base);
    }

    // Decodes a method name from the encoded table into out[0].
    private static void decode(int offset, int length, char key, Object[] out) {
        String s;
        // DecodeLock.index is a shared static cursor, so the whole loop runs under the shared
        // lock. Without the lock, two threads decoding at once would overwrite each other's index
        // and skip or repeat positions.
        synchronized (com.calvitia.sdk.internal.DecodeLock.lock) {
            char[] chars = new char[length];
            // Resets the shared cursor for this call. The loop reads it from the static field and
            // writes it back on every pass instead of keeping a local counter, which is why the
            // reset has to happen inside the lock.
            com.calvitia.sdk.internal.DecodeLock.index = 0;
            while (true) {
                int index = com.calvitia.sdk.internal.DecodeLock.index;
                if (index >= length) {
                    break;
                }
                // Each output char is the table char at offset + index, XORed with index *
                // decodeKey and with key, and then narrowed to 16 bits. At index 0 the product
                // term vanishes, so the first char depends only on the table char and key.
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
                index++;
                com.calvitia.sdk.internal.DecodeLock.index = index;
            }
            // The String is built from the local array while the lock is still held. Only the
            // assignment to out[0] happens after release, and it touches no shared state.
            s = new String(chars);
        }
        // The result goes back through a one-element array rather than a return value. Each caller
        // reads out[0] and casts it to String right away.
        out[0] = s;
    }

    // Registers every method hook under its decoded method name.
    @Override
    public void onBindMethods() {
        // Each block below follows the same steps: create the hook, compute offset, length and
        // key, decode the name into a one-element array, then register it. Here Color.argb(0, 0,
        // 0, 0) and makeMeasureSpec(0, 0) are both 0, so this name uses chars 0 through 11.
        ActivityManager_MethodHooks.Looper looperHook = new ActivityManager_MethodHooks.Looper();
        int looperOffset = Color.argb(0, 0, 0, 0);
        int looperLength = 12 - View.MeasureSpec.makeMeasureSpec(0, 0);
        char looperKey = (char) TextUtils.getOffsetBefore("", 0);
        Object[] looperName = new Object[1];
        // The key is a single char that decode XORs into every char of this one name. Each block
        // computes its own key, so keys can differ from name to name.
        decode(looperOffset, looperLength, looperKey, looperName);
        // intern() returns the canonical String for the decoded text, so equal names share one
        // instance. The cast relies on decode always filling out[0], which it does before
        // returning.
        addMethodHook(((String) looperName[0]).intern(), looperHook);
        ActivityManager_MethodHooks.LocaleList localeListHook = new ActivityManager_MethodHooks.LocaleList();
        // The tap timeout shifted right by 16 gives 0 for any timeout under 65536 ms. The offset
        // is therefore 12, where the previous 12-char name ends.
        int localeListOffset = 12 - (ViewConfiguration.getTapTimeout() >> 16);
        // A process id below 2^22 shifts to 0, so the name is 11 chars long and ends at 23.
        int localeListLength = (android.os.Process.myPid() >> 22) + 11;
        long localeListThreadTime = SystemClock.currentThreadTimeMillis();
        // Comparing the thread CPU time against -1 yields 1 for any non-negative reading, so the
        // key is the constant plus one.
        char localeListKey = (char) ((localeListThreadTime < -1L ? -1 : localeListThreadTime == -1L ? 0 : 1) + 5692);
        Object[] localeListName = new Object[1];
        decode(localeListOffset, localeListLength, localeListKey, localeListName);
        addMethodHook(((String) localeListName[0]).intern(), localeListHook);
        ActivityManager_MethodHooks.Application applicationHook = new ActivityManager_MethodHooks.Application();
        // getMode(0) and Color.blue(0) are both 0, so this name spans 11 chars starting at 23,
        // ending at 34.
        int applicationOffset = View.MeasureSpec.getMode(0) + 23;
        int applicationLength = 11 - Color.blue(0);
        char applicationKey = (char) (48 - AndroidCharacter.getMirror('0'));
        Object[] applicationName = new Object[1];
        decode(applicationOffset, applicationLength, applicationKey, applicationName);
        addMethodHook(((String) applicationName[0]).intern(), applicationHook);
        ActivityManager_MethodHooks.Parcel parcelHook = new ActivityManager_MethodHooks.Parcel();
        // The jump-tap timeout shifted by 16 is 0, giving 34. complexToFloat(0) is 0.0, so the
        // sign term adds nothing and the name is 13 chars long.
        int parcelOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 34;
        float parcelFloat = TypedValue.complexToFloat(0);
        int parcelLength = (parcelFloat > 0.0F ? 1 : parcelFloat == 0.0F ? 0 : -1) + 13;
        char parcelKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 38153);
        Object[] parcelName = new Object[1];
        decode(parcelOffset, parcelLength, parcelKey, parcelName);
        addMethodHook(((String) parcelName[0]).intern(), parcelHook);
        ActivityManager_MethodHooks.ActionBar actionBarHook = new ActivityManager_MethodHooks.ActionBar();
        // getBitsPerPixel for format 0, the unknown format, returns -1. 46 - (-1) therefore puts
        // this name at 47, right after the 13 chars that began at 34, and it runs for 19 chars.
        int actionBarOffset = 46 - ImageFormat.getBitsPerPixel(0);
        int actionBarLength = 19 - Color.argb(0, 0, 0, 0);
        char actionBarKey = (char) ExpandableListView.getPackedPositionType(0L);
        Object[] actionBarName = new Object[1];
        decode(actionBarOffset, actionBarLength, actionBarKey, actionBarName);
        addMethodHook(((String) actionBarName[0]).intern(), actionBarHook);
        ActivityManager_MethodHooks.Paint paintHook = new ActivityManager_MethodHooks.Paint();
        long paintTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // A positive global-action key timeout makes the sign term 1, giving 65 + 1 = 66, the end
        // of the 19-char name from 47.
        int paintOffset = (paintTimeout < 0L ? -1 : paintTimeout == 0L ? 0 : 1) + 65;
        int paintLength = 11 - (android.os.Process.myTid() >> 22);
        char paintKey = (char) TextUtils.indexOf("", "");
        Object[] paintName = new Object[1];
        decode(paintOffset, paintLength, paintKey, paintName);
        addMethodHook(((String) paintName[0]).intern(), paintHook);
        // Reports the token in args[0] to onTokenHandled and then returns whatever super.afterCall
        // gives for the call's result. args[0] must be an IBinder; any other type throws
        // ClassCastException before the manager is told.
        MethodHook tokenHandledHook = new MethodHook() {
            // Each anonymous hook declares its own static counters, which hide the outer class's
            // fields of the same names. They are shared neither with the stub nor with the other
            // hooks.
            private static int flowSeed = 1;
            private static int flowState;

            @Override
            public Object afterCall(Object who, Method method, Object[] args, Object result) throws Throwable {
                int next = flowSeed + 21;
                flowState = next % 128;
                int parity = next % 2;
                IBinder binder = (IBinder) args[0];
                // The manager is notified first, so the token is already recorded as handled even
                // if super.afterCall throws.
                ActivityTokenManager.get().onTokenHandled(binder);
                Object returned = super.afterCall(who, method, args, result);
                int nextAfter = flowSeed + 31;
                flowState = nextAfter % 128;
                // flowSeed is never written in this class, so nextAfter is 1 + 31 = 32, which is
                // even. The test picks 84, and the superclass result is returned.
                if ((nextAfter % 2 != 0 ? 36 : 84) == 84) {
                    return returned;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        };
        // This name begins at 77, where the 11-char name from 66 ends, and runs for 17 chars.
        int tokenHandledOffset = 77 - TextUtils.indexOf("", "", 0);
        int tokenHandledLength = TextUtils.getTrimmedLength("") + 17;
        float tokenHandledFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char tokenHandledKey = (char) (60898 - (tokenHandledFraction > 0.0F ? 1 : tokenHandledFraction == 0.0F ? 0 : -1));
        Object[] tokenHandledName = new Object[1];
        decode(tokenHandledOffset, tokenHandledLength, tokenHandledKey, tokenHandledName);
        addMethodHook(((String) tokenHandledName[0]).intern(), tokenHandledHook);
        // Reports args[0] to onTokenRequested, then forwards the unchanged arguments through
        // super.call and returns its value. Because the report comes first, the manager sees the
        // request even when the forwarded call throws.
        MethodHook tokenRequestedHook = new MethodHook() {
            private static int flowSeed = 1;
            private static int flowState;

            @Override
            public Object call(Object who, Method method, Object... args) throws Throwable {
                int next = flowSeed + 49;
                flowState = next % 128;
                int parity = next % 2;
                IBinder binder = (IBinder) args[0];
                ActivityTokenManager.get().onTokenRequested(binder);
                Object returned = super.call(who, method, args);
                int nextAfter = flowSeed + 43;
                flowState = nextAfter % 128;
                // flowSeed stays 1 in this class, so nextAfter is 44, which is even and selects
                // 87. Since 87 is not 52, the forwarded result is returned.
                if ((nextAfter % 2 != 0 ? 52 : 87) != 52) {
                    return returned;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        };
        // Starts at 94, after the 17 chars from 77, and ends at 109.
        int tokenRequestedOffset = 94 - TextUtils.getCapsMode("", 0, 0);
        int tokenRequestedLength = 15 - TextUtils.getTrimmedLength("");
        char tokenRequestedKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] tokenRequestedName = new Object[1];
        decode(tokenRequestedOffset, tokenRequestedLength, tokenRequestedKey, tokenRequestedName);
        addMethodHook(((String) tokenRequestedName[0]).intern(), tokenRequestedHook);
        // Handles a result delivered for an activity token. args[0] is the token, args[1] a boxed
        // result code, and args[2] an Intent that may be null. A non-null Intent is rewritten
        // before the manager or the wrapped service sees it.
        MethodHook activityResultHook = new MethodHook() {
            private static int flowState;
            private static int flowSeed = 1;

            @Override
            public Object call(Object who, Method method, Object... args) throws Throwable {
                IBinder binder = (IBinder) args[0];
                Intent intent = (Intent) args[2];
                // The 1-or-0 comparison is just a test for intent != null. A null Intent skips the
                // rewrite and reaches handleActivityResult as null.
                if ((intent == null ? 1 : 0) == 0) {
                    int next = flowSeed + 105;
                    flowState = next % 128;
                    int parity = next % 2;
                    // Looks up the component recorded for this token, passing null as the second
                    // argument. Whatever comes back goes to processOutsideIntent together with the
                    // host context and the caller's Intent.
                    ComponentName component = ActivityTokenManager.get().getComponentName(binder, null);
                    // Writing the result back into args[2] matters: handleActivityResult below and
                    // the forwarded super.call both read args[2], so both see the processed Intent
                    // rather than the caller's.
                    args[2] = ComponentUtils.processOutsideIntent(com.calvitia.sdk.proxy.HostContext.get(),
                            intent, component);
                }
                // args[1] is unboxed here, so a null result code throws NullPointerException.
                // args[2] is read again after the rewrite so that the processed Intent is the one
                // passed on.
                boolean handled = ActivityTokenManager.get().handleActivityResult(binder, ((Integer) args[1]).intValue(), (Intent) args[2]);
                // When the manager accepts the result, the call ends here with Boolean true and
                // nothing is forwarded to the wrapped service.
                if (handled) {
                    Boolean boxed = handled;
                    int next = flowState + 51;
                    flowSeed = next % 128;
                    // flowState is never written in this class, so next is 0 + 51 = 51, which is
                    // odd. That selects 30, and boxed is returned.
                    if ((next % 2 == 0 ? 77 : 30) == 30) {
                        return boxed;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // Only results the manager declines reach the wrapped service, along with the
                // arguments as possibly rewritten above.
                return super.call(who, method, args);
            }
        };
        // Starts at 109, after the 15 chars from 94. The minimum track volume is 0.0, so the sign
        // term is 0 and the name is 14 chars long, ending at 123.
        int activityResultOffset = 109 - KeyEvent.normalizeMetaState(0);
        float activityResultVolume = AudioTrack.getMinVolume();
        int activityResultLength = (activityResultVolume > 0.0F ? 1 : activityResultVolume == 0.0F ? 0 : -1) + 14;
        long activityResultPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        char activityResultKey = (char) ((activityResultPosition < 0L ? -1 : activityResultPosition == 0L ? 0 : 1) + 1);
        Object[] activityResultName = new Object[1];
        decode(activityResultOffset, activityResultLength, activityResultKey, activityResultName);
        addMethodHook(((String) activityResultName[0]).intern(), activityResultHook);
        // Answers the call from getTokenInfo for args[0] and never calls super.call, so the
        // wrapped service never sees this method. Both arms of the parity test pick args[0], so
        // the counter does not change the argument.
        MethodHook tokenInfoHook = new MethodHook() {
            private static int flowSeed = 1;
            private static int flowState;

            @Override
            public Object call(Object who, Method method, Object... args) {
                int next = flowState + 43;
                flowSeed = next % 128;
                IBinder binder = (IBinder) ((next % 2 == 0 ? 0 : 1) != 1 ? args[0] : args[0]);
                return ActivityTokenManager.get().getTokenInfo(binder);
            }
        };
        // Color.alpha(0) is 0, placing the name at 123. A non-negative thread CPU time makes the
        // sign term 1, so the length is 22 and the name ends at 145.
        int tokenInfoOffset = 123 - Color.alpha(0);
        long tokenInfoThreadTime = SystemClock.currentThreadTimeMillis();
        int tokenInfoLength = (tokenInfoThreadTime < -1L ? -1 : tokenInfoThreadTime == -1L ? 0 : 1) + 21;
        char tokenInfoKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] tokenInfoName = new Object[1];
        decode(tokenInfoOffset, tokenInfoLength, tokenInfoKey, tokenInfoName);
        addMethodHook(((String) tokenInfoName[0]).intern(), tokenInfoHook);
        // One extra method is bound only on Samsung devices. Its slice runs from 145 to 163. When
        // the block is skipped, that slice is simply not read, because each later offset is a
        // fixed expression and not a running total.
        if (AndroidVersionCompat.isSamsung()) {
            // Returns an Integer without forwarding. flowSeed stays 1, so next is 96, which is
            // even and picks 82. Because 82 is not 55, the value returned is always 0.
            MethodHook samsungHook = new MethodHook() {
                private static int flowSeed = 1;
                private static int flowState;

                @Override
                public Object call(Object who, Method method, Object... args) {
                    int next = flowSeed + 95;
                    flowState = next % 128;
                    return (next % 2 != 0 ? 55 : 82) != 55 ? 0 : 1;
                }
            };
            // The maximum drawing cache size is far below 2^24 bytes, so shifting it right by 24
            // gives 0 and the offset stays 145.
            int samsungOffset = 145 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            int samsungLength = TextUtils.getOffsetAfter("", 0) + 19;
            char samsungKey = (char) (37504 - TextUtils.lastIndexOf("", '0'));
            Object[] samsungName = new Object[1];
            decode(samsungOffset, samsungLength, samsungKey, samsungName);
            addMethodHook(((String) samsungName[0]).intern(), samsungHook);
            int flowValue = flowSeed + 109;
            flowState = flowValue % 128;
            int flowParity = flowValue % 2;
        }
        // getDefaultSize(0, 0) is 0, so the offset is 164. The maximum track volume is 1.0, so the
        // sign term is 1 and the name is 14 chars long, ending at 178.
        ActivityManager_MethodHooks.SharedElementCallback sharedElementCallbackHook = new ActivityManager_MethodHooks.SharedElementCallback();
        int sharedElementCallbackOffset = 164 - View.getDefaultSize(0, 0);
        float sharedElementCallbackVolume = AudioTrack.getMaxVolume();
        int sharedElementCallbackLength = 15 - (sharedElementCallbackVolume > 0.0F ? 1 : sharedElementCallbackVolume == 0.0F ? 0 : -1);
        char sharedElementCallbackKey = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 35551);
        Object[] sharedElementCallbackName = new Object[1];
        decode(sharedElementCallbackOffset, sharedElementCallbackLength, sharedElementCallbackKey, sharedElementCallbackName);
        addMethodHook(((String) sharedElementCallbackName[0]).intern(), sharedElementCallbackHook);
        ActivityManager_MethodHooks.PackageManager packageManagerHook = new ActivityManager_MethodHooks.PackageManager();
        // resolveSizeAndState(0, 0, 0) gives the size 0 in unspecified mode, so the offset is 178.
        // The process id shifted by 22 is 0, leaving 14 chars.
        int packageManagerOffset = 178 - View.resolveSizeAndState(0, 0, 0);
        int packageManagerLength = 14 - (android.os.Process.myPid() >> 22);
        char packageManagerKey = (char) Gravity.getAbsoluteGravity(0, 0);
        Object[] packageManagerName = new Object[1];
        decode(packageManagerOffset, packageManagerLength, packageManagerKey, packageManagerName);
        addMethodHook(((String) packageManagerName[0]).intern(), packageManagerHook);
        ActivityManager_MethodHooks.ComponentName componentNameHook = new ActivityManager_MethodHooks.ComponentName();
        // The long-press timeout shifts right to 0, putting this name at 192, after the 14 chars
        // from 178.
        int componentNameOffset = 192 - (ViewConfiguration.getLongPressTimeout() >> 16);
        int componentNameLength = 16 - TextUtils.getTrimmedLength("");
        char componentNameKey = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
        Object[] componentNameName = new Object[1];
        decode(componentNameOffset, componentNameLength, componentNameKey, componentNameName);
        addMethodHook(((String) componentNameName[0]).intern(), componentNameHook);
        ActivityManager_MethodHooks.PictureInPictureParams pipParamsHook = new ActivityManager_MethodHooks.PictureInPictureParams();
        int pipParamsOffset = MotionEvent.axisFromString("") + 209;
        // resolveOpacity returns the shared value when both opacities are equal, so (0, 0) gives 0
        // and the name is 16 chars long.
        int pipParamsLength = Drawable.resolveOpacity(0, 0) + 16;
        char pipParamsKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] pipParamsName = new Object[1];
        decode(pipParamsOffset, pipParamsLength, pipParamsKey, pipParamsName);
        addMethodHook(((String) pipParamsName[0]).intern(), pipParamsHook);
        ActivityManager_MethodHooks.TaskDescription taskDescriptionHook = new ActivityManager_MethodHooks.TaskDescription();
        int taskDescriptionOffset = KeyEvent.keyCodeFromString("") + 224;
        long taskDescriptionPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        // getPackedPositionForChild(0, 0) sets the child-type bit in the top position, so the
        // value is negative. The sign term is -1 and the length becomes 19 + 1 = 20, running from
        // 224 to 244.
        int taskDescriptionLength = 19 - (taskDescriptionPosition < 0L ? -1 : taskDescriptionPosition == 0L ? 0 : 1);
        float taskDescriptionFloat = TypedValue.complexToFloat(0);
        char taskDescriptionKey = (char) (taskDescriptionFloat > 0.0F ? 1 : taskDescriptionFloat == 0.0F ? 0 : -1);
        Object[] taskDescriptionName = new Object[1];
        decode(taskDescriptionOffset, taskDescriptionLength, taskDescriptionKey, taskDescriptionName);
        addMethodHook(((String) taskDescriptionName[0]).intern(), taskDescriptionHook);
        ActivityManager_MethodHooks.SharedPreferences sharedPreferencesHook = new ActivityManager_MethodHooks.SharedPreferences();
        // resolveSize(0, 0) is 0, so the name starts at 244, the end of the previous 20 chars.
        int sharedPreferencesOffset = 244 - View.resolveSize(0, 0);
        int sharedPreferencesLength = 18 - TextUtils.getCapsMode("", 0, 0);
        long sharedPreferencesPosition = ExpandableListView.getPackedPositionForGroup(0);
        char sharedPreferencesKey = (char) (62515 - (sharedPreferencesPosition < 0L ? -1 : sharedPreferencesPosition == 0L ? 0 : 1));
        Object[] sharedPreferencesName = new Object[1];
        decode(sharedPreferencesOffset, sharedPreferencesLength, sharedPreferencesKey, sharedPreferencesName);
        addMethodHook(((String) sharedPreferencesName[0]).intern(), sharedPreferencesHook);
        ActivityManager_MethodHooks.ContentResolver contentResolverHook = new ActivityManager_MethodHooks.ContentResolver();
        int contentResolverOffset = 262 - Drawable.resolveOpacity(0, 0);
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an int. Adding
        // 16777242 leaves a length of 26, so the name runs from 262 to 288.
        int contentResolverLength = Color.rgb(0, 0, 0) + 16777242;
        char contentResolverKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 57969);
        Object[] contentResolverName = new Object[1];
        decode(contentResolverOffset, contentResolverLength, contentResolverKey, contentResolverName);
        addMethodHook(((String) contentResolverName[0]).intern(), contentResolverHook);
        ActivityManager_MethodHooks.Bundle bundleHook = new ActivityManager_MethodHooks.Bundle();
        int bundleOffset = TextUtils.lastIndexOf("", '0', 0) + 289;
        // Likewise -16777198 minus -16777216 is 18. This name starts at 288, right after the 26
        // chars from 262.
        int bundleLength = -16777198 - Color.rgb(0, 0, 0);
        char bundleKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
        Object[] bundleName = new Object[1];
        decode(bundleOffset, bundleLength, bundleKey, bundleName);
        addMethodHook(((String) bundleName[0]).intern(), bundleHook);
        ActivityManager_MethodHooks.Factory factoryHook = new ActivityManager_MethodHooks.Factory();
        float factoryLength = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so the sign term is 0 and the offset is 306. getDefaultSize(0,
        // 0) is 0, giving 20 chars.
        int factoryOffset = (factoryLength > 0.0F ? 1 : factoryLength == 0.0F ? 0 : -1) + 306;
        int factoryNameLength = View.getDefaultSize(0, 0) + 20;
        char factoryKey = (char) (64794 - ExpandableListView.getPackedPositionType(0L));
        Object[] factoryName = new Object[1];
        decode(factoryOffset, factoryNameLength, factoryKey, factoryName);
        addMethodHook(((String) factoryName[0]).intern(), factoryHook);
        ActivityManager_MethodHooks.IntentFilter intentFilterHook = new ActivityManager_MethodHooks.IntentFilter();
        int intentFilterOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 326;
        // getBitsPerPixel(0) is -1, so the length is 24 + 1 = 25, running from 326 to 351.
        int intentFilterLength = 24 - ImageFormat.getBitsPerPixel(0);
        char intentFilterKey = (char) (android.os.Process.myPid() >> 22);
        Object[] intentFilterName = new Object[1];
        decode(intentFilterOffset, intentFilterLength, intentFilterKey, intentFilterName);
        addMethodHook(((String) intentFilterName[0]).intern(), intentFilterHook);
        // Three separate ServiceConnection hook objects are registered under three decoded names.
        // They share a class but not an instance, so each keeps whatever state its own object
        // holds.
        ActivityManager_MethodHooks.ServiceConnection serviceConnectionHook = new ActivityManager_MethodHooks.ServiceConnection();
        int serviceConnectionOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 351;
        int serviceConnectionLength = 26 - ExpandableListView.getPackedPositionType(0L);
        char serviceConnectionKey = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 23489);
        Object[] serviceConnectionName = new Object[1];
        decode(serviceConnectionOffset, serviceConnectionLength, serviceConnectionKey, serviceConnectionName);
        addMethodHook(((String) serviceConnectionName[0]).intern(), serviceConnectionHook);
        ActivityManager_MethodHooks.ServiceConnection secondServiceConnectionHook = new ActivityManager_MethodHooks.ServiceConnection();
        // The second ServiceConnection name starts at 377, where the 26 chars from 351 end.
        int secondServiceConnectionOffset = 377 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int secondServiceConnectionLength = TextUtils.getOffsetAfter("", 0) + 15;
        float secondServiceConnectionFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char secondServiceConnectionKey = (char) (secondServiceConnectionFraction > 0.0F ? 1 : secondServiceConnectionFraction == 0.0F ? 0 : -1);
        Object[] secondServiceConnectionName = new Object[1];
        decode(secondServiceConnectionOffset, secondServiceConnectionLength, secondServiceConnectionKey, secondServiceConnectionName);
        addMethodHook(((String) secondServiceConnectionName[0]).intern(), secondServiceConnectionHook);
        ActivityManager_MethodHooks.ServiceConnection thirdServiceConnectionHook = new ActivityManager_MethodHooks.ServiceConnection();
        int thirdServiceConnectionOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 392;
        long thirdServiceConnectionUptime = SystemClock.uptimeMillis();
        // Uptime is positive while the device runs, so the sign term is 1 and the length is 29 + 1
        // = 30.
        int thirdServiceConnectionLength = (thirdServiceConnectionUptime < 0L ? -1 : thirdServiceConnectionUptime == 0L ? 0 : 1) + 29;
        char thirdServiceConnectionKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
        Object[] thirdServiceConnectionName = new Object[1];
        decode(thirdServiceConnectionOffset, thirdServiceConnectionLength, thirdServiceConnectionKey, thirdServiceConnectionName);
        addMethodHook(((String) thirdServiceConnectionName[0]).intern(), thirdServiceConnectionHook);
        ActivityManager_MethodHooks.Environment environmentHook = new ActivityManager_MethodHooks.Environment();
        long environmentTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // A positive global-action key timeout gives 421 + 1 = 422, exactly where the 30-char name
        // from 392 ends.
        int environmentOffset = (environmentTimeout < 0L ? -1 : environmentTimeout == 0L ? 0 : 1) + 421;
        int environmentLength = 19 - View.MeasureSpec.getMode(0);
        char environmentKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] environmentName = new Object[1];
        decode(environmentOffset, environmentLength, environmentKey, environmentName);
        addMethodHook(((String) environmentName[0]).intern(), environmentHook);
        // The Bundle hook class is registered five times, each time with a new instance and its
        // own name. This second one follows the Environment name at 441.
        ActivityManager_MethodHooks.Bundle secondBundleHook = new ActivityManager_MethodHooks.Bundle();
        float secondBundleVolume = AudioTrack.getMinVolume();
        int secondBundleOffset = 441 - (secondBundleVolume > 0.0F ? 1 : secondBundleVolume == 0.0F ? 0 : -1);
        int secondBundleLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 13;
        long secondBundlePosition = ExpandableListView.getPackedPositionForGroup(0);
        char secondBundleKey = (char) (secondBundlePosition < 0L ? -1 : secondBundlePosition == 0L ? 0 : 1);
        Object[] secondBundleName = new Object[1];
        decode(secondBundleOffset, secondBundleLength, secondBundleKey, secondBundleName);
        addMethodHook(((String) secondBundleName[0]).intern(), secondBundleHook);
        ActivityManager_MethodHooks.BaseBundle baseBundleHook = new ActivityManager_MethodHooks.BaseBundle();
        // The fading-edge length shifted by 16 is 0 for ordinary lengths, giving 454. The maximum
        // volume of 1.0 trims the length to 25.
        int baseBundleOffset = 454 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        float baseBundleVolume = AudioTrack.getMaxVolume();
        int baseBundleLength = 26 - (baseBundleVolume > 0.0F ? 1 : baseBundleVolume == 0.0F ? 0 : -1);
        char baseBundleKey = (char) (View.resolveSizeAndState(0, 0, 0) + 32403);
        Object[] baseBundleName = new Object[1];
        decode(baseBundleOffset, baseBundleLength, baseBundleKey, baseBundleName);
        addMethodHook(((String) baseBundleName[0]).intern(), baseBundleHook);
        ActivityManager_MethodHooks.Bundle thirdBundleHook = new ActivityManager_MethodHooks.Bundle();
        int thirdBundleOffset = 478 - ImageFormat.getBitsPerPixel(0);
        double thirdBundleDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // convertQuartSecToDecDegrees(0) is 0.0, so the sign term is 0 and the length is 20. The
        // offset 478 + 1 = 479 follows the 25 chars from 454.
        int thirdBundleLength = (thirdBundleDegrees > 0.0 ? 1 : thirdBundleDegrees == 0.0 ? 0 : -1) + 20;
        char thirdBundleKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] thirdBundleName = new Object[1];
        decode(thirdBundleOffset, thirdBundleLength, thirdBundleKey, thirdBundleName);
        addMethodHook(((String) thirdBundleName[0]).intern(), thirdBundleHook);
        ActivityManager_MethodHooks.Bundle fourthBundleHook = new ActivityManager_MethodHooks.Bundle();
        // The fourth Bundle name starts at 499, where the 20 chars from 479 end.
        int fourthBundleOffset = ExpandableListView.getPackedPositionGroup(0L) + 499;
        int fourthBundleLength = TextUtils.getTrimmedLength("") + 21;
        float fourthBundleVolume = AudioTrack.getMinVolume();
        char fourthBundleKey = (char) (fourthBundleVolume > 0.0F ? 1 : fourthBundleVolume == 0.0F ? 0 : -1);
        Object[] fourthBundleName = new Object[1];
        decode(fourthBundleOffset, fourthBundleLength, fourthBundleKey, fourthBundleName);
        addMethodHook(((String) fourthBundleName[0]).intern(), fourthBundleHook);
        ActivityManager_MethodHooks.Bundle fifthBundleHook = new ActivityManager_MethodHooks.Bundle();
        float fifthBundleFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int fifthBundleOffset = (fifthBundleFraction > 0.0F ? 1 : fifthBundleFraction == 0.0F ? 0 : -1) + 520;
        // The fifth Bundle name starts at 520. Its length stays 23 because the scroll-bar fade
        // duration is well under 65536 ms.
        int fifthBundleLength = 23 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        char fifthBundleKey = (char) (44418 - TextUtils.lastIndexOf("", '0', 0, 0));
        Object[] fifthBundleName = new Object[1];
        decode(fifthBundleOffset, fifthBundleLength, fifthBundleKey, fifthBundleName);
        addMethodHook(((String) fifthBundleName[0]).intern(), fifthBundleHook);
        ActivityManager_MethodHooks.Typeface typefaceHook = new ActivityManager_MethodHooks.Typeface();
        int typefaceOffset = 542 - TextUtils.lastIndexOf("", '0');
        int typefaceLength = 15 - View.MeasureSpec.makeMeasureSpec(0, 0);
        char typefaceKey = (char) TextUtils.getCapsMode("", 0, 0);
        Object[] typefaceName = new Object[1];
        decode(typefaceOffset, typefaceLength, typefaceKey, typefaceName);
        addMethodHook(((String) typefaceName[0]).intern(), typefaceHook);
        // The single Boolean.FALSE held here backs two ConstantResult hooks, this one and
        // secondFalseResult further down.
        Boolean falseValue = Boolean.FALSE;
        MethodHook.ConstantResult falseResult = new MethodHook.ConstantResult(falseValue);
        long falseResultTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // A positive timeout makes the sign term 1, so the offset is 559 - 1 = 558, just after the
        // 15 chars from 543.
        int falseResultOffset = 559 - (falseResultTimeout < 0L ? -1 : falseResultTimeout == 0L ? 0 : 1);
        int falseResultLength = TextUtils.indexOf("", "", 0) + 20;
        char falseResultKey = (char) TextUtils.getTrimmedLength("");
        Object[] falseResultName = new Object[1];
        decode(falseResultOffset, falseResultLength, falseResultKey, falseResultName);
        addMethodHook(((String) falseResultName[0]).intern(), falseResult);
        ActivityManager_MethodHooks.ComponentCallbacks componentCallbacksHook = new ActivityManager_MethodHooks.ComponentCallbacks();
        int componentCallbacksOffset = android.os.Process.getGidForName("") + 579;
        // Color.green(0) is 0, so this name is 17 chars long and begins at 578.
        int componentCallbacksLength = Color.green(0) + 17;
        char componentCallbacksKey = (char) Color.blue(0);
        Object[] componentCallbacksName = new Object[1];
        decode(componentCallbacksOffset, componentCallbacksLength, componentCallbacksKey, componentCallbacksName);
        addMethodHook(((String) componentCallbacksName[0]).intern(), componentCallbacksHook);
        ActivityManager_MethodHooks.Rect rectHook = new ActivityManager_MethodHooks.Rect();
        // The modifier meta-state mask has an all-ones low byte, so the (byte) cast gives -1 and
        // the offset is 595.
        int rectOffset = (byte) KeyEvent.getModifierMetaStateMask() + 596;
        int rectLength = 23 - View.getDefaultSize(0, 0);
        char rectKey = (char) (43598 - ExpandableListView.getPackedPositionChild(0L));
        Object[] rectName = new Object[1];
        decode(rectOffset, rectLength, rectKey, rectName);
        addMethodHook(((String) rectName[0]).intern(), rectHook);
        ActivityManager_MethodHooks.IntentSender intentSenderHook = new ActivityManager_MethodHooks.IntentSender();
        int intentSenderOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 618;
        // Like the IntentFilter entry, getBitsPerPixel(0) being -1 gives 24 + 1 = 25 chars, here
        // starting at 618.
        int intentSenderLength = 24 - ImageFormat.getBitsPerPixel(0);
        long intentSenderTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char intentSenderKey = (char) ((intentSenderTimeout < 0L ? -1 : intentSenderTimeout == 0L ? 0 : 1) + 13802);
        Object[] intentSenderName = new Object[1];
        decode(intentSenderOffset, intentSenderLength, intentSenderKey, intentSenderName);
        addMethodHook(((String) intentSenderName[0]).intern(), intentSenderHook);
        ActivityManager_MethodHooks.AssetManager assetManagerHook = new ActivityManager_MethodHooks.AssetManager();
        int assetManagerOffset = (android.os.Process.myPid() >> 22) + 643;
        // The process id and the drawing cache size both shift to 0, so this name is at 643 with
        // 11 chars.
        int assetManagerLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 11;
        char assetManagerKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] assetManagerName = new Object[1];
        decode(assetManagerOffset, assetManagerLength, assetManagerKey, assetManagerName);
        addMethodHook(((String) assetManagerName[0]).intern(), assetManagerHook);
        ActivityManager_MethodHooks.Resources resourcesHook = new ActivityManager_MethodHooks.Resources();
        int resourcesOffset = 654 - View.MeasureSpec.getMode(0);
        // The minimum fling velocity shifted by 16 is 0, so this name spans 27 chars from 654.
        int resourcesLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 27;
        char resourcesKey = (char) (13181 - TextUtils.indexOf("", "", 0));
        Object[] resourcesName = new Object[1];
        decode(resourcesOffset, resourcesLength, resourcesKey, resourcesName);
        addMethodHook(((String) resourcesName[0]).intern(), resourcesHook);
        ActivityManager_MethodHooks.Drawable drawableHook = new ActivityManager_MethodHooks.Drawable();
        int drawableOffset = 681 - Color.alpha(0);
        int drawableLength = TextUtils.indexOf("", "") + 20;
        // A touch slop below 256 shifts right by 8 to 0. The matching zero term in the offset puts
        // this name at 681, and it is 20 chars long.
        char drawableKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
        Object[] drawableName = new Object[1];
        decode(drawableOffset, drawableLength, drawableKey, drawableName);
        addMethodHook(((String) drawableName[0]).intern(), drawableHook);
        ActivityManager_MethodHooks.UserHandle userHandleHook = new ActivityManager_MethodHooks.UserHandle();
        int userHandleOffset = 701 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        // 16 - (-1) gives a 17-char name starting at 701.
        int userHandleLength = 16 - ImageFormat.getBitsPerPixel(0);
        char userHandleKey = (char) (TextUtils.indexOf("", '0') + 1);
        Object[] userHandleName = new Object[1];
        decode(userHandleOffset, userHandleLength, userHandleKey, userHandleName);
        addMethodHook(((String) userHandleName[0]).intern(), userHandleHook);
        ActivityManager_MethodHooks.Theme themeHook = new ActivityManager_MethodHooks.Theme();
        int themeOffset = 718 - (ViewConfiguration.getLongPressTimeout() >> 16);
        int themeLength = ExpandableListView.getPackedPositionGroup(0L) + 21;
        long themePosition = ExpandableListView.getPackedPositionForGroup(0);
        char themeKey = (char) (themePosition < 0L ? -1 : themePosition == 0L ? 0 : 1);
        Object[] themeName = new Object[1];
        decode(themeOffset, themeLength, themeKey, themeName);
        addMethodHook(((String) themeName[0]).intern(), themeHook);
        // This hook's name starts at 739, after the 21 chars from 718. getBitsPerPixel(0) being -1
        // makes it 24 chars long.
        ActivityManager_MethodHooks.Context contextHook = new ActivityManager_MethodHooks.Context();
        float contextPointLength = PointF.length(0.0F, 0.0F);
        int contextOffset = (contextPointLength > 0.0F ? 1 : contextPointLength == 0.0F ? 0 : -1) + 739;
        int contextLength = 23 - ImageFormat.getBitsPerPixel(0);
        char contextKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] contextName = new Object[1];
        decode(contextOffset, contextLength, contextKey, contextName);
        addMethodHook(((String) contextName[0]).intern(), contextHook);
        ActivityManager_MethodHooks.Point pointHook = new ActivityManager_MethodHooks.Point();
        // The packed group position for 0 is 0 and is computed twice, once for the offset and once
        // for the length, giving 763 and 16.
        long pointGroupPosition = ExpandableListView.getPackedPositionForGroup(0);
        int pointOffset = (pointGroupPosition < 0L ? -1 : pointGroupPosition == 0L ? 0 : 1) + 763;
        long pointSecondGroupPosition = ExpandableListView.getPackedPositionForGroup(0);
        int pointLength = (pointSecondGroupPosition < 0L ? -1 : pointSecondGroupPosition == 0L ? 0 : 1) + 16;
        double pointDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char pointKey = (char) (pointDegrees > 0.0 ? 1 : pointDegrees == 0.0 ? 0 : -1);
        Object[] pointName = new Object[1];
        decode(pointOffset, pointLength, pointKey, pointName);
        addMethodHook(((String) pointName[0]).intern(), pointHook);
        ActivityManager_MethodHooks.BroadcastReceiver broadcastReceiverHook = new ActivityManager_MethodHooks.BroadcastReceiver();
        float broadcastReceiverFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0, so the offset is 779. The jump-tap timeout shifted by 16 adds
        // nothing, so the name is 11 chars long.
        int broadcastReceiverOffset = 779 - (broadcastReceiverFloat > 0.0F ? 1 : broadcastReceiverFloat == 0.0F ? 0 : -1);
        int broadcastReceiverLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 11;
        float broadcastReceiverPointLength = PointF.length(0.0F, 0.0F);
        char broadcastReceiverKey = (char) (broadcastReceiverPointLength > 0.0F ? 1 : broadcastReceiverPointLength == 0.0F ? 0 : -1);
        Object[] broadcastReceiverName = new Object[1];
        decode(broadcastReceiverOffset, broadcastReceiverLength, broadcastReceiverKey, broadcastReceiverName);
        addMethodHook(((String) broadcastReceiverName[0]).intern(), broadcastReceiverHook);
        ActivityManager_MethodHooks.Configuration configurationHook = new ActivityManager_MethodHooks.Configuration();
        float configurationVolume = AudioTrack.getMaxVolume();
        // A maximum volume of 1.0 makes the sign term 1, giving 790, the end of the 11 chars from
        // 779.
        int configurationOffset = (configurationVolume > 0.0F ? 1 : configurationVolume == 0.0F ? 0 : -1) + 789;
        int configurationLength = 22 - View.resolveSize(0, 0);
        char configurationKey = (char) (TextUtils.getCapsMode("", 0, 0) + 65086);
        Object[] configurationName = new Object[1];
        decode(configurationOffset, configurationLength, configurationKey, configurationName);
        addMethodHook(((String) configurationName[0]).intern(), configurationHook);
        ActivityManager_MethodHooks.Matrix matrixHook = new ActivityManager_MethodHooks.Matrix();
        int matrixOffset = 812 - TextUtils.getTrimmedLength("");
        long matrixUptime = SystemClock.uptimeMillis();
        // Positive uptime gives 26 - 1 = 25 chars starting at 812.
        int matrixLength = 26 - (matrixUptime < 0L ? -1 : matrixUptime == 0L ? 0 : 1);
        char matrixKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 27965);
        Object[] matrixName = new Object[1];
        decode(matrixOffset, matrixLength, matrixKey, matrixName);
        addMethodHook(((String) matrixName[0]).intern(), matrixHook);
        ActivityManager_MethodHooks.ComponentCallbacks2 componentCallbacks2Hook = new ActivityManager_MethodHooks.ComponentCallbacks2();
        float componentCallbacks2Volume = AudioTrack.getMaxVolume();
        // Maximum volume 1.0 gives 838 - 1 = 837, and Color.blue(0) leaves 18 chars, ending at
        // 855.
        int componentCallbacks2Offset = 838 - (componentCallbacks2Volume > 0.0F ? 1 : componentCallbacks2Volume == 0.0F ? 0 : -1);
        int componentCallbacks2Length = Color.blue(0) + 18;
        char componentCallbacks2Key = (char) (37071 - (ViewConfiguration.getEdgeSlop() >> 16));
        Object[] componentCallbacks2Name = new Object[1];
        decode(componentCallbacks2Offset, componentCallbacks2Length, componentCallbacks2Key, componentCallbacks2Name);
        addMethodHook(((String) componentCallbacks2Name[0]).intern(), componentCallbacks2Hook);
        // Builds one UserInfo through the reflective constructor reference with three arguments:
        // the id 0, a 4-char name decoded from chars 855 to 858, and the flags 1. The object is
        // created once, here, and handed to the ConstantResult below.
        CtorDef<Object> ctor = Ref_UserInfo.ctor;
        Object[] userInfoArgs = new Object[3];
        userInfoArgs[0] = 0;
        int userNameOffset = 855 - KeyEvent.normalizeMetaState(0);
        int userNameLength = 4 - Color.blue(0);
        char userNameKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 30952);
        Object[] userNameOut = new Object[1];
        decode(userNameOffset, userNameLength, userNameKey, userNameOut);
        // The decoded user name is interned like the method names and becomes the constructor's
        // second argument.
        userInfoArgs[1] = ((String) userNameOut[0]).intern();
        userInfoArgs[2] = 1;
        Object userInfo = ctor.newInstance(userInfoArgs);
        MethodHook.ConstantResult userInfoResult = new MethodHook.ConstantResult(userInfo);
        // The method that answers with this UserInfo has its name at 859, right after the 4-char
        // user name. Positive elapsed nanoseconds make it 14 chars long.
        int userInfoOffset = TextUtils.indexOf("", '0') + 860;
        long userInfoNanos = SystemClock.elapsedRealtimeNanos();
        int userInfoLength = (userInfoNanos < 0L ? -1 : userInfoNanos == 0L ? 0 : 1) + 13;
        char userInfoKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] userInfoName = new Object[1];
        decode(userInfoOffset, userInfoLength, userInfoKey, userInfoName);
        addMethodHook(((String) userInfoName[0]).intern(), userInfoResult);
        ActivityManager_MethodHooks.Canvas canvasHook = new ActivityManager_MethodHooks.Canvas();
        int canvasOffset = 873 - KeyEvent.normalizeMetaState(0);
        // The key repeat timeout shifted by 16 is 0, so this name runs for 22 chars from 873.
        int canvasLength = 22 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        char canvasKey = (char) (-1 - TextUtils.indexOf("", '0', 0));
        Object[] canvasName = new Object[1];
        decode(canvasOffset, canvasLength, canvasKey, canvasName);
        addMethodHook(((String) canvasName[0]).intern(), canvasHook);
        ActivityManager_MethodHooks.SQLiteClosable sqliteClosableHook = new ActivityManager_MethodHooks.SQLiteClosable();
        // Starts at 895, after the 22 chars from 873, and its 23 chars end at 918.
        int sqliteClosableOffset = 895 - TextUtils.getOffsetAfter("", 0);
        int sqliteClosableLength = 23 - TextUtils.getTrimmedLength("");
        char sqliteClosableKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] sqliteClosableName = new Object[1];
        decode(sqliteClosableOffset, sqliteClosableLength, sqliteClosableKey, sqliteClosableName);
        addMethodHook(((String) sqliteClosableName[0]).intern(), sqliteClosableHook);
        ActivityManager_MethodHooks.FragmentManager fragmentManagerHook = new ActivityManager_MethodHooks.FragmentManager();
        // Black is -16777216 as an int, so adding 16778134 gives the offset 918.
        int fragmentManagerOffset = Color.rgb(0, 0, 0) + 16778134;
        int fragmentManagerLength = 14 - android.os.Process.getGidForName("");
        char fragmentManagerKey = (char) (AndroidCharacter.getMirror('0') - 48);
        Object[] fragmentManagerName = new Object[1];
        decode(fragmentManagerOffset, fragmentManagerLength, fragmentManagerKey, fragmentManagerName);
        addMethodHook(((String) fragmentManagerName[0]).intern(), fragmentManagerHook);
        ActivityManager_MethodHooks.LoaderManager loaderManagerHook = new ActivityManager_MethodHooks.LoaderManager();
        float loaderManagerVolume = AudioTrack.getMaxVolume();
        // Maximum volume gives 932 + 1 = 933. A non-negative thread time gives 25 - 1 = 24 chars.
        int loaderManagerOffset = (loaderManagerVolume > 0.0F ? 1 : loaderManagerVolume == 0.0F ? 0 : -1) + 932;
        long loaderManagerThreadTime = SystemClock.currentThreadTimeMillis();
        int loaderManagerLength = 25 - (loaderManagerThreadTime < -1L ? -1 : loaderManagerThreadTime == -1L ? 0 : 1);
        char loaderManagerKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
        Object[] loaderManagerName = new Object[1];
        decode(loaderManagerOffset, loaderManagerLength, loaderManagerKey, loaderManagerName);
        addMethodHook(((String) loaderManagerName[0]).intern(), loaderManagerHook);
        ActivityManager_MethodHooks.CursorFactory cursorFactoryHook = new ActivityManager_MethodHooks.CursorFactory();
        int cursorFactoryOffset = 957 - TextUtils.indexOf("", "", 0, 0);
        float cursorFactoryPointLength = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so the name spans 18 chars from 957.
        int cursorFactoryLength = (cursorFactoryPointLength > 0.0F ? 1 : cursorFactoryPointLength == 0.0F ? 0 : -1) + 18;
        char cursorFactoryKey = (char) (48 - AndroidCharacter.getMirror('0'));
        Object[] cursorFactoryName = new Object[1];
        decode(cursorFactoryOffset, cursorFactoryLength, cursorFactoryKey, cursorFactoryName);
        addMethodHook(((String) cursorFactoryName[0]).intern(), cursorFactoryHook);
        // The boxed Integer 0 answers the method whose name starts at 975. The window touch slop
        // shifted by 8 is 0 for slops under 256.
        Integer zeroValue = 0;
        MethodHook.ConstantResult zeroResult = new MethodHook.ConstantResult(zeroValue);
        int zeroResultOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 975;
        long zeroResultRealtime = SystemClock.elapsedRealtime();
        int zeroResultLength = (zeroResultRealtime < 0L ? -1 : zeroResultRealtime == 0L ? 0 : 1) + 15;
        char zeroResultKey = (char) ExpandableListView.getPackedPositionGroup(0L);
        Object[] zeroResultName = new Object[1];
        decode(zeroResultOffset, zeroResultLength, zeroResultKey, zeroResultName);
        addMethodHook(((String) zeroResultName[0]).intern(), zeroResult);
        ActivityManager_MethodHooks.Cursor cursorHook = new ActivityManager_MethodHooks.Cursor();
        int cursorOffset = TextUtils.indexOf("", '0', 0) + 992;
        // This name starts at 991, after the 16 chars from 975, and is one of the shortest entries
        // at 8 chars.
        int cursorLength = TextUtils.getCapsMode("", 0, 0) + 8;
        char cursorKey = (char) (44640 - (ViewConfiguration.getJumpTapTimeout() >> 16));
        Object[] cursorName = new Object[1];
        decode(cursorOffset, cursorLength, cursorKey, cursorName);
        addMethodHook(((String) cursorName[0]).intern(), cursorHook);
        ActivityManager_MethodHooks.PackageItemInfo packageItemInfoHook = new ActivityManager_MethodHooks.PackageItemInfo();
        // getAbsoluteGravity(0, 0) is 0, giving 999. The drawing cache size shifted by 24 is 0,
        // giving 26 chars.
        int packageItemInfoOffset = Gravity.getAbsoluteGravity(0, 0) + 999;
        int packageItemInfoLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 26;
        long packageItemInfoThreadTime = SystemClock.currentThreadTimeMillis();
        char packageItemInfoKey = (char) (1 - (packageItemInfoThreadTime < -1L ? -1 : packageItemInfoThreadTime == -1L ? 0 : 1));
        Object[] packageItemInfoName = new Object[1];
        decode(packageItemInfoOffset, packageItemInfoLength, packageItemInfoKey, packageItemInfoName);
        addMethodHook(((String) packageItemInfoName[0]).intern(), packageItemInfoHook);
        ActivityManager_MethodHooks.Mode modeHook = new ActivityManager_MethodHooks.Mode();
        int modeOffset = View.resolveSize(0, 0) + 1025;
        // Color.alpha(0) is 0, so this name is 27 chars long starting at 1025.
        int modeLength = Color.alpha(0) + 27;
        char modeKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
        Object[] modeName = new Object[1];
        decode(modeOffset, modeLength, modeKey, modeName);
        addMethodHook(((String) modeName[0]).intern(), modeHook);
        ActivityManager_MethodHooks.RegisterReceiver registerReceiverHook = new ActivityManager_MethodHooks.RegisterReceiver();
        // combineMeasuredStates(0, 0) is 0, so this name starts at 1052, after the 27 chars from
        // 1025.
        int registerReceiverOffset = 1052 - View.combineMeasuredStates(0, 0);
        int registerReceiverLength = 15 - TextUtils.indexOf("", '0', 0, 0);
        char registerReceiverKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] registerReceiverName = new Object[1];
        decode(registerReceiverOffset, registerReceiverLength, registerReceiverKey, registerReceiverName);
        addMethodHook(((String) registerReceiverName[0]).intern(), registerReceiverHook);
        ActivityManager_MethodHooks.ContextWrapper contextWrapperHook = new ActivityManager_MethodHooks.ContextWrapper();
        int contextWrapperOffset = Gravity.getAbsoluteGravity(0, 0) + 1068;
        int contextWrapperLength = 18 - View.combineMeasuredStates(0, 0);
        // A maximum fling velocity below 65536 shifts to 0, so the key is the constant itself. The
        // name spans 18 chars from 1068.
        char contextWrapperKey = (char) (18368 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
        Object[] contextWrapperName = new Object[1];
        decode(contextWrapperOffset, contextWrapperLength, contextWrapperKey, contextWrapperName);
        addMethodHook(((String) contextWrapperName[0]).intern(), contextWrapperHook);
        ActivityManager_MethodHooks.Callback callbackHook = new ActivityManager_MethodHooks.Callback();
        // Starts at 1086, where the 18 chars from 1068 end, and is 18 chars long.
        int callbackOffset = View.getDefaultSize(0, 0) + 1086;
        int callbackLength = 18 - Color.alpha(0);
        long callbackTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char callbackKey = (char) ((callbackTimeout < 0L ? -1 : callbackTimeout == 0L ? 0 : 1) + 28266);
        Object[] callbackName = new Object[1];
        decode(callbackOffset, callbackLength, callbackKey, callbackName);
        addMethodHook(((String) callbackName[0]).intern(), callbackHook);
        ActivityManager_MethodHooks.Creator creatorHook = new ActivityManager_MethodHooks.Creator();
        // The drawing cache size term is 0, so this name is at 1104 with 16 chars.
        int creatorOffset = 1104 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int creatorLength = 16 - View.getDefaultSize(0, 0);
        char creatorKey = (char) (22534 - android.os.Process.getGidForName(""));
        Object[] creatorName = new Object[1];
        decode(creatorOffset, creatorLength, creatorKey, creatorName);
        addMethodHook(((String) creatorName[0]).intern(), creatorHook);
        // A second ConstantResult over the same falseValue, answering a name that begins at 1120.
        MethodHook.ConstantResult secondFalseResult = new MethodHook.ConstantResult(falseValue);
        long secondFalseResultNanos = SystemClock.elapsedRealtimeNanos();
        int secondFalseResultOffset = 1121 - (secondFalseResultNanos < 0L ? -1 : secondFalseResultNanos == 0L ? 0 : 1);
        int secondFalseResultLength = 25 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        char secondFalseResultKey = (char) ExpandableListView.getPackedPositionType(0L);
        Object[] secondFalseResultName = new Object[1];
        decode(secondFalseResultOffset, secondFalseResultLength, secondFalseResultKey, secondFalseResultName);
        addMethodHook(((String) secondFalseResultName[0]).intern(), secondFalseResult);
        ActivityManager_MethodHooks.Fragment fragmentHook = new ActivityManager_MethodHooks.Fragment();
        int fragmentOffset = 1145 - TextUtils.getOffsetBefore("", 0);
        // The long-press timeout shifts to 0, so this name spans 26 chars from 1145.
        int fragmentLength = 26 - (ViewConfiguration.getLongPressTimeout() >> 16);
        char fragmentKey = (char) (Color.green(0) + 812);
        Object[] fragmentName = new Object[1];
        decode(fragmentOffset, fragmentLength, fragmentKey, fragmentName);
        addMethodHook(((String) fragmentName[0]).intern(), fragmentHook);
        ActivityManager_MethodHooks.StateListAnimator stateListAnimatorHook = new ActivityManager_MethodHooks.StateListAnimator();
        int stateListAnimatorOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1171;
        long stateListAnimatorCpuTime = android.os.Process.getElapsedCpuTime();
        // A running process has positive elapsed CPU time, so the sign term is 1 and the length is
        // 16 - 1 = 15.
        int stateListAnimatorLength = 16 - (stateListAnimatorCpuTime < 0L ? -1 : stateListAnimatorCpuTime == 0L ? 0 : 1);
        char stateListAnimatorKey = (char) TextUtils.indexOf("", "", 0);
        Object[] stateListAnimatorName = new Object[1];
        decode(stateListAnimatorOffset, stateListAnimatorLength, stateListAnimatorKey, stateListAnimatorName);
        addMethodHook(((String) stateListAnimatorName[0]).intern(), stateListAnimatorHook);
        ActivityManager_MethodHooks.ClipData clipDataHook = new ActivityManager_MethodHooks.ClipData();
        int clipDataOffset = 1186 - View.MeasureSpec.getSize(0);
        // getMirror('0') returns '0' unchanged because a digit has no mirror, so 72 - 48 gives 24
        // chars. getSize(0) is 0, so the name starts at 1186.
        int clipDataLength = 72 - AndroidCharacter.getMirror('0');
        long clipDataRealtime = SystemClock.elapsedRealtime();
        char clipDataKey = (char) ((clipDataRealtime < 0L ? -1 : clipDataRealtime == 0L ? 0 : 1) - 1);
        Object[] clipDataName = new Object[1];
        decode(clipDataOffset, clipDataLength, clipDataKey, clipDataName);
        addMethodHook(((String) clipDataName[0]).intern(), clipDataHook);
        ActivityManager_MethodHooks.DatabaseErrorHandler databaseErrorHandlerHook = new ActivityManager_MethodHooks.DatabaseErrorHandler();
        // The thread id shifted by 22 is 0 for ids below 2^22, so this name starts at 1210, where
        // the 24 chars from 1186 end.
        int databaseErrorHandlerOffset = 1210 - (android.os.Process.myTid() >> 22);
        int databaseErrorHandlerLength = KeyEvent.keyCodeFromString("") + 18;
        char databaseErrorHandlerKey = (char) (7786 - (android.os.Process.myPid() >> 22));
        Object[] databaseErrorHandlerName = new Object[1];
        decode(databaseErrorHandlerOffset, databaseErrorHandlerLength, databaseErrorHandlerKey, databaseErrorHandlerName);
        addMethodHook(((String) databaseErrorHandlerName[0]).intern(), databaseErrorHandlerHook);
        ActivityManager_MethodHooks.Dialog dialogHook = new ActivityManager_MethodHooks.Dialog();
        // getThreadPriority(0) reads the calling thread's nice value, from -20 to 19. Adding 20
        // gives 0 to 39, which shifts right by 6 to 0, so the offset is 1228.
        int dialogOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1228;
        int dialogLength = 23 - (android.os.Process.myTid() >> 22);
        char dialogKey = (char) (53068 - TextUtils.indexOf("", "", 0, 0));
        Object[] dialogName = new Object[1];
        decode(dialogOffset, dialogLength, dialogKey, dialogName);
        addMethodHook(((String) dialogName[0]).intern(), dialogHook);
        ActivityManager_MethodHooks.Bitmap bitmapHook = new ActivityManager_MethodHooks.Bitmap();
        double bitmapDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int bitmapOffset = (bitmapDegrees > 0.0 ? 1 : bitmapDegrees == 0.0 ? 0 : -1) + 1251;
        // '0' is 48, so the length is 48 - 35 = 13. The zero-degree conversion gives a sign term
        // of 0 and the offset 1251.
        int bitmapLength = AndroidCharacter.getMirror('0') - 35;
        float bitmapPointLength = PointF.length(0.0F, 0.0F);
        char bitmapKey = (char) (bitmapPointLength > 0.0F ? 1 : bitmapPointLength == 0.0F ? 0 : -1);
        Object[] bitmapName = new Object[1];
        decode(bitmapOffset, bitmapLength, bitmapKey, bitmapName);
        addMethodHook(((String) bitmapName[0]).intern(), bitmapHook);
        // The boxed Integer 4 answers the method whose name starts at 1264. getMaxKeyCode is far
        // below 65536, so the length stays 22.
        Integer fourValue = 4;
        MethodHook.ConstantResult fourResult = new MethodHook.ConstantResult(fourValue);
        int fourResultOffset = TextUtils.lastIndexOf("", '0') + 1265;
        int fourResultLength = 22 - (KeyEvent.getMaxKeyCode() >> 16);
        char fourResultKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] fourResultName = new Object[1];
        decode(fourResultOffset, fourResultLength, fourResultKey, fourResultName);
        addMethodHook(((String) fourResultName[0]).intern(), fourResult);
        ActivityManager_MethodHooks.SQLiteDatabase sqliteDatabaseHook = new ActivityManager_MethodHooks.SQLiteDatabase();
        long sqliteDatabaseUptime = SystemClock.uptimeMillis();
        // Positive uptime gives 1285 + 1 = 1286. The maximum fling velocity term is 0, so the name
        // is 25 chars long.
        int sqliteDatabaseOffset = (sqliteDatabaseUptime < 0L ? -1 : sqliteDatabaseUptime == 0L ? 0 : 1) + 1285;
        int sqliteDatabaseLength = 25 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        char sqliteDatabaseKey = (char) (View.resolveSizeAndState(0, 0, 0) + 4958);
        Object[] sqliteDatabaseName = new Object[1];
        decode(sqliteDatabaseOffset, sqliteDatabaseLength, sqliteDatabaseKey, sqliteDatabaseName);
        addMethodHook(((String) sqliteDatabaseName[0]).intern(), sqliteDatabaseHook);
        ActivityManager_MethodHooks.Uri uriHook = new ActivityManager_MethodHooks.Uri();
        long uriUptime = SystemClock.uptimeMillis();
        int uriOffset = 1312 - (uriUptime < 0L ? -1 : uriUptime == 0L ? 0 : 1);
        // The thread-priority term is 0 as shown above, so this name runs for 23 chars from 1311,
        // where the 25 chars from 1286 end.
        int uriLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 23;
        char uriKey = (char) (Color.alpha(0) + 7323);
        Object[] uriName = new Object[1];
        decode(uriOffset, uriLength, uriKey, uriName);
        addMethodHook(((String) uriName[0]).intern(), uriHook);
        // Two more hooks exist only on API 26 and above. Their slices, 1334 to 1358 and 1359 to
        // 1383, are the last in the table.
        if (Build.VERSION.SDK_INT >= 26) {
            ActivityManager_MethodHooks.AssistContent assistContentHook = new ActivityManager_MethodHooks.AssistContent();
            int assistContentOffset = Drawable.resolveOpacity(0, 0) + 1334;
            // resolveOpacity(0, 0) and getDeadChar(0, 0) are both 0, so this name spans 25 chars
            // from 1334.
            int assistContentLength = 25 - KeyEvent.getDeadChar(0, 0);
            char assistContentKey = (char) (34941 - TextUtils.indexOf("", "", 0));
            Object[] assistContentName = new Object[1];
            decode(assistContentOffset, assistContentLength, assistContentKey, assistContentName);
            addMethodHook(((String) assistContentName[0]).intern(), assistContentHook);
            ActivityManager_MethodHooks.MediaController mediaControllerHook = new ActivityManager_MethodHooks.MediaController();
            float mediaControllerFloat = TypedValue.complexToFloat(0);
            int mediaControllerOffset = 1359 - (mediaControllerFloat > 0.0F ? 1 : mediaControllerFloat == 0.0F ? 0 : -1);
            // A zero complex float keeps the offset at 1359, and the thread id shifted by 22 is 0,
            // giving 25 chars that end exactly at 1384, the table size.
            int mediaControllerLength = (android.os.Process.myTid() >> 22) + 25;
            char mediaControllerKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
            Object[] mediaControllerName = new Object[1];
            decode(mediaControllerOffset, mediaControllerLength, mediaControllerKey, mediaControllerName);
            addMethodHook(((String) mediaControllerName[0]).intern(), mediaControllerHook);
            int flowValue = flowSeed + 37;
            flowState = flowValue % 128;
            int flowParity = flowValue % 2;
        }
    }

    /**
     * The generic cast lets a checked Throwable leave a method that declares none. The cast to T
     * is unchecked and erased, so the object is thrown as is, and the RuntimeException return type
     * lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
