package com.ralnoro.iom.ObjectSpawnerEvents;

/**
 * Operations of the ISpawnerEvents interface (the methods that its stub and skeleton carry).
 */
public interface ISpawnerEventsOperations
{
    void ServerEnd(com.ralnoro.iom.SASIOMDefs.UUID serverID);

    void ServerFailed(java.lang.String logicalServer, java.lang.String serverComponent);

    void ServerStart(com.ralnoro.iom.SASIOMDefs.UUID serverID);
}
