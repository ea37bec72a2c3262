package com.ralnoro.services.security;

import com.ralnoro.services.information.metadata.MetadataInterface;

/**
 * The permission: the members its callers use.
 */
public interface PermissionInterface {
    String getAction();
    MetadataInterface getOwningObject();
    String getType();
}
