/*
 * Receives SessionList and UseSession calls from the ORB through the CORBA dynamic skeleton
 * interface and passes each one to an abstract IServerSessions method that a subclass supplies.
 * invoke looks up the operation name in the static _methodTable to get a case number. It then
 * declares each parameter's type and direction in an NVList and hands that list to the request, so
 * the ORB can fill in the in-values. Next it calls the implementation and writes the out-values or
 * the result back into the same Any objects. A GenericError from the implementation goes back to
 * the caller as a CORBA exception instead of any results.
 */
package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper;
import com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;

public abstract class _IServerSessionsImplBase extends org.omg.CORBA.DynamicImplementation implements com.ralnoro.iom.SASIOMCommon.IServerSessions {
  /**
   * Returns the repository IDs this servant answers to, which is the single entry held in __ids.
   */
  public String[] _ids() { return __ids; }
  public void invoke(org.omg.CORBA.ServerRequest _req) {
    Integer m = (Integer)_methodTable.get(_req.operation());
    // An operation name that is not in the table, such as a misspelled one, reaches the caller as
    // a BAD_OPERATION system exception.
    if (m == null) throw new org.omg.CORBA.BAD_OPERATION(_req.operation());
    switch (m.intValue()) {
      case 0:
        {
          org.omg.CORBA.NVList _params = _orb().create_list(0);
          org.omg.CORBA.Any _userFilter_any = _orb().create_any();
          _userFilter_any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(org.omg.CORBA.TCKind._tk_string)));
          _params.add_value("userFilter", _userFilter_any, org.omg.CORBA.ARG_IN.value);
          org.omg.CORBA.Any _sessionIDs_any = _orb().create_any();
          _sessionIDs_any.type(com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.type());
          _params.add_value("sessionIDs", _sessionIDs_any, org.omg.CORBA.ARG_OUT.value);
          org.omg.CORBA.Any _owners_any = _orb().create_any();
          _owners_any.type(StringSeqHelper.type());
          _params.add_value("owners", _owners_any, org.omg.CORBA.ARG_OUT.value);
          org.omg.CORBA.Any _inactiveTimes_any = _orb().create_any();
          _inactiveTimes_any.type(DoubleSeqHelper.type());
          _params.add_value("inactiveTimes", _inactiveTimes_any, org.omg.CORBA.ARG_OUT.value);
          // Until this call the Anys carry only typecodes. Once it returns, userFilter holds the
          // caller's string, so extract_string must come after it.
          _req.arguments(_params);
          java.lang.String _userFilter;
          _userFilter = _userFilter_any.extract_string();
          com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder _sessionIDs;
          _sessionIDs = new com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder();
          StringSeqHolder _owners;
          _owners = new StringSeqHolder();
          DoubleSeqHolder _inactiveTimes;
          _inactiveTimes = new DoubleSeqHolder();
          try {
            // The three fresh holders receive the out-values from the implementation. Those values
            // are copied into their Anys only if this call returns normally.
            SessionList(_userFilter, _sessionIDs, _owners, _inactiveTimes);
          }
          catch (com.ralnoro.iom.SASIOMDefs.GenericError _ex) {
            org.omg.CORBA.Any _exception_any = _orb().create_any();
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception_any, _ex);
            _req.set_exception(_exception_any);
            // Returning here leaves the out Anys unfilled, and the reply carries the exception in
            // their place.
            return;
          }
          // Each out Any was already registered in _params, so inserting into it sets what the ORB
          // sends back without any further call on the request.
          com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.insert(_sessionIDs_any, _sessionIDs.value);
          StringSeqHelper.insert(_owners_any, _owners.value);
          DoubleSeqHelper.insert(_inactiveTimes_any, _inactiveTimes.value);
        }
        break;
      case 1:
        {
          org.omg.CORBA.NVList _params = _orb().create_list(0);
          org.omg.CORBA.Any _sessionID_any = _orb().create_any();
          _sessionID_any.type(com.ralnoro.iom.SASIOMDefs.UUIDHelper.type());
          _params.add_value("sessionID", _sessionID_any, org.omg.CORBA.ARG_IN.value);
          _req.arguments(_params);
          com.ralnoro.iom.SASIOMDefs.UUID _sessionID;
          _sessionID = com.ralnoro.iom.SASIOMDefs.UUIDHelper.extract(_sessionID_any);
          org.omg.CORBA.Object _result;
          try {
            _result = UseSession(_sessionID);
          }
          catch (com.ralnoro.iom.SASIOMDefs.GenericError _ex) {
            org.omg.CORBA.Any _exception_any = _orb().create_any();
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception_any, _ex);
            _req.set_exception(_exception_any);
            return;
          }
          org.omg.CORBA.Any _result_any = _orb().create_any();
          // UseSession's object reference is sent back as the operation result, as a plain CORBA
          // Object.
          _result_any.insert_Object(_result);
          _req.set_result(_result_any);
        }
        break;
    }
  }
  private static String[] __ids = {
    IServerSessionsHelper.id()};
  private static java.util.Hashtable _methodTable = new java.util.Hashtable();
  static {
    // The Integer values must match the case labels in invoke: 0 selects SessionList and 1 selects
    // UseSession.
    _methodTable.put("SessionList", new java.lang.Integer(0));
    _methodTable.put("UseSession", new java.lang.Integer(1));
  }
}
