package com.ralnoro.metadata.logical.security.role;

import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.promotion.DefaultExportItem;

/**
 * A role (an IdentityGroup of public type Role) being exported; RoleExportListener creates one
 * for each role, carrying its name, id and type.
 */
public class RoleExportItem extends DefaultExportItem
{
    public RoleExportItem(String name, String id, TransportableTypeInterface type)
    {
        super(name, id, type);
    }
}
