package com.calvitia.sdk.hook;

import android.accounts.Account;
import android.accounts.AuthenticatorDescription;
import android.accounts.IAccountManagerResponse;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.client.virtualservice.accounts.ActionBar;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.proxy.FragmentManager;

import java.lang.reflect.Method;
import java.util.Map;

public class AccountProxies extends BinderHook {
    /**
     * Set only at the end of registerProxies to (slotSeed + 109) % 128; with slotSeed at its
     * initial 1 that is 110.
     */
    private static int slotIndex;
    /**
     * Character table read by decodeIndexed only while byteData is null; as initialised byteData
     * is non-null, so the byte table is used.
     */
    public static short[] shortData;
    /**
     * Seed for the step computed at the end of registerProxies; nothing in this class reassigns
     * it, so that step stays the same on every call.
     */
    private static int slotSeed = 1;
    /**
     * Lookup table for decodeMapped: each input code, shifted by the caller's key, selects one
     * entry, and offsetA is then subtracted from that entry to give the output character.
     */
    public static char[] charData = {};
    /**
     * Picks decodeMapped's input: when true the byte input is used, otherwise flagB decides
     * between the char input and the int array. As initialised both flags are true, so the byte
     * branch runs.
     */
    public static boolean flagA = true;
    public static boolean flagB = true;
    /**
     * Subtracted from every entry that decodeMapped looks up in charData before the entry is
     * narrowed to a char.
     */
    public static int offsetA = 108;
    /**
     * Added to the caller's firstChar in decodeIndexed; the int sum is narrowed to char and
     * becomes the first character of the output.
     */
    public static int keyA = -1350672611;
    /**
     * Added to lengthKey in decodeIndexed. A sum of exactly -1 tells the decoder to read the
     * length from the table instead; every lengthKey in registerProxies is near -37, so with 36
     * here the sum lands on -1 or a value next to it.
     */
    public static int keyB = 36;
    /**
     * Primary table for decodeIndexed: it holds an optional length prefix and the per-character
     * deltas, and is read backwards from the end of each entry.
     */
    public static byte[] byteData = {};
    /**
     * Added to every start index in decodeIndexed. Callers pass start as a small number minus this
     * value, so the array position used is the small number: a start of 5 - 450573731 reads
     * position 5.
     */
    public static int tableOffset = 450573731;

    public AccountProxies(Object module) {
        super(module);
    }

    // Decodes a string from byteData / shortData; each char is derived from the previous one.
    private static void decodeIndexed(short key, byte mask, int firstChar, int lengthKey, int start, Object[] out) {
        // Holds the decoded text until the lock is released, so the out array is written outside
        // the synchronized block.
        String decoded;
        // IndexedDecodeState's index, current, previous and count are static and shared by every
        // call; the lock keeps two concurrent decodes from overwriting each other's position and
        // running character.
        synchronized (IndexedDecodeState.lock) {
            StringBuilder builder = new StringBuilder();
            int bias = keyB;
            // The requested length is the caller's key plus the shared bias. The value -1 is a
            // sentinel meaning the real length is stored in the table; for example lengthKey -37
            // with keyB 36 gives -1.
            int length = lengthKey + bias;
            int lengthFromTable;
            if (length == -1) {
                lengthFromTable = 1;
            } else {
                lengthFromTable = 0;
            }
            // In table mode the length is the signed entry at tableOffset + start plus the same
            // bias, narrowed to byte or short; the character data then begins one position after
            // that prefix.
            if (lengthFromTable != 0) {
                byte[] bytes = byteData;
                if (bytes != null) {
                    length = (byte) (bytes[tableOffset + start] + bias);
                } else {
                    length = (short) (shortData[tableOffset + start] + bias);
                }
            }
            // A length of zero or less, from either source, skips the loop and yields the empty
            // string.
            if (length > 0) {
                // Points index at the last data entry so the loop can walk backwards. Example with
                // tableOffset + start = 10 and a length of 4: in table mode index = 10 + 4 - 2 + 1
                // = 13 and the loop reads 13, 12, 11, leaving 10 as the prefix; without the prefix
                // index is 12 and it reads 12, 11, 10.
                IndexedDecodeState.index = start + length - 2 + tableOffset
                        + (lengthFromTable != 0 ? 1 : 0);
                // The first character comes from firstChar and keyA rather than from the table,
                // which is why the loop reads only length - 1 entries.
                builder.append(IndexedDecodeState.current = (char) (firstChar + keyA));
                IndexedDecodeState.previous = IndexedDecodeState.current;
                IndexedDecodeState.count = 1;
                // Each further character is the previous character plus a table value that has
                // been shifted by key and XORed with mask, so the table holds deltas and one
                // changed entry shifts every character after it.
                while (IndexedDecodeState.count < length) {
                    byte[] bytes = byteData;
                    if (bytes != null) {
                        byte value = bytes[IndexedDecodeState.index--];
                        // The byte sum is narrowed back to byte before the XOR, so it wraps within
                        // -128..127; adding it to the previous char then wraps within the 16-bit
                        // char range.
                        IndexedDecodeState.current = (char) (IndexedDecodeState.previous
                                + ((byte) (value + key) ^ mask));
                    } else {
                        short value = shortData[IndexedDecodeState.index--];
                        IndexedDecodeState.current = (char) (IndexedDecodeState.previous
                                + ((short) (value + key) ^ mask));
                    }
                    builder.append(IndexedDecodeState.current);
                    IndexedDecodeState.previous = IndexedDecodeState.current;
                    IndexedDecodeState.count++;
                }
            }
            decoded = builder.toString();
        }
        // Results come back through element 0 of a caller-supplied array; callers allocate a fresh
        // one-element array for each decode and cast the element to String.
        out[0] = decoded;
    }

