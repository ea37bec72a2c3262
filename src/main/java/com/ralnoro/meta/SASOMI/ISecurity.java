package com.ralnoro.meta.SASOMI;

/**
 * The metadata server's authorization interface: identities, credentials and permissions.
 */
public interface ISecurity extends ISecurityOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
