package com.ralnoro.iom.ObjectSpawner;

import com.ralnoro.iom.SASIOMDefs.UUID;

/**
 * The ISpawnedServer interface as a CORBA object reference; it declares the operations of ISpawnedServerOperations.
 */
public interface ISpawnedServer extends org.omg.CORBA.Object
{
    UUID Class();

    String LogicalServerName();

    String ServerComponentName();

    void Close() throws com.ralnoro.iom.SASIOMDefs.GenericError;

    void KillServer() throws com.ralnoro.iom.SASIOMDefs.GenericError;
}
