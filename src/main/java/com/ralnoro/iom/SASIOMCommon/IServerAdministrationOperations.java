/*
 * Mirrors the seven IServerAdministration signatures without extending org.omg.CORBA.Object, so an
 * implementing class carries only these operations.
 */
package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotPaused;
import com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotRunning;
import com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotStoppable;
import com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;

/**
 * Operations of the IServerAdministration interface (the methods that its stub and skeleton carry).
 */
public interface IServerAdministrationOperations
{
    void ListClients(StringSeqHolder clients, StringSeqHolder clientHosts, DateTimeSeqHolder enterTimes) throws GenericError;

    void ResetPerformanceCounters() throws GenericError;

    /**
     * Both stop variants declare iomServerNotStoppable. Its getMessage returns msg when the raiser
     * set it, and otherwise the text held by UserException.
     */
    void StopServer() throws iomServerNotStoppable, GenericError;

    void DeferredStopServer() throws iomServerNotStoppable, GenericError;

    void PauseServer() throws iomServerNotRunning, GenericError;

    void ContinueServer() throws iomServerNotPaused, GenericError;

    /**
     * CacheFlush declares only GenericError, as do ListClients and ResetPerformanceCounters.
     */
    void CacheFlush() throws GenericError;
}
