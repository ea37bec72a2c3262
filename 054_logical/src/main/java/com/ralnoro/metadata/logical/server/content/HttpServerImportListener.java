/*
 * Import listener for HTTP server metadata objects; it adds no behavior and hands the
 * transportable type to the shared server import base.
 */
package com.ralnoro.metadata.logical.server.content;

import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.server.BaseServerImportListener;

/**
 * Used when importing Http server metadata objects.
 *
 */
public class HttpServerImportListener extends BaseServerImportListener {
    public HttpServerImportListener(TransportableTypeInterface tType) {
        super(tType);
    }
}
