package com.ralnoro.iom.ObjectSpawner;

/**
 * Operations of the IPersistentServerAdministration interface (the methods that its stub and skeleton carry).
 */
public interface IPersistentServerAdministrationOperations
{
    String LogicalServerName();

    String ServerComponentName();

    void Close() throws com.ralnoro.iom.SASIOMDefs.GenericError;

    void Start() throws com.ralnoro.iom.SASIOMDefs.GenericError;
}
