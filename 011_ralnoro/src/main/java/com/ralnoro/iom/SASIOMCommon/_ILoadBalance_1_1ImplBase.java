/*
 * Receives each incoming request through the dynamic skeleton interface, runs the matching
 * abstract operation, and writes the outcome back onto the same ServerRequest. invoke looks up the
 * operation name in the static _methods table to get a case number. Each case then builds an
 * NVList of typed Anys, passes it to r.arguments so the in values are filled, extracts them, and
 * calls the subclass method. A declared user exception is packed into an Any and given to
 * set_exception, followed by an immediate return. Otherwise out parameters are written back into
 * their registered Anys and any return value goes through set_result.
 */
package com.ralnoro.iom.SASIOMCommon;

import com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.PeerNotParentHelper;
import com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.ProcessShutdownHelper;
import com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.lbNoReconnectPortsAvailableHelper;
import com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.lbServerInUseHelper;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.UUIDHelper;
import com.ralnoro.iom.SASIOMDefs.UUIDHolder;

import java.util.Hashtable;

/**
 * Dynamic skeleton for ILoadBalance_1_1: dispatches incoming server requests
 * for ILoadBalance_1_1 and its base interface ILoadBalance to the implementation.
 */
public abstract class _ILoadBalance_1_1ImplBase extends org.omg.CORBA.DynamicImplementation implements ILoadBalance_1_1{


    // Type strings for this interface and its base interface
    private static final String _type_ids[] = {ILoadBalance_1_1Helper.id(), ILoadBalanceHelper.id()};

    /**
     * Returns the shared static array itself: the most derived repository id first, then the base
     * interface id.
     */
    public String[] _ids() { return _type_ids; }

