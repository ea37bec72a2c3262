package com.ralnoro.metadata.logical.server;

import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.promotion.DefaultExportItem;

/**
 * The export item of a server definition (ServerComponent); the server types' export items
 * (SchedulingServerExportItem) add the related objects that go with their server.
 */
public class BaseServerExportItem extends DefaultExportItem
{
    public BaseServerExportItem(String name, String id, TransportableTypeInterface typeInterface)
    {
        super(name, id, typeInterface);
    }
}
