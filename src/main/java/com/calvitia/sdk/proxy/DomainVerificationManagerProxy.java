package com.calvitia.sdk.proxy;

import android.content.pm.verify.domain.DomainVerificationUserState;
import android.os.Process;

import java.lang.reflect.Method;

public class DomainVerificationManagerProxy extends ServiceProxy {
    private static int sequenceA = 1;
    private static int sequenceB = 0;
    public static char[] keyChars = {};
    public static boolean useBytes = true;
    public static boolean useChars = true;
    public static int keyOffset = 31;

    public DomainVerificationManagerProxy(Object obj) {
        super(obj);
    }

    // Decodes an obfuscated string from the reversed input into objArr[0].
    private static void decode(String str, int[] iArr, String str2, int i, Object[] objArr) {
        try {
            char[] cArr = str2 != null ? str2.toCharArray() : null;
            byte[] bytes = str != null ? str.getBytes("ISO-8859-1") : null;
            String result;
            synchronized (CharDecodeState.lock) {
                char[] key = keyChars;
                int i3 = keyOffset;
                char[] cArr2;
                if (useBytes) {
                    CharDecodeState.length = bytes.length;
                    cArr2 = new char[CharDecodeState.length];
                    CharDecodeState.index = 0;
                    while (CharDecodeState.index < CharDecodeState.length) {
                        cArr2[CharDecodeState.index] = (char) (key[bytes[(CharDecodeState.length - 1) - CharDecodeState.index] + i] - i3);
                        CharDecodeState.index++;
                    }
                } else if (useChars) {
                    CharDecodeState.length = cArr.length;
                    cArr2 = new char[CharDecodeState.length];
                    CharDecodeState.index = 0;
                    while (CharDecodeState.index < CharDecodeState.length) {
                        cArr2[CharDecodeState.index] = (char) (key[cArr[(CharDecodeState.length - 1) - CharDecodeState.index] - i] - i3);
                        CharDecodeState.index++;
                    }
                } else {
                    CharDecodeState.length = iArr.length;
                    cArr2 = new char[CharDecodeState.length];
                    CharDecodeState.index = 0;
                    while (CharDecodeState.index < CharDecodeState.length) {
                        cArr2[CharDecodeState.index] = (char) (key[iArr[(CharDecodeState.length - 1) - CharDecodeState.index] - i] - i3);
                        CharDecodeState.index++;
                    }
                }
                result = new String(cArr2);
            }
            objArr[0] = result;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public void registerHooks() {
        UserStateHook hook = new UserStateHook();
        Object[] objArr = new Object[1];
        decode("", null, null, 127 - (Process.getThreadPriority(0) + 20 >> 6), objArr);
        addHook(((String) objArr[0]).intern(), hook);
        int i = sequenceA + 51;
        sequenceB = i % 128;
        int i2 = i % 2;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public static class UserStateHook extends MethodHook {
        private static int sequence = 1;
        private static int current = 0;

        private UserStateHook() {
        }

        @Override
        public Object call(Object obj, Method method, Object[] objArr) throws Throwable {
            int i = sequence + 17;
            current = i % 128;
            int i1 = i % 2;
            prepareArgs(objArr);
            String string = (String) objArr[0];
            int userId = (Integer) objArr[1];
            DomainVerificationUserState state = DomainVerifications.get().getUserState(string, userId);
            int i2 = sequence + 113;
            current = i2 % 128;
            int i3 = i2 % 2;
            return state;
        }
    }
}
