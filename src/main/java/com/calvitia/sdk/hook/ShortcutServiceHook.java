/*
 * Intercepts calls to the platform shortcut service for apps running under VirtualClient.
 * registerHooks decodes method names at run time with two private decoders and maps each name to a
 * handler object through addHook. Each handler either forwards the call to ShortcutServiceClient,
 * after sanitize has rewritten every ShortcutInfo to the host package, or returns a fixed value.
 * Return values depend on the platform: on API levels 31 and 32 they are wrapped in a completed
 * AndroidFuture, and when AndroidVersionCompat.isT() holds several handlers hand their result to a
 * future argument and return null. Both decoders keep their working state in shared static holders
 * and serialize access with locks.
 */
package com.calvitia.sdk.hook;

import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ParceledListSlice;
import android.content.pm.ShortcutInfo;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.android.internal.infra.AndroidFuture;
import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.compat.ParceledListSliceCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.proxy.CallerIdentity;
import com.calvitia.sdk.proxy.ProxyIntents;
import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.reflect.android.content.pm.Ref_ShortcutInfo;
import com.calvitia.sdk.reflect.com.android.internal.infra.Ref_AndroidFuture;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CompletableFuture;

/**
 * Handler table for the shortcut service; the handlers registered in registerHooks do the work,
 * and the instance itself adds no per-call state.
 */
public class ShortcutServiceHook extends ServiceHook {
    /**
     * XOR mask that decodeText applies to every character. Because the registered method names
     * come from this value, changing it changes every name registered with decodeText.
     */
    public static long decodeKey = -4665128133618207703L;
    /**
     * Amount decodeTextAlt subtracts from each character after adding its offset argument. It is
     * mutable and shared, so any change affects every later decode.
     */
    public static int charShift = 111;

    /**
     * Hands the given instance to ServiceHook unchanged; nothing here runs until registerHooks is
     * called.
     */
    public ShortcutServiceHook(Object mInst) {
        super(mInst);
    }

    /**
     * Public entry point that the nested handlers call; it delegates to the private sanitize,
     * which changes the ShortcutInfo in place.
     */
    public static void sanitizeShortcut(ShortcutInfo shortcutInfo) {
        sanitize(shortcutInfo);
    }

    /**
     * Only SDK_INT 31 and 32 get a completed AndroidFuture holding ret. Every other level gets ret
     * back as is, so a null ret stays null below 31 and from 33 on.
     */
    private static <T> Object wrapFuture(T ret) {
        if (Build.VERSION.SDK_INT == 31 || Build.VERSION.SDK_INT == 32) {
            return AndroidFuture.completedFuture(ret);
        }
        return ret;
    }

