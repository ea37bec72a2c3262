/*
 * Serves IServerStatus calls through the CORBA dynamic skeleton interface, sending each request to
 * an abstract method that a subclass implements. invoke turns the operation name into a case
 * number through the static _methodTable. It then sets the request's arguments from a typed
 * NVList, calls the implementation, and puts the result or out-values into Anys for the reply.
 * Cases 0, 2 and 3 are attribute reads that take no parameters and call their getters outside any
 * try block. Only cases 1, 4 and 5 turn a GenericError into a reply exception.
 */
package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;

public abstract class _IServerStatusImplBase extends org.omg.CORBA.DynamicImplementation implements com.ralnoro.iom.SASIOMCommon.IServerStatus {
  public String[] _ids() { return __ids; }
  public void invoke(org.omg.CORBA.ServerRequest _req) {
    Integer m = (Integer)_methodTable.get(_req.operation());
    // Any name not listed in the static block fails here with BAD_OPERATION before any arguments
    // are read.
    if (m == null) throw new org.omg.CORBA.BAD_OPERATION(_req.operation());
    switch (m.intValue()) {
      case 0:
        {
          org.omg.CORBA.NVList _params = _orb().create_list(0);
          // An empty list is still passed, because the request needs its arguments set before a
          // result can be set on it.
          _req.arguments(_params);
          com.ralnoro.iom.SASIOMDefs.UUID _result;
          _result = ServerStatusUniqueID();
          org.omg.CORBA.Any _result_any = _orb().create_any();
          // The UUID from the getter goes back through UUIDHelper, which writes both the value and
          // the UUID typecode into the result Any.
          com.ralnoro.iom.SASIOMDefs.UUIDHelper.insert(_result_any, _result);
          _req.set_result(_result_any);
        }
        break;
      case 1:
        {
          org.omg.CORBA.NVList _params = _orb().create_list(0);
          org.omg.CORBA.Any _classIDs_any = _orb().create_any();
          _classIDs_any.type(com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.type());
          _params.add_value("classIDs", _classIDs_any, org.omg.CORBA.ARG_OUT.value);
          // The single parameter is out-only, so nothing is extracted after this call; the Any
          // only holds the slot for the reply.
          _req.arguments(_params);
          com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder _classIDs;
          _classIDs = new com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder();
          try {
            ServerStatusServerClassIDs(_classIDs);
          }
          catch (com.ralnoro.iom.SASIOMDefs.GenericError _ex) {
            org.omg.CORBA.Any _exception_any = _orb().create_any();
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception_any, _ex);
            _req.set_exception(_exception_any);
            return;
          }
          // The class ID sequence is copied into its Any only after ServerStatusServerClassIDs
          // returns without GenericError.
          com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.insert(_classIDs_any, _classIDs.value);
        }
        break;
      case 2:
        {
          org.omg.CORBA.NVList _params = _orb().create_list(0);
          _req.arguments(_params);
          java.lang.String _result;
          _result = ServerStatusDNSName();
          org.omg.CORBA.Any _result_any = _orb().create_any();
          // The DNS name goes back as a CORBA string result.
          _result_any.insert_string(_result);
          _req.set_result(_result_any);
        }
        break;
      case 3:
        {
          org.omg.CORBA.NVList _params = _orb().create_list(0);
          _req.arguments(_params);
          ServerState _result;
          _result = ServerStatusState();
          org.omg.CORBA.Any _result_any = _orb().create_any();
          // ServerStateHelper writes the ServerState value and its typecode into the result Any.
          ServerStateHelper.insert(_result_any, _result);
          _req.set_result(_result_any);
        }
        break;
      case 4:
        {
          org.omg.CORBA.NVList _params = _orb().create_list(0);
          org.omg.CORBA.Any _softwareInfo_any = _orb().create_any();
          _softwareInfo_any.type(StringSeqHelper.type());
          _params.add_value("softwareInfo", _softwareInfo_any, org.omg.CORBA.ARG_OUT.value);
          _req.arguments(_params);
          StringSeqHolder _softwareInfo;
          _softwareInfo = new StringSeqHolder();
          try {
            ServerStatusGetInfo(_softwareInfo);
          }
          catch (com.ralnoro.iom.SASIOMDefs.GenericError _ex) {
            org.omg.CORBA.Any _exception_any = _orb().create_any();
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception_any, _ex);
            _req.set_exception(_exception_any);
            return;
          }
          // The software info strings are written to the out slot only on success, because the
          // catch above has already returned.
          StringSeqHelper.insert(_softwareInfo_any, _softwareInfo.value);
        }
        break;
      case 5:
        {
          org.omg.CORBA.NVList _params = _orb().create_list(0);
          org.omg.CORBA.Any _GMT_any = _orb().create_any();
          _GMT_any.type(com.ralnoro.iom.SASIOMDefs.DateTimeHelper.type());
          _params.add_value("GMT", _GMT_any, org.omg.CORBA.ARG_OUT.value);
          org.omg.CORBA.Any _serverLocal_any = _orb().create_any();
          _serverLocal_any.type(com.ralnoro.iom.SASIOMDefs.DateTimeHelper.type());
          _params.add_value("serverLocal", _serverLocal_any, org.omg.CORBA.ARG_OUT.value);
          _req.arguments(_params);
          com.ralnoro.iom.SASIOMDefs.DateTimeHolder _GMT;
          _GMT = new com.ralnoro.iom.SASIOMDefs.DateTimeHolder();
          com.ralnoro.iom.SASIOMDefs.DateTimeHolder _serverLocal;
          _serverLocal = new com.ralnoro.iom.SASIOMDefs.DateTimeHolder();
          try {
            // Both holders are filled by the implementation. Neither value is sent unless the call
            // completes.
            ServerStatusServerTime(_GMT, _serverLocal);
          }
          catch (com.ralnoro.iom.SASIOMDefs.GenericError _ex) {
            org.omg.CORBA.Any _exception_any = _orb().create_any();
            com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception_any, _ex);
            _req.set_exception(_exception_any);
            return;
          }
          // The GMT and serverLocal values go into separate out Anys, matching the order in which
          // they were added to _params.
          com.ralnoro.iom.SASIOMDefs.DateTimeHelper.insert(_GMT_any, _GMT.value);
          com.ralnoro.iom.SASIOMDefs.DateTimeHelper.insert(_serverLocal_any, _serverLocal.value);
        }
        break;
    }
  }
  private static String[] __ids = {
    IServerStatusHelper.id()};
  private static java.util.Hashtable _methodTable = new java.util.Hashtable();
  static {
    // Names starting with _get_ are the CORBA operation names for reading attributes. The other
    // names are ordinary operations with out parameters.
    _methodTable.put("_get_ServerStatusUniqueID", new java.lang.Integer(0));
    _methodTable.put("ServerStatusServerClassIDs", new java.lang.Integer(1));
    _methodTable.put("_get_ServerStatusDNSName", new java.lang.Integer(2));
    _methodTable.put("_get_ServerStatusState", new java.lang.Integer(3));
    _methodTable.put("ServerStatusGetInfo", new java.lang.Integer(4));
    _methodTable.put("ServerStatusServerTime", new java.lang.Integer(5));
  }
}
