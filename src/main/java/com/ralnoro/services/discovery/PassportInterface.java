package com.ralnoro.services.discovery;

/**
 * The ids of the discovery services that a lookup request has already visited.
 */
public interface PassportInterface
{
   void clear();

   /**
    * Tells whether the id is in the passport; with stampPassport an absent id is added.
    */
   boolean containsId(String discoveryServiceId, boolean stampPassport);
}
