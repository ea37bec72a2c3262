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

    /** The dimension with the filter's cube and dimension name, or null. */
    DimensionInterface getDimension(Filter filter) throws OLAPException;

    /** The levels of the hierarchy with the filter's cube and unique hierarchy name, top level first. */
    LevelInterface[] getLevels(Filter filter) throws OLAPException;
}
