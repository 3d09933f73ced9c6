package com.calvitia.sdk.proxy;

/**
 * Reads the slot number of a stub process, which its name carries in hex after ":vlapp"
 * (HostContext's APP pattern). Throws NumberFormatException for anything else.
 */
public final class NumberParser {

    private NumberParser() {
    }

    public static int parseInt(String hex) {
        return Integer.parseInt(hex, 16);
    }
}
