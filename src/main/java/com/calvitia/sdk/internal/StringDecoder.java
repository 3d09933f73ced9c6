package com.calvitia.sdk.internal;

import android.graphics.Color;

public class StringDecoder extends ProxyObject {

    private static int flowState = 1;
    private static int flowCounter;
    public static int[] KEYS = {  };

    public StringDecoder(Object obj) {
        super(obj);
    }

    @Override
    public void onBindMethods() {
        int zero = 0;
        MethodProxy.ReturnValue firstProxy = new MethodProxy.ReturnValue(0);
        int[] firstData = {};
        int firstLength = Color.red(0) + 16;
        Object[] firstName = new Object[1];
        decode(firstData, firstLength, firstName);
        addMethodProxy(((String) firstName[0]).intern(), firstProxy);
        MethodProxy.ReturnValue secondProxy = new MethodProxy.ReturnValue(null);
        int[] secondData = {};
        int secondLength = android.view.KeyEvent.getDeadChar(0, 0) + 13;
        Object[] secondName = new Object[1];
        decode(secondData, secondLength, secondName);
        addMethodProxy(((String) secondName[0]).intern(), secondProxy);
        int next = flowCounter + 115;
        flowState = next % 128;
        if ((next % 2 == 0 ? 1 : zero) == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Feistel-style decryption of packed 32-bit blocks into a string of the given length
    private static void decode(int[] dataArr, int staticArrayIndex, Object[] result) {

        String str;
        int tmpXorKey;

        synchronized (FeistelState.LOCK) {

            char[] block = new char[4];
            char[] chars = new char[dataArr.length << 1];
            int[] keys = KEYS.clone();
            for (FeistelState.index = 0; FeistelState.index < dataArr.length; FeistelState.index += 2) {
                block[0] = (char) (dataArr[FeistelState.index] >> 16);
                block[1] = (char) dataArr[FeistelState.index];
                block[2] = (char) (dataArr[FeistelState.index + 1] >> 16);
                block[3] = (char) dataArr[FeistelState.index + 1];
                FeistelState.left = (block[0] << 16) + block[1];
                FeistelState.right = (block[2] << 16) + block[3];
                FeistelState.reverseKeys(keys);
                int step = 0;
                while (step < 16) {
                    FeistelState.left ^= keys[step];
                    FeistelState.right = FeistelState.round(FeistelState.left) ^ FeistelState.right;
                    tmpXorKey = FeistelState.left;
                    FeistelState.left = FeistelState.right;
                    FeistelState.right = tmpXorKey;
                    step++;
                }
                tmpXorKey = FeistelState.left;
                FeistelState.left = FeistelState.right;
                FeistelState.right = tmpXorKey;
                FeistelState.right ^= keys[16];
                FeistelState.left ^= keys[17];
                block[0] = (char) (FeistelState.left >>> 16);
                block[1] = (char) FeistelState.left;
                block[2] = (char) (FeistelState.right >>> 16);
                block[3] = (char) FeistelState.right;
                FeistelState.reverseKeys(keys);
                chars[FeistelState.index << 1] = block[0];
                chars[(FeistelState.index << 1) + 1] = block[1];
                chars[(FeistelState.index << 1) + 2] = block[2];
                chars[(FeistelState.index << 1) + 3] = block[3];
            }
            str = new String(chars, 0, staticArrayIndex);
        }

        result[0] = str;
    }
}
