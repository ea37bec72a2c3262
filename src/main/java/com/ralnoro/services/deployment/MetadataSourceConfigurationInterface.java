package com.ralnoro.services.deployment;

import com.ralnoro.services.ServiceConfigurationInterface;

/**
 * The sub-configuration of a service that names the metadata source it was deployed from.
 */
public interface MetadataSourceConfigurationInterface extends ServiceConfigurationInterface
{
   MetadataSourceInterface getMetadataSource();
}
