package com.ralnoro.iom.SASIOMCommon;

/**
 * The IDisconnect interface as a CORBA object reference.
 */
public interface IDisconnect extends IDisconnectOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
