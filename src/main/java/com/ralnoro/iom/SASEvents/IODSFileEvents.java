package com.ralnoro.iom.SASEvents;

/**
 * The IODSFileEvents interface as a CORBA object reference.
 */
public interface IODSFileEvents extends IODSFileEventsOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
