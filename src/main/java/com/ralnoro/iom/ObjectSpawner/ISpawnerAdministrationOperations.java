package com.ralnoro.iom.ObjectSpawner;

import com.ralnoro.iom.SASIOMDefs.UUID;

/**
 * Operations of the ISpawnerAdministration interface (the methods that its stub and skeleton carry).
 */
public interface ISpawnerAdministrationOperations
{
    void Refresh() throws com.ralnoro.iom.SASIOMDefs.GenericError;

    void KillSpawnedServer(UUID serverID) throws com.ralnoro.iom.SASIOMDefs.GenericError;
}
