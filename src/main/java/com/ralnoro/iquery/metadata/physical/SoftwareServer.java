package com.ralnoro.iquery.metadata.physical;

import com.ralnoro.metadata.remote.LogicalServer;

/**
 * The server that serves a data source, as the metadata server describes it.
 */
public interface SoftwareServer
{
    LogicalServer getLogicalServer();
}
