package com.calvitia.sdk.context;

/**
 * Build facts of the SDK, as ILiteClient.getSDKIdentifier reports them.
 */
public final class SdkInfo {

    public static final int VERSION_CODE = 11104;
    public static final String VERSION_NAME = "1.1.1-beta04-multi-user02";

    private SdkInfo() {
    }

    /**
     * Version name with the version code, in the form CalviTia logs it: "name(code)".
     */
    public static String getIdentifier() {
        return VERSION_NAME + "(" + VERSION_CODE + ")";
    }
}
