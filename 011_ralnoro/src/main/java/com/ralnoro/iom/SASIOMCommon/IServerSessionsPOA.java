/*
 * Dynamic skeleton for the IServerSessions interface. invoke maps the operation name to a case
 * number through a static table. Each case registers typed Anys for the in and out parameters and
 * lets req.arguments fill the inputs. It then calls the abstract operation and writes results or a
 * GenericError back into the request. SessionList returns data through three holders whose values
 * are copied into the out Anys after the call.
 */
package com.ralnoro.iom.SASIOMCommon;

abstract public class IServerSessionsPOA
  extends org.omg.PortableServer.DynamicImplementation
  implements IServerSessionsOperations
{
  public IServerSessions _this() {
    return IServerSessionsHelper.narrow(_this_object());
  }

  public IServerSessions _this(org.omg.CORBA.ORB orb) {
    return IServerSessionsHelper.narrow(_this_object(orb));
  }

  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] oid) {
    return __ids;
  }

  /**
   * Unknown or differently cased operation names raise BAD_OPERATION.
   */
  public void invoke(org.omg.CORBA.ServerRequest req) {
    Integer num = (Integer)_methodTable.get(req.operation());
    if (num == null)
      throw new org.omg.CORBA.BAD_OPERATION(req.operation());

    switch (num.intValue()) {
    case 0: // SessionList
      {
        org.omg.CORBA.NVList __params = _orb().create_list(0);
        org.omg.CORBA.Any userFilter = _orb().create_any();
        userFilter.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        __params.add_value("userFilter", userFilter, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any sessionIDs = _orb().create_any();
        sessionIDs.type(com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.type());
        // Out Anys are only typed here. Because they are registered in the NVList, values inserted
        // into them later are sent back to the client.
        __params.add_value("sessionIDs", sessionIDs, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any owners = _orb().create_any();
        owners.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
        __params.add_value("owners", owners, org.omg.CORBA.ARG_OUT.value);
        org.omg.CORBA.Any inactiveTimes = _orb().create_any();
        inactiveTimes.type(com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper.type());
        __params.add_value("inactiveTimes", inactiveTimes, org.omg.CORBA.ARG_OUT.value);
        // Only userFilter is read from the client. The three out entries are still needed so the
        // reply can be built.
        req.arguments(__params);
        String userFilter_ = userFilter.extract_string();
        // Fresh holders start with null values. The implementation must fill each one, or the
        // inserts below receive null.
        com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder sessionIDs_ = new com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder();
        com.ralnoro.iom.SASIOMDefs.StringSeqHolder owners_ = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
        com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder inactiveTimes_ = new com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder();
        try {
          SessionList(userFilter_, sessionIDs_, owners_, inactiveTimes_);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
          // Return the exception to the client and finish the request.
          org.omg.CORBA.Any __exception = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__exception, ex);
          req.set_exception(__exception);
          return;
        }
        // Runs only when SessionList did not throw, so on a GenericError no out values are set.
        com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper.insert(sessionIDs, sessionIDs_.value);
        com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(owners, owners_.value);
        com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper.insert(inactiveTimes, inactiveTimes_.value);
      }
      break;
    case 1: // UseSession
      {
        org.omg.CORBA.NVList __params = _orb().create_list(0);
        org.omg.CORBA.Any sessionID = _orb().create_any();
        // The UUID TypeCode comes from UUIDHelper, because a UUID is a constructed type, not a
        // primitive.
        sessionID.type(com.ralnoro.iom.SASIOMDefs.UUIDHelper.type());
        __params.add_value("sessionID", sessionID, org.omg.CORBA.ARG_IN.value);
        req.arguments(__params);
        com.ralnoro.iom.SASIOMDefs.UUID sessionID_ = com.ralnoro.iom.SASIOMDefs.UUIDHelper.extract(sessionID);
        // The result is a plain CORBA object reference, so it is inserted with insert_Object
        // rather than through a helper.
        org.omg.CORBA.Object result = null;
        try {
          result = UseSession(sessionID_);
        } catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
          // Return the exception to the client and finish the request.
          org.omg.CORBA.Any __exception = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(__exception, ex);
          req.set_exception(__exception);
          return;
        }
        org.omg.CORBA.Any __result = _orb().create_any();
        __result.insert_Object(result);
        req.set_result(__result);
      }
      break;
    // Not reached with the current table, which maps only 0 and 1, and both have cases.
    default:
      ;
    }
  }

  private static String[] __ids = {
    IServerSessionsHelper.id()
  };

  /**
   * Operation name to case number lookup for invoke. It is filled once by the static block.
   */
  private static java.util.Hashtable _methodTable = new java.util.Hashtable();

  static {
    _methodTable.put("SessionList", new java.lang.Integer(0));
    _methodTable.put("UseSession", new java.lang.Integer(1));
  }
}
