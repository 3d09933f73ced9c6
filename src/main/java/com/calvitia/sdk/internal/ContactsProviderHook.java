/*
 * Extends ContentProviderStub and registers four interceptors in methodHandlers, each under a name
 * produced by decode and then interned. The query, insert and update interceptors pass their
 * argument array through stripWhatsApp before delegating to the parent hook's invoke. The batch
 * interceptor instead rewrites the account_type value inside each ContentProviderOperation through
 * reflection. All rewriting mutates the argument array or the objects it holds in place, so the
 * parent invoke receives the altered Uri, Bundle or operations. decode keeps its loop counters in
 * the static IndexDecodeState and serializes on that class's lock.
 */
package com.calvitia.sdk.internal;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.ViewConfiguration;

import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.utils.ArrayUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ContactsProviderHook extends ContentProviderStub {
    // Lookup table for decode: the shifted input code selects an entry, and decodeOffset is
    // subtracted from that entry to give the output char.
    public static char[] decodeTable = {};
    // decode tries the byte path first. decodeFromChars is consulted only when this flag is false,
    // and the int codes path runs only when both flags are false.
    public static boolean decodeFromBytes = true;
    public static boolean decodeFromChars = true;
    public static int decodeOffset = 121;
    // Substituted for every "com.whatsapp" match in Uri and Bundle strings, and prefixed to
    // account_type values in batch operations.
    private final String placeholder = "";
    public ContactsProviderHook(Object object) {
        super(object, true);
    }
    // Only the first Uri and the first Bundle found in the array are examined, and a -1 index
    // means no element of that class is present.
    public void stripWhatsApp(Object[] objects) {
        int index = ArrayUtils.indexOfFirst(objects, Uri.class);
        if (index != -1) {
            Uri uri = (Uri) objects[index];
            // The Uri is rewritten only when its text contains both "account_type" and
            // "com.whatsapp". The new Uri is stored back into the array slot, so the caller's
            // array carries the change.
            if (uri.toString().contains("account_type")) {
                if (uri.toString().contains("com.whatsapp")) {
                    objects[index] = Uri.parse(uri.toString().replaceAll("com.whatsapp", placeholder));
                }
            }
        }
        // Only existing keys are rewritten. String values and the elements of String[] values are
        // handled, and values of any other type are left untouched.
        int index_bundle = ArrayUtils.indexOfFirst(objects, Bundle.class);
        if (index_bundle != -1) {
            Bundle bundle = (Bundle) objects[index_bundle];
            Iterator<String> iterator = bundle.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                Object value = bundle.get(key);
                if (!(value instanceof String)) {
                    if (value instanceof String[]) {
                        String[] strings = (String[]) value;
                        for (int i = 0; i < strings.length; i++) {
                            String string = strings[i];
                            if (string.contains("com.whatsapp")) {
                                // Entries that also contain "vnd.android.cursor.item" are kept as
                                // they are, for example a value that holds both texts.
                                if (!string.contains("vnd.android.cursor.item")) {
                                    strings[i] = string.replaceAll("com.whatsapp", placeholder);
                                }
                            }
                        }
                        // The same array, already changed in place, is stored back under its key.
                        bundle.putStringArray(key, strings);
                    }
                    continue;
                }
                String content = (String) value;
                if (content.contains("com.whatsapp")) {
                    if (content.contains("vnd.android.cursor.item")) {
                        continue;
                    }
                    bundle.putString(key, content.replaceAll("com.whatsapp", placeholder));
                }
            }
        }
    }
    @Override
    public void registerHandlers() {
        // The parent registers its handlers first, and the four entries below are then added under
        // their decoded names.
        super.registerHandlers();
        QueryInterceptor queryInterceptor = new QueryInterceptor();
        Object[] queryKey = new Object[1];
        // Each handler name comes from decode with an empty byte string and a shift computed from
        // a platform call. decode writes its output to key[0], which is then cast to String and
        // interned.
        decode(null, null, "", 127 - Color.blue(0), queryKey);
        methodHandlers.put(((String) queryKey[0]).intern(), queryInterceptor);
        BatchInterceptor batchInterceptor = new BatchInterceptor();
        Object[] batchKey = new Object[1];
        decode(null, null, "", 127 - Gravity.getAbsoluteGravity(0, 0), batchKey);
        methodHandlers.put(((String) batchKey[0]).intern(), batchInterceptor);
        InsertInterceptor insertInterceptor = new InsertInterceptor();
        Object[] insertKey = new Object[1];
        decode(null, null, "", 128 - Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L), insertKey);
        methodHandlers.put(((String) insertKey[0]).intern(), insertInterceptor);
        UpdateInterceptor updateInterceptor = new UpdateInterceptor();
        Object[] updateKey = new Object[1];
        decode(null, null, "", 127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), updateKey);
        methodHandlers.put(((String) updateKey[0]).intern(), updateInterceptor);
    }
    public class QueryInterceptor extends ContentProviderStub.QueryHook {
        private QueryInterceptor() {
            super();
        }
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // The args array is rewritten in place before the parent invoke sees it.
            stripWhatsApp(args);
            return super.invoke(proxy, method, args);
        }
    }
    // Builds a comma-terminated projection list, steps the cursor with moveToNext, and appends
    // "{name : value}" for every column of each visited row. It then logs the text as a warning
    // and moves the cursor back to its first row. Exceptions are logged rather than thrown, so the
    // caller keeps the cursor.
    private void logQuery(Cursor c, String[] projection) {
        if (c != null) {
            String result = "";
            try {
                String projectionStr = "";
                if (projection != null) {
                    for (int i = 0, length = projection.length; i < length; i++) {
                        projectionStr += projection[i] + ",";
                    }
                }
                c.moveToFirst();
                while (c.moveToNext()) {
                    for (int index = 0; index < c.getColumnCount(); index++) {
                        result += "{" + c.getColumnName(index) + " : " + columnValue(c.getType(index), c, index) + "}";
                    }
                }
                AppLogger.w("contactsProvider Query [%s] result = %s", projectionStr, result);
                c.moveToFirst();
            } catch (Exception exception) {
                AppLogger.e(exception);
            }
        }
    }
    // Converts one column to text by its cursor type. A blob is reported by its length, for
    // example " Blob.size[16] ". Null fields and any other type fall to the default "undefine".
    private String columnValue(int type, Cursor cursor, int columnIndex) {
        String value;
        switch (type) {
            case Cursor.FIELD_TYPE_STRING:
                value = cursor.getString(columnIndex);
                break;
            case Cursor.FIELD_TYPE_INTEGER:
                value = String.valueOf(cursor.getInt(columnIndex));
                break;
            case Cursor.FIELD_TYPE_FLOAT:
                value = String.valueOf(cursor.getFloat(columnIndex));
                break;
            case Cursor.FIELD_TYPE_BLOB:
                value = " Blob.size[" + cursor.getBlob(columnIndex).length + "] ";
                break;
            default:
                value = "undefine";
                break;
        }
        return value;
    }
    // Decodes a string through the reversed lookup table; the result is written to out[0]
    private static void decode(String chars, int[] codes, String bytes, int shift, Object[] out) {
        try {
            // ISO-8859-1 maps each char up to 255 to one byte. Java bytes are signed, so a char
            // above 127 yields a negative value before the shift is added.
            byte[] byteArray = bytes != null ? bytes.getBytes("ISO-8859-1") : null;
            char[] charArray = chars != null ? chars.toCharArray() : null;
            String result;
            // The index and length counters are static and shared by every call, so without this
            // lock concurrent decodes would overwrite each other's position.
            synchronized (IndexDecodeState.lock) {
                char[] table = decodeTable;
                int offset = decodeOffset;
                char[] decoded;
                if (decodeFromBytes) {
                    decoded = new char[IndexDecodeState.length = byteArray.length];
                    IndexDecodeState.index = 0;
                    while (IndexDecodeState.index < IndexDecodeState.length) {
                        int index = IndexDecodeState.index;
                        decoded[index] = (char) (table[byteArray[IndexDecodeState.length - 1 - index] + shift] - offset);
                        IndexDecodeState.index = index + 1;
                    }
                } else if (decodeFromChars) {
                    decoded = new char[IndexDecodeState.length = charArray.length];
                    IndexDecodeState.index = 0;
                    while (IndexDecodeState.index < IndexDecodeState.length) {
                        int index = IndexDecodeState.index;
                        decoded[index] = (char) (table[charArray[IndexDecodeState.length - 1 - index] - shift] - offset);
                        IndexDecodeState.index = index + 1;
                    }
                } else {
                    decoded = new char[IndexDecodeState.length = codes.length];
                    IndexDecodeState.index = 0;
                    while (IndexDecodeState.index < IndexDecodeState.length) {
                        int index = IndexDecodeState.index;
                        decoded[index] = (char) (table[codes[IndexDecodeState.length - 1 - index] - shift] - offset);
                        IndexDecodeState.index = index + 1;
                    }
                }
                result = new String(decoded);
            }
            // result is a local, so it is written to out[0] after the lock is released.
            out[0] = result;
        } catch (Throwable throwable) {
            // Any failure, including the checked UnsupportedEncodingException from getBytes, is
            // rethrown unchanged even though decode declares no checked exceptions.
            throw sneakyThrow(throwable);
        }
    }
    // The cast to T is erased at runtime, so the original Throwable is thrown as is. The
    // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    public class BatchInterceptor extends ContentProviderStub.AttributionHook {
        private BatchInterceptor() {
            super();
        }
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // The first ArrayList in args is treated as the list of ContentProviderOperation
            // objects to rewrite.
            int index = ArrayUtils.indexOfFirst(args, ArrayList.class);
            if (args[index] != null) {
                ArrayList<ContentProviderOperation> operations = (ArrayList<ContentProviderOperation>) args[index];
                for (ContentProviderOperation operation : operations) {
                    try {
                        // On R and later the reflected mValues field is read as an ArrayMap, and
                        // on earlier versions as ContentValues. Only an existing account_type key
                        // is changed, and its value is cast to String.
                        if (AndroidVersionCompat.isR()) {
                            ArrayMap arrayMap = (ArrayMap) RefHelper.getObjectField(operation, "mValues");
                            if (arrayMap.containsKey("account_type")) {
                                arrayMap.put("account_type", placeholder + (String) arrayMap.get("account_type"));
                            }
                        } else {
                            ContentValues values = (ContentValues) RefHelper.getObjectField(operation, "mValues");
                            if (values.containsKey("account_type")) {
                                values.put("account_type", placeholder + (String) values.get("account_type"));
                            }
                        }
                    } catch (Throwable throwable) {
                        // A failure on one operation is only logged, and the loop continues with
                        // the remaining operations.
                        AppLogger.e(throwable);
                    }
                }
            }
            return super.invoke(proxy, method, args);
        }
    }
    public class InsertInterceptor extends ContentProviderStub.AttributionHook {
        private InsertInterceptor() {
            super();
        }
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            stripWhatsApp(args);
            return super.invoke(proxy, method, args);
        }
    }
    public class UpdateInterceptor extends ContentProviderStub.AttributionHook {
        private UpdateInterceptor() {
            super();
        }
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // The arguments are rewritten before delegating, and the parent's result is returned
            // unchanged.
            stripWhatsApp(args);
            Object result = super.invoke(proxy, method, args);
            return result;
        }
    }
}
