package com.ralnoro.iom.SASIOMCommon;

/**
 * The ILaunchedIOMServer interface as a CORBA object reference.
 */
public interface ILaunchedIOMServer extends ILaunchedIOMServerOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
