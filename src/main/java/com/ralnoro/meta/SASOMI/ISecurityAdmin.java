package com.ralnoro.meta.SASOMI;

/**
 * The metadata server's interface for changing authorizations.
 */
public interface ISecurityAdmin extends ISecurityAdminOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
