/*
 * Turns common Android values into readable multi-line strings for logging, and measures the
 * marshalled size of Parcelables. toPrintString is the entry point: it dispatches on the runtime
 * type to the Intent, Bundle, Cursor, ContentValues or JobParameters formatter. The intent and job
 * formatters reuse the bundle formatter for extras. Cursor and ContentValues output is one "name =
 * value" line per entry after a prefix given by the caller. Formatting errors are caught in
 * toPrintString and returned as the exception message.
 */
package com.calvitia.sdk.utils;

import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.BaseBundle;
import android.os.Parcelable;

import com.calvitia.sdk.logger.AppLogger;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Set;

public class PrintUtils {

    private static String jobParametersToString(JobParameters value) {
        return "JobParameters { jobId = " + value.getJobId() + ", extras = " + bundleToString(value.getExtras()) + "}";
    }

    /**
     * Primitive arrays need their own Arrays.toString overload; any other array is treated as
     * Object[], so nested arrays print with their default toString.
     */
    private static String arrayToString(Object value) {
        if (value instanceof int[]) {
            return Arrays.toString((int[]) value);
        }
        if (value instanceof float[]) {
            return Arrays.toString((float[]) value);
        }
        if (value instanceof String[]) {
            return Arrays.toString((String[]) value);
        }
        if (value instanceof long[]) {
            return Arrays.toString((long[]) value);
        }
        if (value instanceof double[]) {
            return Arrays.toString((double[]) value);
        }
        if (value instanceof byte[]) {
            return Arrays.toString((byte[]) value);
        }
        if (value instanceof char[]) {
            return Arrays.toString((char[]) value);
        }
        if (value instanceof short[]) {
            return Arrays.toString((short[]) value);
        }
        if (value instanceof boolean[]) {
            return Arrays.toString((boolean[]) value);
        }
        return Arrays.toString((Object[]) value);
    }

    /**
     * Entries come out on one line, e.g. a bundle with a=1 and b=[1, 2] gives "Bundle {\na = 1, b
     * = [1, 2]\n}" in keySet order, and an empty bundle gives "Bundle {\n\n}".
     */
    private static String bundleToString(BaseBundle baseBundle) {
        if (baseBundle == null) return "null";
        StringBuilder builder = new StringBuilder();
        builder.append("Bundle");
        builder.append(" {\n");
        Set<String> keys = baseBundle.keySet();
        if (!keys.isEmpty()) {
            for (String key : keys) {
                builder.append(key);
                builder.append(" = ");
                Object value = baseBundle.get(key);
                if (value instanceof int[])
                    builder.append(Arrays.toString((int[]) value));
                else if (value instanceof float[])
                    builder.append(Arrays.toString((float[]) value));
                else if (value != null && value.getClass().isArray()) {
                    builder.append(arrayToString(value));
                } else {
                    builder.append(value);
                }
                builder.append(", ");
            }
            // drop the trailing ", "
            int startDeleteIndex = builder.length() - 2;
            // keys is non-empty here, so at least one ", " was appended and the two-character
            // delete never cuts into the header.
            builder.delete(startDeleteIndex, builder.length());
        }
        builder.append("\n");
        builder.append("}");
        return builder.toString();
    }

    private static String cursorToString(Cursor cursor) {
        return toPrintStringForCursor("", cursor);
    }

    /**
     * Each field goes on its own line; values are appended as they are, so absent fields print as
     * "null", and extras reuse bundleToString.
     */
    private static String intentToString(Intent intent) {
        if (intent == null) return "null";
        StringBuilder builder = new StringBuilder();
        builder.append("Intent");
        builder.append(" {");
        builder.append("\n");
        builder.append("action");
        builder.append(" = ");
        builder.append(intent.getAction());
        builder.append("\n");
        builder.append("package");
        builder.append(" = ");
        builder.append(intent.getPackage());
        builder.append("\n");
        builder.append("type");
        builder.append(" = ");
        builder.append(intent.getType());
        builder.append("\n");
        builder.append("data");
        builder.append(" = ");
        builder.append(intent.getData());
        builder.append("\n");
        builder.append("component");
        builder.append(" = ");
        builder.append(intent.getComponent());
        builder.append("\n");
        builder.append("categorie");
        builder.append(" = ");
        builder.append(intent.getCategories());
        builder.append("\n");
        builder.append("extras");
        builder.append(" = ");
        builder.append(bundleToString(intent.getExtras()));
        builder.append("\n");
        builder.append("}");
        return builder.toString();
    }

