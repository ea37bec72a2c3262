package com.ralnoro.metadata.remote;

import java.util.List;

/**
 * A permission that an object has through another object: that object, the kind and source of
 * the permission, its condition, and the permissions below it. MdIndirectPermissionInfoImpl
 * implements it.
 */
public interface MdIndirectPermissionInfo {
    CMetadata getIndirectObject();
    IndirectPermissionType getIndirectPermissionType();
    IndirectPermissionSource getIndirectPermissionSource();
    String getIndirectPermissionCondition();
    List<MdIndirectPermissionInfo> getIndirectPermissionInfo();
}
