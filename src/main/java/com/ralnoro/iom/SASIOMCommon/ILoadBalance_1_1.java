/*
 * Extends ILoadBalance with three operations. A reference narrowed to this type, for example by
 * ILoadBalance_1_1Helper.narrow, can therefore be used wherever an ILoadBalance is expected.
 */
package com.ralnoro.iom.SASIOMCommon;

/**
 * The ILoadBalance_1_1 interface as a CORBA object reference; it declares the operations of ILoadBalance_1_1Operations.
 */
public interface ILoadBalance_1_1 extends com.ralnoro.iom.SASIOMCommon.ILoadBalance
{
    void AddLoadBalancer_2(java.lang.String serverName, com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1 Balance) throws com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.PeerNotParent, com.ralnoro.iom.SASIOMDefs.GenericError;

    void GetRedirectInstance(java.lang.String clientHost, java.lang.String[] protocolList, org.omg.CORBA.StringHolder redirectHost, org.omg.CORBA.StringHolder proposedProtocol, org.omg.CORBA.IntHolder maxReconnectSecs) throws com.ralnoro.iom.SASIOMDefs.GenericError;

    /**
     * Returns the port as the int result and declares four checked exceptions, more than any other
     * operation here. Callers handle ProcessShutdown, lbNoReconnectPortsAvailable and
     * lbServerInUse as well as GenericError.
     */
    int GetListenPort(java.lang.String hostName) throws com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.ProcessShutdown, com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.lbNoReconnectPortsAvailable, com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.lbServerInUse, com.ralnoro.iom.SASIOMDefs.GenericError;
}
