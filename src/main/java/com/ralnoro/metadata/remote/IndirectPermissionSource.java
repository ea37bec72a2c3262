package com.ralnoro.metadata.remote;

/**
 * Where an indirect permission that an MdIndirectPermissionInfo holds comes from. The client only
 * stores, copies and prints it; the values come with the permission information they belong to.
 */
public enum IndirectPermissionSource {
}
