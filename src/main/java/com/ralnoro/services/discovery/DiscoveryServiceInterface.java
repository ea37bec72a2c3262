package com.ralnoro.services.discovery;

import com.ralnoro.services.RemoteServiceInterface;

/**
 * A discovery service: a service with which services are registered and found.
 */
public interface DiscoveryServiceInterface extends RemoteServiceInterface, FindServiceInterface, DiscoveryAdminInterface
{
}
