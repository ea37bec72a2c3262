/*
 * Plain Java signatures of the spawner information queries, which a servant implements. Results
 * leave through the holders passed in, so an implementation must set each holder's value field.
 * The three list operations take the same leading holders, and the launched and abandoned forms
 * take identical parameter lists.
 */
package com.ralnoro.iom.ObjectSpawner;

/**
 * Operations of the ISpawnerInformation interface (the methods that its stub and skeleton carry).
 */
public interface ISpawnerInformationOperations
{
    void ListDefinedServers(String logicalServer, com.ralnoro.iom.SASIOMDefs.StringSeqHolder spawnedServerNames, com.ralnoro.iom.SASIOMDefs.StringSeqHolder serverProgIDs, com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder serverUUIDs) throws com.ralnoro.iom.SASIOMDefs.GenericError;

    void ListLaunchedServers(String logicalServer, com.ralnoro.iom.SASIOMDefs.StringSeqHolder spawnedServerNames, com.ralnoro.iom.SASIOMDefs.StringSeqHolder serverProgIDs, com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder serverUUIDs, com.ralnoro.iom.SASIOMDefs.StringSeqHolder serverSecurityIDs, com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder sessionUUIDs) throws com.ralnoro.iom.SASIOMDefs.GenericError;

    void ListAbandonedServers(String logicalServer, com.ralnoro.iom.SASIOMDefs.StringSeqHolder spawnedServerNames, com.ralnoro.iom.SASIOMDefs.StringSeqHolder serverProgIDs, com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder serverUUIDs, com.ralnoro.iom.SASIOMDefs.StringSeqHolder serverSecurityIDs, com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder sessionUUIDs) throws com.ralnoro.iom.SASIOMDefs.GenericError;

    com.ralnoro.iom.ObjectSpawner.ISpawnedServer GetSpawnedServer(com.ralnoro.iom.SASIOMDefs.UUID sessionID) throws com.ralnoro.iom.SASIOMDefs.GenericError;

    /**
     * Takes a logical server name, where GetSpawnedServer takes a UUID.
     */
    com.ralnoro.iom.ObjectSpawner.IPersistentServerAdministration GetPersistentServerAdmin(String logicalServer) throws com.ralnoro.iom.SASIOMDefs.GenericError;
}
