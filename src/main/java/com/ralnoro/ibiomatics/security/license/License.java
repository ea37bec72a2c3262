package com.ralnoro.ibiomatics.security.license;

/**
 * The license of one component of a product.
 */
public interface License {

    /**
     * Checks that this license is in force.
     *
     * @throws LicenseException if it is not
     */
    void validate() throws LicenseException;

    /**
     * @return the release this license is for
     */
    String getRelease();
}
