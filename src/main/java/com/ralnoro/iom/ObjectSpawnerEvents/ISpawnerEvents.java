package com.ralnoro.iom.ObjectSpawnerEvents;

/**
 * The ISpawnerEvents interface as a CORBA object reference.
 */
public interface ISpawnerEvents extends ISpawnerEventsOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
