package com.ralnoro.iom.SASIOMCommonEvents;

/**
 * The ILogEvents interface as a CORBA object reference.
 */
public interface ILogEvents extends ILogEventsOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
