package com.ralnoro.iom.ObjectSpawner;

/**
 * The IPersistentServerAdministration interface as a CORBA object reference.
 */
public interface IPersistentServerAdministration extends IPersistentServerAdministrationOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
