/*
 * Bit flags for a mode value: FLAG_1 through FLAG_64 are single bits 1, 2, 4, up to 64.
 * FLAG_BYTE_MASK covers the low eight bits, and FLAG_ALL, being -1, sets every bit.
 */
package com.calvitia.sdk.context;

public class ModeFlags {

    public static final int FLAG_1 = 1, FLAG_BYTE_MASK = 255;

    public static final int FLAG_2 = FLAG_1 << 1;

    public static final int FLAG_4 = FLAG_2 << 1;

    public static final int FLAG_8 = FLAG_4 << 1;
    public static final int FLAG_16 = FLAG_8 << 1;

    public static final int FLAG_32 = FLAG_16 << 1;

    public static final int FLAG_64 = FLAG_32 << 1;

    public static final int FLAG_ALL = -1;
}
