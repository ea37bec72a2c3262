package com.ralnoro.metadata.remote;

/**
 * The kind of an indirect permission that an MdIndirectPermissionInfo holds. The client only
 * stores, copies and prints it; the values come with the permission information they belong to.
 */
public enum IndirectPermissionType {
}
