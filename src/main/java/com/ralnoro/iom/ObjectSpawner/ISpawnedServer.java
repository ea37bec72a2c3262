package com.ralnoro.iom.ObjectSpawner;

/**
 * The ISpawnedServer interface as a CORBA object reference.
 */
public interface ISpawnedServer extends ISpawnedServerOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
