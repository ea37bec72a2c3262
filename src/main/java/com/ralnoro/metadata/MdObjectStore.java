package com.ralnoro.metadata;

/**
 * The store that holds the objects of the local metadata model read from a repository.
 */
public interface MdObjectStore extends MdStore
{
   /**
    * Writes the changes made to the objects of the store back to the repository.
    */
   void updatedMetadataAll() throws MdException;

   /**
    * Releases the objects of the store.
    */
   void dispose();
}
