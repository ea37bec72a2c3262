package com.ralnoro.metadata;

/**
 * The base of every metadata object of the local metadata model.
 */
public interface Root
{
   String getRepositoryID();

   String getCMetadataType();
}
