package com.ralnoro.iom.SASIOMCommonEvents;

/**
 * The IServerSessionEvents interface as a CORBA object reference.
 */
public interface IServerSessionEvents extends IServerSessionEventsOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
