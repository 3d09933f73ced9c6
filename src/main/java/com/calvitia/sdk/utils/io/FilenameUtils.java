package com.calvitia.sdk.utils.io;

/**
 * File name helpers.
 */
public final class FilenameUtils {

    private FilenameUtils() {
    }

    /**
     * Name after the last separator, without the part from its last dot on; null stays null.
     * For example "/a/b/app.apks" gives "app".
     */
    public static String getNameWithoutExtension(String fileName) {
        if (fileName == null) {
            return null;
        }
        int sep = Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\'));
        String name = fileName.substring(sep + 1);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }
}
