/*
 * Receives each remote IServerAdmin request through the dynamic skeleton interface and looks up
 * its operation name in a static table. The matching private handler then calls the abstract
 * IServerAdminOperations method that a subclass supplies. Every handler follows the same order: it
 * builds an NVList of typed Any values and passes it to req.arguments so the ORB can fill the IN
 * values. It then calls the operation with holder objects. On a declared user exception it stores
 * the exception with req.set_exception and returns; otherwise it copies the holder results into
 * the OUT Anys or the result Any. The operation table and the repository id array are static, so
 * every servant instance shares them.
 */
package com.ralnoro.iom.SASIOMCommon;

/**
 * Dynamic skeleton for IServerAdmin: dispatches incoming requests to the
 * IServerAdminOperations methods and marshals their results and exceptions.
 **/
public abstract class IServerAdminPOA extends org.omg.PortableServer.DynamicImplementation implements IServerAdminOperations {
  /**
   * Narrows the generic reference returned by _this_object() to IServerAdmin through
   * IServerAdminHelper.
   */
  public IServerAdmin _this() {
    return IServerAdminHelper.narrow(_this_object());
  }

  /**
   * Same as _this(), but the reference comes from _this_object(orb), which ties the servant to the
   * given ORB.
   */
  public IServerAdmin _this(org.omg.CORBA.ORB orb) {
    return IServerAdminHelper.narrow(_this_object(orb));
  }


