/*
 * Supplies the shared authentication service to the service framework and names the one service it
 * depends on. getService delegates to AuthenticationService.defaultInstance, which creates the
 * singleton on the first call and reconfigures it on later calls.
 */
package com.ralnoro.services.security;

import com.ralnoro.services.AbstractServiceFactory;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;

/**
 * Instantiate new AuthenticationService
 *
 */
public class AuthenticationServiceFactory extends AbstractServiceFactory {

  /**
   * Holds one entry: the fully qualified name of the logging service interface, loaded through
   * classForName and cached in loggingServiceInterfaceClass. That field has no initializer, so the
   * value stored here is kept after static setup.
   */
  private final static String[] DEPENDENT_SERVICE_INTERFACES = {
    ( (AuthenticationServiceFactory.loggingServiceInterfaceClass ==null)
        ?(AuthenticationServiceFactory.loggingServiceInterfaceClass =classForName("com.ralnoro.services.logging.LoggingServiceInterface"))
        :(AuthenticationServiceFactory.loggingServiceInterfaceClass)).getName()
  };

  /**
   *
   * @param serviceConfiguration the service configuration
   * @return AuthenticationServiceInterface the AuthenticationService instance
   * @throws ServiceException
   */
  public final RemoteServiceInterface getService(
    ServiceConfigurationInterface serviceConfiguration) throws ServiceException {

    AuthenticationServiceInterface service = null;

    try {
      service =
        AuthenticationService.defaultInstance(serviceConfiguration);

      return service;
    }

    catch (Exception e) {

      // Any failure reaches the caller as a new ServiceException, such as the
      // IllegalArgumentException for a null configuration when the service is first created.
      throw new ServiceException();
    }

  }

  /**
   * Inherited from AbstractServiceFactory
   *
   * @return final String[] containing interfaces of remote services
   *    on which AuthenticationService depends
   */
  public final String[] getDependentServiceInterfaces() {

    return DEPENDENT_SERVICE_INTERFACES;

  }
  static Class loggingServiceInterfaceClass;

  static Class classForName(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException x) {
      throw new NoClassDefFoundError(x.getMessage());
    }
  }

}
