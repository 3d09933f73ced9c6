package com.calvitia.sdk.context;

/**
 * The host's runtime, as the dex optimizer reports loaded dex files to it.
 */
public final class HostRuntime {

    private HostRuntime() {
    }

    /**
     * The instruction set the host VM runs (e.g. "arm64").
     */
    public static String getInstructionSet() {
        return AbiHelper.getCurrentInstructionSet();
    }
}
