package com.ralnoro.metadata;

/**
 * A metadata object of the local metadata model, known by its fully qualified ID and its name.
 */
public interface CMetadata
{
   String getFQID();

   String getName();

   /**
    * @return the store that holds this object
    */
   MdObjectStore getObjectStore();
}
