package com.ralnoro.iom.SASEvents;

/**
 * The ILibrefEvents interface as a CORBA object reference.
 */
public interface ILibrefEvents extends ILibrefEventsOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
