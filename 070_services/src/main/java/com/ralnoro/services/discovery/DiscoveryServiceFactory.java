package com.ralnoro.services.discovery;

import com.ralnoro.services.AbstractServiceFactory;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;

/**
 * Factory which creates the Discovery service for a given service
 * configuration.
 */
public class DiscoveryServiceFactory extends AbstractServiceFactory
{
  /**
   * Override of the abstract method from the base class.
   * 
   * @param   serviceConfiguration the configuration of the service to be
   *          returned
   * @return  an implementation of RemoteServiceInterface
   * 
   * @throws  ServiceException  if an error occurs while 
   *          getting the service interface 
   */
  public final RemoteServiceInterface getService(
      ServiceConfigurationInterface serviceConfiguration)
  throws ServiceException
  {
      // Any IllegalArgumentException raised while building the service is rethrown as a
      // ServiceException. The getDiscoveryService method below does this, so callers only handle
      // the declared type.
      return getDiscoveryService(serviceConfiguration);
  }

  /**
   * The shared static array is returned directly, so callers must not modify its contents.
   */
  public final String[] getDependentServiceInterfaces() {
      return DEPENDENT_SERVICE_INTERFACES;
  }

 /**
  * Returns a new discovery service built from the given configuration.
  *
  * @param serviceConfiguration contains the service configuration information
  * @return DiscoveryServiceInterface containing the requested service
  * @throws ServiceException if there is an error obtaining the requested
  *         service.
  */
  private final DiscoveryServiceInterface getDiscoveryService(
      ServiceConfigurationInterface serviceConfiguration)
  throws ServiceException
  {
    DiscoveryServiceInterface service = null;
   
    try
    {
        service = new ActivatableDiscoveryService(serviceConfiguration);
    }
    catch (IllegalArgumentException illegalArgument)
    {
        throw new ServiceException(illegalArgument, 
            illegalArgument.getLocalizedMessage());
    }
      
    return service;
  }
  //**************************************************************************
  //                      Start of private methods
  //**************************************************************************
  // The discovery service depends on the logging service.
  private final static String[] DEPENDENT_SERVICE_INTERFACES = {loadClass("com.ralnoro.services.logging.LoggingServiceInterface").getName()};

  /**
   * This runs during class initialization, so a missing logging interface fails when this factory
   * loads, not at first use. The ClassNotFoundException is turned into a NoClassDefFoundError
   * because a static initializer cannot throw a checked exception.
   */
  private static Class loadClass(String className) {
      try {
        return Class.forName(className);
      } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
      }
  }
}
