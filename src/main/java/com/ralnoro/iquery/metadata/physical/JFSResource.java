package com.ralnoro.iquery.metadata.physical;

/**
 * A physical resource that the map names by its path in the folders of the metadata server (such
 * as a stored process), rather than by a search of the metadata objects.
 */
public interface JFSResource extends PhysicalResource
{
}
