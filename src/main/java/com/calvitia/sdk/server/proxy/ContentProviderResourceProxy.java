/*
 * Serves another package's resources as file descriptors through a content provider URI.
 * openAssetFile takes a user id from the first path segment and a Base64-encoded resource URI from
 * the last one. It resolves a resource id against that package's Resources from the virtual
 * package manager. It then returns a direct descriptor or, if that fails, a pipe that PipeWriter
 * fills on openPipeHelper's background thread. openFile and openTypedAssetFile both delegate to
 * it.
 */
package com.calvitia.sdk.server.proxy;

import android.content.ContentProvider;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Base64;

import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Objects;

public class ContentProviderResourceProxy extends ContentProviderProxy {
    /**
     * Copies in 8192-byte chunks until read returns -1 and returns the total; a 20000-byte stream
     * takes reads of 8192, 8192 and 3616. Neither stream is closed here.
     */
    private static long copyBytes(InputStream in, OutputStream out) throws IOException {
        Objects.requireNonNull(out, "out");
        byte[] buffer = new byte[8192];
        int count;
        long size = 0;
        while ((count = in.read(buffer, 0, buffer.length)) >= 0) {
            out.write(buffer, 0, count);
            size += count;
        }
        return size;
    }

    public static long copyStream(InputStream in, OutputStream out) throws IOException {
        return copyBytes(in, out);
    }

    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        try {
            String lastPathSegment = uri.getLastPathSegment();
            // The user id is parsed before the empty check, so a missing or non-numeric first
            // segment throws and ends in null via the catch below.
            int userId = Integer.parseInt(uri.getPathSegments().get(0));
            if (TextUtils.isEmpty(lastPathSegment)) {
                return null;
            }
            // The last path segment carries the Base64-encoded resource URI
            Uri resourceUri = Uri.parse(new String(Base64.decode(lastPathSegment, 0)));
            String pkg = resourceUri.getHost();

            List<String> pathSegments = resourceUri.getPathSegments();

            String lastNode = resourceUri.getLastPathSegment();

            Resources resources = VirtualPackageManagerService.getDefault().getPackageResources(pkg, userId);
            int resId;
            // A single path segment is read as a numeric resource id, and a path containing a
            // "raw" segment is looked up by name. Anything else leaves resId at 0, so the method
            // returns null.
            if (pathSegments.size() == 1) {
                resId = Integer.parseInt(lastNode);
            } else if (pathSegments.contains("raw")) {
                resId = resources.getIdentifier(lastNode, "raw", pkg);
            } else {
                resId = 0;
                AppLogger.e("uri not support " + resourceUri);
            }
            if (resId != 0) {
                try {
                    return resources.openRawResourceFd(resId);
                } catch (Resources.NotFoundException e) {
                    // When no direct descriptor is available, the resource is streamed through a
                    // pipe whose length is reported as unknown.
                    InputStream in = resources.openRawResource(resId);
                    return new AssetFileDescriptor(openPipeHelper(uri, null, null, in, new PipeWriter()), 0, AssetFileDescriptor.UNKNOWN_LENGTH);
                }
            }
        } catch (Throwable e) {
            // Every failure, decoding errors included, becomes a null return rather than a
            // FileNotFoundException.
            AppLogger.e(e);
        }
        return null;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Keeps only the underlying descriptor, dropping the asset's start offset and length;
        // returns null when the resource is unresolved.
        AssetFileDescriptor afd = openAssetFile(uri, mode);
        ParcelFileDescriptor pfd = null;
        if (afd != null) {
            pfd = afd.getParcelFileDescriptor();
        }
        return pfd;
    }

    @Override
    public AssetFileDescriptor openTypedAssetFile(Uri uri, String s, Bundle bundle, CancellationSignal cancellationSignal) throws FileNotFoundException {
        // The MIME filter and options are ignored, and the mode is passed as an empty string.
        return openAssetFile(uri, "");
    }

    public static class PipeWriter implements ContentProvider.PipeDataWriter {

        private PipeWriter() {}

        @Override
        public void writeDataToPipe(ParcelFileDescriptor parcelFileDescriptor, Uri uri, String s, Bundle bundle, Object o) {
            writeToPipe(parcelFileDescriptor, uri, s, bundle, (InputStream) o);
        }

        public void writeToPipe(ParcelFileDescriptor parcelFileDescriptor, Uri uri, String s, Bundle bundle, InputStream in) {
            // Closing the pipe's write end signals end of data to the reader, so both resources
            // close even when the copy fails, which is only logged.
            try (InputStream source = in;
                 ParcelFileDescriptor.AutoCloseOutputStream out = new ParcelFileDescriptor.AutoCloseOutputStream(parcelFileDescriptor)) {
                ContentProviderResourceProxy.copyStream(source, out);
            } catch (Exception e) {
                AppLogger.w("fail to write to pipe", e);
            }
        }
    }
}
