package com.ralnoro.metadata.logical.server;

import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.promotion.AbstractImportListener;

/**
 * The import listener of server definitions (ServerComponent); the server types' listeners
 * (HttpServerImportListener, ApplicationServerImportListener) extend it.
 */
public class BaseServerImportListener extends AbstractImportListener
{
    public BaseServerImportListener(TransportableTypeInterface type)
    {
        super(type);
    }
}
