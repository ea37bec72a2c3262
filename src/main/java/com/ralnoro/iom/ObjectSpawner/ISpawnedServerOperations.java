package com.ralnoro.iom.ObjectSpawner;

import com.ralnoro.iom.SASIOMDefs.UUID;

/**
 * Operations of the ISpawnedServer interface (the methods that its stub and skeleton carry).
 */
public interface ISpawnedServerOperations
{
    UUID Class();

    String LogicalServerName();

    String ServerComponentName();

    void Close() throws com.ralnoro.iom.SASIOMDefs.GenericError;

    void KillServer() throws com.ralnoro.iom.SASIOMDefs.GenericError;
}
