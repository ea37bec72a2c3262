/*
 * Registers user groups for export: createExportItem wraps each exported object's name, ID and
 * type in a UserGroupExportItem, which then resolves its related objects.
 */
package com.ralnoro.metadata.logical.security.identitygroup;

import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.promotion.AbstractExportListener;
import com.ralnoro.metadata.promotion.ExportItemInterface;

public class UserGroupExportListener extends AbstractExportListener
{
    public UserGroupExportListener(TransportableTypeInterface type)
    {
        super(type);
    }

    public ExportItemInterface createExportItem(String name, String id, TransportableTypeInterface type)
    {
        return new UserGroupExportItem(name, id, type);
    }
}
