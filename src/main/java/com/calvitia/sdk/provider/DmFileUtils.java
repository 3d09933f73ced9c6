/*
 * Tells whether a file's name ends with ".dm"; the check is case-sensitive and looks only at the
 * name.
 */
package com.calvitia.sdk.provider;

import java.io.File;

public class DmFileUtils {

    private static final String DM_SUFFIX = ".dm";

    private DmFileUtils() {
    }

    public static boolean isDmFile(File file) {
        return hasDmSuffix(file.getName());
    }

    private static boolean hasDmSuffix(String name) {
        return name.endsWith(DM_SUFFIX);
    }
}