    private static String contentValuesToString(ContentValues values) {
        return toPrintStringForContentValues("", values);
    }

    /**
     * Size in bytes of the value's marshalled form, or -1 when the value is null or marshalling
     * returns null.
     */
    public static long length(Parcelable value) {
        if (value != null) {
            byte[] data = ParcelableUtils.marshall(value);
            if (data != null) {
                return data.length;
            }
        }
        return -1;
    }

    /**
     * Each null or unmarshallable element contributes -1 to the total; a null array throws.
     */
    public static long length(Parcelable[] list) {
        long res = 0;
        for (Parcelable s : list) {
            res = res + length(s);
        }
        return res;
    }

    public static long toFieldSizePrintString(Parcelable value) {
        Field[] fields = value.getClass().getFields();
        for (Field field : fields) {
            field.getName();
            try {
                Object fieldValue = field.get(value);
                if (fieldValue != null) {
                    if (fieldValue instanceof String) {
                        String s = (String) fieldValue;
                        int size = s.getBytes().length;
                    }
                }
            } catch (Exception e) {
                AppLogger.w(field.getName() + " length failed -> " + e.getMessage());
            }
        }
        return 0;
    }

    /**
     * Checks run in order, so an object that matches several types uses the first; anything else
     * falls back to String.valueOf. On any Throwable the exception message is returned, and that
     * message may itself be null.
     */
    public static String toPrintString(Object o) {
        try {
            if (o == null) return "null";
            else if (o instanceof Intent) {
                return intentToString(((Intent) o));
            } else if (o instanceof BaseBundle) {
                return bundleToString(((BaseBundle) o));
            } else if (o instanceof Cursor) {
                return cursorToString(((Cursor) o));
            } else if (o instanceof ContentValues) {
                return contentValuesToString(((ContentValues) o));
            } else if (o instanceof JobParameters) {
                return jobParametersToString((JobParameters) o);
            }
            return String.valueOf(o);
        } catch (Throwable e) {
            return e.getMessage();
        }
    }

    /**
     * The prefix starts the output and each key follows on a new line, e.g. prefix "cv:" with
     * {a=1} gives "cv:\na = 1"; a null ContentValues throws.
     */
    public static String toPrintStringForContentValues(String prefix, ContentValues contentValues) {
        StringBuilder builder = new StringBuilder(prefix);
        for (String key : contentValues.keySet()) {
            builder.append("\n");
            builder.append(key);
            builder.append(" = ");
            builder.append(contentValues.get(key));
        }
        return builder.toString();
    }

    /**
     * Walks every row and prints each column as "name = value", read through getString, with no
     * separator between rows.
     */
    public static String toPrintStringForCursor(String prefix, Cursor cursor) {
        StringBuilder builder = new StringBuilder(prefix);
        if (cursor == null) {
            builder.append(" null");
        } else {
            // The caller's position is saved and restored afterwards, so printing does not disturb
            // a cursor that is being iterated elsewhere.
            int position = cursor.getPosition();
            // Moving to -1 puts the cursor before the first row, so the first moveToNext lands on
            // row 0 wherever the cursor was.
            cursor.moveToPosition(-1);
            while (cursor.moveToNext()) {
                int columnCount = cursor.getColumnCount();
                for (int i = 0; i < columnCount; i++) {
                    String name = cursor.getColumnName(i);
                    builder.append("\n");
                    builder.append(name);
                    Object value = cursor.getString(i);
                    builder.append(" = ");
                    builder.append(value);
                }
            }
            cursor.moveToPosition(position);
        }
        return builder.toString();
    }
}
