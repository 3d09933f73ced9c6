/*
 * Hooks a download content provider. registerMethodHooks decodes two method keys from a byte table
 * and maps them to InsertInvocationHandler and QueryInvocationHandler, which share the helpers and
 * constants here. The static initializer fills the tables through initTables before any decoding
 * can run. STRIPPED_COLUMNS lists the values InsertInvocationHandler removes after moving the
 * notification class into the description column, and toFileUri accepts only file-scheme URIs for
 * hint redirection.
 */
package com.calvitia.sdk.u406u4c0u4cf;

import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public class DownloadProviderHook extends ProviderHook {
    public static final String IS_VISIBLE_IN_DOWNLOADS_UI = "is_visible_in_downloads_ui";
    public static final String DESCRIPTION = "description";
    public static final String VISIBILITY = "visibility";
    private static final String NOTIFICATION_CLASS = "notificationclass";
    private static final String NOTIFICATION_PACKAGE = "notificationpackage";
    public static final String HINT = "hint";
    /**
     * Columns dropped from every rewritten insert; "notificationclass" is removed only after its
     * value has been copied to "description".
     */
    public static final String[] STRIPPED_COLUMNS;
    public static int LENGTH_OFFSET;
    public static byte[] ENCRYPTED_BYTES;
    public static int CHAR_OFFSET;
    public static int INDEX_OFFSET;
    private static int sCounterA;
    private static int sCounterB = 1;

    public DownloadProviderHook(Object object) {
        super(object, true);
    }

    /**
     * Returns the parsed URI only for the "file" scheme. TextUtils.equals treats a null scheme as
     * unequal, so relative strings and other schemes give null.
     */
    private static Uri toLocalFileUri(String uriString) {
        int counter = sCounterB + 11;
        sCounterA = counter % 128;
        Uri uri = Uri.parse(uriString);
        if (TextUtils.equals(uri.getScheme(), "file")) {
            counter = sCounterB + 21;
            sCounterA = counter % 128;
            return uri;
        }
        counter = sCounterA + 27;
        sCounterB = counter % 128;
        return null;
    }
    /**
     * Fallback table that decrypt reads when ENCRYPTED_BYTES is null.
     */
    public static short[] ENCRYPTED_SHORTS;
    // Decodes an obfuscated string and stores it in result[0].
    private static void decrypt(int length, int firstChar, int position, byte xorKey, short addend, Object[] result) {
        String text;
        synchronized (ByteDecryptState.lock) {
            StringBuilder stringBuilder = new StringBuilder();
            int lengthOffset = LENGTH_OFFSET;
            // A sum of exactly -1 means the length is stored in the table itself, at position +
            // INDEX_OFFSET.
            int count = length + lengthOffset;
            boolean lengthFromTable = count == -1;
            if (lengthFromTable) {
                byte[] bytes = ENCRYPTED_BYTES;
                if (bytes != null) {
                    count = (byte) (bytes[INDEX_OFFSET + position] + lengthOffset);
                } else {
                    count = (short) (ENCRYPTED_SHORTS[INDEX_OFFSET + position] + lengthOffset);
                }
            }
            if (count > 0) {
                // Reading starts at the last entry of the string and moves down: for count 3 and a
                // base index of 0, entries 1 and then 0 are read. A length taken from the table
                // shifts the span up by one, past that length entry.
                ByteDecryptState.position = position + count - 2 + INDEX_OFFSET + (lengthFromTable ? 1 : 0);
                // The first char comes straight from firstChar plus CHAR_OFFSET. Each later char
                // adds the transformed table entry to the char before it, wrapping at 16 bits.
                ByteDecryptState.current = (char) (firstChar + CHAR_OFFSET);
                stringBuilder.append(ByteDecryptState.current);
                ByteDecryptState.previous = ByteDecryptState.current;
                ByteDecryptState.count = 1;
                while (ByteDecryptState.count < count) {
                    byte[] bytes = ENCRYPTED_BYTES;
                    if (bytes != null) {
                        byte value = bytes[ByteDecryptState.position--];
                        // The entry plus addend is cut back to a byte and XORed with xorKey. The
                        // sign-extended result is the step from the previous char.
                        ByteDecryptState.current = (char) (ByteDecryptState.previous + ((byte) (value + addend) ^ xorKey));
                    } else {
                        short value = ENCRYPTED_SHORTS[ByteDecryptState.position--];
                        ByteDecryptState.current = (char) (ByteDecryptState.previous + ((short) (value + addend) ^ xorKey));
                    }
                    stringBuilder.append(ByteDecryptState.current);
                    ByteDecryptState.previous = ByteDecryptState.current;
                    ByteDecryptState.count++;
                }
            }
            text = stringBuilder.toString();
        }
        result[0] = text;
    }

    /**
     * Used by InsertInvocationHandler on the hint column; a null result leaves the hint unchanged
     * there.
     */
    public static Uri toFileUri(String uriString) {
        int counter = sCounterA + 73;
        sCounterB = counter % 128;
        if (counter % 2 != 0) {
            Uri uri = DownloadProviderHook.toLocalFileUri(uriString);
            counter = sCounterA + 115;
            sCounterB = counter % 128;
            return uri;
        }
        DownloadProviderHook.toLocalFileUri(uriString);
        throw null;
    }

    @Override
    public void registerMethodHooks() {
        super.registerMethodHooks();
        InsertInvocationHandler insertHandler = new InsertInvocationHandler(this);
        // Each decrypt argument is a constant adjusted by a framework call on empty or zero input.
        // The zoom-controls timeout contributes only its sign.
        int length = -23 - MotionEvent.axisFromString("");
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int firstChar = -1853717332 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        int position = 2073795401 - Color.green(0);
        byte xorKey = (byte) (TextUtils.getTrimmedLength("") - 107);
        short addend = (short) (ExpandableListView.getPackedPositionChild(0L) + 1);
        Object[] result = new Object[1];
        DownloadProviderHook.decrypt(length, firstChar, position, xorKey, addend, result);
        methodHooks.put(((String) result[0]).intern(), insertHandler);
        QueryInvocationHandler queryHandler = new QueryInvocationHandler(this);
        int queryLength = TextUtils.getOffsetBefore("", 0) - 23;
        int queryFirstChar = -1853717326 - MotionEvent.axisFromString("");
        int queryPosition = TextUtils.indexOf("", "") + 2073795406;
        byte queryXorKey = (byte) (-14 - View.resolveSize(0, 0));
        short queryAddend = (short) (-1 - ExpandableListView.getPackedPositionChild(0L));
        Object[] queryResult = new Object[1];
        DownloadProviderHook.decrypt(queryLength, queryFirstChar, queryPosition, queryXorKey, queryAddend, queryResult);
        methodHooks.put(((String) queryResult[0]).intern(), queryHandler);
        int n = sCounterB + 11;
        sCounterA = n % 128;
    }

    /**
     * Must run before any decrypt call. INDEX_OFFSET cancels the large position arguments so that
     * they land inside ENCRYPTED_BYTES.
     */
    public static void initTables() {
        CHAR_OFFSET = 1853717438;
        LENGTH_OFFSET = 28;
        ENCRYPTED_BYTES = new byte[]{-105, -104, 103, -112, -112, -11, -1, 2, -10, 0, 0};
        INDEX_OFFSET = -2073795401;
    }

    static {
        DownloadProviderHook.initTables();
        STRIPPED_COLUMNS = new String[]{"otheruid", "notificationclass"};
        int n = sCounterA + 101;
        sCounterB = n % 128;
        if (n % 2 == 0) {
            throw null;
        }
    }
}
