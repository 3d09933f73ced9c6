/*
 * Maps an integer download type to the folder label that DownloadManager uses under the app's
 * external files directory.
 */
package com.lansarix.netlibrary.download;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 文件类型，存放在不同的目录下
 */
public class DownloadType {
    public static final int APP_TYPE = 0;
    public static final int IMAGE_TYPE = 1;
    public static final int OTHER_TYPE = 2;

    public static final String APP_LABEL = "app";
    public static final String IMAGE_LABEL = "image";
    public static final String OTHER_LABEL = "other";

    @Retention(RetentionPolicy.SOURCE)
    public @interface DownloadTypeDef {

    }

    /**
     * Values other than 0 and 1 fall through to "other", e.g. 5 gives "other".
     */
    public static String getTypeName(int type) {
        if (type == APP_TYPE) {
            return APP_LABEL;
        } else if (type == IMAGE_TYPE) {
            return IMAGE_LABEL;
        }
        return OTHER_LABEL;
    }
}
