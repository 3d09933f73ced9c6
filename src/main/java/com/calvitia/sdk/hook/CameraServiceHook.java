package com.calvitia.sdk.hook;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.event.EventDispatcher;

import java.lang.reflect.Method;

public class CameraServiceHook extends ServiceHook {
    private static int callState = 1;
    private static int callIndex = 0;
    private static final String SERVICE_NAME = "media.camera";
    public static int[] keyTable = {};

    // Decrypts a block-encoded method name with a copy of the key table
    private static void decode(int[] blocks, int length, Object[] out) {
        synchronized (BlockDecoder.lock) {
            int[] key = (int[]) keyTable.clone();
            char[] halves = new char[4];
            char[] chars = new char[(blocks.length * 2)];
            BlockDecoder.position = 0;
            while (BlockDecoder.position < blocks.length) {
                halves[0] = (char) (blocks[BlockDecoder.position] >> 16);
                halves[1] = (char) blocks[BlockDecoder.position];
                halves[2] = (char) (blocks[BlockDecoder.position + 1] >> 16);
                halves[3] = (char) blocks[BlockDecoder.position + 1];
                BlockDecoder.left = halves[1] + (halves[0] << 16);
                BlockDecoder.right = (halves[2] << 16) + halves[3];
                BlockDecoder.permuteKey(key);
                for (int step = 0; step < 16; step++) {
                    int mixed = BlockDecoder.left ^ key[step];
                    BlockDecoder.left = mixed;
                    BlockDecoder.right = BlockDecoder.round(mixed) ^ BlockDecoder.right;
                    int swap = BlockDecoder.left;
                    BlockDecoder.left = BlockDecoder.right;
                    BlockDecoder.right = swap;
                }
                int last = BlockDecoder.left;
                BlockDecoder.left = BlockDecoder.right;
                BlockDecoder.right = last;
                BlockDecoder.right = last ^ key[16];
                BlockDecoder.left ^= key[17];
                int leftOut = BlockDecoder.left;
                halves[0] = (char) (leftOut >>> 16);
                halves[1] = (char) leftOut;
                int rightOut = BlockDecoder.right;
                halves[2] = (char) (rightOut >>> 16);
                halves[3] = (char) rightOut;
                BlockDecoder.permuteKey(key);
                chars[BlockDecoder.position * 2] = halves[0];
                chars[(BlockDecoder.position * 2) + 1] = halves[1];
                chars[(BlockDecoder.position * 2) + 2] = halves[2];
                chars[(BlockDecoder.position * 2) + 3] = halves[3];
                BlockDecoder.position += 2;
            }
            out[0] = new String(chars, 0, length);
        }
    }

    public CameraServiceHook(Object target) {
        super(target);
    }

    @Override
    public void registerMethodHandlers() {
        CameraServiceHook.FallbackHandler fallbackHandler = new CameraServiceHook.FallbackHandler();
        int[] encoded = new int[0];
        float maxVolume = AudioTrack.getMaxVolume();
        Object[] decoded = new Object[1];
        decode(encoded, 6 + (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1)), decoded);
        addMethodHandler(((String) decoded[0]).intern(), fallbackHandler);
        CameraServiceHook.CameraHandler cameraHandler = new CameraServiceHook.CameraHandler();
        int[] encoded2 = new int[0];
        Object[] decoded2 = new Object[1];
        decode(encoded2, 12 - TextUtils.indexOf("", '0', 0), decoded2);
        addMethodHandler(((String) decoded2[0]).intern(), cameraHandler);
        MethodHandler.Simple simpleHandler = new MethodHandler.Simple();
        int[] encoded3 = new int[0];
        Object[] decoded3 = new Object[1];
        decode(encoded3, (ViewConfiguration.getJumpTapTimeout() >> 16) + 13, decoded3);
        addMethodHandler(((String) decoded3[0]).intern(), simpleHandler);
        callIndex = (callState + 83) % 128;
    }

    public static class CameraHandler extends MethodHandler {
        private static int handlerState = 1;
        private static int handlerIndex = 0;

        private CameraHandler() {
        }

        // Replaces the package argument with the host package before the call
        @Override
        public Object call(Object target, Method method, Object[] args) throws Throwable {
            int i = handlerState + 97;
            handlerIndex = i % 128;
            if (args[2] instanceof String) {
                args[2] = HostContext.getPackageName();
            }
            Object result = super.call(target, method, args);
            int next = handlerIndex + 23;
            handlerState = next % 128;
            if (next % 2 != 0) {
                return result;
            }
            int trap = 43 / 0;
            return result;
        }

        // Reports a camera connection to registered listeners
        @Override
        public Object afterCall(Object target, Method method, Object[] args, Object result) throws Throwable {
            int i = handlerIndex + 77;
            handlerState = i % 128;
            if (i % 2 != 0 ? EventRegistry.getInstance().hasListener(1009) : EventRegistry.getInstance().hasListener(21113)) {
                android.os.Bundle bundle = new android.os.Bundle();
                bundle.putString("camera_action", "connect");
                EventDispatcher.dispatchEvent(1009, bundle);
                handlerState = (handlerIndex + 57) % 128;
            }
            return super.afterCall(target, method, args, result);
        }
    }

    public static class FallbackHandler extends MethodHandler.Base {
        private static int handlerState = 1;
        private static int handlerIndex = 0;

        private FallbackHandler() {
        }

        @Override
        public Object call(Object target, Method method, Object[] args) throws Throwable {
            int i = handlerIndex + 5;
            handlerState = i % 128;
            if (i % 2 != 0) {
                return super.call(target, method, args);
            }
            super.call(target, method, args);
            throw null;
        }
    }
}
