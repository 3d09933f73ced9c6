package com.calvitia.sdk.internal;

import android.text.TextUtils;
import android.view.ViewConfiguration;

public class EncodedMethodHooks extends MethodHookGroup {
    public EncodedMethodHooks(Object object) {
        super(object);
    }

    private static int sequenceA;
    private static int sequenceB;
    public static char radix;

    static {
        EncodedMethodHooks.radix = 4;
        sequenceB = 1;
        sequenceA = 0;
        EncodedMethodHooks.table = new char[]{};
    }

    @Override
    public void execute() {
        final MethodHook.Basic hook = new MethodHook.Basic();
        byte b = (byte) (11 - TextUtils.getOffsetBefore("", 0));
        final int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 23;
        final String s = "";
        Object[] array = new Object[1];

        buildString(b, length, s, array);

        addHook(((String) array[0]).intern(), hook);
        int i1 = EncodedMethodHooks.sequenceB + 55;
        EncodedMethodHooks.sequenceA = i1 % 128;
        int i2 = i1 % 2;
    }

    // Decodes a string pairwise with the character table, then removes the XOR mask.
    private static void buildString(byte b, int limit, String encoded, Object[] array) {
        final char[] charArray = (char[]) (Object) ((encoded != null) ? encoded.toCharArray() : encoded);
        final String result;

        synchronized (CipherState.lock) {
            final char[] tableCopy = EncodedMethodHooks.table;
            final char radixCopy = EncodedMethodHooks.radix;
            final char[] decoded = new char[limit];
            int evenLength;

            if (limit % 2 != 0) {
                evenLength = limit - 1;
                decoded[evenLength] = (char) (charArray[evenLength] - b);
            } else {
                evenLength = limit;
            }

            if (evenLength > 1) {
                CipherState.index = 0;
                while (true) {
                    final int index = CipherState.index;
                    if (index >= evenLength) {
                        break;
                    }
                    CipherState.first = charArray[index];
                    CipherState.second = charArray[CipherState.index + 1];

                    if (CipherState.first == CipherState.second) {
                        decoded[CipherState.index] = (char) (CipherState.first - b);
                        decoded[CipherState.index + 1] = (char) (CipherState.second - b);
                    } else {
                        CipherState.firstRow = CipherState.first / radixCopy;
                        CipherState.firstCol = CipherState.first % radixCopy;
                        CipherState.secondRow = CipherState.second / radixCopy;
                        CipherState.secondCol = CipherState.second % radixCopy;
                        if (CipherState.firstCol == CipherState.secondCol) {
                            CipherState.firstRow = (CipherState.firstRow + radixCopy - 1) % radixCopy;
                            CipherState.secondRow = (CipherState.secondRow + radixCopy - 1) % radixCopy;
                            final int n = CipherState.firstRow * radixCopy + CipherState.firstCol;
                            final int n2 = CipherState.secondRow * radixCopy + CipherState.secondCol;
                            final int position = CipherState.index;
                            decoded[position] = tableCopy[n];
                            decoded[position + 1] = tableCopy[n2];
                        } else if (CipherState.firstRow == CipherState.secondRow) {
                            CipherState.firstCol = (CipherState.firstCol + radixCopy - 1) % radixCopy;
                            CipherState.secondCol = (CipherState.secondCol + radixCopy - 1) % radixCopy;
                            final int n = CipherState.firstRow * radixCopy + CipherState.firstCol;
                            final int n2 = CipherState.secondRow * radixCopy + CipherState.secondCol;
                            final int position = CipherState.index;
                            decoded[position] = tableCopy[n];
                            decoded[position + 1] = tableCopy[n2];
                        } else {
                            final int n = CipherState.firstRow * radixCopy + CipherState.secondCol;
                            final int n2 = CipherState.secondRow * radixCopy + CipherState.firstCol;
                            final int position = CipherState.index;
                            decoded[position] = tableCopy[n];
                            decoded[position + 1] = tableCopy[n2];
                        }
                    }
                    CipherState.index += 2;
                }
            }

            for (int i = 0; i < limit; i++) {
                decoded[i] ^= 13722;
            }
            result = new String(decoded);
        }
        array[0] = result;
    }

    public static char[] table;
}
