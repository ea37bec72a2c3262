package com.ralnoro.ibiomatics.security.license;

/**
 * Thrown when a license is missing, not signed or not valid.
 */
public class LicenseException extends Exception {

    /** The license is missing or not valid. */
    public static final int LICENSE_INVALID = 1;

    public LicenseException(int code, String message) {
        super(message);
    }
}
