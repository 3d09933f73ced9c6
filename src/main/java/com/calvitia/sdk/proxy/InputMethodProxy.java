/*
 * Registers method handlers on a proxied host object, keying each handler by a name decoded at run
 * time from a character table. The input-method list handler removes entries that belong to the
 * host package. When it removed any, it adds services resolved through the virtual package
 * manager. The editor handler writes the host package name onto any EditorInfo argument before
 * calling through. Decoding reads this class's static table, bias and mode flags and writes the
 * static length and index of TableCipher, so it runs under TableCipher.lock.
 */
package com.calvitia.sdk.proxy;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodInfo;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.manager.VirtualPackageManager;
import com.calvitia.sdk.utils.ArrayUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class InputMethodProxy extends BaseProxy {


    /**
     * Settings read by decode: the table is the lookup alphabet, useBytes takes priority over
     * useChars, and bias is subtracted from every char taken from the table.
     */
    public static char[] table = {};
    public static boolean useBytes = true;
    public static boolean useChars = true;
    public static int bias = 84;
    private static int index;
    private static int counter = 1;

    // Decodes a string by looking up its reversed codes in the table
    private static void decode(String str, int[] codes, String text, int i, Object[] out) {
        try {
            char[] chars = text != null ? text.toCharArray() : null;
            byte[] bytes = str != null ? str.getBytes("") : null;
            String result;
            // TableCipher.length and TableCipher.index are static and shared, so the lock keeps
            // two concurrent decodes from overwriting each other's loop state.
            synchronized (TableCipher.lock) {
                char[] alphabet = table;
                int availableProcessors = bias;
                // Only one source is used: the bytes of str when useBytes is set, else the chars
                // of text when useChars is set, else the codes array.
                if (useBytes) {
                    TableCipher.length = bytes.length;
                    char[] decoded = new char[TableCipher.length];
                    TableCipher.index = 0;
                    while (TableCipher.index < TableCipher.length) {
                        // The source is read back to front and each code is offset by i before the
                        // table lookup; with source {s0, s1} the result is {table[s1+i]-bias,
                        // table[s0+i]-bias}. An offset code outside the table throws
                        // ArrayIndexOutOfBoundsException, which reaches the catch below.
                        decoded[TableCipher.index] = (char) (alphabet[bytes[(TableCipher.length - 1) - TableCipher.index] + i] - availableProcessors);
                        TableCipher.index++;
                    }
                    result = new String(decoded);
                } else if (useChars) {
                    TableCipher.length = chars.length;
                    char[] decoded = new char[TableCipher.length];
                    TableCipher.index = 0;
                    while (TableCipher.index < TableCipher.length) {
                        // The char and code paths subtract i instead of adding it; otherwise they
                        // match the byte path.
                        decoded[TableCipher.index] = (char) (alphabet[chars[(TableCipher.length - 1) - TableCipher.index] - i] - availableProcessors);
                        TableCipher.index++;
                    }
                    result = new String(decoded);
                } else {
                    TableCipher.length = codes.length;
                    char[] decoded = new char[TableCipher.length];
                    TableCipher.index = 0;
                    while (TableCipher.index < TableCipher.length) {
                        decoded[TableCipher.index] = (char) (alphabet[codes[(TableCipher.length - 1) - TableCipher.index] - i] - availableProcessors);
                        TableCipher.index++;
                    }
                    result = new String(decoded);
                }
            }
            // The result is handed back through the one-element out array, which the caller reads
            // and casts.
            out[0] = result;
        } catch (Throwable th) {
            // Any failure, checked or not, leaves as an unchecked throw through rethrow, and
            // out[0] is then left unset.
            throw rethrow(th);
        }
    }

    public InputMethodProxy(Object hostObject) {
        super(hostObject);
    }

    @Override
    public void registerHandlers() {

        MethodHandler.CommonHandler commonHandler = new MethodHandler.CommonHandler();
        Object[] holder = new Object[1];
        // Each handler name is decoded into a fresh holder and interned before registration; the
        // offset passed as i comes from arithmetic on a framework call's return value.
        decode("", null, null, (175 - AndroidCharacter.getMirror('0')), (Object[]) holder);
        registerMethodsHandler(((String) holder[0]).intern(), commonHandler);
        InputMethodHandler inputMethodHandler = new InputMethodHandler();

        Object[] holder2 = new Object[1];
        decode("", null, null, (TextUtils.indexOf("", '0') + 128), holder2);
        registerMethodsHandler(((String) holder2[0]).intern(), inputMethodHandler);

        PassThroughHandler passThroughHandler = new PassThroughHandler();


        Object[] holder3 = new Object[1];
        decode("", null, null, (127 - android.view.KeyEvent.normalizeMetaState(0)), holder3);
        registerMethodsHandler(((String) holder3[0]).intern(), passThroughHandler);

        // Three separate EditorInfoHandler instances are registered, one per decoded name; they
        // share only their class's static fields.
        EditorInfoHandler editorInfoHandler = new EditorInfoHandler();


        Object[] holder4 = new Object[1];
        decode("", null, null, (127 - android.view.View.MeasureSpec.makeMeasureSpec(0, 0)), holder4);
        registerMethodsHandler(((String) holder4[0]).intern(), editorInfoHandler);

        EditorInfoHandler editorInfoHandler2 = new EditorInfoHandler();

        Object[] holder5 = new Object[1];
        decode("", null, null, (79 + AndroidCharacter.getMirror('0')), holder5);
        registerMethodsHandler(((String) holder5[0]).intern(), editorInfoHandler2);

        EditorInfoHandler editorInfoHandler3 = new EditorInfoHandler();

        Object[] holder6 = new Object[1];
        decode("", null, null, (127 - Color.red(0)), holder6);
        registerMethodsHandler(((String) holder6[0]).intern(), editorInfoHandler3);
        int i = counter + 35;
        index = i % 128;
        boolean odd = (i % 2 != 0);

        if (odd) {
            throw null;
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the type parameter needs no throws clause at the call site, and
        // the declared RuntimeException return lets callers write throw rethrow(th) so the
        // compiler sees that branch end.
        throw (T) thrown;
    }


    public static class InputMethodHandler extends MethodHandler {

        private static int index;
        private static int counter = 1;

        private InputMethodHandler() {}

        // Drops input methods of the host package and, if any were found, adds the ones resolved through VirtualPackageManager
        @Override
        public Object handle(Object hostObject, Method originalMethod, Object[] args) throws Throwable {

            // Records whether the original list held any entry from the host package; virtual
            // services are added only in that case.
            boolean matched = false;
            List<InputMethodInfo> result = new ArrayList();

            try {
                // The original call must return a List; a null or a non-list ends in the catch,
                // and the empty result is returned.
                List<Object> methods = (List) super.handle(hostObject, originalMethod, args);

                // Elements that are not InputMethodInfo are neither kept nor counted.
                for (Object method : methods) {
                    if (method instanceof InputMethodInfo) {
                        int i = index + 1;
                        counter = i % 128;
                        boolean samePackage = HostContext.getPackageName().equals(((InputMethodInfo) method).getPackageName());
                        if (i % 2 == 0) {
                            // Always throws ArithmeticException
                            int quotient = 65 / 0;
                        }
                        if (samePackage) {
                            matched = true;
                        } else {
                            result.add((InputMethodInfo) method);
                        }
                    }
                }
                if (matched) {
                    // Services matching this intent are queried from VirtualPackageManager with
                    // flag value 32896, for the user given by args[0], which must be an Integer.
                    Intent intent = new Intent("");

                    ContentResolver contentResolver = HostContext.getContext().getContentResolver();
                    String type = intent.resolveTypeIfNeeded(contentResolver);
                    List<ResolveInfo> resolveInfoList = VirtualPackageManager.get().queryIntentServices(intent, type, 32896, (Integer) args[0]);
                    Context context = VirtualClient.getInst().getContext();
                    for (ResolveInfo resolveInfo : resolveInfoList) {
                        // Each resolved service becomes an InputMethodInfo built with the virtual
                        // client's context rather than the host context.
                        result.add(new InputMethodInfo(context, resolveInfo));
                        int i2 = index + 13;
                        counter = i2 % 128;
                        boolean odd = (i2 % 2 != 0);
                    }
                }
            } catch (Throwable th) {
                // Errors are logged and not rethrown, so the caller gets whatever was collected
                // before the failure instead of the exception.
                AppLogger.e(th);
            }
            return result;
        }
    }

    public static class PassThroughHandler extends MethodHandler {

        private static int index;
        private static int counter = 1;

        private PassThroughHandler() {}

        @Override
        public Object handle(Object hostObject, Method originalMethod, Object[] args) throws Throwable {

            int i = index + 91;
            counter = i % 128;
            if (i % 2 != 0) {

                Object result = super.handle(hostObject, originalMethod, args);
                int i2 = counter + 113;
                index = i2 % 128;
                boolean even = (i2 % 2 == 0);

                if (even) {
                    return result;
                }
                throw null;
            } else {
                super.handle(hostObject, originalMethod, args);
                throw null;
            }
        }

    }

    public static class EditorInfoHandler extends MethodHandler {
        private static int index = 1;
        private static int counter;

        private EditorInfoHandler() {}

        // Replaces the editor's package name with the host package name
        @Override
        public Object handle(Object hostObject, Method originalMethod, Object... args) throws Throwable {

            // This local index shadows the static field, which is why the class name qualifies the
            // static writes below.
            int index = ArrayUtils.indexOfFirst(args, EditorInfo.class);

            // The char comparison is true exactly when an EditorInfo argument was found.
            if ((index != -1 ? ')' : ' ') != ' ') {
                int i2 = counter + 89;
                EditorInfoHandler.index = i2 % 128;
                boolean odd = (i2 % 2 != 0);

                ((EditorInfo) args[index]).packageName = HostContext.getPackageName();
            }
            // Unlike the other handlers, this one calls the original method directly by reflection
            // with the modified args, so an exception from it arrives wrapped in
            // InvocationTargetException.
            Object invokeResult = originalMethod.invoke(hostObject, args);
            int i4 = counter + 5;
            EditorInfoHandler.index = i4 % 128;
            boolean odd2 = (i4 % 2 != 0);

            return invokeResult;
        }

    }
}
