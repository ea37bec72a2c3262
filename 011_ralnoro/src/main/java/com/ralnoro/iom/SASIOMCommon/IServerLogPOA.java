/*
 * Dynamic skeleton for the IServerLog interface. invoke looks up the request's operation name in a
 * static table and switches on the number. Each case declares typed Anys in an NVList, lets the
 * ORB fill them through req.arguments, and calls the abstract operation. It then returns any
 * result, or a GenericError, through the request. Two of the four operations are void, so their
 * cases set no result.
 */
package com.ralnoro.iom.SASIOMCommon;

abstract public class IServerLogPOA
  extends org.omg.PortableServer.DynamicImplementation
  implements IServerLogOperations
{
  public IServerLog _this() {
    return IServerLogHelper.narrow(_this_object());
  }

  public IServerLog _this(org.omg.CORBA.ORB orb) {
    return IServerLogHelper.narrow(_this_object(orb));
  }

  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] oid) {
    return __ids;
  }

  /**
   * Operation names missing from _methodTable, including case variants, raise BAD_OPERATION before
   * any argument is read.
   */
  public void invoke(org.omg.CORBA.ServerRequest req) {
    Integer num = (Integer)_methodTable.get(req.operation());
    if (num == null)
      throw new org.omg.CORBA.BAD_OPERATION(req.operation());

    switch (num.intValue()) {
    case 0: // ClearIOMServerAppender
      {
        // ClearIOMServerAppender has neither parameters nor result: an empty list is registered,
        // and only an exception can be sent back.
        org.omg.CORBA.NVList __params = _orb().create_list(0);
        req.arguments(__params);
        try {
          ClearIOMServerAppender();
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
          // Return the exception to the client and finish the request.
          org.omg.CORBA.Any __exception = _orb().create_any();
          // The error is packed into an Any and the method returns, so no later code runs for this
          // request.
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__exception, ex);
          req.set_exception(__exception);
          return;
        }
      }
      break;
    case 1: // GetIOMServerAppenderView
      {
        org.omg.CORBA.NVList __params = _orb().create_list(0);
        org.omg.CORBA.Any filter = _orb().create_any();
        // The string TypeCode must be set before req.arguments so the ORB knows how to unmarshal
        // the filter.
        filter.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        __params.add_value("filter", filter, org.omg.CORBA.ARG_IN.value);
        req.arguments(__params);
        String filter_ = filter.extract_string();
        IIOMServerAppenderView result = null;
        try {
          result = GetIOMServerAppenderView(filter_);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
          // Return the exception to the client and finish the request.
          org.omg.CORBA.Any __exception = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__exception, ex);
          req.set_exception(__exception);
          return;
        }
        org.omg.CORBA.Any __result = _orb().create_any();
        com.ralnoro.iom.SASIOMCommon.IIOMServerAppenderViewHelper.insert(__result, result);
        req.set_result(__result);
      }
      break;
    case 2: // GetStreamLogCfg
      {
        org.omg.CORBA.NVList __params = _orb().create_list(0);
        req.arguments(__params);
        // The octet sequence returned by the implementation is marshalled through OctetSeqHelper,
        // not a primitive insert.
        byte[] result = null;
        try {
          result = GetStreamLogCfg();
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
          // Return the exception to the client and finish the request.
          org.omg.CORBA.Any __exception = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__exception, ex);
          req.set_exception(__exception);
          return;
        }
        org.omg.CORBA.Any __result = _orb().create_any();
        com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(__result, result);
        req.set_result(__result);
      }
      break;
    case 3: // SetStreamLogCfg
      {
        org.omg.CORBA.NVList __params = _orb().create_list(0);
        org.omg.CORBA.Any arg = _orb().create_any();
        // An octet sequence is not a primitive, so its TypeCode comes from OctetSeqHelper rather
        // than get_primitive_tc.
        arg.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
        __params.add_value("logCfg", arg, org.omg.CORBA.ARG_IN.value);
        req.arguments(__params);
        // Extraction follows req.arguments, when the Any holds the client's bytes.
        byte[] arg_ = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(arg);
        try {
          SetStreamLogCfg(arg_);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
          // Return the exception to the client and finish the request.
          org.omg.CORBA.Any __exception = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__exception, ex);
          req.set_exception(__exception);
          return;
        }
      }
      break;
    // Unreachable for the current table, whose values 0 to 3 each have a case.
    default:
      ;
    }
  }

  private static String[] __ids = {
    IServerLogHelper.id()
  };

  /**
   * Maps operation names to case numbers for invoke. It is written only in the static initialiser
   * below.
   */
  private static java.util.Hashtable _methodTable = new java.util.Hashtable();

  static {
    _methodTable.put("ClearIOMServerAppender", new java.lang.Integer(0));
    _methodTable.put("GetIOMServerAppenderView", new java.lang.Integer(1));
    _methodTable.put("GetStreamLogCfg", new java.lang.Integer(2));
    _methodTable.put("SetStreamLogCfg", new java.lang.Integer(3));
  }
}