    // Decodes a string by looking up the reversed input in charData.
    private static void decodeMapped(String chars, String bytes, int[] intData, int key, Object[] out) {
        // Any Throwable from the body, including the checked exception that
        // String.getBytes(String) declares, goes through rethrow and reaches the caller unchanged
        // without being declared here.
        try {
            // A null argument stays null, so the flag-selected branch must be given a non-null
            // input of its own kind or the length read throws NullPointerException.
            byte[] byteInput = bytes != null ? bytes.getBytes("") : null;
            char[] charInput = chars != null ? chars.toCharArray() : null;
            String decoded;
            // MappedDecodeState's index and length are static, so the lock serialises decodes; the
            // table and offset are read once into locals under it.
            synchronized (MappedDecodeState.charLock) {
                char[] table = charData;
                int offset = offsetA;
                if (flagA) {
                    // Output position i takes input position n - 1 - i, so the text comes out
                    // reversed: for a 3-element input, result[0] uses input[2] and result[2] uses
                    // input[0]. Each code plus key indexes charData, and offsetA is subtracted
                    // from the entry.
                    char[] result = new char[MappedDecodeState.length = byteInput.length];
                    MappedDecodeState.index = 0;
                    while (MappedDecodeState.index < MappedDecodeState.length) {
                        int position = MappedDecodeState.index;
                        int last = MappedDecodeState.length - 1;
                        int current = MappedDecodeState.index;
                        result[position] = (char) (table[byteInput[last - current] + key] - offset);
                        MappedDecodeState.index = current + 1;
                    }
                    decoded = new String(result);
                } else if (flagB) {
                    char[] result = new char[MappedDecodeState.length = charInput.length];
                    MappedDecodeState.index = 0;
                    while (MappedDecodeState.index < MappedDecodeState.length) {
                        int position = MappedDecodeState.index;
                        int last = MappedDecodeState.length - 1;
                        int current = MappedDecodeState.index;
                        result[position] = (char) (table[charInput[last - current] - key] - offset);
                        MappedDecodeState.index = current + 1;
                    }
                    decoded = new String(result);
                } else {
                    char[] result = new char[MappedDecodeState.length = intData.length];
                    MappedDecodeState.index = 0;
                    while (MappedDecodeState.index < MappedDecodeState.length) {
                        int position = MappedDecodeState.index;
                        int last = MappedDecodeState.length - 1;
                        int current = MappedDecodeState.index;
                        result[position] = (char) (table[intData[last - current] - key] - offset);
                        MappedDecodeState.index = current + 1;
                    }
                    decoded = new String(result);
                }
            }
            out[0] = decoded;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Each proxy is registered under a method name decoded at runtime.
    @Override
    public void registerProxies() {
        // The locals are reused block by block: each block builds a proxy, computes the decoder's
        // arguments from Android framework calls, decodes the name into a fresh array and
        // registers the proxy under the interned result.
        MethodProxy proxy;
        Object[] result;
        int tableKey;
        short key;
        byte mask;
        int firstChar;
        int lengthKey;
        int start;
        float floatValue;
        long longValue;

        // tableKey is a constant corrected by a framework value; shifting a small configuration
        // value right by 16 or more bits removes all of its bits, so only large values change the
        // key.
        proxy = new GetPassword();
        tableKey = 127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        result = new Object[1];
        // Only the byte input is supplied, which is the one the flagA branch consumes; the char
        // and int inputs are passed as null.
        decodeMapped(null, "", null, tableKey, result);
        // The decoded name is interned, so the string stored with the proxy is the canonical
        // instance for its contents.
        addMethodProxy(((String) result[0]).intern(), proxy);

        proxy = new GetUserData();
        tableKey = android.graphics.drawable.Drawable.resolveOpacity(0, 0) + 127;
        result = new Object[1];
        decodeMapped(null, "", null, tableKey, result);
        addMethodProxy(((String) result[0]).intern(), proxy);

        proxy = new GetAuthenticatorTypes();
        key = (short) (-2 - (ViewConfiguration.getPressedStateDuration() >> 16));
        floatValue = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // The nested conditional maps a float to -1, 0 or 1 by sign; NaN fails both tests and maps
        // to -1. The sign is then added to a fixed base to form the mask.
        mask = (byte) ((floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 79);
        firstChar = Color.argb(0, 0, 0, 0) + 1350672714;
        lengthKey = -37 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        floatValue = AudioTrack.getMinVolume();
        // start follows the tableOffset convention: a small sign-derived value minus 450573731, so
        // the table position read equals that sign value.
        start = (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) - 450573731;
        result = new Object[1];
        // The five computed values feed decodeIndexed directly; key and mask apply to every delta,
        // firstChar sets the first character, and lengthKey with start choose the table entry and
        // its length.
        decodeIndexed(key, mask, firstChar, lengthKey, start, result);
        addMethodProxy(((String) result[0]).intern(), proxy);

        proxy = new GetAccounts();
        key = (short) (android.view.KeyEvent.keyCodeFromString("") + 118);
        mask = (byte) (-41 - TextUtils.indexOf("", '0', 0));
        firstChar = 1350672762 - AndroidCharacter.getMirror('0');
        lengthKey = -37 - TextUtils.getCapsMode("", 0, 0);
        start = android.view.MotionEvent.axisFromString("") - 450573709;
        result = new Object[1];
        decodeIndexed(key, mask, firstChar, lengthKey, start, result);
        addMethodProxy(((String) result[0]).intern(), proxy);

        proxy = new GetAllAccounts();
        tableKey = 127 - TextUtils.indexOf("", "", 0, 0);
        result = new Object[1];
        decodeMapped(null, "", null, tableKey, result);
        addMethodProxy(((String) result[0]).intern(), proxy);

        proxy = new GetAccountsAsUser();
        tableKey = 126 - ExpandableListView.getPackedPositionChild(0L);
        result = new Object[1];
        decodeMapped(null, "", null, tableKey, result);
        addMethodProxy(((String) result[0]).intern(), proxy);

        proxy = new GetAccountsForPackage();
        tableKey = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 127;
        result = new Object[1];
        decodeMapped(null, "", null, tableKey, result);
        addMethodProxy(((String) result[0]).intern(), proxy);

        proxy = new HasFeatures();
        tableKey = 127 - android.view.View.resolveSize(0, 0);
        result = new Object[1];
        decodeMapped(null, "", null, tableKey, result);
        addMethodProxy(((String) result[0]).intern(), proxy);

        proxy = new GetAccountsByFeatures();
        tableKey = 127 - (ViewConfiguration.getLongPressTimeout() >> 16);
        result = new Object[1];
        decodeMapped(null, "", null, tableKey, result);
        addMethodProxy(((String) result[0]).intern(), proxy);

        proxy = new GetAccountsByTypeAndFeatures();
        floatValue = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        tableKey = (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 127;
        result = new Object[1];
        decodeMapped(null, "", null, tableKey, result);
        addMethodProxy(((String) result[0]).intern(), proxy);

        proxy = new AddAccountExplicitly();
        tableKey = 127 - Color.red(0);
        result = new Object[1];
        decodeMapped(null, "", null, tableKey, result);
        addMethodProxy(((String) result[0]).intern(), proxy);

        proxy = new RemoveAccountAsUser();
        floatValue = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        tableKey = (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 127;
        result = new Object[1];
        decodeMapped(null, "", null, tableKey, result);
        addMethodProxy(((String) result[0]).intern(), proxy);

        proxy = new RemoveAccount();
        tableKey = 126 - TextUtils.lastIndexOf("", '0');
        result = new Object[1];
        decodeMapped(null, "", null, tableKey, result);
        addMethodProxy(((String) result[0]).intern(), proxy);

        proxy = new AccountAuthenticated();
        tableKey = ExpandableListView.getPackedPositionType(0L) + 127;
        result = new Object[1];
        decodeMapped(null, "", null, tableKey, result);
        addMethodProxy(((String) result[0]).intern(), proxy);

        proxy = new CopyAccountToUser();
        longValue = SystemClock.uptimeMillis();
        // Same sign idiom for a long: the conditional yields -1, 0 or 1, and because the term is
        // subtracted from 128, a positive uptime gives tableKey 127.
        tableKey = 128 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1);
        result = new Object[1];
        decodeMapped(null, "", null, tableKey, result);
        addMethodProxy(((String) result[0]).intern(), proxy);

        proxy = new InvalidateAuthToken();
        key = (short) (90 - (byte) android.view.KeyEvent.getModifierMetaStateMask());
        mask = (byte) (-64 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        firstChar = 1350672715 - android.os.Process.getGidForName("");
        longValue = android.os.Process.getElapsedCpuTime();
        // The sign of the elapsed CPU time is subtracted from -36, so a positive value gives -37
        // and a zero value gives -36; only -37 plus keyB reaches the -1 table-length sentinel.
        lengthKey = -36 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1);
        start = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 450573699;
        result = new Object[1];
        decodeIndexed(key, mask, firstChar, lengthKey, start, result);
        addMethodProxy(((String) result[0]).intern(), proxy);

        proxy = new PeekAuthToken();
        key = (short) ((android.view.KeyEvent.getMaxKeyCode() >> 16) - 95);
        mask = (byte) (-125 - (ViewConfiguration.getTouchSlop() >> 8));
        firstChar = (ViewConfiguration.getTapTimeout() >> 16) + 1350672723;
        floatValue = TypedValue.complexToFloat(0);
        lengthKey = -37 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1);
        start = -450573681 - ImageFormat.getBitsPerPixel(0);
        result = new Object[1];
        decodeIndexed(key, mask, firstChar, lengthKey, start, result);
        addMethodProxy(((String) result[0]).intern(), proxy);

        proxy = new SetAuthToken();
        tableKey = (ViewConfiguration.getTapTimeout() >> 16) + 127;
        result = new Object[1];
        decodeMapped(null, "", null, tableKey, result);
        addMethodProxy(((String) result[0]).intern(), proxy);

        proxy = new SetPassword();
        key = (short) (86 - (ViewConfiguration.getEdgeSlop() >> 16));
        longValue = ViewConfiguration.getZoomControlsTimeout();
        mask = (byte) (105 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1));
        firstChar = 1350672726 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        longValue = SystemClock.currentThreadTimeMillis();
        // This comparison tests the thread time against -1 rather than 0, so it yields 1 for any
        // value of 0 or more and lengthKey becomes -37.
        lengthKey = -36 - (longValue < -1L ? -1 : longValue == -1L ? 0 : 1);
        start = Color.red(0) - 450573667;
        result = new Object[1];
        decodeIndexed(key, mask, firstChar, lengthKey, start, result);
        addMethodProxy(((String) result[0]).intern(), proxy);

        proxy = new ClearPassword();
        key = (short) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 31);
        longValue = ViewConfiguration.getGlobalActionKeyTimeout();
        mask = (byte) (-38 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1));
        firstChar = 1350672710 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        lengthKey = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 37;
        start = -450573656 - Color.argb(0, 0, 0, 0);
        result = new Object[1];
        decodeIndexed(key, mask, firstChar, lengthKey, start, result);
        addMethodProxy(((String) result[0]).intern(), proxy);

        proxy = new SetUserData();
        key = (short) (-38 - android.view.View.MeasureSpec.getMode(0));
        mask = (byte) (78 - android.graphics.drawable.Drawable.resolveOpacity(0, 0));
        firstChar = Color.blue(0) + 1350672726;
        lengthKey = android.graphics.drawable.Drawable.resolveOpacity(0, 0) - 37;
        longValue = android.os.Process.getElapsedCpuTime();
        start = -450573642 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1);
        result = new Object[1];
        decodeIndexed(key, mask, firstChar, lengthKey, start, result);
        addMethodProxy(((String) result[0]).intern(), proxy);

