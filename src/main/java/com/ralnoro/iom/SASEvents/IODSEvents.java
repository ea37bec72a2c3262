package com.ralnoro.iom.SASEvents;

/**
 * The IODSEvents interface as a CORBA object reference.
 */
public interface IODSEvents extends IODSEventsOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
