/*
 * Returns a reordered copy of chars: up to four elements whose key bit at their index equals
 * stride fill the front slots in order, the others fill slots from index 4 upward, and once the
 * region from index 4 onward is full every remaining element goes to the front.
 */
package com.calvitia.sdk.hooks;

public class CharShuffle {

    public static final Object sLock = new Object();
    public static int sStateA;
    public static int sStateB;

    public static char[] shuffle(long key, char[] chars, int stride) {
        int length = chars.length;
        char[] retChars = new char[length];
        int affineLen = 4;
        int i = 0;
        int count = 0;
        for ( ; i < chars.length; i++) {
            if (((key >>> i) & 1) == stride && count < 4 || affineLen >= length) {
                retChars[count++] = chars[i];
            } else {
                retChars[affineLen++] = chars[i];
            }
        }
        return retChars;
    }
}
