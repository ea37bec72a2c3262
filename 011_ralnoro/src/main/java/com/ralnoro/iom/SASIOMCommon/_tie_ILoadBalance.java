/*
 * Serves the load-balance interface by forwarding each inherited operation to an
 * ILoadBalanceOperations delegate that is fixed at construction. Results leave either as return
 * values or through CORBA holder arguments, and the delegate must set a holder's value field
 * before it returns.
 */
package com.ralnoro.iom.SASIOMCommon;

public class _tie_ILoadBalance extends _ILoadBalanceImplBase
{
    public _tie_ILoadBalance(ILoadBalanceOperations delegate)
    {
        _delegate = delegate;
    }
    /**
     * The peer balancer reference is passed straight on; registering or storing it is left to the
     * delegate.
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

    /**
     * The caller sees the property string only through propertiesStr.value, after the delegate
     * assigns it.
     */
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

    /**
     * Two results come back through holders, useSpawner.value and uID.value, and the delegate
     * writes both.
     */
    public void SpwStartServer(java.lang.String serverNamePattern, int options, org.omg.CORBA.BooleanHolder useSpawner, com.ralnoro.iom.SASIOMDefs.UUIDHolder uID)
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.SpwStartServer(serverNamePattern, options, useSpawner, uID);
    } // SpwStartServer

    /**
     * responseTime.value carries the double result back; the wrapper adds no timing of its own.
     */
    public void GetResponseTime(java.lang.String InquiredAddress, org.omg.CORBA.DoubleHolder responseTime)
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.GetResponseTime(InquiredAddress, responseTime);
    } // GetResponseTime

    private ILoadBalanceOperations _delegate = null;

} // class _tie_ILoadBalance
