package com.calvitia.sdk.internal;

/**
 * The class that the native audio-record hooks are registered against. AudioRecordCallbackManager
 * names it (in JNI form, '/'-separated) when a callback is registered; the native side calls the
 * manager's static entry points (preNativeStart, nativeSetup, nativeRelease). It has no members of
 * its own.
 */
public final class AudioRecordNativeBridge {

    private AudioRecordNativeBridge() {
    }
}
