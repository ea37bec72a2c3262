/*
 * Serves the server status interface, forwarding identity, class IDs, DNS name, state, info and
 * time queries to the operations object given at construction. The wrapper caches nothing, so
 * every call reaches the delegate.
 */
package com.ralnoro.iom.SASIOMCommon;

public class _tie_IServerStatus extends _IServerStatusImplBase
{
    public _tie_IServerStatus(IServerStatusOperations delegate)
    {
        _delegate = delegate;
    }
    /**
     * Attribute-style getters like this one declare no checked exception, unlike the methods that
     * return results through holders.
     */
    public com.ralnoro.iom.SASIOMDefs.UUID ServerStatusUniqueID()
    {
        return _delegate.ServerStatusUniqueID();
    } // ServerStatusUniqueID

    public void ServerStatusServerClassIDs(com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder IDs)
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.ServerStatusServerClassIDs(IDs);
    } // ServerStatusServerClassIDs

    public java.lang.String ServerStatusDNSName()
    {
        return _delegate.ServerStatusDNSName();
    } // ServerStatusDNSName

    public com.ralnoro.iom.SASIOMCommon.ServerState ServerStatusState()
    {
        return _delegate.ServerStatusState();
    } // ServerStatusState

    public void ServerStatusGetInfo(com.ralnoro.iom.SASIOMDefs.StringSeqHolder info)
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.ServerStatusGetInfo(info);
    } // ServerStatusGetInfo

    /**
     * Two time values return through machineTime.value and dateTime.value, and the delegate sets
     * both.
     */
    public void ServerStatusServerTime(com.ralnoro.iom.SASIOMDefs.DateTimeHolder machineTime, com.ralnoro.iom.SASIOMDefs.DateTimeHolder dateTime)
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.ServerStatusServerTime(machineTime, dateTime);
    } // ServerStatusServerTime

    private IServerStatusOperations _delegate = null;

} // class _tie_IServerStatus
