package com.ralnoro.metadata;

import java.util.List;

/**
 * Helpers of the local metadata model.
 */
public final class MetadataUtil
{
   private MetadataUtil()
   {
   }

   /**
    * Fetches the attributes and associations that the template names for an object of the local
    * model and the objects it reaches. The local model of this program holds only the objects
    * that its callers build (no store reads them from a metadata server), so there is nothing to
    * fetch them from: the object must come fully fetched, and this says so with an MdException.
    *
    * @param object the object to complete
    * @param attributes the attributes to fetch (null: those of the template)
    * @param associations the associations to fetch (null: those of the template)
    * @param template the template (a Templates element) naming what to fetch per type
    * @param flags the flags of the request
    * @param overrideLocal whether what is fetched replaces what the object holds
    * @return the object
    */
   public static CMetadata getMetadataAllDepths(CMetadata object, List attributes, List associations,
      String template, int flags, boolean overrideLocal) throws MdException
   {
      throw new MdException("The object " + object.getFQID()
         + " of the local metadata model cannot be read from a metadata server; pass it fully fetched.");
   }
}
