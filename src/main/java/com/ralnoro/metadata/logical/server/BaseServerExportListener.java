package com.ralnoro.metadata.logical.server;

import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.promotion.AbstractExportListener;

/**
 * The export listener of server definitions (ServerComponent); the server types' listeners
 * (HttpServerExportListener) extend it.
 */
public class BaseServerExportListener extends AbstractExportListener
{
    public BaseServerExportListener(TransportableTypeInterface type)
    {
        super(type);
    }
}
