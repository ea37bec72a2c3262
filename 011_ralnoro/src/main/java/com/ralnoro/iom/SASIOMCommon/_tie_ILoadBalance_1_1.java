/*
 * Serves the 1.1 load-balance interface, which repeats every operation of the earlier interface
 * and adds peer registration by server name, redirect lookup and listen-port allocation. Each
 * method makes one call on the delegate with the same arguments. The older operations below
 * therefore behave exactly as the delegate does and share no state with other objects here.
 */
package com.ralnoro.iom.SASIOMCommon;

public class _tie_ILoadBalance_1_1 extends _ILoadBalance_1_1ImplBase
{
    public _tie_ILoadBalance_1_1(ILoadBalance_1_1Operations delegate)
    {
        _delegate = delegate;
    }
    /**
     * If the delegate throws PeerNotParent, it reaches the caller unchanged.
     */
    public void AddLoadBalancer_2(java.lang.String serverName, com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1 Balance)
        throws com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.PeerNotParent, com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.AddLoadBalancer_2(serverName, Balance);
    } // AddLoadBalancer_2

    /**
     * protocolList is passed in as an array. Three results come back through holders:
     * redirectHost.value, proposedProtocol.value and maxReconnectSecs.value, and the delegate sets
     * each one.
     */
    public void GetRedirectInstance(java.lang.String clientHost, java.lang.String[] protocolList, org.omg.CORBA.StringHolder redirectHost, org.omg.CORBA.StringHolder proposedProtocol, org.omg.CORBA.IntHolder maxReconnectSecs)
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.GetRedirectInstance(clientHost, protocolList, redirectHost, proposedProtocol, maxReconnectSecs);
    } // GetRedirectInstance

    /**
     * The port is the plain int return value. Any ProcessShutdown, lbNoReconnectPortsAvailable,
     * lbServerInUse or GenericError thrown by the delegate propagates as is, so callers must be
     * ready for all four.
     */
    public int GetListenPort(java.lang.String hostName)
        throws com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.ProcessShutdown, com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.lbNoReconnectPortsAvailable, com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.lbServerInUse, com.ralnoro.iom.SASIOMDefs.GenericError
    {
        return _delegate.GetListenPort(hostName);
    } // GetListenPort

    /**
     * From here down, the methods match the earlier load-balance interface one for one, and each
     * is a straight delegation.
     */
    public void AddLoadBalancer(com.ralnoro.iom.SASIOMCommon.ILoadBalance Balance)
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.AddLoadBalancer(Balance);
    } // AddLoadBalancer

    public void ServerChanged(java.lang.String serverName)
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.ServerChanged(serverName);
    } // ServerChanged

    public void GetServerProperties(org.omg.CORBA.StringHolder propertiesStr)
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.GetServerProperties(propertiesStr);
    } // GetServerProperties

    public void LBInfoChanged(java.lang.String serverName, int lbStatus, java.lang.String lbInfo)
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.LBInfoChanged(serverName, lbStatus, lbInfo);
    } // LBInfoChanged

    public void Ping(java.lang.String serverName)
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.Ping(serverName);
    } // Ping

    public java.lang.String LoadBalanceID()
    {
        return _delegate.LoadBalanceID();
    } // LoadBalanceID

    public void SpwStartServer(java.lang.String serverNamePattern, int options, org.omg.CORBA.BooleanHolder useSpawner, com.ralnoro.iom.SASIOMDefs.UUIDHolder uID)
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.SpwStartServer(serverNamePattern, options, useSpawner, uID);
    } // SpwStartServer

    public void GetResponseTime(java.lang.String InquiredAddress, org.omg.CORBA.DoubleHolder responseTime)
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.GetResponseTime(InquiredAddress, responseTime);
    } // GetResponseTime

    private ILoadBalance_1_1Operations _delegate = null;

} // class _tie_ILoadBalance_1_1
