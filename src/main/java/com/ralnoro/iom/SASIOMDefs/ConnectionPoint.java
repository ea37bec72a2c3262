package com.ralnoro.iom.SASIOMDefs;

/**
 * Interface through which event listeners are attached to an event source.
 */
public interface ConnectionPoint extends ConnectionPointOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
