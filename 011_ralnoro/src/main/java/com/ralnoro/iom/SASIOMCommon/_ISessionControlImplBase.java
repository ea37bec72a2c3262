/*
 * Receives the Kill operation through the CORBA dynamic skeleton interface and passes its single
 * long argument to the abstract Kill method that a subclass supplies. Any other operation name is
 * rejected with BAD_OPERATION, and a GenericError from Kill is returned to the caller as the reply
 * exception.
 */
package com.ralnoro.iom.SASIOMCommon;

public abstract class _ISessionControlImplBase extends org.omg.CORBA.DynamicImplementation implements com.ralnoro.iom.SASIOMCommon.ISessionControl {
  public String[] _ids() { return __ids; }
  public void invoke(org.omg.CORBA.ServerRequest _req) {
    Integer m = (Integer)_methodTable.get(_req.operation());
    if (m == null) throw new org.omg.CORBA.BAD_OPERATION(_req.operation());
    switch (m.intValue()) {
      case 0:
        {
          org.omg.CORBA.NVList _params = _orb().create_list(0);
          org.omg.CORBA.Any _extremeKillTimer_any = _orb().create_any();
          // TCKind._tk_long is the CORBA long typecode, which matches extract_long below and maps to a Java
          // int.
          _extremeKillTimer_any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(org.omg.CORBA.TCKind._tk_long)));
          _params.add_value("extremeKillTimer", _extremeKillTimer_any, org.omg.CORBA.ARG_IN.value);
          // The argument list must be set before extract_long, because that is when the ORB copies
          // the caller's extremeKillTimer value into the Any.
          _req.arguments(_params);
          int _extremeKillTimer;
          _extremeKillTimer = _extremeKillTimer_any.extract_long();
          try {
            // Kill sends back no result, so a normal return sets nothing on the request.
            Kill(_extremeKillTimer);
          }
          catch (com.ralnoro.iom.SASIOMDefs.GenericError _ex) {
            org.omg.CORBA.Any _exception_any = _orb().create_any();
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception_any, _ex);
            _req.set_exception(_exception_any);
            return;
          }
        }
        break;
    }
  }
  private static String[] __ids = {
    ISessionControlHelper.id()};
  private static java.util.Hashtable _methodTable = new java.util.Hashtable();
  static {
    // Kill is the only entry, so it is the only name invoke accepts.
    _methodTable.put("Kill", new java.lang.Integer(0));
  }
}
