/*
 * Carries an integer error code alongside the message for package failures, and uses -110 when no
 * code is given.
 */
package com.calvitia.sdk.server.virtualservice.pm;

import android.content.pm.PackageParser;

public class PackageException extends Exception {
    public static final int DEFAULT_ERROR_CODE = -110;

    public final int errorCode;

    public PackageException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public PackageException(String message) {
        super(message);
        this.errorCode = DEFAULT_ERROR_CODE;
    }

    public PackageException(int error, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = error;
    }

    public PackageException(Throwable cause) {
        super(cause);
        this.errorCode = DEFAULT_ERROR_CODE;
    }

    // always throws the converted exception
    public static PackageException fromParserException(PackageParser.PackageParserException parserException)
            throws PackageException {
        // Copies the parser's error code, message and cause; the parser exception itself is not
        // kept as the cause, and the declared return value is never reached.
        throw new PackageException(
                parserException.error,
                parserException.getMessage(),
                parserException.getCause());
    }
}
