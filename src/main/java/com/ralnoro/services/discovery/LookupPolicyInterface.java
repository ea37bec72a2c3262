package com.ralnoro.services.discovery;

/**
 * Decides, for each lookup request, whether a lookup that found nothing is tried again.
 */
public interface LookupPolicyInterface
{
   void serviceLookupInitiated(String serviceLookupRequestId);

   void serviceLookupTerminated(String serviceLookupRequestId);

   boolean isOKToRetryLookup(String serviceLookupRequestId);
}
