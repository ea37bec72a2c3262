package com.ralnoro.iom.SASIOMCommon;

import org.omg.PortableServer.POA;

/**
 * Servant: IClientSettingPOATie
 */
public class IClientSettingPOATie
  extends
    IClientSettingPOA
{

  /**
   * initialize with delegator
   * @param delegate delegator
   */
  public IClientSettingPOATie(IClientSettingOperations delegate)
  {
    // No POA is stored, so _default_POA falls back to the inherited default.
    _delegate = delegate;
  }

  /**
   * initialize with delegator and poa
   * @param delegate delegator
   */
  public IClientSettingPOATie(IClientSettingOperations delegate, POA poa)
  {
    _delegate = delegate;
    _poa = poa;
  }

  /**
   * get delegator
   * @return delegator
   */
  public IClientSettingOperations _delegate()
  {
    return _delegate;
  }

  /**
   * set delegator
   * @param delegate delegator
   */
  public void _delegate(IClientSettingOperations delegate)
  {
    // The delegate can be swapped while the servant is active. Later calls go to the new one.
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
   * Method UseXMLErrorInfo
   */
  public boolean UseXMLErrorInfo()
  {
    // Every operation forwards to the current delegate. A null delegate throws
    // NullPointerException.
    return _delegate.UseXMLErrorInfo();
  }

  /**
   * Method UseXMLErrorInfo
   */
  public void UseXMLErrorInfo(boolean _UseXMLErrorInfo)
  {
    _delegate.UseXMLErrorInfo(_UseXMLErrorInfo);
  }

  /**
   * delegator
   */
  private IClientSettingOperations _delegate = null;

  /**
   * poa
   */
  private POA _poa = null;

}
