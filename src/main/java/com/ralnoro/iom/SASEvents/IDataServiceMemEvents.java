package com.ralnoro.iom.SASEvents;

/**
 * The IDataServiceMemEvents interface as a CORBA object reference.
 */
public interface IDataServiceMemEvents extends IDataServiceMemEventsOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
