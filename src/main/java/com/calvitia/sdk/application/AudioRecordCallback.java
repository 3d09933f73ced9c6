/*
 * Delegate for native audio-record events. The setup, pre-start, stop and release hooks do nothing
 * by default. The three final onNativeRead overloads return the given buffer unchanged and cannot
 * be overridden.
 */
package com.calvitia.sdk.application;

public abstract class AudioRecordCallback implements IDelegate {

    public void onNativeSetup(int audioSource, int sampleRate, int channelMask, int audioFormat) {

    }

    public void onPreNativeStart(int audioSource) {

    }

    public void onNativeStop() {

    }

    public void onNativeRelease() {

    }

    public final short[] onNativeRead(short[] audioBuffer) {
        return audioBuffer;
    }

    public final byte[] onNativeRead(byte[] audioBuffer) {
        return audioBuffer;
    }

    public final float[] onNativeRead(float[] audioBuffer) {
        return audioBuffer;
    }
}
