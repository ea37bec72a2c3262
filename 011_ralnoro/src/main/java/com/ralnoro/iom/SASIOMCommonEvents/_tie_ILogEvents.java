package com.ralnoro.iom.SASIOMCommonEvents;

/**
 * This class is a TIE servant for a OMG CORBA object having the interface
 * ILogEvents. This could be used in place of the generated skeleton
 * code when it is not possible to inherit from the skeleton base.
 */
public class _tie_ILogEvents extends _ILogEventsImplBase
{
  /**
   * The servant is stored as given. A null servant only fails, with NullPointerException, when an
   * operation is called.
   */
  public _tie_ILogEvents( ILogEventsOperations servant )
  {
    _delegate = servant;
  }
/**
 * EventLogged
 *
 */
  public void EventLogged(String severity, String message, String[] info)
  {
    _delegate.EventLogged(severity, message, info);
  }
  private ILogEventsOperations _delegate = null;
}
