package com.ralnoro.meta.SASOMI;

/**
 * The metadata server's administration interface: status, pause and resume.
 */
public interface IServer extends IServerOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
