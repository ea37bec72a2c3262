/*
 * Client-side proxy for ILanguageLogEvent that forwards each of its four log and listing
 * operations to the remote object as a dynamic CORBA request. Every method follows the same steps:
 * create a request named after the operation, append the carriage-control, line-type and text
 * sequences as in-arguments in that order, invoke it, then rethrow any recorded exception. Each
 * call waits in invoke until the remote side answers.
 */
package com.ralnoro.iom.SASEvents;

public class _portable_stub_ILanguageLogEvent extends org.omg.CORBA.portable.ObjectImpl implements com.ralnoro.iom.SASEvents.ILanguageLogEvent
{

  public String[] _ids ()
  {
    return __ids;
  }

  /**
   * Only the ILanguageLogEvent id is listed, so this proxy claims no other interface.
   */
  private static String[] __ids = {
    ILanguageLogEventHelper.id ()};

  public void AbortLogLines (com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl[] CCSeq, com.ralnoro.iom.SAS.ILanguageServicePackage.LineType[] LTSeq, String[] LineseSeq)
  {
    // _request creates a fresh Request on every call, so no request state is shared between calls.
    org.omg.CORBA.Request r = _request ("AbortLogLines");
    // Helpers marshal each array as a CORBA sequence; the three in-args must be added in the
    // operation's parameter order, because the server reads them by position.
    com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHelper.insert(r.add_in_arg(),CCSeq);
    com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHelper.insert(r.add_in_arg(),LTSeq);
	com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(r.add_in_arg(),LineseSeq);
    // Blocks until the remote call completes or fails.
    r.invoke ();
    {
      org.omg.CORBA.Environment _env = r.env ();
      java.lang.Exception _exception = _env.exception ();
      // A recorded exception is cast to SystemException and thrown; a null one means the call
      // succeeded.
      if (_exception != null) throw (org.omg.CORBA.SystemException) _exception;
    }
  }
 // methods from ILanguageLogEvent follow
  public void AbortListLines (com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl[] CCSeq, com.ralnoro.iom.SAS.ILanguageServicePackage.LineType[] LTSeq, String[] LineseSeq)
  {
    org.omg.CORBA.Request r = _request ("AbortListLines");
    com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHelper.insert(r.add_in_arg(),CCSeq);
    com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHelper.insert(r.add_in_arg(),LTSeq);
	com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(r.add_in_arg(),LineseSeq);
    r.invoke ();
    {
      org.omg.CORBA.Environment _env = r.env ();
      java.lang.Exception _exception = _env.exception ();
      if (_exception != null) throw (org.omg.CORBA.SystemException) _exception;
    }
  }
 // methods from ILanguageLogEvent follow
  public void StepLogLines (com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl[] CCSeq, com.ralnoro.iom.SAS.ILanguageServicePackage.LineType[] LTSeq, String[] LineseSeq)
  {
    // Same argument layout as the abort methods; only the operation name differs, so a misspelled
    // name would reach the server as an unknown operation.
    org.omg.CORBA.Request r = _request ("StepLogLines");
    com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHelper.insert(r.add_in_arg(),CCSeq);
    com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHelper.insert(r.add_in_arg(),LTSeq);
	com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(r.add_in_arg(),LineseSeq);
    r.invoke ();
    {
      org.omg.CORBA.Environment _env = r.env ();
      java.lang.Exception _exception = _env.exception ();
      if (_exception != null) throw (org.omg.CORBA.SystemException) _exception;
    }
  }
 // methods from ILanguageLogEvent follow
  public void StepListLines (com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl[] CCSeq, com.ralnoro.iom.SAS.ILanguageServicePackage.LineType[] LTSeq, String[] LineseSeq)
  {
    org.omg.CORBA.Request r = _request ("StepListLines");
    com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHelper.insert(r.add_in_arg(),CCSeq);
    com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHelper.insert(r.add_in_arg(),LTSeq);
	com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(r.add_in_arg(),LineseSeq);
    r.invoke ();
    {
      org.omg.CORBA.Environment _env = r.env ();
      java.lang.Exception _exception = _env.exception ();
      if (_exception != null) throw (org.omg.CORBA.SystemException) _exception;
    }
  }
} // class _portable_stub_ILanguageLogEvent
