package com.ralnoro.ibiomatics.p21.server.webdav.permissions;

/**
 * The access control list of an entity of the WebDAV store, its entries (Ace) each.
 */
public class Acl implements java.io.Serializable {
}
