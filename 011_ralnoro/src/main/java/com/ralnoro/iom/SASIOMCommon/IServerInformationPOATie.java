/*
 * Forwards each IServerInformation operation received by the skeleton to a separately supplied
 * IServerInformationOperations object. Results are returned and GenericError propagates unchanged,
 * so the implementation does not have to extend the skeleton. A POA given at construction
 * overrides the default one.
 */
package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.GenericError;

import org.omg.PortableServer.POA;

public class IServerInformationPOATie
  extends IServerInformationPOA
{
  public IServerInformationPOATie(IServerInformationOperations delegate) {
    _delegate = delegate;
  }

  public IServerInformationPOATie(IServerInformationOperations delegate, POA poa) {
    _delegate = delegate;
    _poa = poa;
  }

  public IServerInformationOperations _delegate() {
    return _delegate;
  }

  /**
   * Requests that arrive later go to the replacement. A null delegate makes each forwarded call
   * throw NullPointerException.
   */
  public void _delegate(IServerInformationOperations delegate) {
    _delegate = delegate;
  }

  /**
   * _poa is null unless the two-argument constructor supplied one. In that case the inherited
   * default applies.
   */
  public POA _default_POA() {
    if (_poa != null)
      return _poa;
    else
      return super._default_POA();
  }

  public String[] ListCategories() throws GenericError {
    return _delegate.ListCategories();
  }

  public IFilteredList UseCategory(String category, String filter) throws GenericError {
    return _delegate.UseCategory(category, filter);
  }

  public boolean IsAdministrator() throws GenericError {
    return _delegate.IsAdministrator();
  }

  private IServerInformationOperations _delegate = null;
  private POA _poa = null;
}
