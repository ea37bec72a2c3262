package com.ralnoro.iquery.metadata.physical;

/**
 * The physical OLAP cube behind a cube data source.
 */
public interface Cube
{
    String getCubeName();
}
