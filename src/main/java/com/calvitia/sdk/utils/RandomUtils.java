/*
 * Produces random identifiers: decimal digit strings from java.util.Random, and hex strings made
 * from a random UUID, either with the dashes removed or hashed with MD5 and optionally cut to a
 * substring.
 */
package com.calvitia.sdk.utils;

import java.security.MessageDigest;
import java.util.Random;
import java.util.UUID;

public class RandomUtils {

    /**
     * Each digest byte is shifted from signed to 0..255 and padded to two hex digits, e.g. -1
     * becomes 255 then "ff" and 10 becomes "0a", giving 32 lowercase characters; if hashing fails
     * the input is returned unchanged.
     */
    private static String md5Hex(String message) {
        try {
            MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
            byte[] b = digest.digest(message.getBytes());
            StringBuilder buf = new StringBuilder();
            for (int offset = 0; offset < b.length; offset++) {
                int i = b[offset];
                if (i < 0)
                    i += 256;
                if (i < 16)
                    buf.append("0");
                buf.append(Integer.toHexString(i));
            }
            return buf.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return message;
    }

    /**
     * Digits are independent draws from 0 to 9, so leading zeros are possible; a length of 0 or
     * less gives an empty string.
     */
    public static String randomBase10(int length) {
        Random random = new Random();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < length; ++i) {
            builder.append(random.nextInt(10));
        }
        return builder.toString();
    }

    public static String randomMD5UUID() {
        String uuid = UUID.randomUUID().toString();
        return md5Hex(uuid);
    }

    /**
     * Takes characters 8 through 23 of the 32-character hex digest.
     */
    public static String randomMD5UUID16Digit() {
        String uuid = randomMD5UUID();
        try {
            return uuid.substring(8, 24);
        } catch (Exception ignored) {
        }
        return uuid;
    }

    public static String randomMD5UUID8Digit() {
        String uuid = randomMD5UUID();
        try {
            return uuid.substring(12, 20);
        } catch (Exception ignored) {
        }
        return uuid;
    }

    /**
     * When the indices are out of range for the digest, the whole digest is returned instead.
     */
    public static String randomMD5UUIDOfRange(int start, int end) {
        String uuid = randomMD5UUID();
        try {
            return uuid.substring(start, end);
        } catch (Exception ignored) {
        }
        return uuid;
    }

    public static String randomUUID() {
        String uuid = UUID.randomUUID().toString();
        return uuid.replace("-", "");
    }
}
