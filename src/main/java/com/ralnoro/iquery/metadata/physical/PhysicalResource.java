package com.ralnoro.iquery.metadata.physical;

/**
 * A physical resource that an information map depends on (a server, library, table, column, OLAP
 * schema, cube or stored process), as the map names it and as it was found on the metadata server.
 */
public interface PhysicalResource
{
    /** The name of the resource: that of the object found, else the one the map names. */
    String getLabel();

    String getDescription();

    /** Whether the resource was not found on the metadata server. */
    boolean isUnresolved();
}
