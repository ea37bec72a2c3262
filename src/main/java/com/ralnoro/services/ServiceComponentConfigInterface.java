package com.ralnoro.services;

/**
 * The configuration of a service component as kept in its metadata.
 */
public interface ServiceComponentConfigInterface
{
   boolean isConfigurationUpdateable();
}
