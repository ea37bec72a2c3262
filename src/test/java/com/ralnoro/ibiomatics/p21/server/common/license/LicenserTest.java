/*
 * With no signed license present, getLicense returns null and validateLicense throws
 * LicenseException.
 */
package com.ralnoro.ibiomatics.p21.server.common.license;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class LicenserTest {

    @Test
    void noSignedLicenseMeansNoLicense() throws Exception {
        assertNull(Licenser.getLicense());
        assertThrows(LicenseException.class, Licenser::validateLicense);
    }
}
