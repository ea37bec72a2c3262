/*
 * Loads the platform license once through LicenseManager and hands it out through static methods.
 * getLicense runs the synchronized init when nothing is cached. init verifies signatures, finds
 * the product group and the platform component, validates the license and checks its release
 * prefix. Any LicenseException is reported to standard error and the fatal log instead of being
 * thrown. validateLicense fetches the license the same way and validates it again on each call.
 */
package com.ralnoro.ibiomatics.p21.server.common.license;

import com.ralnoro.ibiomatics.security.license.License;
import com.ralnoro.ibiomatics.security.license.LicenseManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Licenser {

  private static Log log = LogFactory.getLog(Licenser.class);

  private static final String PRODUCT = "SAS Drug Development";
  private static final String COMPONENT = "platform";
  private static final String RELEASE = "3.4";
  
  /**
   * Set by init; stays null when the group or component lookup fails, so the next getLicense call
   * runs init again.
   */
  private static License license = null;

  /**
   * Prevent multiple instantiations.
   */
  private Licenser() {
    //nothing
  }
  
  /**
   * Initializes the license
   */
  private static synchronized void init() {
    log.info("Initializing platform license");

    try {
      // Create license manager
      LicenseManager manager = LicenseManager.getInstance();
      manager.verifySignatures();
      
      // Lookup SAS Drug Development License Properties
      if (manager.getLicenseGroup(PRODUCT) == null) {
        throw new com.ralnoro.ibiomatics.security.license.LicenseException(com.ralnoro.ibiomatics.security.license.LicenseException.LICENSE_INVALID, "License group for '" + PRODUCT + "' was not found");
      }
      license = manager.getLicense(PRODUCT, COMPONENT);
      if (license == null) {
        throw new com.ralnoro.ibiomatics.security.license.LicenseException(com.ralnoro.ibiomatics.security.license.LicenseException.LICENSE_INVALID, "License component for '" + COMPONENT + "' was not found");
      }
      // Validate the license
      license.validate();

      // Validate release
      if (!license.getRelease().startsWith(RELEASE)) {
        // Prefix test only: a release of "3.4" or "3.4.2" passes, while "3.3" or "4.0" fails.
        throw new com.ralnoro.ibiomatics.security.license.LicenseException(com.ralnoro.ibiomatics.security.license.LicenseException.LICENSE_INVALID, "License release is incorrect");
      }
      
      // Print some useful info
      if (log.isDebugEnabled()) {
        log.debug(license);
      }

      log.info("Platform license initialized");
      
    } catch (com.ralnoro.ibiomatics.security.license.LicenseException ex) {
      // Not rethrown: the message goes once to standard error and twice to the fatal log, the
      // second time with the stack trace, and control returns to the caller.
      StringBuffer message = new StringBuffer();
      message.append("\n\n###############  SAS Drug Development License Exception  ###############\n\n");
      message.append("\n" + ex.getMessage());
      message.append("\nPlease contact your administrator");
      message.append("\n\n\n###############  SAS Drug Development License Exception  ###############\n\n");
      System.err.println(message.toString());
      log.fatal(message.toString());
      log.fatal("License Exception", ex);
    }
  }
  
  //===========================================================================
  // Public Interface
  //===========================================================================
  /**
   * Returns the license, initializing it on first use
   * 
   * @return The license
   * @throws LicenseException
   */
  public static License getLicense() throws LicenseException {
    try {

      // Initialize if not yet loaded
      if (license == null) {
        init();
      }
      
      return license;

    } catch (Throwable ex) {
      // Wraps any Throwable from init, runtime errors included; the unqualified LicenseException
      // is not imported, so it is the one in this package, not the library's.
      throw new LicenseException(ex);
    }

  }
  /**
   * Validates the license
   * @throws LicenseException
   */
  public static void validateLicense() throws LicenseException {
    License license = getLicense();
    try {
      // A null from getLicense makes this call throw, and the catch wraps that failure as well.
      license.validate();
    } catch (Throwable ex) {
      throw new LicenseException(ex);
    }    
  }
}
