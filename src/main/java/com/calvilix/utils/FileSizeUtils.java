package com.calvilix.utils;

import com.lansarix.netlibrary.SizeFormatter;

/**
 * Formats a byte count for display, the way the rest of the project does (SizeFormatter: 1024
 * steps, B to GB, two decimals): 512 gives "512B", 1536 gives "1.50KB".
 */
public final class FileSizeUtils {
    private FileSizeUtils() {
    }

    public static String formatSize(long size) {
        return SizeFormatter.INSTANCE.formatSize(size);
    }
}
