/*
 * Serves IMDXServer requests by forwarding CreateSession to a replaceable delegate; _default_POA
 * returns the POA given at construction when one was set.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.PortableServer.POA;

public class IMDXServerPOATie extends IMDXServerPOA
{
  //Constructors
  public IMDXServerPOATie (IMDXServerOperations delegate)
  {
    this._delegate = delegate;
  }
  public IMDXServerPOATie (IMDXServerOperations delegate, POA poa)
  {
    this._delegate = delegate;
    this._poa = poa;
  }
  public IMDXServerOperations _delegate()
  {
    return this._delegate;
  }
  public void _delegate (IMDXServerOperations delegate)
  {
    this._delegate = delegate;
  }
  public POA _default_POA()
  {
    if (this._poa != null)
      return this._poa;
    return super._default_POA();
  }
  public com.ralnoro.iom.SASMDX.ISession CreateSession (String LocaleName) throws com.ralnoro.iom.SASIOMDefs.GenericError
  {
    // The ISession reference the delegate returns goes back to the caller as is, and a
    // GenericError propagates unchanged.
    return _delegate.CreateSession (LocaleName);
  } // CreateSession

  //Data Members
  private IMDXServerOperations _delegate = null;
  private POA _poa = null;
} // class IMDXServerPOATie
