package com.ralnoro.iom.ObjectSpawnerEvents;

/**
 * The ISpawnerEvents interface as a CORBA object reference; it declares the operations of ISpawnerEventsOperations.
 */
public interface ISpawnerEvents extends org.omg.CORBA.Object
{
    void ServerEnd(com.ralnoro.iom.SASIOMDefs.UUID serverID);

    void ServerFailed(java.lang.String logicalServer, java.lang.String serverComponent);

    void ServerStart(com.ralnoro.iom.SASIOMDefs.UUID serverID);
}
