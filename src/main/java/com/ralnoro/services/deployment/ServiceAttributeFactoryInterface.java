package com.ralnoro.services.deployment;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceAttributeInterface;
import com.ralnoro.services.ServiceConfigurationInterface;

/**
 * Creates a service attribute for a service from the service's configuration.
 */
public interface ServiceAttributeFactoryInterface
{
   ServiceAttributeInterface getServiceAttribute(ServiceConfigurationInterface serviceConfiguration)
      throws InitializationException;
}
