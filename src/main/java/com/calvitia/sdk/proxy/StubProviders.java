package com.calvitia.sdk.proxy;

/**
 * Names of the stub slots (ComponentProxyStubs): slot n's classes end in n as two lowercase hex
 * digits, and so does its provider authority
 * ("<referrer>.calvitia.stub.provider" + suffix) and its process (":vlapp" + suffix).
 */
public final class StubProviders {

    private StubProviders() {
    }

    /**
     * 1 gives "01", 10 gives "0a", 26 gives "1a".
     */
    public static String getAuthoritySuffix(int stubId) {
        return String.format("%02x", stubId);
    }
}
