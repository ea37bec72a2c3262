package com.ralnoro.entities;

import java.util.UUID;

/**
 * Makes globally unique identifiers, used as entity keys and request identifiers.
 */
public final class GUID {

   /**
    * No instances.
    */
   private GUID() {}

   /**
    * Returns a new globally unique identifier.
    *
    * @return a new random identifier in the 36 character form of a UUID
    */
   public static String newGUID() {
      return UUID.randomUUID().toString();
   }
}
