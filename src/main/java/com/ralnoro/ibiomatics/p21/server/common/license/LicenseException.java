package com.ralnoro.ibiomatics.p21.server.common.license;

import com.ralnoro.ibiomatics.common.exception.ChainedException;

/**
 * Thrown by Licenser when the platform license cannot be had or is not valid.
 */
public class LicenseException extends ChainedException {

    public LicenseException(Throwable pEx) {
        super(pEx);
    }
}
