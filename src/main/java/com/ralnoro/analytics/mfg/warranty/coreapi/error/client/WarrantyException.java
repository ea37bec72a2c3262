package com.ralnoro.analytics.mfg.warranty.coreapi.error.client;

/**
 * The checked exception of the warranty analysis services and their client API. It crosses the
 * remoting boundary, so what it carries must be serializable.
 */
public class WarrantyException extends Exception {

    private static final long serialVersionUID = 16448L;

    public WarrantyException(String message) {
        super(message);
    }

    public WarrantyException(String message, Throwable cause) {
        super(message, cause);
    }
}
