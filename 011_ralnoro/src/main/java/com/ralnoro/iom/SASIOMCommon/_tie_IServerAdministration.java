/*
 * Serves the server administration interface by relaying listing, counter reset, stop, pause,
 * continue and cache flush requests to a delegate fixed at construction. The wrapper keeps no run
 * state, so the checks that raise the not-stoppable, not-running and not-paused exceptions happen
 * in the delegate.
 */
package com.ralnoro.iom.SASIOMCommon;

public class _tie_IServerAdministration extends _IServerAdministrationImplBase
{
    public _tie_IServerAdministration(IServerAdministrationOperations delegate)
    {
        _delegate = delegate;
    }
    /**
     * Names, URIs and start times come back only through the value fields of their holders, once
     * the delegate sets them.
     */
    public void ListClients(com.ralnoro.iom.SASIOMDefs.StringSeqHolder clientNames, com.ralnoro.iom.SASIOMDefs.StringSeqHolder clientURIs, com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder clientStartTimes)
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.ListClients(clientNames, clientURIs, clientStartTimes);
    } // ListClients

    public void ResetPerformanceCounters()
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.ResetPerformanceCounters();
    } // ResetPerformanceCounters

    public void StopServer()
        throws com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotStoppable, com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.StopServer();
    } // StopServer

    /**
     * It shares iomServerNotStoppable with StopServer, so callers can handle both forms of stop
     * with one catch.
     */
    public void DeferredStopServer()
        throws com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotStoppable, com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.DeferredStopServer();
    } // DeferredStopServer

    public void PauseServer()
        throws com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotRunning, com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.PauseServer();
    } // PauseServer

    public void ContinueServer()
        throws com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotPaused, com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.ContinueServer();
    } // ContinueServer

    public void CacheFlush()
        throws com.ralnoro.iom.SASIOMDefs.GenericError
    {
        _delegate.CacheFlush();
    } // CacheFlush

    private IServerAdministrationOperations _delegate = null;

} // class _tie_IServerAdministration
