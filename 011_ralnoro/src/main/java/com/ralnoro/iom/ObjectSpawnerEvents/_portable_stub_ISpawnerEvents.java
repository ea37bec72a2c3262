/*
 * Client proxy that sends ServerEnd, ServerFailed and ServerStart to a remote ISpawnerEvents
 * object as one dynamic request per call.
 */
package com.ralnoro.iom.ObjectSpawnerEvents;

public class _portable_stub_ISpawnerEvents extends org.omg.CORBA.portable.ObjectImpl implements com.ralnoro.iom.ObjectSpawnerEvents.ISpawnerEvents
{
  public java.lang.String[] _ids()
  {
    return __ids;
  }

  public void ServerEnd(com.ralnoro.iom.SASIOMDefs.UUID serverID)
  {
    org.omg.CORBA.Request _request = _request("ServerEnd");
    org.omg.CORBA.Any _arg;
    _arg = _request.add_in_arg();
    // UUIDHelper writes the struct into the in argument.
    com.ralnoro.iom.SASIOMDefs.UUIDHelper.insert(_arg, serverID);
    _request.invoke();
    java.lang.Exception _ex = _request.env().exception();
    if (_ex != null)
    {
      // These operations register no user exceptions, so any error left in the environment is cast
      // to SystemException and rethrown.
      throw (org.omg.CORBA.SystemException)_ex;
    }
  }

  public void ServerFailed(java.lang.String logicalServer, java.lang.String serverComponent)
  {
    org.omg.CORBA.Request _request = _request("ServerFailed");
    org.omg.CORBA.Any _arg;
    // Two in arguments, with logicalServer added first to match the order the skeleton reads them.
    _arg = _request.add_in_arg();
    _arg.insert_string(logicalServer);
    _arg = _request.add_in_arg();
    _arg.insert_string(serverComponent);
    _request.invoke();
    java.lang.Exception _ex = _request.env().exception();
    if (_ex != null)
    {
      throw (org.omg.CORBA.SystemException)_ex;
    }
  }

  public void ServerStart(com.ralnoro.iom.SASIOMDefs.UUID serverID)
  {
    org.omg.CORBA.Request _request = _request("ServerStart");
    org.omg.CORBA.Any _arg;
    _arg = _request.add_in_arg();
    com.ralnoro.iom.SASIOMDefs.UUIDHelper.insert(_arg, serverID);
    _request.invoke();
    java.lang.Exception _ex = _request.env().exception();
    if (_ex != null)
    {
      throw (org.omg.CORBA.SystemException)_ex;
    }
  }

  /**
   * Holds the same id string that ISpawnerEventsHelper.id() returns, written here as a literal.
   */
  private static java.lang.String[] __ids =
  { "DCE:3abdfdc4-a2a1-41e5-b4ee-67c4ddfcd690:0" };

}
