package com.ralnoro.iquery.metadata.physical.oma;

import com.ralnoro.iquery.metadata.physical.PhysicalResource;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.services.information.metadata.MetadataInterface;

/**
 * A server that a map's data is served by (the workspace or OLAP server's application server
 * context), with the smart object of the server context found for it.
 */
public class OMASoftwareServer extends OMAResourceImpl
{
    private final MetadataInterface _serverContext;

    public OMASoftwareServer(String typeName, String label, String description, String declaredId, String search,
        PhysicalResource parent, CMetadata omaObject, MetadataInterface serverContext)
    {
        super(typeName, label, description, declaredId, search, parent, omaObject);
        _serverContext = serverContext;
    }

    /** The smart object of the server context, or null when unresolved. */
    public MetadataInterface getServerContext()
    {
        return _serverContext;
    }
}
