/*
 * Forwards every IServerLog operation the skeleton receives to a separately supplied
 * IServerLogOperations object, so the implementation does not have to extend the skeleton.
 * Results, including byte arrays, are returned as the delegate gives them, and GenericError
 * propagates unchanged. An optional POA from the constructor takes precedence over the inherited
 * default.
 */
package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.GenericError;

import org.omg.PortableServer.POA;

public class IServerLogPOATie
  extends IServerLogPOA
{
  public IServerLogPOATie(IServerLogOperations delegate) {
    _delegate = delegate;
  }

  public IServerLogPOATie(IServerLogOperations delegate, POA poa) {
    _delegate = delegate;
    _poa = poa;
  }

  public IServerLogOperations _delegate() {
    return _delegate;
  }

  /**
   * Later requests are routed to the new delegate. If it is null, forwarded calls throw
   * NullPointerException.
   */
  public void _delegate(IServerLogOperations delegate) {
    _delegate = delegate;
  }

  /**
   * Falls back to the superclass default when no POA was given at construction.
   */
  public POA _default_POA() {
    if (_poa != null)
      return _poa;
    else
      return super._default_POA();
  }

  public void ClearIOMServerAppender() throws GenericError {
    _delegate.ClearIOMServerAppender();
  }

  public IIOMServerAppenderView GetIOMServerAppenderView(String filter) throws GenericError {
    return _delegate.GetIOMServerAppenderView(filter);
  }

  public byte[] GetStreamLogCfg() throws GenericError {
    return _delegate.GetStreamLogCfg();
  }

  /**
   * The byte array is passed on as received, with no copy or check here.
   */
  public void SetStreamLogCfg(byte[] arg) throws GenericError {
    _delegate.SetStreamLogCfg(arg);
  }

  private IServerLogOperations _delegate = null;
  private POA _poa = null;
}
