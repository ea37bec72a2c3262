/*
 * Tie servant that forwards each IDisconnect operation to a separate IDisconnectOperations object,
 * so the implementation need not extend the skeleton. It can also fix the POA that _default_POA
 * reports.
 */
package com.ralnoro.iom.SASIOMCommon;

import org.omg.PortableServer.POA;

/**
 * Servant: IDisconnectPOATie
 */
public class IDisconnectPOATie
  extends
    IDisconnectPOA
{

  /**
   * initialize with delegator
   * @param delegate delegator
   */
  public IDisconnectPOATie(IDisconnectOperations delegate)
  {
    // The POA stays null here, so _default_POA falls back to the inherited default.
    _delegate = delegate;
  }

  /**
   * initialize with delegator and poa
   * @param delegate delegator
   */
  public IDisconnectPOATie(IDisconnectOperations delegate, POA poa)
  {
    _delegate = delegate;
    _poa = poa;
  }

  /**
   * get delegator
   * @return delegator
   */
  public IDisconnectOperations _delegate()
  {
    return _delegate;
  }

  /**
   * set delegator
   * @param delegate delegator
   */
  public void _delegate(IDisconnectOperations delegate)
  {
    // Replacing the delegate redirects every later call, including ones dispatched through invoke,
    // without re-registering the servant.
    _delegate = delegate;
  }

  /**
   * get _default_POA
   * @return _default_POA
   */
  public POA _default_POA()
  {
    // A POA given at construction takes precedence over the inherited default.
    if (_poa != null)
      return _poa;
    return super._default_POA();
  }

  /**
   * Method EnableDisconnect
   */
  public java.lang.String EnableDisconnect(int timeoutInMinutes, boolean captureEvents)
    throws
      com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectNotAllowed,
      com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectInvalidTimeout,
      com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReconnectDisabled,
      com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomEnableFailed,
      com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomNoReconnectPortsAvailable,
      com.ralnoro.iom.SASIOMDefs.GenericError
  {
    // Declared exceptions from the delegate pass straight through to invoke, which reports them to
    // the client; a null delegate gives a NullPointerException.
    return _delegate.EnableDisconnect(timeoutInMinutes, captureEvents);
  }

  /**
   * Method DisableDisconnect
   */
  public void DisableDisconnect()
    throws
      com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomDisableFailed,
      com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.DisableDisconnect();
  }

  /**
   * Method ReplayEvents
   */
  public void ReplayEvents()
    throws
      com.ralnoro.iom.SASIOMCommon.IDisconnectPackage.iomReplayFailed,
      com.ralnoro.iom.SASIOMDefs.GenericError
  {
    _delegate.ReplayEvents();
  }

  /**
   * delegator
   */
  private IDisconnectOperations _delegate = null;

  /**
   * poa
   */
  private POA _poa = null;

}
