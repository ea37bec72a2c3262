package com.ralnoro.iom.SASIOMCommon;

/**
 * The ILaunchedServerActivity interface as a CORBA object reference.
 */
public interface ILaunchedServerActivity extends ILaunchedServerActivityOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