    // wrap result for android 12 and 12L
    public static Object wrapResult(Object result) {
        // All handlers route their results through here, so a change to the version check in
        // wrapFuture reaches every hook that wraps its result.
        return wrapFuture(result);
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeText(String s, int key, Object[] out) {
        char[] chars = s != null ? s.toCharArray() : null;
        String decoded;
        // The lock serializes use of the shared static key and index, since two threads decoding
        // at once would otherwise overwrite each other's loop counter.
        synchronized (XorDecoderState.lock) {
            XorDecoderState.key = key;
            char[] result = new char[chars.length];
            XorDecoderState.index = 0;
            while (XorDecoderState.index < chars.length) {
                int index = XorDecoderState.index;
                // Multiplication binds tighter than XOR, so each char is XORed with key*index and
                // then with decodeKey. The long result is cast back to char, which keeps only its
                // low 16 bits. At index 0 the key term is zero, so the first char depends only on
                // decodeKey.
                result[index] = (char) (chars[index] ^ XorDecoderState.key * index ^ decodeKey);
                XorDecoderState.index++;
            }
            decoded = new String(result);
        }
        out[0] = decoded;
    }

    @Override
    public void registerHooks() {
        // Parent hooks are registered first, so any name registered below with addHook is added
        // after them.
        super.registerHooks();

        // Each block below follows the same pattern: create a handler, decode a method name into a
        // one-slot array, intern the string and register the handler under it. The key or offset
        // arguments are constants adjusted by the results of platform calls.
        MethodHook.Invoker hook1 = new MethodHook.Invoker();
        Object[] arrayOfEV1 = new Object[1];
        decodeText("", 29832 - TextUtils.indexOf("", '0', 0, 0), arrayOfEV1);
        String str1 = ((String) arrayOfEV1[0]).intern();
        addHook(str1, hook1);

        MethodHook.Invoker hook2 = new MethodHook.Invoker();
        double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Object[] arrayOfEV2 = new Object[1];
        decodeText("", (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1) + 50951, arrayOfEV2);
        String str2 = ((String) arrayOfEV2[0]).intern();
        addHook(str2, hook2);

        MethodHook.Invoker hook3 = new MethodHook.Invoker();
        Object[] arrayOfEV3 = new Object[1];
        decodeTextAlt("", false, android.view.MotionEvent.axisFromString("") + 13,
                21 - TextUtils.getOffsetAfter("", 0), AndroidCharacter.getMirror('0') + 165, arrayOfEV3);
        String str3 = ((String) arrayOfEV3[0]).intern();
        addHook(str3, hook3);

        MethodHook.Invoker hook4 = new MethodHook.Invoker();
        Object[] arrayOfEV4 = new Object[1];
        decodeTextAlt("", false, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 16,
                TextUtils.lastIndexOf("", '0', 0) + 22, 211 - TextUtils.lastIndexOf("", '0', 0, 0), arrayOfEV4);
        String str4 = ((String) arrayOfEV4[0]).intern();
        addHook(str4, hook4);

        MethodHook.Invoker hook5 = new MethodHook.Invoker();
        Object[] arrayOfEV5 = new Object[1];
        decodeTextAlt("", true, -16777197 - Color.rgb(0, 0, 0),
                Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 20,
                212 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)), arrayOfEV5);
        String str5 = ((String) arrayOfEV5[0]).intern();
        addHook(str5, hook5);

