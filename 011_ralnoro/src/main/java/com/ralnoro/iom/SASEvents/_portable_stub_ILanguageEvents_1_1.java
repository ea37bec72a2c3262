/*
 * Client-side proxy for ILanguageEvents_1_1 that sends GlobalstmtComplete and GlobalstmtError as
 * dynamic requests, inheriting the remaining operations from the ILanguageEvents proxy.
 */
package com.ralnoro.iom.SASEvents;

public class _portable_stub_ILanguageEvents_1_1 extends com.ralnoro.iom.SASEvents._portable_stub_ILanguageEvents
 implements com.ralnoro.iom.SASEvents.ILanguageEvents_1_1
{

  public String[] _ids ()
  {
    return __ids;
  }

  /**
   * Lists the 1_1 id before the base id, so the proxy reports support for both interfaces.
   */
  private static String[] __ids = {
    ILanguageEvents_1_1Helper.id (),
    ILanguageEventsHelper.id ()};

  public void GlobalstmtComplete (String args)
  {
    org.omg.CORBA.Request r = _request ("GlobalstmtComplete");
    r.add_in_arg ().insert_string(args);
    r.invoke ();
    {
      org.omg.CORBA.Environment _env = r.env ();
      java.lang.Exception _exception = _env.exception ();
      // Any exception the ORB recorded for the call is rethrown as a SystemException; with none,
      // the call returns normally.
      if (_exception != null) throw (org.omg.CORBA.SystemException) _exception;
    }
  }

  public void GlobalstmtError (String args)
  {
    org.omg.CORBA.Request r = _request ("GlobalstmtError");
    r.add_in_arg ().insert_string(args);
    r.invoke ();
    {
      org.omg.CORBA.Environment _env = r.env ();
      java.lang.Exception _exception = _env.exception ();
      if (_exception != null) throw (org.omg.CORBA.SystemException) _exception;
    }
  }
} // class _portable_stub_ILanguageEvents_1_1
