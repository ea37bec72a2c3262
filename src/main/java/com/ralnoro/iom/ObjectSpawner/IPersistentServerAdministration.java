package com.ralnoro.iom.ObjectSpawner;

/**
 * The IPersistentServerAdministration interface as a CORBA object reference; it declares the operations of IPersistentServerAdministrationOperations.
 */
public interface IPersistentServerAdministration extends org.omg.CORBA.Object
{
    String LogicalServerName();

    String ServerComponentName();

    void Close() throws com.ralnoro.iom.SASIOMDefs.GenericError;

    void Start() throws com.ralnoro.iom.SASIOMDefs.GenericError;
}
