/*
 * Dispatches ISessionAdmin calls that arrive through the CORBA dynamic skeleton interface to
 * abstract methods that a subclass implements. invoke maps the operation name to a case through
 * the static _methodTable and declares the parameters in an NVList. After passing that list to the
 * request it reads the in-values and calls the implementation. It then fills the out Anys and,
 * where there is one, the result. When the implementation throws GenericError, that error is
 * wrapped in an Any and set as the reply exception, and nothing else is returned.
 */
package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.LongSeqHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;

public abstract class _ISessionAdminImplBase extends org.omg.CORBA.DynamicImplementation implements com.ralnoro.iom.SASIOMCommon.ISessionAdmin {
  public String[] _ids() { return __ids; }
  public void invoke(org.omg.CORBA.ServerRequest _req) {
    Integer m = (Integer)_methodTable.get(_req.operation());
    // Unknown operation names are rejected with BAD_OPERATION before any parameter list is built.
    if (m == null) throw new org.omg.CORBA.BAD_OPERATION(_req.operation());
    switch (m.intValue()) {
      case 0:
        {
          org.omg.CORBA.NVList _params = _orb().create_list(0);
          org.omg.CORBA.Any _userFilter_any = _orb().create_any();
          // TCKind._tk_string is the CORBA string typecode, which matches extract_string below.
          _userFilter_any.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.from_int(org.omg.CORBA.TCKind._tk_string)));
          _params.add_value("userFilter", _userFilter_any, org.omg.CORBA.ARG_IN.value);
          org.omg.CORBA.Any _sessionIDs_any = _orb().create_any();
          _sessionIDs_any.type(com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.type());
          _params.add_value("sessionIDs", _sessionIDs_any, org.omg.CORBA.ARG_OUT.value);
          org.omg.CORBA.Any _owners_any = _orb().create_any();
          _owners_any.type(StringSeqHelper.type());
          _params.add_value("owners", _owners_any, org.omg.CORBA.ARG_OUT.value);
          org.omg.CORBA.Any _secsInact_any = _orb().create_any();
          _secsInact_any.type(LongSeqHelper.type());
          _params.add_value("secsInact", _secsInact_any, org.omg.CORBA.ARG_OUT.value);
          org.omg.CORBA.Any _nMembers_any = _orb().create_any();
          _nMembers_any.type(LongSeqHelper.type());
          _params.add_value("nMembers", _nMembers_any, org.omg.CORBA.ARG_OUT.value);
          // The arguments must be set before extract_string below, because that is when the ORB
          // puts the caller's userFilter into its Any.
          _req.arguments(_params);
          java.lang.String _userFilter;
          _userFilter = _userFilter_any.extract_string();
          com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder _sessionIDs;
          _sessionIDs = new com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder();
          StringSeqHolder _owners;
          _owners = new StringSeqHolder();
          LongSeqHolder _secsInact;
          _secsInact = new LongSeqHolder();
          LongSeqHolder _nMembers;
          // ListSessions fills four out holders and also returns an int. The out holders are
          // copied into their Anys only on success.
          _nMembers = new LongSeqHolder();
          int _result;
          try {
            // The call is the only step inside the try block, so a GenericError from it skips
            // every insert below.
            _result = ListSessions(_userFilter, _sessionIDs, _owners, _secsInact, _nMembers);
          }
          catch (com.ralnoro.iom.SASIOMDefs.GenericError _ex) {
            org.omg.CORBA.Any _exception_any = _orb().create_any();
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception_any, _ex);
            // set_exception replaces the normal reply, which is why the method returns straight
            // away without setting outs or a result.
            _req.set_exception(_exception_any);
            return;
          }
          com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.insert(_sessionIDs_any, _sessionIDs.value);
          StringSeqHelper.insert(_owners_any, _owners.value);
          // secsInact and nMembers share LongSeqHelper, so each is inserted into its own Any as a
          // CORBA long sequence.
          LongSeqHelper.insert(_secsInact_any, _secsInact.value);
          LongSeqHelper.insert(_nMembers_any, _nMembers.value);
          org.omg.CORBA.Any _result_any = _orb().create_any();
          // The int count is sent as a CORBA long, which is the IDL type that maps to a Java int.
          _result_any.insert_long(_result);
          _req.set_result(_result_any);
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
          // The session UUID is read only after arguments has filled the Any.
          _sessionID = com.ralnoro.iom.SASIOMDefs.UUIDHelper.extract(_sessionID_any);
          org.omg.CORBA.Object _result;
          try {
            _result = GetSession(_sessionID);
          }
          catch (com.ralnoro.iom.SASIOMDefs.GenericError _ex) {
            org.omg.CORBA.Any _exception_any = _orb().create_any();
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception_any, _ex);
            _req.set_exception(_exception_any);
            return;
          }
          org.omg.CORBA.Any _result_any = _orb().create_any();
          // The session object from GetSession is returned as a plain CORBA Object reference.
          _result_any.insert_Object(_result);
          _req.set_result(_result_any);
        }
        break;
      case 2:
        {
          org.omg.CORBA.NVList _params = _orb().create_list(0);
          org.omg.CORBA.Any _sessionID_any = _orb().create_any();
          _sessionID_any.type(com.ralnoro.iom.SASIOMDefs.UUIDHelper.type());
          _params.add_value("sessionID", _sessionID_any, org.omg.CORBA.ARG_IN.value);
          _req.arguments(_params);
          com.ralnoro.iom.SASIOMDefs.UUID _sessionID;
          // CloseSession takes the same UUID in-parameter as GetSession but sends back no result,
          // so a successful call ends with the break below.
          _sessionID = com.ralnoro.iom.SASIOMDefs.UUIDHelper.extract(_sessionID_any);
          try {
            CloseSession(_sessionID);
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
    ISessionAdminHelper.id()};
  private static java.util.Hashtable _methodTable = new java.util.Hashtable();
  static {
    // The numbers here must agree with the case labels in invoke.
    _methodTable.put("ListSessions", new java.lang.Integer(0));
    _methodTable.put("GetSession", new java.lang.Integer(1));
    _methodTable.put("CloseSession", new java.lang.Integer(2));
  }
}
