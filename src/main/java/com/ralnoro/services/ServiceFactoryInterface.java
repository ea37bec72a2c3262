package com.ralnoro.services;

/**
 * Creates a service from its configuration. Deployment names the factory class in the service's
 * metadata and calls getService on a new instance.
 */
public interface ServiceFactoryInterface
{
   RemoteServiceInterface getService(ServiceConfigurationInterface serviceConfig) throws ServiceException;
}