        MethodHook.Invoker hook6 = new MethodHook.Invoker();
        Object[] arrayOfEV6 = new Object[1];
        decodeTextAlt("", false, Long.signum(android.os.Process.getElapsedCpuTime()) + 25,
                30 - Long.signum(ExpandableListView.getPackedPositionForGroup(0)),
                215 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), arrayOfEV6);
        String str6 = ((String) arrayOfEV6[0]).intern();
        addHook(str6, hook6);

        MethodHook.Invoker hook7 = new MethodHook.Invoker();
        Object[] arrayOfEV7 = new Object[1];
        decodeText("", (ViewConfiguration.getWindowTouchSlop() >> 8) + 46993, arrayOfEV7);
        String str7 = ((String) arrayOfEV7[0]).intern();
        addHook(str7, hook7);

        MethodHook.Invoker hook8 = new MethodHook.Invoker();
        Object[] arrayOfEV8 = new Object[1];
        decodeTextAlt("", false, Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 10,
                18 - TextUtils.indexOf("", '0', 0, 0), (android.os.Process.myTid() >> 22) + 214, arrayOfEV8);
        String str8 = ((String) arrayOfEV8[0]).intern();
        addHook(str8, hook8);

        MethodHook.Invoker hook9 = new MethodHook.Invoker();
        float minVolume = AudioTrack.getMinVolume();
        Object[] arrayOfEV9 = new Object[1];
        decodeText("", (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 541, arrayOfEV9);
        String str9 = ((String) arrayOfEV9[0]).intern();
        addHook(str9, hook9);

        MethodHook.Invoker hook10 = new MethodHook.Invoker();
        float maxVolume = AudioTrack.getMaxVolume();
        Object[] arrayOfEV10 = new Object[1];
        decodeTextAlt("", true, 20 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                TextUtils.indexOf("", "", 0) + 25, android.view.KeyEvent.getDeadChar(0, 0) + 215, arrayOfEV10);
        String str10 = ((String) arrayOfEV10[0]).intern();
        addHook(str10, hook10);

        MethodHook.Invoker hook11 = new MethodHook.Invoker();
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Object[] arrayOfEV11 = new Object[1];
        decodeTextAlt("", false, 19 - Color.argb(0, 0, 0, 0),
                22 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                android.view.KeyEvent.getDeadChar(0, 0) + 217, arrayOfEV11);
        String str11 = ((String) arrayOfEV11[0]).intern();
        addHook(str11, hook11);

        QueryShortcutsHook hook12 = new QueryShortcutsHook();
        Object[] arrayOfEV12 = new Object[1];
        decodeText("", (byte) android.view.KeyEvent.getModifierMetaStateMask() + 57690, arrayOfEV12);
        String str12 = ((String) arrayOfEV12[0]).intern();
        addHook(str12, hook12);

        MethodHook.Invoker hook13 = new MethodHook.Invoker();
        Object[] arrayOfEV13 = new Object[1];
        decodeTextAlt("", false, Color.argb(0, 0, 0, 0) + 7,
                24 - (ViewConfiguration.getScrollBarSize() >> 8), 216 - Color.red(0), arrayOfEV13);
        String str13 = ((String) arrayOfEV13[0]).intern();
        addHook(str13, hook13);

        PinShortcutHook hook14 = new PinShortcutHook();
        Object[] arrayOfEV14 = new Object[1];
        decodeText("", AndroidCharacter.getMirror('0') + 6991, arrayOfEV14);
        String str14 = ((String) arrayOfEV14[0]).intern();
        addHook(str14, hook14);

        EmptyListHook hook15 = new EmptyListHook();
        Object[] arrayOfEV15 = new Object[1];
        decodeTextAlt("", false, 2 - TextUtils.indexOf("", '0', 0, 0),
                ExpandableListView.getPackedPositionType(0L) + 18,
                215 - ExpandableListView.getPackedPositionChild(0L), arrayOfEV15);
        String str15 = ((String) arrayOfEV15[0]).intern();
        addHook(str15, hook15);

        UpdateShortcutsHook hook16 = new UpdateShortcutsHook();
        Object[] arrayOfEV16 = new Object[1];
        decodeTextAlt("", false, 16 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 19,
                TextUtils.indexOf("", '0', 0) + 216, arrayOfEV16);
        String str16 = ((String) arrayOfEV16[0]).intern();
        addHook(str16, hook16);

        UpdateShortcutsAliasHook hook17 = new UpdateShortcutsAliasHook();
        Object[] arrayOfEV17 = new Object[1];
        decodeText("", 30390 - Long.signum(SystemClock.elapsedRealtimeNanos()), arrayOfEV17);
        String str17 = ((String) arrayOfEV17[0]).intern();
        addHook(str17, hook17);

        ShortcutListHook hook18 = new ShortcutListHook();
        Object[] arrayOfEV18 = new Object[1];
        decodeText("", (ViewConfiguration.getScrollDefaultDelay() >> 16) + 50459, arrayOfEV18);
        String str18 = ((String) arrayOfEV18[0]).intern();
        addHook(str18, hook18);

        CreateShortcutResultHook hook19 = new CreateShortcutResultHook();
        Object[] arrayOfEV19 = new Object[1];
        decodeTextAlt("", true, (byte) android.view.KeyEvent.getModifierMetaStateMask() + 24,
                Color.rgb(0, 0, 0) + 16777242,
                215 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)), arrayOfEV19);
        String str19 = ((String) arrayOfEV19[0]).intern();
        addHook(str19, hook19);

        SaveShortcutsHook hook20 = new SaveShortcutsHook();
        Object[] arrayOfEV20 = new Object[1];
        decodeText("", 62773 - Color.alpha(0), arrayOfEV20);
        String str20 = ((String) arrayOfEV20[0]).intern();
        addHook(str20, hook20);

        NullResultHook hook21 = new NullResultHook();
        Object[] arrayOfEV21 = new Object[1];
        decodeText("", android.view.MotionEvent.axisFromString("") + 38220, arrayOfEV21);
        String str21 = ((String) arrayOfEV21[0]).intern();
        addHook(str21, hook21);

        PrepareArgsHook hook22 = new PrepareArgsHook();
        float lowestVolume = AudioTrack.getMinVolume();
        Object[] arrayOfEV22 = new Object[1];
        decodeText("", 64373 - (lowestVolume > 0.0F ? 1 : lowestVolume == 0.0F ? 0 : -1), arrayOfEV22);
        String str22 = ((String) arrayOfEV22[0]).intern();
        addHook(str22, hook22);

        // Unlike EmptyListHook, this handler never consults the original call and always answers
        // with a new empty ParceledListSlice.
        MethodHook.Invoker hook23 = new MethodHook.Invoker() {
            @Override
            public Object invoke(Object o, Method method, Object... objects) {
                return ParceledListSliceCompat.create(new ArrayList());
            }
        };
        Object[] arrayOfEV23 = new Object[1];
        decodeText("", 8536 - TextUtils.indexOf("", '0', 0, 0), arrayOfEV23);
        String str23 = ((String) arrayOfEV23[0]).intern();
        addHook(str23, hook23);
    }

    // Points a shortcut at the host package, fixes its icon and intents and clears its activity.
    private static void sanitize(ShortcutInfo shortcutInfo) {
        // The original package is captured before mPackageName is overwritten, because fixIcon
        // still needs the shortcut's own package.
        String pkg = shortcutInfo.getPackage();
        // From here on the shortcut claims the host package, through a reflective field write.
        Ref_ShortcutInfo.mPackageName.set(shortcutInfo, HostContext.getPackageName());
        // The trailing true is passed through to ShortcutIconHelper.fixIcon, whose effect is not
        // visible from this method.
        ShortcutIconHelper.fixIcon(Ref_ShortcutInfo.mIcon.get(shortcutInfo), VirtualClient.getInst().getContext(), pkg, true);
        // getIntents is called only when this reflective field read returns non-null; otherwise
        // the intent step is skipped and only the package, icon and activity change.
        boolean hasIntents = RefHelper.getObjectField(shortcutInfo, "") != null;
        Intent[] intents = hasIntents ? shortcutInfo.getIntents() : null;
        if (intents != null) {
            for (int i = 0; i < intents.length; i++) {
                // Each intent is replaced by the ProxyIntents wrapper, and the wrapper, not the
                // original, is what gets edited and stored back.
                Intent fixIntent = ProxyIntents.wrap(intents[i]);
                fixIntent.setAction("");
                fixIntent.setPackage(HostContext.getPackageName());
                // With the component cleared and the package set to the host, the intent can be
                // resolved only within the host package.
                fixIntent.setComponent(null);
                intents[i] = fixIntent;
            }
            // The rewritten array is written back through the reflective setIntents call, because
            // the edits went into a local array.
            Ref_ShortcutInfo.setIntents.invoke(shortcutInfo, new Object[]{intents});
        }
        // This runs on every path, so a sanitized shortcut never keeps its original activity, even
        // when it has no intents.
        Ref_ShortcutInfo.mActivity.set(shortcutInfo, null);
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeTextAlt(String s, boolean reverse, int rotation, int length, int offset, Object[] out) {
        char[] chars = s != null ? s.toCharArray() : null;
        String decoded;
        synchronized (ShiftDecoderState.lock) {
            // The output length comes from the length argument, not from s. Each char gets offset
            // added and charShift subtracted, so an offset of 216 gives a net shift of +105 per
            // char.
            char[] result = new char[length];
            ShiftDecoderState.index = 0;
            while (ShiftDecoderState.index < length) {
                ShiftDecoderState.current = chars[ShiftDecoderState.index];
                result[ShiftDecoderState.index] = (char) (ShiftDecoderState.current + offset);
                result[ShiftDecoderState.index] -= charShift;
                ShiftDecoderState.index++;
            }
            // Left-rotates the result by rotation places. For example, with length 5 and rotation
            // 2, abcde becomes cdeab: the first two chars move to the end and the rest move to the
            // front. A rotation of zero or less skips this step.
            if (rotation > 0) {
                ShiftDecoderState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                // The copy is needed because reading from and writing to result in place would
                // overwrite chars that had not yet moved.
                System.arraycopy(copy, 0, result, length - ShiftDecoderState.rotation, ShiftDecoderState.rotation);
                System.arraycopy(copy, ShiftDecoderState.rotation, result, 0, length - ShiftDecoderState.rotation);
            }
            // Reversal runs after rotation, so for cdeab with reverse set the final text is baedc.
            if (reverse) {
                char[] reversed = new char[length];
                ShiftDecoderState.index = 0;
                while (ShiftDecoderState.index < length) {
                    reversed[ShiftDecoderState.index] = result[length - ShiftDecoderState.index - 1];
                    ShiftDecoderState.index++;
                }
                result = reversed;
            }
            decoded = new String(result);
        }
        out[0] = decoded;
    }

    /**
     * Unlike the other handlers this is an inner class, not a static one, so each instance belongs
     * to an enclosing ShortcutServiceHook.
     */
    public class SaveShortcutsHook extends MethodHook.Invoker {

        private SaveShortcutsHook() {}

        @SuppressWarnings("unchecked")
        @Override
        public Object invoke(Object who, Method method, Object[] args) throws Throwable {

            // args[0] is the package forwarded to saveShortcuts, and args[1] is the slice whose
            // shortcuts are sanitized in place before forwarding.
            String pkg = (String) args[0];
            ParceledListSlice parceledListSlice = (ParceledListSlice) args[1];
            List<ShortcutInfo> shortcutInos = parceledListSlice.getList();
            // A null list skips sanitizing, but the unchanged slice is still forwarded.
            if (shortcutInos != null) {
                for (ShortcutInfo shortcutInfo : shortcutInos) {
                    sanitizeShortcut(shortcutInfo);
                }
            }
            // The caller identity goes with the request, and the client's answer is wrapped for
            // API levels 31 and 32.
            return wrapResult(ShortcutServiceClient.get().saveShortcuts(pkg, parceledListSlice, CallerIdentity.get()));
        }
    }

    /**
     * Runs the original call only to see whether it returns null. A null result is passed through,
     * and any other result is replaced by an empty ParceledListSlice.
     */
    public static class EmptyListHook extends MethodHook.Invoker {

        @Override
        public Object invoke(Object who, Method method, Object... args) throws Throwable {

            if (super.invoke(who, method, args) == null) {
                return null;
            }
            return ParceledListSliceCompat.create(new ArrayList());
        }
    }

    /**
     * Holds a fixed answer and returns it for every call; the constructor decides whether the
     * answer is the raw value or a future.
     */
    public static class ConstantResultHook extends MethodHook.Invoker {
        private int code;
        private Object result;

        public ConstantResultHook(int code, Object result) {
            this.code = code;
            this.result = result;
            // When isS() holds and isT() does not, the stored result becomes a future created by
            // reflection. It is completed only if it is a CompletableFuture; otherwise it is
            // stored as created.
            if (AndroidVersionCompat.isS() && !AndroidVersionCompat.isT()) {
                Object future = Ref_AndroidFuture.create();
                if (future instanceof CompletableFuture) {
                    ((CompletableFuture) future).complete(result);
                }
                this.result = future;
            }
        }

        @Override
        public Object invoke(Object who, Method method, Object... args) throws Throwable {
            // From Android 13 the result goes to the future passed as the fourth argument
            if (AndroidVersionCompat.isT()) {
                // Expects at least four arguments. If the fourth is not a CompletableFuture, the
                // handler falls through and returns the stored result directly.
                Object callback = args[3];
                if (callback instanceof CompletableFuture) {
                    ((CompletableFuture) callback).complete(result);
                    return null;
                }
            }
            // Reached when isT() is false, or when the fourth argument is not a CompletableFuture.
            // On the isS-only path this value is the future built in the constructor.
            return result;
        }
    }

    /**
     * Passes the argument array through MethodHook.prepareArgs before delegating to the parent
     * invoke, so any edits to args are what the parent sees.
     */
    public static class PrepareArgsHook extends MethodHook {

        @Override
        public Object invoke(Object who, Method method, Object[] args) throws Throwable {

            MethodHook.prepareArgs(args);
            Object result = super.invoke(who, method, args);
            return result;
        }
    }

    /**
     * Never calls the original method or the client. The caller gets null, or a completed future
     * holding null on API levels 31 and 32.
     */
    public static class NullResultHook extends MethodHook {

        @Override
        public Object invoke(Object who, Method method, Object[] args) throws Throwable {

            return wrapResult(null);
        }
    }

    /**
     * Ignores every argument but the package in args[0] and returns the client's list for that
     * package in a new slice.
     */
    public static class ShortcutListHook extends MethodHook {

        private ShortcutListHook() {}

        @Override
        public Object invoke(Object who, Method method, Object[] args) throws Throwable {

            String pkg = (String) args[0];
            // The result is not passed through wrapResult, so it stays a plain slice on every API
            // level.
            return ParceledListSliceCompat.create(ShortcutServiceClient.get().getShortcutList(pkg));
        }
    }

    /**
     * Reads three leading arguments; only the package and the second int reach the client query,
     * together with the caller identity.
     */
    public static class QueryShortcutsHook extends MethodHook {

        private QueryShortcutsHook() {}

        @Override
        public Object invoke(Object who, Method method, Object... args) throws Throwable {
            String pkg = (String) args[0];
            int revert = (int) args[1];
            int flags = (int) args[2];
            // The flags read from args[2] are not sent to queryShortcuts.
            ParceledListSlice parceledListSlice = ShortcutServiceClient.get().queryShortcuts(pkg, revert, CallerIdentity.get());
            // Before isT() the slice goes through wrapResult, which adds a future only on API
            // levels 31 and 32; after that it is returned as is.
            if (!AndroidVersionCompat.isT()) {
                return wrapResult(parceledListSlice);
            }
            return parceledListSlice;
        }
    }

    /**
     * Always forwards under the host package name rather than args[0], matching the package that
     * sanitize writes into each shortcut.
     */
    public static class UpdateShortcutsHook extends MethodHook.Invoker {

        private UpdateShortcutsHook() {}

        @SuppressWarnings("unchecked")
        @Override
        public Object invoke(Object who, Method method, Object[] args) throws Throwable {
            ParceledListSlice parceledListSlice = (ParceledListSlice) args[1];
            List<ShortcutInfo> shortcutInos = parceledListSlice.getList();
            // A null list is forwarded unchanged, without sanitizing.
            if (shortcutInos == null) return wrapResult(ShortcutServiceClient.get().updateShortcuts(HostContext.getPackageName(), parceledListSlice));
            Iterator<ShortcutInfo> shortcutInfoIterator = shortcutInos.iterator();
            while (shortcutInfoIterator.hasNext()) {
                sanitizeShortcut(shortcutInfoIterator.next());
            }
            // Each shortcut was changed in place through the iterator, so the same slice object
            // that arrived in args[1] is sent to updateShortcuts.
            return wrapResult(ShortcutServiceClient.get().updateShortcuts(HostContext.getPackageName(), parceledListSlice));
        }
    }

    /**
     * Has the same behavior as UpdateShortcutsHook; it exists so that a second method name can be
     * registered with its own handler instance.
     */
    public static class UpdateShortcutsAliasHook extends UpdateShortcutsHook {

        private UpdateShortcutsAliasHook() {
            super();
        }
    }

    /**
     * Sanitizes the ShortcutInfo in args[1] and asks the client to build the create-shortcut
     * result for it.
     */
    public static class CreateShortcutResultHook extends MethodHook.Invoker {

        private CreateShortcutResultHook() {}

        @Override
        public Object invoke(Object who, Method method, Object... args) throws Throwable {

            ShortcutInfo shortcutInfo;
            shortcutInfo = (ShortcutInfo) args[1];
            // Sanitizing happens before the version split, so both paths send the rewritten
            // shortcut.
            sanitizeShortcut(shortcutInfo);
            // When isT() holds, the future in args[3] goes to the client, which is left to
            // complete it, and the hook returns null.
            if (AndroidVersionCompat.isT()) {
                ShortcutServiceClient.get().createShortcutResult(shortcutInfo, (AndroidFuture) args[3]);
                return null;
            }
            // Otherwise the future argument is null and the client's return value is wrapped for
            // API levels 31 and 32.
            return wrapResult(ShortcutServiceClient.get().createShortcutResult(shortcutInfo, null));
        }
    }

    /**
     * Reads the shortcut from args[1] and the callback IntentSender from args[2], then forwards a
     * pin request under the host package name.
     */
    public static class PinShortcutHook extends MethodHook.Invoker {

        private PinShortcutHook() {}

        @Override
        public Object invoke(Object who, Method method, Object... args) throws Throwable {

            ShortcutInfo shortcutInfo = (ShortcutInfo) args[1];
            IntentSender intentSender = (IntentSender) args[2];
            // The shortcut is rewritten before either branch, so both client calls receive the
            // host-package version.
            sanitizeShortcut(shortcutInfo);
            // Before isT() there is no future argument: null is passed and the client's result is
            // returned through wrapResult.
            if (!AndroidVersionCompat.isT()) {
                return wrapResult(ShortcutServiceClient.get().requestPinShortcut(HostContext.getPackageName(), shortcutInfo, intentSender, null));
            }
            // When isT() holds, the future in args[4] goes to the client, and the hook itself
            // returns null.
            ShortcutServiceClient.get().requestPinShortcut(HostContext.getPackageName(), shortcutInfo, intentSender, (AndroidFuture) args[4]);
            return null;
        }
    }
}
