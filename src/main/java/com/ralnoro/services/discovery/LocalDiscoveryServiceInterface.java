package com.ralnoro.services.discovery;

/**
 * The discovery service of this process, with the policy that decides whether a failed lookup is
 * tried again.
 */
public interface LocalDiscoveryServiceInterface extends DiscoveryServiceInterface
{
   LookupPolicyInterface getLookupPolicy();

   void setLookupPolicy(LookupPolicyInterface lookupPolicy);
}
