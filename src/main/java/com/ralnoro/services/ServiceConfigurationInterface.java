package com.ralnoro.services;

import java.io.Serializable;

/**
 * The configuration handed to a service. It holds an initialization object and named
 * sub-configurations, such as the discovery configuration.
 */
public interface ServiceConfigurationInterface extends Serializable
{
   /** Key of the service discovery sub-configuration. */
   String CONFIGURATION_SERVICE_DISCOVERY = "ServiceDiscoveryConfiguration";

   /** Key of the metadata source sub-configuration. */
   String CONFIGURATION_METADATA_SOURCE = "MetadataSourceConfiguration";

   Object getInitializationObject();

   ServiceConfigurationInterface getServiceConfiguration(Object key);

   /**
    * Stores a sub-configuration under a serializable key.
    */
   void addServiceConfiguration(Object key, ServiceConfigurationInterface config);
}