        proxy = new UpdateAppPermission();
        key = (short) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) - 128);
        mask = (byte) (-65 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        firstChar = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1350672728;
        lengthKey = Color.green(0) - 37;
        start = TextUtils.getCapsMode("", 0, 0) - 450573632;
        result = new Object[1];
        decodeIndexed(key, mask, firstChar, lengthKey, start, result);
        addMethodProxy(((String) result[0]).intern(), proxy);

        proxy = new GetAuthToken();
        tableKey = TextUtils.indexOf("", "", 0) + 127;
        result = new Object[1];
        decodeMapped(null, "", null, tableKey, result);
        addMethodProxy(((String) result[0]).intern(), proxy);

        proxy = new AddAccount();
        tableKey = 127 - (ViewConfiguration.getLongPressTimeout() >> 16);
        result = new Object[1];
        decodeMapped(null, "", null, tableKey, result);
        addMethodProxy(((String) result[0]).intern(), proxy);

        proxy = new AddAccountAsUser();
        key = (short) (64 - ExpandableListView.getPackedPositionChild(0L));
        mask = (byte) (104 - android.view.View.combineMeasuredStates(0, 0));
        firstChar = android.graphics.drawable.Drawable.resolveOpacity(0, 0) + 1350672708;
        lengthKey = android.view.KeyEvent.getDeadChar(0, 0) - 37;
        start = (ViewConfiguration.getTouchSlop() >> 8) - 450573613;
        result = new Object[1];
        decodeIndexed(key, mask, firstChar, lengthKey, start, result);
        addMethodProxy(((String) result[0]).intern(), proxy);

        proxy = new UpdateCredentials();
        longValue = ViewConfiguration.getZoomControlsTimeout();
        tableKey = (longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 126;
        result = new Object[1];
        decodeMapped(null, "", null, tableKey, result);
        addMethodProxy(((String) result[0]).intern(), proxy);

        proxy = new EditProperties();
        key = (short) (android.view.MotionEvent.axisFromString("") + 52);
        longValue = ViewConfiguration.getZoomControlsTimeout();
        mask = (byte) (122 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1));
        firstChar = 1350672712 - Color.green(0);
        lengthKey = -37 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        start = Color.rgb(0, 0, 0) - 433796381;
        result = new Object[1];
        decodeIndexed(key, mask, firstChar, lengthKey, start, result);
        addMethodProxy(((String) result[0]).intern(), proxy);

        proxy = new ConfirmCredentials();
        floatValue = ViewConfiguration.getScrollFriction();
        tableKey = 128 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1);
        result = new Object[1];
        decodeMapped(null, "", null, tableKey, result);
        addMethodProxy(((String) result[0]).intern(), proxy);

        proxy = new RemoveAccountExplicitly();
        key = (short) (-9 - android.graphics.drawable.Drawable.resolveOpacity(0, 0));
        mask = (byte) (Color.alpha(0) - 116);
        firstChar = (ViewConfiguration.getTouchSlop() >> 8) + 1350672708;
        lengthKey = android.view.View.resolveSize(0, 0) - 37;
        start = -450573583 - ExpandableListView.getPackedPositionType(0L);
        result = new Object[1];
        decodeIndexed(key, mask, firstChar, lengthKey, start, result);
        addMethodProxy(((String) result[0]).intern(), proxy);

        proxy = new GetAuthTokenLabel();
        key = (short) (68 - android.view.KeyEvent.normalizeMetaState(0));
        mask = (byte) (ExpandableListView.getPackedPositionChild(0L) - 96);
        // Adding 20 to the thread priority before shifting right by 6 maps the priority range
        // -20..19 to 0..39, which shifts to 0, so firstChar stays at its base for any priority in
        // that range.
        firstChar = 1350672714 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        lengthKey = (byte) android.view.KeyEvent.getModifierMetaStateMask() - 36;
        start = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 450573563;
        result = new Object[1];
        decodeIndexed(key, mask, firstChar, lengthKey, start, result);
        addMethodProxy(((String) result[0]).intern(), proxy);

        proxy = new AccountUserPassThrough();
        key = (short) (AndroidCharacter.getMirror('0') + 11);
        mask = (byte) (-101 - android.view.View.getDefaultSize(0, 0));
        firstChar = 1350672708 - (ViewConfiguration.getPressedStateDuration() >> 16);
        lengthKey = TextUtils.lastIndexOf("", '0', 0, 0) - 36;
        start = -450573546 - (ViewConfiguration.getLongPressTimeout() >> 16);
        result = new Object[1];
        decodeIndexed(key, mask, firstChar, lengthKey, start, result);
        addMethodProxy(((String) result[0]).intern(), proxy);

        proxy = new UserIdPassThrough();
        tableKey = (android.os.Process.myPid() >> 22) + 127;
        result = new Object[1];
        decodeMapped(null, "", null, tableKey, result);
        addMethodProxy(((String) result[0]).intern(), proxy);

        proxy = new AccountIntPassThrough();
        key = (short) (-106 - ExpandableListView.getPackedPositionGroup(0L));
        mask = (byte) (51 - ExpandableListView.getPackedPositionGroup(0L));
        firstChar = 1333895509 - Color.rgb(0, 0, 0);
        lengthKey = android.view.KeyEvent.getDeadChar(0, 0) - 37;
        start = android.view.View.resolveSize(0, 0) - 450573524;
        result = new Object[1];
        decodeIndexed(key, mask, firstChar, lengthKey, start, result);
        addMethodProxy(((String) result[0]).intern(), proxy);

        proxy = new RenameAccount();
        key = (short) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 84);
        mask = (byte) (-30 - TextUtils.lastIndexOf("", '0', 0, 0));
        firstChar = 1350672724 - TextUtils.lastIndexOf("", '0', 0, 0);
        longValue = SystemClock.uptimeMillis();
        lengthKey = (longValue < 0L ? -1 : longValue == 0L ? 0 : 1) - 38;
        longValue = SystemClock.uptimeMillis();
        start = (longValue < 0L ? -1 : longValue == 0L ? 0 : 1) - 450573500;
        result = new Object[1];
        decodeIndexed(key, mask, firstChar, lengthKey, start, result);
        addMethodProxy(((String) result[0]).intern(), proxy);

        proxy = new GetPreviousName();
        tableKey = (ViewConfiguration.getEdgeSlop() >> 16) + 127;
        result = new Object[1];
        decodeMapped(null, "", null, tableKey, result);
        addMethodProxy(((String) result[0]).intern(), proxy);

        // The proxies in this block are registered only when AndroidVersionCompat.isOreo() is
        // true; on other versions none of them is added.
        if (AndroidVersionCompat.isOreo()) {
            proxy = new FinishSessionAsUser();
            tableKey = 127 - android.view.KeyEvent.keyCodeFromString("");
            result = new Object[1];
            decodeMapped(null, "", null, tableKey, result);
            addMethodProxy(((String) result[0]).intern(), proxy);

            proxy = new GetAccountVisibility();
            key = (short) (-53 - android.view.View.MeasureSpec.getSize(0));
            mask = (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) - 28);
            firstChar = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1350672714;
            lengthKey = android.view.KeyEvent.keyCodeFromString("") - 37;
            start = android.view.View.resolveSizeAndState(0, 0, 0) - 450573486;
            result = new Object[1];
            decodeIndexed(key, mask, firstChar, lengthKey, start, result);
            addMethodProxy(((String) result[0]).intern(), proxy);

            proxy = new AddAccountExplicitlyWithVisibility();
            floatValue = PointF.length(0.0F, 0.0F);
            key = (short) (-39 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1));
            mask = (byte) (-98 - android.view.View.MeasureSpec.makeMeasureSpec(0, 0));
            longValue = ViewConfiguration.getZoomControlsTimeout();
            firstChar = 1350672709 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1);
            floatValue = AudioTrack.getMinVolume();
            lengthKey = (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) - 37;
            start = (android.os.Process.myTid() >> 22) - 450573466;
            result = new Object[1];
            decodeIndexed(key, mask, firstChar, lengthKey, start, result);
            addMethodProxy(((String) result[0]).intern(), proxy);

            proxy = new GetAccountsAndVisibilityForPackage();
            longValue = ViewConfiguration.getGlobalActionKeyTimeout();
            key = (short) (-76 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1));
            mask = (byte) (TextUtils.indexOf("", '0', 0, 0) + 42);
            firstChar = 1350672714 - TextUtils.getCapsMode("", 0, 0);
            lengthKey = ExpandableListView.getPackedPositionGroup(0L) - 37;
            longValue = ExpandableListView.getPackedPositionForChild(0, 0);
            start = -450573433 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1);
            result = new Object[1];
            decodeIndexed(key, mask, firstChar, lengthKey, start, result);
            addMethodProxy(((String) result[0]).intern(), proxy);

            proxy = new GetPackagesAndVisibilityForAccount();
            key = (short) (Color.green(0) - 9);
            longValue = SystemClock.uptimeMillis();
            mask = (byte) (72 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1));
            firstChar = 1350672714 - Color.green(0);
            lengthKey = -37 - TextUtils.indexOf("", "", 0);
            floatValue = AudioTrack.getMaxVolume();
            start = -450573397 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1);
            result = new Object[1];
            decodeIndexed(key, mask, firstChar, lengthKey, start, result);
            addMethodProxy(((String) result[0]).intern(), proxy);

            proxy = new SetAccountVisibility();
            key = (short) ((ViewConfiguration.getEdgeSlop() >> 16) - 52);
            mask = (byte) (TextUtils.indexOf("", "", 0, 0) - 92);
            firstChar = 1350672726 - android.view.KeyEvent.getDeadChar(0, 0);
            lengthKey = -37 - android.view.KeyEvent.keyCodeFromString("");
            start = android.view.KeyEvent.normalizeMetaState(0) - 450573364;
            result = new Object[1];
            decodeIndexed(key, mask, firstChar, lengthKey, start, result);
            addMethodProxy(((String) result[0]).intern(), proxy);

            proxy = new StartAddAccountSession();
            key = (short) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 98);
            mask = (byte) (-117 - TextUtils.lastIndexOf("", '0', 0));
            longValue = android.os.Process.getElapsedCpuTime();
            firstChar = 1350672727 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1);
            lengthKey = -37 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            start = -450573344 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            result = new Object[1];
            decodeIndexed(key, mask, firstChar, lengthKey, start, result);
            addMethodProxy(((String) result[0]).intern(), proxy);

            proxy = new StartUpdateCredentialsSession();
            floatValue = PointF.length(0.0F, 0.0F);
            key = (short) ((floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) - 77);
            mask = (byte) (104 - TextUtils.getCapsMode("", 0, 0));
            firstChar = 1350672725 - TextUtils.lastIndexOf("", '0', 0, 0);
            lengthKey = -37 - android.graphics.drawable.Drawable.resolveOpacity(0, 0);
            start = ExpandableListView.getPackedPositionGroup(0L) - 450573322;
            result = new Object[1];
            decodeIndexed(key, mask, firstChar, lengthKey, start, result);
            addMethodProxy(((String) result[0]).intern(), proxy);

            proxy = new RegisterAccountListener();
            longValue = ViewConfiguration.getGlobalActionKeyTimeout();
            key = (short) (-85 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1));
            longValue = ViewConfiguration.getGlobalActionKeyTimeout();
            mask = (byte) (6 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1));
            firstChar = android.view.Gravity.getAbsoluteGravity(0, 0) + 1350672725;
            lengthKey = (ViewConfiguration.getScrollBarSize() >> 8) - 37;
            start = -450573293 - ExpandableListView.getPackedPositionGroup(0L);
            result = new Object[1];
            decodeIndexed(key, mask, firstChar, lengthKey, start, result);
            addMethodProxy(((String) result[0]).intern(), proxy);

            proxy = new UnregisterAccountListener();
            key = (short) (TextUtils.lastIndexOf("", '0') + 43);
            mask = (byte) (-16777089 - Color.rgb(0, 0, 0));
            longValue = SystemClock.uptimeMillis();
            firstChar = (longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 1350672727;
            lengthKey = android.view.View.MeasureSpec.makeMeasureSpec(0, 0) - 37;
            start = android.view.View.MeasureSpec.getMode(0) - 450573270;
            result = new Object[1];
            decodeIndexed(key, mask, firstChar, lengthKey, start, result);
            addMethodProxy(((String) result[0]).intern(), proxy);
        }
        // Updates the shared slotIndex after every proxy is registered. With slotSeed at 1 the
        // step is 110, which is even, so the check returns normally.
        int step = slotSeed + 109;
        slotIndex = step % 128;
        if ((step % 2 != 0 ? 51 : 49) == 49) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The unchecked generic cast lets a checked Throwable leave without a throws clause; the
     * declared RuntimeException return type only lets callers write throw rethrow(t), and no value
     * is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Forwards args[0], cast to String[], together with the package name from
     * VirtualClient.getInst() to the ActionBar listener removal call; the original method is never
     * invoked and the caller always receives boxed 0.
     */
    public static class UnregisterAccountListener extends MethodProxy {
        /**
         * counter starts at 1 and remainder at 0; both are static, so every call shares them. On
         * entry remainder = (counter + 43) % 128, which gives 44 when counter is 1; nothing here
         * changes counter.
         */
        private static int counter = 1;
        private static int remainder;

        private UnregisterAccountListener() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            int step = counter + 43;
            remainder = step % 128;
            int parity = step % 2;
            ActionBar.getInstance()
                    .unregisterAccountListener((String[]) args[0], VirtualClient.getInst().getVirtualClientPkgName());
            Integer result = 0;
            int exitStep = counter + 39;
            remainder = exitStep % 128;
            int exitParity = exitStep % 2;
            return result;
        }
    }

    /**
     * Registers the listener with ActionBar using args[0] as String[] and the VirtualClient
     * package name; the two arms of the parity test make the same call, so the outcome does not
     * depend on the counter fields.
     */
    public static class RegisterAccountListener extends MethodProxy {
        private static int remainder;
        private static int counter = 1;

        private RegisterAccountListener() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            int step = remainder + 109;
            counter = step % 128;
            if ((step % 2 == 0 ? 83 : 87) != 87) {
                ActionBar.getInstance()
                        .registerAccountListener((String[]) args[0], VirtualClient.getInst().getVirtualClientPkgName());
            } else {
                ActionBar.getInstance()
                        .registerAccountListener((String[]) args[0], VirtualClient.getInst().getVirtualClientPkgName());
            }
            // Boxed 0 is returned without invoking the original method.
            return 0;
        }
    }

    /**
     * Expects five arguments in Binder order: response, account, token type, a Boolean flag and a
     * Bundle of options. Unboxing args[3] throws NullPointerException if it is null, before
     * anything reaches ActionBar.
     */
    public static class StartUpdateCredentialsSession extends MethodProxy {
        private static int remainder;
        private static int counter = 1;

        private StartUpdateCredentialsSession() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            // remainder = (counter + 67) % 128 and at exit counter = (remainder + 67) % 128, so
            // counter advances by 134, which is 6 mod 128, on every call.
            int step = counter + 67;
            remainder = step % 128;
            int parity = step % 2;
            ActionBar.getInstance()
                    .startUpdateCredentialsSession((IAccountManagerResponse) args[0], (Account) args[1], (String) args[2],
                    ((Boolean) args[3]).booleanValue(), (android.os.Bundle) args[4]);
            Integer result = 0;
            int exitStep = remainder + 67;
            counter = exitStep % 128;
            int exitParity = exitStep % 2;
            return result;
        }
    }

    /**
     * Expects six arguments: response, account type, token type, required-features array, a
     * Boolean flag and an options Bundle. These go straight to ActionBar.startAddAccountSession,
     * and boxed 0 comes back.
     */
    public static class StartAddAccountSession extends MethodProxy {
        private static int remainder;
        private static int counter = 1;

        private StartAddAccountSession() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            // Traced from remainder 0: counter becomes 29, the exit step is 134 and remainder
            // becomes 6. Remainder grows by 6 mod 128 each call and stays even, so counter stays
            // odd, the exit step stays even and the method returns result.
            int step = remainder + 29;
            counter = step % 128;
            int parity = step % 2;
            ActionBar.getInstance()
                    .startAddAccountSession((IAccountManagerResponse) args[0], (String) args[1], (String) args[2],
                    (String[]) args[3], ((Boolean) args[4]).booleanValue(), (android.os.Bundle) args[5]);
            Integer result = 0;
            int exitStep = counter + 105;
            remainder = exitStep % 128;
            if ((exitStep % 2 != 0 ? 1 : 0) != 1) {
                return result;
            }
            try {
                int trap = 1 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Forwards account, package name and the int visibility from args[2] to
     * ActionBar.setAccountVisibility and returns its Boolean result unchanged.
     */
    public static class SetAccountVisibility extends MethodProxy {
        private static int remainder;
        private static int counter = 1;

        private SetAccountVisibility() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            // counter is read but never written here, so with its initial value 1 the exit step is
            // always 126; that is even, so the check returns result.
            int step = counter + 73;
            remainder = step % 128;
            int parity = step % 2;
            Boolean result = ActionBar.getInstance()
                    .setAccountVisibility((Account) args[0], (String) args[1], ((Integer) args[2]).intValue());
            int exitStep = counter + 125;
            remainder = exitStep % 128;
            if ((exitStep % 2 != 0 ? 87 : 88) != 87) {
                return result;
            }
            try {
                int trap = 67 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Both arms of the parity test take the same ActionBar instance and args[0], so the call
     * always asks for the package visibility map of the Account in args[0] and returns it as is.
     */
    public static class GetPackagesAndVisibilityForAccount extends MethodProxy {
        private static int remainder;
        private static int counter = 1;

        private GetPackagesAndVisibilityForAccount() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            int step = counter + 85;
            remainder = step % 128;
            ActionBar manager;
            Object account;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                manager = ActionBar.getInstance();
                account = args[0];
            } else {
                manager = ActionBar.getInstance();
                account = args[0];
            }
            return manager.getPackagesAndVisibilityForAccount((Account) account);
        }
    }

    /**
     * Returns ActionBar's account-to-visibility map for the requested package and account type.
     * With calls one at a time, counter starts at 1 and grows by 56 mod 128 each call, so it stays
     * odd, step stays even and the second arm, which takes the account type from args[1], is the
     * one that runs.
     */
    public static class GetAccountsAndVisibilityForPackage extends MethodProxy {
        private static int counter = 1;
        private static int remainder;

        private GetAccountsAndVisibilityForPackage() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            int step = counter + 21;
            remainder = step % 128;
            ActionBar manager;
            String packageName;
            Object accountType;
            if ((step % 2 != 0 ? 26 : 15) != 15) {
                manager = ActionBar.getInstance();
                packageName = (String) args[0];
                accountType = args[0];
            } else {
                manager = ActionBar.getInstance();
                packageName = (String) args[0];
                accountType = args[1];
            }
            Map<Account, Integer> map = manager.getAccountsAndVisibilityForPackage(packageName, (String) accountType);
            int exitStep = remainder + 35;
            counter = exitStep % 128;
            int exitParity = exitStep % 2;
            return map;
        }
    }

    /**
     * Adds an account with a password, an extras Bundle and a visibility Map taken from args[3],
     * then returns the Boolean from ActionBar.
     */
    public static class AddAccountExplicitlyWithVisibility extends MethodProxy {
        private static int counter = 1;
        private static int remainder;

        private AddAccountExplicitlyWithVisibility() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            // counter is never reassigned in this class, so step is always 54 and parity 0: the
            // second arm runs, with the account in args[0] and the password in args[1]. The exit
            // step is 10, so result is returned.
            int step = counter + 53;
            remainder = step % 128;
            int parity = step % 2;
            int fallback = 0;
            ActionBar manager;
            Account account;
            String password;
            android.os.Bundle extras;
            Object visibility;
            if ((parity != 0 ? 38 : 0) != 0) {
                manager = ActionBar.getInstance();
                account = (Account) args[1];
                password = (String) args[0];
                extras = (android.os.Bundle) args[2];
                visibility = args[3];
            } else {
                manager = ActionBar.getInstance();
                account = (Account) args[0];
                password = (String) args[1];
                extras = (android.os.Bundle) args[2];
                visibility = args[3];
            }
            Boolean result = manager.addAccountExplicitlyWithVisibility(account, password, extras, (Map) visibility);
            int exitStep = counter + 9;
            remainder = exitStep % 128;
            if ((exitStep % 2 == 0 ? 1 : fallback) == 1) {
                return result;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Looks up the visibility of the Account in args[0] for the package in args[1] and returns the
     * Integer from ActionBar.
     */
    public static class GetAccountVisibility extends MethodProxy {
        private static int remainder;
        private static int counter = 1;

        private GetAccountVisibility() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            // remainder is never written here and stays 0, so the exit step is always 67, which is
            // odd, and the method returns result.
            int step = remainder + 113;
            counter = step % 128;
            int parity = step % 2;
            Integer result = ActionBar.getInstance()
                    .getAccountVisibility((Account) args[0], (String) args[1]);
            int exitStep = remainder + 67;
            counter = exitStep % 128;
            if ((exitStep % 2 == 0 ? 1 : 0) == 0) {
                return result;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Passes response, result Bundle, a Boolean flag, a second Bundle and an int from args[4] to
     * ActionBar.finishSession, then returns boxed 0.
     */
    public static class FinishSessionAsUser extends MethodProxy {
        private static int counter = 1;
        private static int remainder;

        private FinishSessionAsUser() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            // counter = remainder + 1 and remainder = counter + 33 (mod 128), so counter grows by
            // 34 per call and stays odd; the exit step, counter + 33, is always even, which
            // selects the return.
            int step = remainder + 1;
            counter = step % 128;
            int parity = step % 2;
            ActionBar.getInstance()
                    .finishSession((IAccountManagerResponse) args[0], (android.os.Bundle) args[1],
                    ((Boolean) args[2]).booleanValue(), (android.os.Bundle) args[3], ((Integer) args[4]).intValue());
            Integer result = 0;
            int exitStep = counter + 33;
            remainder = exitStep % 128;
            if ((exitStep % 2 == 0 ? 73 : 0) != 0) {
                return result;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Forwards response, account and a String to ActionBar and reports 0 or 1 depending on the arm
     * taken. Starting from counter 1, counter grows by 68 mod 128 per call and stays odd, so step
     * is even and the first arm, with result 0, runs.
     */
    public static class IsCredentialsUpdateSuggested extends MethodProxy {
        private static int remainder;
        private static int counter = 1;

        private IsCredentialsUpdateSuggested() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            int step = counter + 29;
            remainder = step % 128;
            Integer result;
            if ((step % 2 != 0 ? 13 : 32) != 13) {
                ActionBar.getInstance()
                        .isCredentialsUpdateSuggested((IAccountManagerResponse) args[0], (Account) args[1], (String) args[2]);
                result = 0;
            } else {
                ActionBar.getInstance()
                        .isCredentialsUpdateSuggested((IAccountManagerResponse) args[0], (Account) args[0], (String) args[2]);
                result = 1;
            }
            int exitStep = remainder + 39;
            counter = exitStep % 128;
            int exitParity = exitStep % 2;
            return result;
        }
    }

    /**
     * Invokes the intercepted method reflectively on the proxy argument with the unchanged
     * argument array and hands back whatever it returns; failures inside it arrive wrapped in
     * InvocationTargetException, as Method.invoke defines.
     */
    public static class PassThrough extends MethodProxy {
        private static int remainder;
        private static int counter = 1;

        private PassThrough() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            // counter stays at 1, so the exit step is 52, which is even; the comparison then
            // selects the plain return.
            int step = counter + 9;
            remainder = step % 128;
            int parity = step % 2;
            Object result = method.invoke(proxy, args);
            int exitStep = counter + 51;
            remainder = exitStep % 128;
            if ((exitStep % 2 != 0 ? 72 : 49) != 49) {
                try {
                    int trap = 40 / 0;
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }
    }

    /**
     * Reads the Account from args[0] (both arms pick the same slot) and returns ActionBar's
     * previous name for it, possibly null, without invoking the original method.
     */
    public static class GetPreviousName extends MethodProxy {
        private static int counter = 1;
        private static int remainder;

        private GetPreviousName() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            int step = remainder + 109;
            counter = step % 128;
            Account account = (Account) ((step % 2 == 0 ? 0 : 1) != 1 ? args[0] : args[0]);
            String result = ActionBar.getInstance().getPreviousName(account);
            int exitStep = remainder + 7;
            counter = exitStep % 128;
            int exitParity = exitStep % 2;
            return result;
        }
    }

    /**
     * Renames through ActionBar using response, account and new name in Binder order; the renamed
     * result is not returned here, and the caller gets boxed 0.
     */
    public static class RenameAccount extends MethodProxy {
        private static int remainder;
        private static int counter = 1;

        private RenameAccount() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            // remainder stays 0 because only counter is assigned, so the exit step is 5; it is
            // odd, which makes the test 0 and returns result.
            int step = remainder + 9;
            counter = step % 128;
            int parity = step % 2;
            IAccountManagerResponse response = (IAccountManagerResponse) args[0];
            Account account = (Account) args[1];
            String newName = (String) args[2];
            ActionBar.getInstance().renameAccount(response, account, newName);
            Integer result = 0;
            int exitStep = remainder + 5;
            counter = exitStep % 128;
            if ((exitStep % 2 == 0 ? 1 : 0) == 0) {
                return result;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Checks the argument types before delegating: the account slot must hold an Account and
     * args[1] an Integer. A wrong type raises ClassCastException, and a null args[1] raises
     * NullPointerException, before the original method runs.
     */
    public static class AccountIntPassThrough extends MethodProxy {
        private static int counter = 1;
        private static int remainder;

        private AccountIntPassThrough() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            // remainder is never written, so step is 79; it is odd, so the second arm runs and
            // casts args[0] to Account.
            int step = remainder + 79;
            counter = step % 128;
            Object value;
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                Account account = (Account) args[1];
                value = args[1];
            } else {
                Account account = (Account) args[0];
                value = args[1];
            }
            ((Integer) value).intValue();
            // The original method's result is returned unchanged; this proxy adds only the type
            // checks above.
            return method.invoke(proxy, args);
        }
    }

    /**
     * Unboxes args[0] as an Integer, so a missing or wrongly typed value fails before the
     * reflective call; otherwise it behaves like a pass-through and returns the original result.
     */
    public static class UserIdPassThrough extends MethodProxy {
        private static int remainder;
        private static int counter = 1;

        private UserIdPassThrough() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            int step = counter + 79;
            remainder = step % 128;
            ((Integer) ((step % 2 != 0 ? 1 : 0) != 0 ? args[0] : args[0])).intValue();
            Object result = method.invoke(proxy, args);
            int exitStep = remainder + 99;
            counter = exitStep % 128;
            int exitParity = exitStep % 2;
            return result;
        }
    }

    /**
     * Requires an Account in args[0] and an Integer in args[1]; once both casts succeed the
     * original method is invoked with the same array and its result is returned.
     */
    public static class AccountUserPassThrough extends MethodProxy {
        private static int counter = 1;
        private static int remainder;

        private AccountUserPassThrough() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            int step = remainder + 33;
            counter = step % 128;
            int parity = step % 2;
            Account account = (Account) args[0];
            ((Integer) args[1]).intValue();
            Object result = method.invoke(proxy, args);
            int exitStep = counter + 115;
            remainder = exitStep % 128;
            int exitParity = exitStep % 2;
            return result;
        }
    }

    /**
     * Forwards response, account type and token type to ActionBar.getAuthTokenLabel; any label
     * comes back through the response object, not through the return value, which is boxed 0.
     */
    public static class GetAuthTokenLabel extends MethodProxy {
        private static int remainder;
        private static int counter = 1;

        private GetAuthTokenLabel() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            // counter grows by 82 mod 128 each call and stays odd, so remainder is even and the
            // exit step, remainder + 97, is odd, which selects the return of result.
            int step = counter + 113;
            remainder = step % 128;
            int parity = step % 2;
            IAccountManagerResponse response = (IAccountManagerResponse) args[0];
            String accountType = (String) args[1];
            String authTokenType = (String) args[2];
            ActionBar.getInstance().getAuthTokenLabel(response, accountType, authTokenType);
            Integer result = 0;
            int exitStep = remainder + 97;
            counter = exitStep % 128;
            if ((exitStep % 2 == 0 ? 1 : 0) == 0) {
                return result;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Removes the Account in args[0] through ActionBar, passing the value of
     * FragmentManager.StateListAnimator() as the second argument, and returns the Boolean outcome.
     */
    public static class RemoveAccountExplicitly extends MethodProxy {
        private static int counter = 1;
        private static int remainder;

        private RemoveAccountExplicitly() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            // counter stays 1, so step is 58: the parity test reads args[0], and the exit step of
            // 42 selects the return.
            int step = counter + 57;
            remainder = step % 128;
            Account account = (Account) ((step % 2 != 0 ? 6 : 1) != 1 ? args[1] : args[0]);
            Boolean result = ActionBar.getInstance().removeAccountExplicitly(account, FragmentManager.StateListAnimator());
            int exitStep = counter + 41;
            remainder = exitStep % 128;
            if ((exitStep % 2 != 0 ? 26 : 30) == 30) {
                return result;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Unboxing args[3] into the primitive flag throws NullPointerException when it is null;
     * otherwise response, account, options and flag go to ActionBar.confirmCredentials and boxed 0
     * is returned.
     */
    public static class ConfirmCredentials extends MethodProxy {
        private static int counter = 1;
        private static int remainder;

        private ConfirmCredentials() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            int step = counter + 79;
            remainder = step % 128;
            int parity = step % 2;
            IAccountManagerResponse response = (IAccountManagerResponse) args[0];
            Account account = (Account) args[1];
            android.os.Bundle options = (android.os.Bundle) args[2];
            boolean expectActivityLaunch = (Boolean) args[3];
            ActionBar.getInstance()
                    .confirmCredentials(response, account, options, expectActivityLaunch);
            Integer result = 0;
            int exitStep = counter + 103;
            remainder = exitStep % 128;
            int exitParity = exitStep % 2;
            return result;
        }
    }

    /**
     * Expects response, account type and a Boolean flag, in that order; ActionBar performs the
     * edit and this proxy returns boxed 0.
     */
    public static class EditProperties extends MethodProxy {
        private static int counter = 1;
        private static int remainder;

        private EditProperties() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            int step = counter + 39;
            remainder = step % 128;
            int parity = step % 2;
            IAccountManagerResponse response = (IAccountManagerResponse) args[0];
            String accountType = (String) args[1];
            boolean expectActivityLaunch = (Boolean) args[2];
            ActionBar.getInstance()
                    .editProperties(response, accountType, expectActivityLaunch);
            Integer result = 0;
            int exitStep = counter + 33;
            remainder = exitStep % 128;
            int exitParity = exitStep % 2;
            return result;
        }
    }

    /**
     * Maps five Binder arguments onto ActionBar.updateCredentials; the primitive flag from args[3]
     * must be non-null.
     */
    public static class UpdateCredentials extends MethodProxy {
        private static int remainder;
        private static int counter = 1;

        private UpdateCredentials() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            // counter is never reassigned, so the exit step is 104, which is even, and the test
            // selects the plain return of result.
            int step = counter + 45;
            remainder = step % 128;
            int parity = step % 2;
            IAccountManagerResponse response = (IAccountManagerResponse) args[0];
            Account account = (Account) args[1];
            String authTokenType = (String) args[2];
            boolean expectActivityLaunch = (Boolean) args[3];
            android.os.Bundle options = (android.os.Bundle) args[4];
            ActionBar.getInstance()
                    .updateCredentials(response, account, authTokenType, expectActivityLaunch, options);
            Integer result = 0;
            int exitStep = counter + 103;
            remainder = exitStep % 128;
            if ((exitStep % 2 != 0 ? 90 : 61) != 90) {
                return result;
            }
            try {
                int trap = 96 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Reuses AddAccount's call unchanged, so it expects the same six-argument layout and shares
     * AddAccount's static counter fields.
     */
    public static class AddAccountAsUser extends AddAccount {
        private AddAccountAsUser() {
            super();
        }
    }

    /**
     * Unpacks the six arguments in Binder order, with the flag unboxed from args[4], and starts
     * the add flow on ActionBar.startAddAccount; the original method is not invoked and boxed 0 is
     * returned.
     */
    public static class AddAccount extends MethodProxy {
        private static int remainder;
        private static int counter = 1;

        private AddAccount() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            int step = counter + 33;
            remainder = step % 128;
            int parity = step % 2;
            IAccountManagerResponse response = (IAccountManagerResponse) args[0];
            String accountType = (String) args[1];
            String authTokenType = (String) args[2];
            String[] requiredFeatures = (String[]) args[3];
            boolean expectActivityLaunch = (Boolean) args[4];
            android.os.Bundle options = (android.os.Bundle) args[5];
            ActionBar.getInstance()
                    .startAddAccount(response, accountType, authTokenType, requiredFeatures, expectActivityLaunch, options);
            Integer result = 0;
            int exitStep = remainder + 3;
            counter = exitStep % 128;
            int exitParity = exitStep % 2;
            return result;
        }
    }

    /**
     * Passes response, account, token type, two Boolean flags and options to
     * ActionBar.getAuthToken; both flags are unboxed, so neither may be null, and the token comes
     * back through the response rather than the return value.
     */
    public static class GetAuthToken extends MethodProxy {
        private static int counter = 1;
        private static int remainder;

        private GetAuthToken() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            int step = counter + 111;
            remainder = step % 128;
            int parity = step % 2;
            IAccountManagerResponse response = (IAccountManagerResponse) args[0];
            Account account = (Account) args[1];
            String authTokenType = (String) args[2];
            boolean notifyOnAuthFailure = (Boolean) args[3];
            boolean expectActivityLaunch = (Boolean) args[4];
            android.os.Bundle options = (android.os.Bundle) args[5];
            ActionBar.getInstance()
                    .getAuthToken(response, account, authTokenType, notifyOnAuthFailure, expectActivityLaunch, options);
            Integer result = 0;
            int exitStep = remainder + 71;
            counter = exitStep % 128;
            int exitParity = exitStep % 2;
            return result;
        }
    }

    /**
     * Checks types and then invokes the original method, but returns 0 or 1 from the arm taken
     * rather than the original's result. With calls one at a time, counter grows by 48 mod 128 per
     * call and stays odd, so step is even and the second arm, with the account in args[0] and
     * result 0, runs.
     */
    public static class UpdateAppPermission extends MethodProxy {
        private static int counter = 1;
        private static int remainder;

        private UpdateAppPermission() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            int step = counter + 93;
            remainder = step % 128;
            Integer result;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                Account account = (Account) args[1];
                String authTokenType = (String) args[0];
                ((Integer) args[2]).intValue();
                ((Boolean) args[4]).booleanValue();
                method.invoke(proxy, args);
                result = 1;
            } else {
                Account account = (Account) args[0];
                String authTokenType = (String) args[1];
                ((Integer) args[2]).intValue();
                ((Boolean) args[3]).booleanValue();
                method.invoke(proxy, args);
                result = 0;
            }
            int exitStep = remainder + 83;
            counter = exitStep % 128;
            int exitParity = exitStep % 2;
            return result;
        }
    }

    /**
     * Writes one user-data key and value for an account through ActionBar.setUserData. counter
     * stays 1, so step is 76 and the first arm runs, with the account, key and value in args[0],
     * args[1] and args[2]; it returns 0.
     */
    public static class SetUserData extends MethodProxy {
        private static int remainder;
        private static int counter = 1;

        private SetUserData() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            int step = counter + 75;
            remainder = step % 128;
            Integer result;
            if ((step % 2 != 0 ? 60 : 39) != 60) {
                Account account = (Account) args[0];
                String key = (String) args[1];
                String value = (String) args[2];
                ActionBar.getInstance().setUserData(account, key, value);
                result = 0;
            } else {
                Account account = (Account) args[1];
                String key = (String) args[0];
                String value = (String) args[4];
                ActionBar.getInstance().setUserData(account, key, value);
                result = 1;
            }
            return result;
        }
    }

    /**
     * Clears the password of the Account picked by the parity test; with counter fixed at 1, step
     * is 104, so args[0] is used and the exit step of 126 selects the return of boxed 0.
     */
    public static class ClearPassword extends MethodProxy {
        private static int remainder;
        private static int counter = 1;

        private ClearPassword() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            int step = counter + 103;
            remainder = step % 128;
            Account account = (Account) ((step % 2 != 0 ? 0 : 1) != 0 ? args[0] : args[1]);
            ActionBar.getInstance().clearPassword(account);
            Integer result = 0;
            int exitStep = counter + 125;
            remainder = exitStep % 128;
            if ((exitStep % 2 != 0 ? 51 : 12) != 12) {
                try {
                    int trap = 26 / 0;
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }
    }

    /**
     * Stores the password from args[1] for the Account in args[0] through ActionBar; remainder
     * stays 0, so the exit step is 123 and the test picks the plain return of 0.
     */
    public static class SetPassword extends MethodProxy {
        private static int counter = 1;
        private static int remainder;

        private SetPassword() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            int step = remainder + 97;
            counter = step % 128;
            int parity = step % 2;
            Account account = (Account) args[0];
            String password = (String) args[1];
            ActionBar.getInstance().setPassword(account, password);
            Integer result = 0;
            int exitStep = remainder + 123;
            counter = exitStep % 128;
            if ((exitStep % 2 == 0 ? 33 : 2) != 2) {
                try {
                    int trap = 23 / 0;
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }
    }

    /**
     * Stores an auth token through ActionBar. remainder is never written, so step is always 55,
     * which is odd, and the second arm reads account, token type and token from args[0], args[1]
     * and args[2].
     */
    public static class SetAuthToken extends MethodProxy {
        private static int remainder;
        private static int counter = 1;

        private SetAuthToken() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            int step = remainder + 55;
            counter = step % 128;
            if ((step % 2 == 0 ? 12 : 30) != 30) {
                Account account = (Account) args[0];
                String authTokenType = (String) args[0];
                String authToken = (String) args[4];
                ActionBar.getInstance().setAuthToken(account, authTokenType, authToken);
            } else {
                Account account = (Account) args[0];
                String authTokenType = (String) args[1];
                String authToken = (String) args[2];
                ActionBar.getInstance().setAuthToken(account, authTokenType, authToken);
            }
            return 0;
        }
    }

    /**
     * Returns the cached token string from ActionBar.peekAuthToken for the given account and token
     * type, possibly null, without invoking the original method.
     */
    public static class PeekAuthToken extends MethodProxy {
        private static int remainder;
        private static int counter = 1;

        private PeekAuthToken() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            // counter grows by 48 mod 128 per call and stays odd, so remainder is even and the
            // exit step, remainder + 59, is odd, which selects the return.
            int step = counter + 117;
            remainder = step % 128;
            int parity = step % 2;
            Account account = (Account) args[0];
            String authTokenType = (String) args[1];
            String result = ActionBar.getInstance().peekAuthToken(account, authTokenType);
            int exitStep = remainder + 59;
            counter = exitStep % 128;
            if ((exitStep % 2 == 0 ? 1 : 0) == 0) {
                return result;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Both arms read the account type from args[0] and the token from args[1], so the invalidation
     * always receives the same two values; boxed 0 is returned.
     */
    public static class InvalidateAuthToken extends MethodProxy {
        private static int remainder;
        private static int counter = 1;

        private InvalidateAuthToken() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            int step = remainder + 107;
            counter = step % 128;
            String accountType;
            Object authTokenArg;
            if ((step % 2 == 0 ? 99 : 84) != 99) {
                accountType = (String) args[0];
                authTokenArg = args[1];
            } else {
                accountType = (String) args[0];
                authTokenArg = args[1];
            }
            String authToken = (String) authTokenArg;
            ActionBar.getInstance().invalidateAuthToken(accountType, authToken);
            return 0;
        }
    }

    /**
     * Only checks the types (response, Account and two Integers in args[2] and args[3]) before
     * invoking the original method; that result is discarded and boxed 0 is returned.
     */
    public static class CopyAccountToUser extends MethodProxy {
        private static int remainder;
        private static int counter = 1;

        private CopyAccountToUser() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            int step = counter + 119;
            remainder = step % 128;
            int parity = step % 2;
            IAccountManagerResponse response = (IAccountManagerResponse) args[0];
            Account account = (Account) args[1];
            ((Integer) args[2]).intValue();
            ((Integer) args[3]).intValue();
            method.invoke(proxy, args);
            Integer result = 0;
            int exitStep = remainder + 53;
            counter = exitStep % 128;
            int exitParity = exitStep % 2;
            return result;
        }
    }

    /**
     * Marks the Account as authenticated through ActionBar and returns its Boolean. counter grows
     * by 42 mod 128 and stays odd, so step is even and the account is read from args[0]; the exit
     * step is odd, which selects the return.
     */
    public static class AccountAuthenticated extends MethodProxy {
        private static int counter = 1;
        private static int remainder;

        private AccountAuthenticated() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            int step = counter + 13;
            remainder = step % 128;
            Account account = (Account) ((step % 2 != 0 ? 96 : 11) != 96 ? args[0] : args[1]);
            Boolean result = ActionBar.getInstance()
                    .accountAuthenticated(account);
            int exitStep = remainder + 29;
            counter = exitStep % 128;
            if ((exitStep % 2 != 0 ? 1 : 0) == 1) {
                return result;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Forwards response, account and the unboxed flag from args[2] to ActionBar.removeAccount; the
     * outcome travels through the response, and boxed 0 is returned.
     */
    public static class RemoveAccount extends MethodProxy {
        private static int counter = 1;
        private static int remainder;

        private RemoveAccount() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            int step = remainder + 53;
            counter = step % 128;
            int parity = step % 2;
            IAccountManagerResponse response = (IAccountManagerResponse) args[0];
            Account account = (Account) args[1];
            boolean expectActivityLaunch = (Boolean) args[2];
            ActionBar.getInstance().removeAccount(response, account, expectActivityLaunch);
            Integer result = 0;
            int exitStep = counter + 35;
            remainder = exitStep % 128;
            int exitParity = exitStep % 2;
            return result;
        }
    }

    /**
     * Uses the same ActionBar.removeAccount call as RemoveAccount. remainder stays 0, so step is
     * 83, which is odd, and the second arm runs with the response, account and flag in args[0],
     * args[1] and args[2], returning 0; any argument after args[2] is not forwarded.
     */
    public static class RemoveAccountAsUser extends MethodProxy {
        private static int remainder;
        private static int counter = 1;

        private RemoveAccountAsUser() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            int step = remainder + 83;
            counter = step % 128;
            Integer result;
            if ((step % 2 == 0 ? 89 : 36) != 36) {
                IAccountManagerResponse response = (IAccountManagerResponse) args[1];
                Account account = (Account) args[0];
                boolean expectActivityLaunch = (Boolean) args[3];
                ActionBar.getInstance()
                        .removeAccount(response, account, expectActivityLaunch);
                result = 1;
            } else {
                IAccountManagerResponse response = (IAccountManagerResponse) args[0];
                Account account = (Account) args[1];
                boolean expectActivityLaunch = (Boolean) args[2];
                ActionBar.getInstance()
                        .removeAccount(response, account, expectActivityLaunch);
                result = 0;
            }
            return result;
        }
    }

    /**
     * Both arms read account, password and extras from args[0], args[1] and args[2], so the
     * Boolean from ActionBar.addAccountExplicitly is returned for the same inputs whatever the
     * counter state.
     */
    public static class AddAccountExplicitly extends MethodProxy {
        private static int counter = 1;
        private static int remainder;

        private AddAccountExplicitly() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            int step = remainder + 91;
            counter = step % 128;
            Account account;
            String password;
            Object extrasArg;
            if ((step % 2 == 0 ? 73 : 97) != 97) {
                account = (Account) args[0];
                password = (String) args[1];
                extrasArg = args[2];
            } else {
                account = (Account) args[0];
                password = (String) args[1];
                extrasArg = args[2];
            }
            android.os.Bundle extras = (android.os.Bundle) extrasArg;
            Boolean result = ActionBar.getInstance()
                    .addAccountExplicitly(account, password, extras);
            int exitStep = counter + 63;
            remainder = exitStep % 128;
            int exitParity = exitStep % 2;
            return result;
        }
    }

    /**
     * Queries accounts of a type that have all the listed features, tagging the request with the
     * VirtualClient package name. counter stays 1, so step is 78 and the second arm reads
     * response, type and features from args[0], args[1] and args[2].
     */
    public static class GetAccountsByFeatures extends MethodProxy {
        private static int counter = 1;
        private static int remainder;

        private GetAccountsByFeatures() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            int step = counter + 77;
            remainder = step % 128;
            if ((step % 2 != 0 ? 60 : 29) != 29) {
                IAccountManagerResponse response = (IAccountManagerResponse) args[1];
                String accountType = (String) args[0];
                String[] features = (String[]) args[3];
                ActionBar.getInstance()
                        .getAccountsByFeatures(response, accountType, features, VirtualClient.getInst().getVirtualClientPkgName());
            } else {
                IAccountManagerResponse response = (IAccountManagerResponse) args[0];
                String accountType = (String) args[1];
                String[] features = (String[]) args[2];
                ActionBar.getInstance()
                        .getAccountsByFeatures(response, accountType, features, VirtualClient.getInst().getVirtualClientPkgName());
            }
            Integer result = 0;
            int exitStep = counter + 5;
            remainder = exitStep % 128;
            int exitParity = exitStep % 2;
            return result;
        }
    }

    /**
     * Checks the features of one account through ActionBar and returns boxed 0, with the answer
     * going to the response. remainder stays 0, so step is 19, which is odd, and the second arm
     * reads the response from args[0].
     */
    public static class HasFeatures extends MethodProxy {
        private static int counter = 1;
        private static int remainder;

        private HasFeatures() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            int step = remainder + 19;
            counter = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                IAccountManagerResponse response = (IAccountManagerResponse) args[1];
                Account account = (Account) args[1];
                String[] features = (String[]) args[2];
                ActionBar.getInstance()
                        .hasFeatures(response, account, features, VirtualClient.getInst().getVirtualClientPkgName());
            } else {
                IAccountManagerResponse response = (IAccountManagerResponse) args[0];
                Account account = (Account) args[1];
                String[] features = (String[]) args[2];
                ActionBar.getInstance()
                        .hasFeatures(response, account, features, VirtualClient.getInst().getVirtualClientPkgName());
            }
            Integer result = 0;
            int exitStep = remainder + 37;
            counter = exitStep % 128;
            int exitParity = exitStep % 2;
            return result;
        }
    }

    public static class GetAccountsForPackage extends MethodProxy {
        private static int remainder;
        private static int counter = 1;

        private GetAccountsForPackage() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            // counter grows by 94 mod 128 per call and stays odd, so remainder is even, the exit
            // step is odd and the method returns the array.
            int step = counter + 11;
            remainder = step % 128;
            int parity = step % 2;
            // args[0] is the package the accounts are asked for; a null type means every type.
            String packageName = (String) args[0];
            Account[] accounts = ActionBar.getInstance().getAccounts(null, packageName);
            int exitStep = remainder + 83;
            counter = exitStep % 128;
            if ((exitStep % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int trap = 31 / 0;
                    return accounts;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return accounts;
        }
    }

    /**
     * Same ActionBar call and argument layout as GetAccountsByFeatures, but without the parity
     * branch: response, type and features come from args[0], args[1] and args[2], and boxed 0 is
     * returned.
     */
    public static class GetAccountsByTypeAndFeatures extends MethodProxy {
        private static int counter = 1;
        private static int remainder;

        private GetAccountsByTypeAndFeatures() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            int step = counter + 73;
            remainder = step % 128;
            int parity = step % 2;
            IAccountManagerResponse response = (IAccountManagerResponse) args[0];
            String accountType = (String) args[1];
            String[] features = (String[]) args[2];
            ActionBar.getInstance()
                    .getAccountsByFeatures(response, accountType, features, VirtualClient.getInst().getVirtualClientPkgName());
            Integer result = 0;
            int exitStep = remainder + 101;
            counter = exitStep % 128;
            int exitParity = exitStep % 2;
            return result;
        }
    }

    /**
     * Only args[0] is read, as the account type; any further arguments in the Binder call are
     * ignored and the array from ActionBar.getAccounts is returned directly.
     */
    public static class GetAccountsAsUser extends MethodProxy {
        private static int remainder;
        private static int counter = 1;

        private GetAccountsAsUser() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            int step = counter + 59;
            remainder = step % 128;
            int parity = step % 2;
            String accountType = (String) args[0];
            Account[] accounts = ActionBar.getInstance().getAccounts(accountType);
            int exitStep = remainder + 119;
            counter = exitStep % 128;
            int exitParity = exitStep % 2;
            return accounts;
        }
    }

    /**
     * Always asks ActionBar for accounts of every type by passing a null type; the String cast of
     * the chosen argument only checks its type, and its value is not used.
     */
    public static class GetAllAccounts extends MethodProxy {
        private static int counter = 1;
        private static int remainder;

        private GetAllAccounts() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            // counter stays 1, so step is 18 and args[0] is cast; the exit step of 68 is even,
            // which selects the return of the array.
            int step = counter + 17;
            remainder = step % 128;
            String accountType = (String) ((step % 2 != 0 ? 1 : 0) != 1 ? args[0] : args[1]);
            Account[] accounts = ActionBar.getInstance()
                    .getAccounts((String) null);
            int exitStep = counter + 67;
            remainder = exitStep % 128;
            if ((exitStep % 2 != 0 ? 1 : 0) != 1) {
                return accounts;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns ActionBar's accounts for the type in args[0]; counter stays 1, so the exit step is
     * 88 and the plain return is taken.
     */
    public static class GetAccounts extends MethodProxy {
        private static int remainder;
        private static int counter = 1;

        private GetAccounts() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            int step = counter + 51;
            remainder = step % 128;
            int parity = step % 2;
            String accountType = (String) args[0];
            Account[] accounts = ActionBar.getInstance().getAccounts(accountType);
            int exitStep = counter + 87;
            remainder = exitStep % 128;
            if ((exitStep % 2 != 0 ? 53 : 86) == 86) {
                return accounts;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns ActionBar's authenticator descriptions and reads none of the arguments; counter
     * stays 1, the exit step is 92 and the test selects the plain return.
     */
    public static class GetAuthenticatorTypes extends MethodProxy {
        private static int remainder;
        private static int counter = 1;

        private GetAuthenticatorTypes() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            int step = counter + 117;
            remainder = step % 128;
            int parity = step % 2;
            AuthenticatorDescription[] descriptions = ActionBar.getInstance()
                    .getAuthenticatorTypes();
            int exitStep = counter + 91;
            remainder = exitStep % 128;
            if ((exitStep % 2 != 0 ? 1 : 0) != 0) {
                try {
                    int trap = 42 / 0;
                    return descriptions;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return descriptions;
        }
    }

    /**
     * Looks up one user-data value for the Account in args[0] and the key in args[1], passing the
     * value of FragmentManager.StateListAnimator() as a third argument, and returns the string,
     * possibly null.
     */
    public static class GetUserData extends MethodProxy {
        private static int remainder;
        private static int counter = 1;

        private GetUserData() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            int step = counter + 59;
            remainder = step % 128;
            int parity = step % 2;
            Account account = (Account) args[0];
            String key = (String) args[1];
            String result = ActionBar.getInstance()
                    .getUserData(account, key, FragmentManager.StateListAnimator());
            int exitStep = counter + 29;
            remainder = exitStep % 128;
            int exitParity = exitStep % 2;
            return result;
        }
    }

    /**
     * Returns the password that ActionBar holds for the chosen Account, again passing
     * FragmentManager.StateListAnimator(); counter stays 1, so step is 58 and the account is read
     * from args[0].
     */
    public static class GetPassword extends MethodProxy {
        private static int remainder;
        private static int counter = 1;

        private GetPassword() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            int step = counter + 57;
            remainder = step % 128;
            Account account = (Account) ((step % 2 != 0 ? 10 : 27) != 27 ? args[1] : args[0]);
            return ActionBar.getInstance()
                    .getPassword(account, FragmentManager.StateListAnimator());
        }
    }
}
