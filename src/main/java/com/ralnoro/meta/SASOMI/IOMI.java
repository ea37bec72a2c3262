package com.ralnoro.meta.SASOMI;

/**
 * The metadata server's interface for reading and writing metadata: each call takes and returns XML.
 */
public interface IOMI extends IOMIOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
