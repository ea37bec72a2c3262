package com.ralnoro.iom.SASIOMCommon;

/**
 * The ISessionControl interface as a CORBA object reference.
 */
public interface ISessionControl extends ISessionControlOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
