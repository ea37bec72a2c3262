package com.ralnoro.iom.ObjectSpawner;

import com.ralnoro.iom.SASIOMDefs.UUID;

/**
 * The ISpawnerAdministration interface as a CORBA object reference; it declares the operations of ISpawnerAdministrationOperations.
 */
public interface ISpawnerAdministration extends org.omg.CORBA.Object
{
    void Refresh() throws com.ralnoro.iom.SASIOMDefs.GenericError;

    void KillSpawnedServer(UUID serverID) throws com.ralnoro.iom.SASIOMDefs.GenericError;
}
