package com.ralnoro.iquery.metadata.business;

import com.ralnoro.iquery.metadata.physical.Cube;
import com.ralnoro.iquery.metadata.physical.SoftwareServer;

/**
 * A data source of a business model that is an OLAP cube, on the server that serves it.
 */
public interface DataSourceCube
{
    Cube getCube();

    String getCubeName();

    SoftwareServer getServer();
}
