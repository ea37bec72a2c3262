/*
 * Export listener for HTTP server metadata objects; it adds no behavior and hands the
 * transportable type to the shared server export base.
 */
package com.ralnoro.metadata.logical.server.content;

import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.server.BaseServerExportListener;

/**
 * Used when exporting Http server metadata objects.
 *
 */
public class HttpServerExportListener extends BaseServerExportListener {
    public HttpServerExportListener(TransportableTypeInterface tType) {
        super(tType);
    }
}
