package com.ralnoro.metadata.logical.security.role;

import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.promotion.DefaultImportItem;

/**
 * A role (an IdentityGroup of public type Role) being imported; RoleImportListener creates one
 * for each role of the package.
 */
public class RoleImportItem extends DefaultImportItem
{
    public RoleImportItem(String name, String id, TransportableTypeInterface type)
    {
        super(name, id, type);
    }
}
