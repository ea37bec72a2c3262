/*
 * Declares eight remote operations on a CORBA object reference, each keyed by one or two UUIDs,
 * and every one of them can raise GenericError. Because the interface extends
 * org.omg.CORBA.Object, an instance also answers the standard reference calls such as _is_a.
 */
package com.ralnoro.iom.SASIOMCommon;

/**
 * The ILaunchedServerActivity interface as a CORBA object reference; it declares the operations of ILaunchedServerActivityOperations.
 */
public interface ILaunchedServerActivity extends org.omg.CORBA.Object
{
    void ClientIn(com.ralnoro.iom.SASIOMDefs.UUID clientId, String loginName) throws com.ralnoro.iom.SASIOMDefs.GenericError;

    void ClientOut(com.ralnoro.iom.SASIOMDefs.UUID clientId, String logoffType) throws com.ralnoro.iom.SASIOMDefs.GenericError;

    void Cost(com.ralnoro.iom.SASIOMDefs.UUID clientId, int cost) throws com.ralnoro.iom.SASIOMDefs.GenericError;

    void ProcessIdentifier(com.ralnoro.iom.SASIOMDefs.UUID clientId, long processIdentifier) throws com.ralnoro.iom.SASIOMDefs.GenericError;

    /**
     * This is the only operation here that returns a value. Besides GenericError it declares
     * iomFailedURIGenerate, whose getMessage returns msg when the raiser set it.
     */
    String GetServerURI(com.ralnoro.iom.SASIOMDefs.UUID clientID, com.ralnoro.iom.SASIOMDefs.UUID objectID) throws com.ralnoro.iom.SASIOMCommon.ILaunchedServerActivityPackage.iomFailedURIGenerate, com.ralnoro.iom.SASIOMDefs.GenericError;

    void ClientDisconnect(com.ralnoro.iom.SASIOMDefs.UUID clientId, com.ralnoro.iom.SASIOMDefs.UUID objectId) throws com.ralnoro.iom.SASIOMDefs.GenericError;

    void ReturnReconnectPort(com.ralnoro.iom.SASIOMDefs.UUID objectId, int reconnectPort) throws com.ralnoro.iom.SASIOMDefs.GenericError;

    void EndReconnect(com.ralnoro.iom.SASIOMDefs.UUID objectId) throws com.ralnoro.iom.SASIOMDefs.GenericError;
}