  /**
   * Ignores both arguments, so every object this servant incarnates reports the one repository id
   * held in __ids.
   */
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
    return __ids;
  }

  /**
   * Every request enters here. For example, the operation name "_get_ServerAdminName" maps to
   * index 6, which selects _invoke__get_ServerAdminName. A name missing from _methodTable raises
   * BAD_OPERATION before any argument is read, so the switch only ever sees the indices 0 through
   * 12.
   */
  public void invoke(org.omg.CORBA.ServerRequest req) {
    // get the index
    Integer index = (Integer)_methodTable.get(req.operation());
    if(index == null){
      throw new org.omg.CORBA.BAD_OPERATION(req.operation());
    }
    // Case numbers must match the Integer values put into _methodTable by the static block.
    // Renumbering one side without the other sends requests to the wrong handler.
    switch(index.intValue()) {
      case 0: _invoke_ServerAdminStart(req);
        break;
      case 1: _invoke_ServerAdminStop(req);
        break;
      case 2: _invoke_ServerAdminDeferredStop(req);
        break;
      case 3: _invoke_ServerAdminPause(req);
        break;
      case 4: _invoke_ServerAdminContinue(req);
        break;
      case 5: _invoke__get_ServerAdminUniqueID(req);
        break;
      case 6: _invoke__get_ServerAdminName(req);
        break;
      case 7: _invoke__set_ServerAdminName(req);
        break;
      case 8: _invoke_ResetServerPerformance(req);
        break;
      case 9: _invoke_GetServerPerformance(req);
        break;
      case 10: _invoke_ServerAdminGetInfo(req);
        break;
      case 11: _invoke_ServerAdminControlInfo(req);
        break;
      case 12: _invoke_JnlAccess(req);
        break;
    }
  }

  /**
   * Repository ids that _all_interfaces returns as they are; the array has a single entry, the
   * IServerAdmin id taken from its helper.
   */
  private static String[] __ids = {
    IServerAdminHelper.id()
  };

  /**
   * Maps each operation name to the switch index used by invoke. The static block fills it once
   * when the class loads, and only invoke reads it afterwards.
   */
  private static java.util.Hashtable _methodTable = new java.util.Hashtable();

  static {
    _methodTable.put("ServerAdminStart",new Integer(0));
    _methodTable.put("ServerAdminStop",new Integer(1));
    _methodTable.put("ServerAdminDeferredStop",new Integer(2));
    _methodTable.put("ServerAdminPause",new Integer(3));
    _methodTable.put("ServerAdminContinue",new Integer(4));
    // Attribute access arrives under _get_ and _set_ prefixed names, so ServerAdminName has two
    // entries (6 and 7). ServerAdminUniqueID has only a _get_ entry, so a set request for it ends
    // in BAD_OPERATION.
    _methodTable.put("_get_ServerAdminUniqueID",new Integer(5));
    _methodTable.put("_get_ServerAdminName",new Integer(6));
    _methodTable.put("_set_ServerAdminName",new Integer(7));
    _methodTable.put("ResetServerPerformance",new Integer(8));
    _methodTable.put("GetServerPerformance",new Integer(9));
    _methodTable.put("ServerAdminGetInfo",new Integer(10));
    _methodTable.put("ServerAdminControlInfo",new Integer(11));
    _methodTable.put("JnlAccess",new Integer(12));
  }

  // ServerAdminStart
  private void _invoke_ServerAdminStart(org.omg.CORBA.ServerRequest req){
    // An operation without parameters still hands an empty NVList to req.arguments, so the ORB
    // processes the request's argument list before the operation runs.
    org.omg.CORBA.NVList _list = _orb().create_list(0);
    req.arguments(_list);
    try {
      ServerAdminStart();
    }
    catch (com.ralnoro.iom.SASIOMDefs.GenericError exception) {
      // A GenericError from the implementation is packed into an Any and becomes the reply's user
      // exception. Other exception types, such as runtime exceptions, are not caught here and
      // propagate out of invoke to the ORB.
      org.omg.CORBA.Any _exception = _orb().create_any();
      com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception, exception);
      req.set_exception(_exception);
      return;
    }
  }

  // ServerAdminStop
  private void _invoke_ServerAdminStop(org.omg.CORBA.ServerRequest req){
    // Same no-argument pattern as ServerAdminStart, with only GenericError mapped to a reply
    // exception.
    org.omg.CORBA.NVList _list = _orb().create_list(0);
    req.arguments(_list);
    try {
      ServerAdminStop();
    }
    catch (com.ralnoro.iom.SASIOMDefs.GenericError exception) {
      org.omg.CORBA.Any _exception = _orb().create_any();
      com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception, exception);
      req.set_exception(_exception);
      return;
    }
  }

  // ServerAdminDeferredStop
  private void _invoke_ServerAdminDeferredStop(org.omg.CORBA.ServerRequest req){
    // Same no-argument pattern; a GenericError is returned to the client through set_exception.
    org.omg.CORBA.NVList _list = _orb().create_list(0);
    req.arguments(_list);
    try {
      ServerAdminDeferredStop();
    }
    catch (com.ralnoro.iom.SASIOMDefs.GenericError exception) {
      org.omg.CORBA.Any _exception = _orb().create_any();
      com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception, exception);
      req.set_exception(_exception);
      return;
    }
  }

  // ServerAdminPause
  private void _invoke_ServerAdminPause(org.omg.CORBA.ServerRequest req){
    // Same no-argument pattern; a GenericError is returned to the client through set_exception.
    org.omg.CORBA.NVList _list = _orb().create_list(0);
    req.arguments(_list);
    try {
      ServerAdminPause();
    }
    catch (com.ralnoro.iom.SASIOMDefs.GenericError exception) {
      org.omg.CORBA.Any _exception = _orb().create_any();
      com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception, exception);
      req.set_exception(_exception);
      return;
    }
  }

  // ServerAdminContinue
  private void _invoke_ServerAdminContinue(org.omg.CORBA.ServerRequest req){
    // Same no-argument pattern; a GenericError is returned to the client through set_exception.
    org.omg.CORBA.NVList _list = _orb().create_list(0);
    req.arguments(_list);
    try {
      ServerAdminContinue();
    }
    catch (com.ralnoro.iom.SASIOMDefs.GenericError exception) {
      org.omg.CORBA.Any _exception = _orb().create_any();
      com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception, exception);
      req.set_exception(_exception);
      return;
    }
  }

  // _get_ServerAdminUniqueID
  private void _invoke__get_ServerAdminUniqueID(org.omg.CORBA.ServerRequest req){
    org.omg.CORBA.NVList _list = _orb().create_list(0);
    req.arguments(_list);
    // Attribute getters declare no user exceptions, so the string goes straight into an Any and
    // req.set_result makes it the reply value.
    String _result = ServerAdminUniqueID();
    org.omg.CORBA.Any _any = _orb().create_any();
    _any.insert_string(_result);
    req.set_result(_any);
  }

  // _get_ServerAdminName
  private void _invoke__get_ServerAdminName(org.omg.CORBA.ServerRequest req){
    org.omg.CORBA.NVList _list = _orb().create_list(0);
    req.arguments(_list);
    // Reads the name through the no-argument overload; the one-argument overload of the same name
    // is the setter used by case 7.
    String _result = ServerAdminName();
    org.omg.CORBA.Any _any = _orb().create_any();
    _any.insert_string(_result);
    req.set_result(_any);
  }

  // _set_ServerAdminName
  private void _invoke__set_ServerAdminName(org.omg.CORBA.ServerRequest req){
    org.omg.CORBA.NVList _list = _orb().create_list(0);
    // The single IN argument is declared with a string TypeCode under the name ServerAdminName
    // before req.arguments runs, which lets the ORB unmarshal the client's value into arg0.
    org.omg.CORBA.Any arg0 = _orb().create_any();
    arg0.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
    _list.add_value("ServerAdminName",arg0, org.omg.CORBA.ARG_IN.value);
    req.arguments(_list);
    // extract_string works only after req.arguments has filled arg0. The setter returns nothing,
    // so no result is set.
    ServerAdminName(arg0.extract_string());
  }

  // ResetServerPerformance
  private void _invoke_ResetServerPerformance(org.omg.CORBA.ServerRequest req){
    // No arguments; a GenericError from the reset becomes the reply's user exception.
    org.omg.CORBA.NVList _list = _orb().create_list(0);
    req.arguments(_list);
    try {
      ResetServerPerformance();
    }
    catch (com.ralnoro.iom.SASIOMDefs.GenericError exception) {
      org.omg.CORBA.Any _exception = _orb().create_any();
      com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception, exception);
      req.set_exception(_exception);
      return;
    }
  }

  // GetServerPerformance
  private void _invoke_GetServerPerformance(org.omg.CORBA.ServerRequest req){
    org.omg.CORBA.NVList _list = _orb().create_list(0);
    // values is an OUT parameter: its Any gets the DoubleSeq TypeCode and goes into the list now,
    // but it holds no value until the operation returns.
    org.omg.CORBA.Any _values = _orb().create_any();
    _values.type(com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper.type());
    _list.add_value("values",_values, org.omg.CORBA.ARG_OUT.value);
    req.arguments(_list);
    // The implementation stores its sequence in values.value through this holder.
    com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder values = new com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder();
    try {
      GetServerPerformance(values);
    }
    catch (com.ralnoro.iom.SASIOMDefs.GenericError exception) {
      org.omg.CORBA.Any _exception = _orb().create_any();
      com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception, exception);
      req.set_exception(_exception);
      // Returning here leaves the OUT Any unfilled, because the reply then carries only the
      // exception.
      return;
    }
    // Copies the filled sequence into the OUT Any already registered in the NVList, from which the
    // reply is marshalled.
    com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper.insert(_values,values.value);
  }

  // ServerAdminGetInfo
  private void _invoke_ServerAdminGetInfo(org.omg.CORBA.ServerRequest req){
    org.omg.CORBA.NVList _list = _orb().create_list(0);
    // Two OUT parameters are added in signature order, softwareInfo then hardwareInfo, each with
    // the TypeCode of its sequence type.
    org.omg.CORBA.Any _softwareInfo = _orb().create_any();
    _softwareInfo.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
    _list.add_value("softwareInfo",_softwareInfo, org.omg.CORBA.ARG_OUT.value);
    org.omg.CORBA.Any _hardwareInfo = _orb().create_any();
    _hardwareInfo.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type());
    _list.add_value("hardwareInfo",_hardwareInfo, org.omg.CORBA.ARG_OUT.value);
    req.arguments(_list);
    com.ralnoro.iom.SASIOMDefs.StringSeqHolder softwareInfo = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
    com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder hardwareInfo = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder();
    try {
      ServerAdminGetInfo(softwareInfo,hardwareInfo);
    }
    catch (com.ralnoro.iom.SASIOMDefs.GenericError exception) {
      org.omg.CORBA.Any _exception = _orb().create_any();
      com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception, exception);
      req.set_exception(_exception);
      return;
    }
    // Both OUT Anys are filled only after a successful call; a thrown GenericError returns before
    // these lines.
    com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_softwareInfo,softwareInfo.value);
    com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.insert(_hardwareInfo,hardwareInfo.value);
  }

  // ServerAdminControlInfo
  private void _invoke_ServerAdminControlInfo(org.omg.CORBA.ServerRequest req){
    org.omg.CORBA.NVList _list = _orb().create_list(0);
    // Five boolean OUT flags are registered in the same order as the ServerAdminControlInfo
    // parameters.
    org.omg.CORBA.Any _supportsStart = _orb().create_any();
    _supportsStart.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
    _list.add_value("supportsStart",_supportsStart, org.omg.CORBA.ARG_OUT.value);
    org.omg.CORBA.Any _supportsStop = _orb().create_any();
    _supportsStop.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
    _list.add_value("supportsStop",_supportsStop, org.omg.CORBA.ARG_OUT.value);
    org.omg.CORBA.Any _supportsDStop = _orb().create_any();
    _supportsDStop.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
    _list.add_value("supportsDStop",_supportsDStop, org.omg.CORBA.ARG_OUT.value);
    org.omg.CORBA.Any _supportsPause = _orb().create_any();
    _supportsPause.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
    _list.add_value("supportsPause",_supportsPause, org.omg.CORBA.ARG_OUT.value);
    org.omg.CORBA.Any _supportsContinue = _orb().create_any();
    _supportsContinue.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
    _list.add_value("supportsContinue",_supportsContinue, org.omg.CORBA.ARG_OUT.value);
    req.arguments(_list);
    org.omg.CORBA.BooleanHolder supportsStart = new org.omg.CORBA.BooleanHolder();
    org.omg.CORBA.BooleanHolder supportsStop = new org.omg.CORBA.BooleanHolder();
    org.omg.CORBA.BooleanHolder supportsDStop = new org.omg.CORBA.BooleanHolder();
    org.omg.CORBA.BooleanHolder supportsPause = new org.omg.CORBA.BooleanHolder();
    org.omg.CORBA.BooleanHolder supportsContinue = new org.omg.CORBA.BooleanHolder();
    try {
      ServerAdminControlInfo(supportsStart,supportsStop,supportsDStop,supportsPause,supportsContinue);
    }
    catch (com.ralnoro.iom.SASIOMDefs.GenericError exception) {
      org.omg.CORBA.Any _exception = _orb().create_any();
      com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception, exception);
      req.set_exception(_exception);
      return;
    }
    // Each holder's value goes into its matching Any, and these five inserts run only when no
    // GenericError was thrown.
    _supportsStart.insert_boolean(supportsStart.value);
    _supportsStop.insert_boolean(supportsStop.value);
    _supportsDStop.insert_boolean(supportsDStop.value);
    _supportsPause.insert_boolean(supportsPause.value);
    _supportsContinue.insert_boolean(supportsContinue.value);
  }

  // JnlAccess
  private void _invoke_JnlAccess(org.omg.CORBA.ServerRequest req){
    org.omg.CORBA.NVList _list = _orb().create_list(0);
    // Parameter directions are mixed: startPos, recsRequested and backwardFlag are IN, while
    // jnlRecs and lastRec are OUT. All five are added in signature order.
    org.omg.CORBA.Any _startPos = _orb().create_any();
    _startPos.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
    _list.add_value("startPos",_startPos, org.omg.CORBA.ARG_IN.value);
    org.omg.CORBA.Any _recsRequested = _orb().create_any();
    _recsRequested.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
    _list.add_value("recsRequested",_recsRequested, org.omg.CORBA.ARG_IN.value);
    org.omg.CORBA.Any _backwardFlag = _orb().create_any();
    _backwardFlag.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
    _list.add_value("backwardFlag",_backwardFlag, org.omg.CORBA.ARG_IN.value);
    org.omg.CORBA.Any _jnlRecs = _orb().create_any();
    _jnlRecs.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
    _list.add_value("jnlRecs",_jnlRecs, org.omg.CORBA.ARG_OUT.value);
    org.omg.CORBA.Any _lastRec = _orb().create_any();
    _lastRec.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
    _list.add_value("lastRec",_lastRec, org.omg.CORBA.ARG_OUT.value);
    req.arguments(_list);
    // The IN values become readable only after req.arguments. IDL long maps to Java int, so
    // extract_long yields an int.
    int startPos = _startPos.extract_long();
    int recsRequested = _recsRequested.extract_long();
    boolean backwardFlag = _backwardFlag.extract_boolean();
    com.ralnoro.iom.SASIOMDefs.StringSeqHolder jnlRecs = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
    org.omg.CORBA.IntHolder lastRec = new org.omg.CORBA.IntHolder();
    try {
      JnlAccess(startPos,recsRequested,backwardFlag,jnlRecs,lastRec);
    }
    catch (com.ralnoro.iom.SASIOMCommon.IServerAdminPackage.jnlNotAvail exception) {
      // Each of the three journal exceptions and GenericError is inserted with its own helper, so
      // the client receives the specific exception type.
      org.omg.CORBA.Any _exception = _orb().create_any();
      com.ralnoro.iom.SASIOMCommon.IServerAdminPackage.jnlNotAvailHelper.insert(_exception, exception);
      req.set_exception(_exception);
      return;
    }
    catch (com.ralnoro.iom.SASIOMCommon.IServerAdminPackage.jnlRecNotExist exception) {
      org.omg.CORBA.Any _exception = _orb().create_any();
      com.ralnoro.iom.SASIOMCommon.IServerAdminPackage.jnlRecNotExistHelper.insert(_exception, exception);
      req.set_exception(_exception);
      return;
    }
    catch (com.ralnoro.iom.SASIOMCommon.IServerAdminPackage.jnlRecPastEnd exception) {
      org.omg.CORBA.Any _exception = _orb().create_any();
      com.ralnoro.iom.SASIOMCommon.IServerAdminPackage.jnlRecPastEndHelper.insert(_exception, exception);
      req.set_exception(_exception);
      return;
    }
    catch (com.ralnoro.iom.SASIOMDefs.GenericError exception) {
      org.omg.CORBA.Any _exception = _orb().create_any();
      com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_exception, exception);
      req.set_exception(_exception);
      return;
    }
    // After a successful call the record sequence and lastRec, an IDL long, are copied into their
    // OUT Anys.
    com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_jnlRecs,jnlRecs.value);
    _lastRec.insert_long(lastRec.value);
  }

}
