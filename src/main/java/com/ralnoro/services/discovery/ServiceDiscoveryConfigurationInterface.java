package com.ralnoro.services.discovery;

import com.ralnoro.services.ServiceAttributeInterface;
import com.ralnoro.services.ServiceConfigurationInterface;

/**
 * The discovery settings of a service: its discovery id, the interfaces and attributes it is found
 * by, the repository it was deployed from and whether it registers with remote discovery services.
 */
public interface ServiceDiscoveryConfigurationInterface extends ServiceConfigurationInterface
{
   String getDiscoveryId();

   String getRepositoryId();

   boolean isDelegateRegistrationEnabled();

   Class[] getServiceTypes();

   ServiceAttributeInterface[] getServiceAttributes();

   void setServiceAttributes(ServiceAttributeInterface[] serviceAttributes);

   boolean addServiceAttribute(ServiceAttributeInterface serviceAttribute);

   /**
    * Returns the class name of the factory that created the service.
    */
   String getServiceFactory();
}