    /**
     * Called by the ORB once per request, with no instance state; every request's data lives in
     * local Anys.
     */
    public void invoke(org.omg.CORBA.ServerRequest r) {
        // The key is the bare operation name, for example "Ping", which the static table maps to
        // 7.
        Object m = _methods.get( r.operation() );

        // An unknown name is rejected before any arguments are read, so the request gets a
        // BAD_OPERATION system exception carrying that name.
        if ( m == null )
            throw new org.omg.CORBA.BAD_OPERATION(r.operation());

        // These locals are reassigned in every case; _result is used only by the cases that return
        // a value.
        org.omg.CORBA.NVList  _list;
        org.omg.CORBA.Any     _arg[];
        org.omg.CORBA.Any     _result;

        // The cast cannot fail, because the static block puts only Integer values into the table.
        switch( ((Integer)m).intValue() ) {
        // AddLoadBalancer_2
        case 0: {
// clusterID
               _list = _orb().create_list(0);
               // Two slots, both in parameters: a string clusterID and an object reference.
               _arg = new org.omg.CORBA.Any[2];
               _arg[0] = _orb().create_any();
               _arg[0].type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
               // Parameters are added in IDL order; the ORB unmarshals the request body into the
               // list by position, so reordering these calls would mismatch the values.
               _list.add_value("clusterID", _arg[0], org.omg.CORBA.ARG_IN.value);
// pILoadBalance
               _arg[1] = _orb().create_any();
               _arg[1].type(ILoadBalance_1_1Helper.type());
               _list.add_value("pILoadBalance", _arg[1], org.omg.CORBA.ARG_IN.value);
               // This must precede every extract call, because it fills the Anys with the caller's
               // values. Under the DSI contract it also comes before set_result or set_exception.
               r.arguments(_list);
               String id = _arg[0].extract_string();
               // The reference is typed as ILoadBalance_1_1 here, while AddLoadBalancer in case 3
               // takes the base ILoadBalance type.
               ILoadBalance_1_1 pILoadBalance = ILoadBalance_1_1Helper.extract(_arg[1]);

// Do work and set result.
  try {
                this.AddLoadBalancer_2(id, pILoadBalance);
  } catch ( com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.PeerNotParent ex) {
      // Only the array slot is replaced with a new Any; the Any already registered in _list is
      // untouched, and the in value was extracted earlier.
      _arg[0] = _orb().create_any();
      PeerNotParentHelper.insert(_arg[0], ex);
      r.set_exception(_arg[0]);
      // The return skips the break, so no out value or result is written after an exception has
      // been set.
      return;
  } catch ( com.ralnoro.iom.SASIOMDefs.GenericError ex) {
      _arg[0] = _orb().create_any();
      GenericErrorHelper.insert(_arg[0], ex);
      r.set_exception(_arg[0]);
      return;
  }
      // A void operation with no out parameters, so nothing is set on success.
      break;
              } // end AddLoadBalancer_2
        // GetRedirectInstance
        case 1: {
// clusterID
               _list = _orb().create_list(0);
               // Five slots: clusterID and available are in parameters; serverID, hostname and
               // port are out parameters. The out Anys stay empty until the call returns.
               _arg = new org.omg.CORBA.Any[5];
               _arg[0] = _orb().create_any();
               _arg[0].type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
               _list.add_value("clusterID", _arg[0], org.omg.CORBA.ARG_IN.value);
// available
               _arg[1] = _orb().create_any();
               _arg[1].type(StringSeqHelper.type());
               _list.add_value("available", _arg[1], org.omg.CORBA.ARG_IN.value);
// serverID
               _arg[2] = _orb().create_any();
               _arg[2].type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
               _list.add_value("serverID", _arg[2], org.omg.CORBA.ARG_OUT.value);
// hostname
               _arg[3] = _orb().create_any();
               _arg[3].type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
               _list.add_value("hostname", _arg[3], org.omg.CORBA.ARG_OUT.value);
// port
               _arg[4] = _orb().create_any();
               _arg[4].type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
               _list.add_value("port", _arg[4], org.omg.CORBA.ARG_OUT.value);
               r.arguments(_list);
               String id = _arg[0].extract_string();
               String list[] = StringSeqHelper.extract(_arg[1]);
               // The implementation writes its out values into these holders, which start at their
               // defaults: null strings and 0.
               org.omg.CORBA.StringHolder serverID = new org.omg.CORBA.StringHolder();
               org.omg.CORBA.StringHolder hostname = new org.omg.CORBA.StringHolder();
               org.omg.CORBA.IntHolder port = new org.omg.CORBA.IntHolder();
  try {
                // GenericError is the only user exception handled for this operation.
                this.GetRedirectInstance(id, list, serverID, hostname, port);
  } catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
    _arg[0] = _orb().create_any();
    GenericErrorHelper.insert(_arg[0],ex); 
    r.set_exception(_arg[0]);
    return;
  
  }
    // The out values are inserted into the same Anys added to _list, which the ORB marshals into
    // the reply; there is no set_result because the operation returns void.
    _arg[2].insert_string(serverID.value);
    _arg[3].insert_string(hostname.value);
    // IDL long is 32 bits and maps to Java int, so a port of 8591 stored in the IntHolder goes out
    // through insert_long.
    _arg[4].insert_long(port.value);
     
      break;
              } // end GetRedirectInstance
        // GetListenPort
        case 2: {
// instID
               _list = _orb().create_list(0);
               _arg = new org.omg.CORBA.Any[1];
               _arg[0] = _orb().create_any();
               _arg[0].type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
               _list.add_value("instID", _arg[0], org.omg.CORBA.ARG_IN.value);
               r.arguments(_list);
               String instID = _arg[0].extract_string();
               // The compiler accepts the later read because every catch returns, so result is
               // definitely assigned once the try block completes.
               int result;

// Do work and set result.
  try {
                // Four exception types are possible. Each has its own helper, so the client
                // receives the exact typed exception rather than a generic one.
                result = this.GetListenPort(instID);
  } catch ( com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.ProcessShutdown ex) {
      _arg[0] = _orb().create_any();
      ProcessShutdownHelper.insert(_arg[0], ex);
      r.set_exception(_arg[0]);
      return;
  } catch ( com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.lbNoReconnectPortsAvailable ex) {
      _arg[0] = _orb().create_any();
      lbNoReconnectPortsAvailableHelper.insert(_arg[0], ex);
      r.set_exception(_arg[0]);
      return;
  } catch ( com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.lbServerInUse ex) {
      _arg[0] = _orb().create_any();
      lbServerInUseHelper.insert(_arg[0], ex);
      r.set_exception(_arg[0]);
      return;
  } catch ( com.ralnoro.iom.SASIOMDefs.GenericError ex) {
      _arg[0] = _orb().create_any();
      GenericErrorHelper.insert(_arg[0], ex);
      r.set_exception(_arg[0]);
      return;
  }
               // The return value goes into a fresh Any through set_result, separately from the
               // argument list.
               _result = _orb().create_any();
               _result.insert_long(result);
               r.set_result(_result);
      break;
              } // end GetListenPort
        // AddLoadBalancer
        case 3: {
// pILoadBalance
               _list = _orb().create_list(0);
               // A single in parameter, typed with the base interface's TypeCode.
               _arg = new org.omg.CORBA.Any[1];
               _arg[0] = _orb().create_any();
               _arg[0].type(ILoadBalanceHelper.type());
               _list.add_value("pILoadBalance", _arg[0], org.omg.CORBA.ARG_IN.value);
               r.arguments(_list);
               ILoadBalance pILoadBalance = ILoadBalanceHelper.extract(_arg[0]);

// Do work and set result.
  try {
                // GenericError is the only user exception handled here.
                this.AddLoadBalancer(pILoadBalance);
  } catch ( com.ralnoro.iom.SASIOMDefs.GenericError ex) {
      _arg[0] = _orb().create_any();
      GenericErrorHelper.insert(_arg[0], ex);
      r.set_exception(_arg[0]);
      return;
  }
      break;
              } // end AddLoadBalancer
        // ServerChanged
        case 4: {
// xmlInfo
               _list = _orb().create_list(0);
               _arg = new org.omg.CORBA.Any[1];
               _arg[0] = _orb().create_any();
               // xmlInfo travels as a plain IDL string; no parsing happens at this level.
               _arg[0].type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
               _list.add_value("xmlInfo", _arg[0], org.omg.CORBA.ARG_IN.value);
               r.arguments(_list);
               String xmlInfo = _arg[0].extract_string();

// Do work and set result.
  try {
                this.ServerChanged(xmlInfo);
  } catch ( com.ralnoro.iom.SASIOMDefs.GenericError ex) {
      _arg[0] = _orb().create_any();
      GenericErrorHelper.insert(_arg[0], ex);
      r.set_exception(_arg[0]);
      return;
  }
      break;
              } // end ServerChanged
        // GetServerProperties
        case 5: {
// strXMLServerProperties
               _list = _orb().create_list(0);
               _arg = new org.omg.CORBA.Any[1];
               _arg[0] = _orb().create_any();
               _arg[0].type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
               // The only parameter is out, so no in values are read. arguments is still called,
               // because the DSI contract requires it before a reply is set.
               _list.add_value("strXMLServerProperties", _arg[0], org.omg.CORBA.ARG_OUT.value);
               r.arguments(_list);
               org.omg.CORBA.StringHolder strXMLServerProperties = new org.omg.CORBA.StringHolder();
  try {
                // The implementation fills strXMLServerProperties.value; it is copied into the
                // registered Any only on success.
                this.GetServerProperties(strXMLServerProperties);
  } catch ( com.ralnoro.iom.SASIOMDefs.GenericError ex) {
      _arg[0] = _orb().create_any();
      GenericErrorHelper.insert(_arg[0], ex);
      r.set_exception(_arg[0]);
      return;
  }
               _arg[0].insert_string(strXMLServerProperties.value);
      break;
              } // end GetServerProperties
        // LBInfoChanged
        case 6: {
// serverID
               _list = _orb().create_list(0);
               // Three in parameters: serverID and strHint are strings, and longHint is a 32-bit
               // IDL long.
               _arg = new org.omg.CORBA.Any[3];
               _arg[0] = _orb().create_any();
               _arg[0].type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
               _list.add_value("serverID", _arg[0], org.omg.CORBA.ARG_IN.value);
// longHint
               _arg[1] = _orb().create_any();
               _arg[1].type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
               _list.add_value("longHint", _arg[1], org.omg.CORBA.ARG_IN.value);
// strHint
               _arg[2] = _orb().create_any();
               _arg[2].type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
               _list.add_value("strHint", _arg[2], org.omg.CORBA.ARG_IN.value);
               r.arguments(_list);
               String serverID = _arg[0].extract_string();
               // extract_long yields a Java int, matching the tk_long TypeCode set on this Any.
               int longHint = _arg[1].extract_long();
               String strHint = _arg[2].extract_string();

// Do work and set result.
  try {
                this.LBInfoChanged(serverID, longHint, strHint);
  } catch ( com.ralnoro.iom.SASIOMDefs.GenericError ex) {
      _arg[0] = _orb().create_any();
      GenericErrorHelper.insert(_arg[0], ex);
      r.set_exception(_arg[0]);
      return;
  }
      break;
              } // end LBInfoChanged
        // Ping
        case 7: {
// spawnerID
               _list = _orb().create_list(0);
               // A single in parameter. Ping returns nothing, so a normal return is the only
               // success signal sent to the caller.
               _arg = new org.omg.CORBA.Any[1];
               _arg[0] = _orb().create_any();
               _arg[0].type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
               _list.add_value("spawnerID", _arg[0], org.omg.CORBA.ARG_IN.value);
               r.arguments(_list);
               String spawnerID = _arg[0].extract_string();

// Do work and set result.
  try {
                this.Ping(spawnerID);
  } catch ( com.ralnoro.iom.SASIOMDefs.GenericError ex) {
      _arg[0] = _orb().create_any();
      GenericErrorHelper.insert(_arg[0], ex);
      r.set_exception(_arg[0]);
      return;
  }
      break;
              } // end Ping
        // _get_LoadBalanceID
        case 8: {
               // The getter for the LoadBalanceID attribute takes no parameters, so the list stays
               // empty. It is still handed to arguments before the result is set.
               _list = _orb().create_list(0);
               r.arguments(_list);
               // This case has no try block: any exception from LoadBalanceID propagates out of
               // invoke.
               String result;

// Do work and set result.
                result = this.LoadBalanceID();
               _result = _orb().create_any();
               _result.insert_string(result);
               r.set_result(_result);
      break;
              } // end _get_LoadBalanceID
        // SpwStartServer
        case 9: {
// serverID
               _list = _orb().create_list(0);
               // Two in parameters (serverID, port) and two out parameters (a boolean active flag
               // and a UUID).
               _arg = new org.omg.CORBA.Any[4];
               _arg[0] = _orb().create_any();
               _arg[0].type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
               _list.add_value("serverID", _arg[0], org.omg.CORBA.ARG_IN.value);
// port
               _arg[1] = _orb().create_any();
               _arg[1].type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
               _list.add_value("port", _arg[1], org.omg.CORBA.ARG_IN.value);
// active
               _arg[2] = _orb().create_any();
               _arg[2].type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
               _list.add_value("active", _arg[2], org.omg.CORBA.ARG_OUT.value);
// srvuuid
               _arg[3] = _orb().create_any();
               _arg[3].type(UUIDHelper.type());
               _list.add_value("srvuuid", _arg[3], org.omg.CORBA.ARG_OUT.value);
               r.arguments(_list);
               String serverID = _arg[0].extract_string();
               int port = _arg[1].extract_long();
               org.omg.CORBA.BooleanHolder active = new org.omg.CORBA.BooleanHolder();
               // The UUID out value is carried in its generated holder and converted back to an
               // Any with UUIDHelper after the call.
               UUIDHolder srvuuid = new UUIDHolder();
  try {
                this.SpwStartServer(serverID, port, active, srvuuid);
  } catch ( com.ralnoro.iom.SASIOMDefs.GenericError ex) {
      _arg[0] = _orb().create_any();
      GenericErrorHelper.insert(_arg[0], ex);
      r.set_exception(_arg[0]);
      return;
  }
               // These inserts run only on success; both target the Anys registered in _list, not
               // new ones.
               _arg[2].insert_boolean(active.value);
    UUIDHelper.insert(_arg[3], srvuuid.value );
      break;
              } // end SpwStartServer
        // GetResponseTime
        case 10: {
// connID
               _list = _orb().create_list(0);
               // connID is in and respTime is out; the response time is an IDL double and comes
               // back through a DoubleHolder.
               _arg = new org.omg.CORBA.Any[2];
               _arg[0] = _orb().create_any();
               _arg[0].type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
               _list.add_value("connID", _arg[0], org.omg.CORBA.ARG_IN.value);
// respTime
               _arg[1] = _orb().create_any();
               _arg[1].type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
               _list.add_value("respTime", _arg[1], org.omg.CORBA.ARG_OUT.value);
               r.arguments(_list);
               String id = _arg[0].extract_string();
               org.omg.CORBA.DoubleHolder respTime = new org.omg.CORBA.DoubleHolder();
  try {
                this.GetResponseTime(id, respTime);
  } catch ( com.ralnoro.iom.SASIOMDefs.GenericError ex) {
      _arg[0] = _orb().create_any();
      GenericErrorHelper.insert(_arg[0], ex);
      r.set_exception(_arg[0]);
      return;
  }
               // Copies the implementation's double into the registered out Any, which is sent as
               // the reply value for respTime.
               _arg[1].insert_double(respTime.value);
      break;
              } // end GetResponseTime
        } // end switch

    } // end invoke

    // Maps operation names to their case index in invoke
    private static Hashtable _methods = new Hashtable();
    static {
        // Each index must equal the case label in invoke that handles that name. A new operation
        // needs an entry here and a matching case, or it will hit BAD_OPERATION or do nothing.
        _methods.put( "AddLoadBalancer_2", new java.lang.Integer(0));
        _methods.put( "GetRedirectInstance", new java.lang.Integer(1));
        _methods.put( "GetListenPort", new java.lang.Integer(2));
        _methods.put( "AddLoadBalancer", new java.lang.Integer(3));
        _methods.put( "ServerChanged", new java.lang.Integer(4));
        _methods.put( "GetServerProperties", new java.lang.Integer(5));
        _methods.put( "LBInfoChanged", new java.lang.Integer(6));
        _methods.put( "Ping", new java.lang.Integer(7));
        // The attribute getter is registered under its "_get_" operation name, which is the name
        // the ORB reports for attribute reads.
        _methods.put( "_get_LoadBalanceID", new java.lang.Integer(8));
        _methods.put( "SpwStartServer", new java.lang.Integer(9));
        _methods.put( "GetResponseTime", new java.lang.Integer(10));
    }

}
