package com.ralnoro.iom.ObjectSpawner;

/**
 * The ISpawnerAdministration interface as a CORBA object reference.
 */
public interface ISpawnerAdministration extends ISpawnerAdministrationOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
