package com.ralnoro.metadata.promotion;

import com.ralnoro.metadata.remote.CMetadata;

/**
 * An object on the target server that a source connection is mapped to.
 */
public interface TargetConnectionInterface
{
   String getTargetID();

   String getMetadataType();

   String getDisplayName();

   ConnectionTypeInterface getConnectionType();

   CMetadata getMetadataObject();
}
