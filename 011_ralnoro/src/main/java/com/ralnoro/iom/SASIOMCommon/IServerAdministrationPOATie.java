/*
 * Adapts a separate IServerAdministrationOperations object to the IServerAdministrationPOA
 * skeleton, so the implementation does not have to extend the skeleton. Each server-administration
 * operation the skeleton receives is forwarded unchanged to the held delegate. Out-holders,
 * iomServer* state exceptions and GenericError pass straight through between caller and delegate.
 * A POA supplied at construction replaces the inherited default POA.
 */
package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotPaused;
import com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotRunning;
import com.ralnoro.iom.SASIOMCommon.IServerAdministrationPackage.iomServerNotStoppable;
import com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;

import org.omg.PortableServer.POA;

public class IServerAdministrationPOATie
  extends IServerAdministrationPOA
{
  public IServerAdministrationPOATie(IServerAdministrationOperations delegate) {
    _delegate = delegate;
  }

  public IServerAdministrationPOATie(IServerAdministrationOperations delegate, POA poa) {
    _delegate = delegate;
    _poa = poa;
  }

  public IServerAdministrationOperations _delegate() {
    return _delegate;
  }

  /**
   * Later requests go to the new delegate. If it is null, any forwarded operation throws
   * NullPointerException.
   */
  public void _delegate(IServerAdministrationOperations delegate) {
    _delegate = delegate;
  }

  /**
   * With the one-argument constructor _poa stays null, so the superclass's default POA is used.
   */
  public POA _default_POA() {
    if (_poa != null)
      return _poa;
    else
      return super._default_POA();
  }

  /**
   * The three holders are out-parameters. This method only hands them to the delegate, which must
   * fill each value before returning.
   */
  public void ListClients(StringSeqHolder clients, StringSeqHolder clientHosts, DateTimeSeqHolder enterTimes) throws GenericError {
    _delegate.ListClients(clients, clientHosts, enterTimes);
  }

  public void ResetPerformanceCounters() throws GenericError {
    _delegate.ResetPerformanceCounters();
  }

  public void StopServer() throws iomServerNotStoppable, GenericError {
    _delegate.StopServer();
  }

  public void DeferredStopServer() throws iomServerNotStoppable, GenericError {
    _delegate.DeferredStopServer();
  }

  public void PauseServer() throws iomServerNotRunning, GenericError {
    _delegate.PauseServer();
  }

  public void ContinueServer() throws iomServerNotPaused, GenericError {
    _delegate.ContinueServer();
  }

  public void CacheFlush() throws GenericError {
    _delegate.CacheFlush();
  }

  private IServerAdministrationOperations _delegate = null;
  private POA _poa = null;
}
