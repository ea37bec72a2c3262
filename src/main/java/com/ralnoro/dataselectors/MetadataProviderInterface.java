package com.ralnoro.dataselectors;

import com.ralnoro.storage.olap.MetadataInterface;

/**
 * Gives the OLAP metadata of the model a selector works on.
 */
public interface MetadataProviderInterface
{
    MetadataInterface getMetadata();
}
