package com.ralnoro.metadata.logical.security.act;

import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.promotion.DefaultImportItem;

/**
 * An access control template being imported; ActImportListener creates one for each template of
 * the package.
 */
public class ActImportItem extends DefaultImportItem
{
    public ActImportItem(String name, String id, TransportableTypeInterface type)
    {
        super(name, id, type);
    }
}
