package com.calvitia.sdk.proxy;

/**
 * Ids of the virtual users.
 */
public final class UserConstants {

    /**
     * The first (system) virtual user, which every installed package has.
     */
    public static final int GENERAL_USER_ID = 0;

    private UserConstants() {
    }
}
