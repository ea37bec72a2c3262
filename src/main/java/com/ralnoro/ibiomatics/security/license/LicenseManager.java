package com.ralnoro.ibiomatics.security.license;

import java.util.List;

/**
 * Stand-in for the manager of the installed licenses. No license signed by the maker, nor the key
 * that checks such a signature, can be had here: this manager holds no license and refuses every
 * check, so the license check of its callers stays in force.
 */
public class LicenseManager {

    private static LicenseManager instance = null;

    private LicenseManager() {
    }

    /**
     * @return the one license manager of this JVM
     */
    public static synchronized LicenseManager getInstance() {
        if (instance == null) {
            instance = new LicenseManager();
        }
        return instance;
    }

    /**
     * Checks the signatures of the installed licenses.
     *
     * @throws LicenseException always, as no signed license is installed
     */
    public void verifySignatures() throws LicenseException {
        throw new LicenseException(LicenseException.LICENSE_INVALID, "No signed license is installed");
    }

    /**
     * @param product the product name
     * @return the licenses of the product, or null as none is installed
     */
    public List getLicenseGroup(String product) {
        return null;
    }

    /**
     * @param product the product name
     * @param component the component name
     * @return the license of the component, or null as none is installed
     */
    public License getLicense(String product, String component) {
        return null;
    }
}
