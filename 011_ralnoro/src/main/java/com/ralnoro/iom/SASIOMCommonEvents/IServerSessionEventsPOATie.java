/*
 * Serves IServerSessionEvents requests by passing SessionStart and SessionEnd unchanged to an
 * IServerSessionEventsOperations delegate, which can be replaced at runtime through
 * _delegate(delegate).
 */
package com.ralnoro.iom.SASIOMCommonEvents;

public class IServerSessionEventsPOATie extends IServerSessionEventsPOA
{
  public IServerSessionEventsPOATie(IServerSessionEventsOperations delegate)
  {
    _delegate = delegate;
  }
  public IServerSessionEventsPOATie(IServerSessionEventsOperations delegate, org.omg.PortableServer.POA poa)
  {
    _delegate = delegate;
    _poa = poa;
  }
  public IServerSessionEventsOperations _delegate()
  {
    return _delegate;
  }
  public void _delegate(IServerSessionEventsOperations delegate)
  {
    _delegate = delegate;
  }
  public org.omg.PortableServer.POA _default_POA()
  {
    // A POA given to the two-argument constructor takes precedence; otherwise the inherited
    // default POA is used.
    if (_poa != null)
      return _poa;
    else
      return super._default_POA();
  }
  public void SessionEnd(com.ralnoro.iom.SASIOMDefs.UUID sessionID)
  {
    // The delegate must be non-null when a request arrives, or this throws NullPointerException;
    // the same holds for SessionStart.
    _delegate.SessionEnd(sessionID);
  }
  public void SessionStart(com.ralnoro.iom.SASIOMDefs.UUID sessionID, String owner)
  {
    _delegate.SessionStart(sessionID, owner);
  }
  private IServerSessionEventsOperations _delegate = null;
  private org.omg.PortableServer.POA _poa = null;
}
