package com.calvitia.sdk.utils.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File copy and delete helpers.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Deletes a file or a whole directory; never throws. False when nothing was deleted.
     */
    public static boolean deleteQuietly(File file) {
        if (file == null) {
            return false;
        }
        try {
            if (file.isDirectory()) {
                deleteDirectory(file);
            }
        } catch (Exception ignored) {
        }
        try {
            return file.delete();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Deletes the directory and all it holds. A missing directory is not an error.
     */
    public static void deleteDirectory(File directory) throws IOException {
        if (!directory.exists()) {
            return;
        }
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteDirectory(file);
                } else if (!file.delete() && file.exists()) {
                    throw new IOException("Unable to delete file: " + file);
                }
            }
        }
        if (!directory.delete() && directory.exists()) {
            throw new IOException("Unable to delete directory: " + directory);
        }
    }

    /**
     * Copies the stream to the file, creating parent directories, and closes the stream.
     */
    public static void copyInputStreamToFile(InputStream source, File destination) throws IOException {
        try (InputStream in = source) {
            File parent = destination.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs() && !parent.isDirectory()) {
                throw new IOException("Directory '" + parent + "' could not be created");
            }
            try (OutputStream out = new FileOutputStream(destination)) {
                copy(in, out);
            }
        }
    }

    public static void copyFile(File source, File destination) throws IOException {
        try (InputStream in = new FileInputStream(source)) {
            copyInputStreamToFile(in, destination);
        }
        destination.setLastModified(source.lastModified());
    }

    /**
     * Copies the directory's content into destination, which is created when missing.
     */
    public static void copyDirectory(File source, File destination) throws IOException {
        if (!source.isDirectory()) {
            throw new IOException("Source '" + source + "' is not a directory");
        }
        if (!destination.exists() && !destination.mkdirs() && !destination.isDirectory()) {
            throw new IOException("Destination '" + destination + "' directory cannot be created");
        }
        File[] files = source.listFiles();
        if (files == null) {
            throw new IOException("Failed to list contents of " + source);
        }
        for (File file : files) {
            File target = new File(destination, file.getName());
            if (file.isDirectory()) {
                copyDirectory(file, target);
            } else {
                copyFile(file, target);
            }
        }
    }

    /**
     * A name fit for one path element: not empty, not "." or "..", and free of '/' and NUL.
     */
    public static boolean isValidExtFilename(String name) {
        if (name == null || name.isEmpty() || ".".equals(name) || "..".equals(name)) {
            return false;
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c == '\0' || c == '/') {
                return false;
            }
        }
        return true;
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }
}
