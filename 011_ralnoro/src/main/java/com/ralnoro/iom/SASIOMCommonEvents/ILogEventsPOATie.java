/*
 * Serves ILogEvents requests by forwarding each call to an ILogEventsOperations delegate instead
 * of implementing the operations itself.
 */
package com.ralnoro.iom.SASIOMCommonEvents;

public class ILogEventsPOATie extends ILogEventsPOA
{
  public ILogEventsPOATie(ILogEventsOperations delegate)
  {
    _delegate = delegate;
  }
  public ILogEventsPOATie(ILogEventsOperations delegate, org.omg.PortableServer.POA poa)
  {
    _delegate = delegate;
    _poa = poa;
  }
  public ILogEventsOperations _delegate()
  {
    return _delegate;
  }
  public void _delegate(ILogEventsOperations delegate)
  {
    _delegate = delegate;
  }
  public org.omg.PortableServer.POA _default_POA()
  {
    // Uses the POA given to the two-argument constructor when present, otherwise the inherited
    // default.
    if (_poa != null)
      return _poa;
    else
      return super._default_POA();
  }
  public void EventLogged(String name, String level, String[] message)
  {
    // Throws NullPointerException if the delegate has been set to null.
    _delegate.EventLogged(name, level, message);
  }
  private ILogEventsOperations _delegate = null;
  private org.omg.PortableServer.POA _poa = null;
}
