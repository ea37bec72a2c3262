package com.ralnoro.storage.olap;

/**
 * Metadata of the cubes that a connection reaches.
 */
public interface MetadataInterface
{
    /** The connection (an OLAP server session) that the metadata is read through. */
    Object getConnection() throws OLAPException;

    /** The dimensions that match the filter's cube and dimension name. */
    DimensionInterface[] getDimensions(Filter filter) throws OLAPException;
}
