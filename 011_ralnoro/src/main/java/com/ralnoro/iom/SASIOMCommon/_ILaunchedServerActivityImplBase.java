/*
 * Dispatches dynamic CORBA requests for a server-activity interface to abstract methods that a
 * subclass implements. invoke resolves the operation name through a static table to one of eight
 * cases. Each case declares typed Any slots in parameter order, has the request unmarshal into
 * them, extracts the values and calls the method. GetServerURI is the only one that returns a
 * value; the others send back nothing on success. A declared user exception from any of them is
 * encoded into an Any and set on the request in place of a result.
 */
package com.ralnoro.iom.SASIOMCommon;

import java.util.Hashtable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;

abstract public class _ILaunchedServerActivityImplBase extends DynamicImplementation implements ILaunchedServerActivity {

  // Constructors

  public _ILaunchedServerActivityImplBase() { super(); }

  /**
   * Returns the shared static array with the single repository id from the interface helper.
   */
  public String[] _ids() { return __ids; }
  private static String[] __ids = {
    ILaunchedServerActivityHelper.id()};
  /**
   * Names not in the table cause BAD_OPERATION; the table holds exactly eight names, mapped to
   * cases 0 to 7.
   */
  public void invoke(ServerRequest r) {
    Integer opKnown = (Integer)_methodTable.get(r.operation());
	if (opKnown == null) throw new BAD_OPERATION(r.operation());
	switch(opKnown.intValue())
      {
      case 0: { // ClientIn
		  // ClientIn and ClientOut share the same signature: a UUID in, then a string in, added in
		  // that order because the list must follow the parameter order.
		  NVList ClientIn_list = _orb().create_list(0);
		  Any arg_uniqueId = _orb().create_any();
		  arg_uniqueId.type(com.ralnoro.iom.SASIOMDefs.UUIDHelper.type());
		  ClientIn_list.add_value("uniqueId", arg_uniqueId, org.omg.CORBA.ARG_IN.value);
		  Any arg_clientIP = _orb().create_any();
		  arg_clientIP.type(_orb().get_primitive_tc(TCKind.tk_string));
		  ClientIn_list.add_value("clientIP", arg_clientIP, org.omg.CORBA.ARG_IN.value);
		   // pick up the arguments 
		  r.arguments(ClientIn_list);
		  try {
		  // call function
			ClientIn(com.ralnoro.iom.SASIOMDefs.UUIDHelper.extract(arg_uniqueId),arg_clientIP.extract_string());
		  }
		  catch (com.ralnoro.iom.SASIOMDefs.GenericError e0)
			{
			  Any exc = _orb().create_any();
			  com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(exc,e0);
			  r.set_exception(exc);
			}
		  break; }

      case 1: { // ClientOut
		  NVList ClientOut_list = _orb().create_list(0);
		  Any arg_uniqueId = _orb().create_any();
		  arg_uniqueId.type(com.ralnoro.iom.SASIOMDefs.UUIDHelper.type());
		  ClientOut_list.add_value("uniqueId", arg_uniqueId, org.omg.CORBA.ARG_IN.value);
		  Any arg_clientIP = _orb().create_any();
		  arg_clientIP.type(_orb().get_primitive_tc(TCKind.tk_string));
		  ClientOut_list.add_value("clientIP", arg_clientIP, org.omg.CORBA.ARG_IN.value);
		   // pick up the arguments 
		  r.arguments(ClientOut_list);
		  try {
		  // call function
			ClientOut(com.ralnoro.iom.SASIOMDefs.UUIDHelper.extract(arg_uniqueId),arg_clientIP.extract_string());
		  }
		  catch (com.ralnoro.iom.SASIOMDefs.GenericError e0)
			{
			  Any exc = _orb().create_any();
			  com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(exc,e0);
			  r.set_exception(exc);
			}
		  break; }

      // The cost is declared as an IDL long, so extract_long yields a 32-bit Java int.
      case 2: { // Cost
		  NVList Cost_list = _orb().create_list(0);
		  Any arg_uniqueId = _orb().create_any();
		  arg_uniqueId.type(com.ralnoro.iom.SASIOMDefs.UUIDHelper.type());
		  Cost_list.add_value("uniqueId", arg_uniqueId, org.omg.CORBA.ARG_IN.value);
		  Any arg_cost = _orb().create_any();
		  arg_cost.type(_orb().get_primitive_tc(TCKind.tk_long));
		  Cost_list.add_value("cost", arg_cost, org.omg.CORBA.ARG_IN.value);
		   // pick up the arguments 
		  r.arguments(Cost_list);
		  try {
		  // call function
			Cost(com.ralnoro.iom.SASIOMDefs.UUIDHelper.extract(arg_uniqueId),arg_cost.extract_long());
		  }
		  catch (com.ralnoro.iom.SASIOMDefs.GenericError e0)
			{
			  Any exc = _orb().create_any();
			  com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(exc,e0);
			  r.set_exception(exc);
			}
		  break; }

      case 3: { // ProcessIdentifier
		  NVList ProcessIdentifier_list = _orb().create_list(0);
		  Any arg_uniqueId = _orb().create_any();
		  arg_uniqueId.type(com.ralnoro.iom.SASIOMDefs.UUIDHelper.type());
		  ProcessIdentifier_list.add_value("uniqueId", arg_uniqueId, org.omg.CORBA.ARG_IN.value);
		  Any arg_pid = _orb().create_any();
		  // pid is declared as an IDL long long, so extract_longlong yields a 64-bit Java long
		  // rather than an int.
		  arg_pid.type(_orb().get_primitive_tc(TCKind.tk_longlong));
		  ProcessIdentifier_list.add_value("pid", arg_pid, org.omg.CORBA.ARG_IN.value);
		   // pick up the arguments 
		  r.arguments(ProcessIdentifier_list);
		  try {
		  // call function
			ProcessIdentifier(com.ralnoro.iom.SASIOMDefs.UUIDHelper.extract(arg_uniqueId),arg_pid.extract_longlong());
		  }
		  catch (com.ralnoro.iom.SASIOMDefs.GenericError e0)
			{
			  Any exc = _orb().create_any();
			  com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(exc,e0);
			  r.set_exception(exc);
			}
		  break; }

      case 4: { // GetServerURI
		  NVList GetServerURI_list = _orb().create_list(0);
		  Any arg_srvUUID = _orb().create_any();
		  arg_srvUUID.type(com.ralnoro.iom.SASIOMDefs.UUIDHelper.type());
		  GetServerURI_list.add_value("srvUUID", arg_srvUUID, org.omg.CORBA.ARG_IN.value);
		  Any arg_objUUID = _orb().create_any();
		  arg_objUUID.type(com.ralnoro.iom.SASIOMDefs.UUIDHelper.type());
		  GetServerURI_list.add_value("objUUID", arg_objUUID, org.omg.CORBA.ARG_IN.value);
		   // pick up the arguments 
		  r.arguments(GetServerURI_list);
		  // Declared outside the try so the result step after the catches can read it.
		  String _result;
		  try {
		  // call function
			_result = GetServerURI(com.ralnoro.iom.SASIOMDefs.UUIDHelper.extract(arg_srvUUID),com.ralnoro.iom.SASIOMDefs.UUIDHelper.extract(arg_objUUID));
		  }
		  catch (com.ralnoro.iom.SASIOMCommon.ILaunchedServerActivityPackage.iomFailedURIGenerate e0)
			{
			  // The URI-generation failure is caught before GenericError and encoded with its own
			  // helper, so the caller can tell the two apart.
			  Any exc = _orb().create_any();
			  com.ralnoro.iom.SASIOMCommon.ILaunchedServerActivityPackage.iomFailedURIGenerateHelper.insert(exc,e0);
			  r.set_exception(exc);
			  // Leaving the switch here skips the result step. Without it, _result would not be
			  // definitely assigned, and the code would set a result after the exception.
			  break;
			}
		  catch (com.ralnoro.iom.SASIOMDefs.GenericError e0)
			{
			  Any exc = _orb().create_any();
			  com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(exc,e0);
			  r.set_exception(exc);
			  break;
			}
		   // return result 
		  Any result0 = _orb().create_any();
		  // insert result
		  result0.insert_string(_result);
		  r.set_result(result0);
		  break; }

      case 5: { // ClientDisconnect
		  NVList ClientDisconnect_list = _orb().create_list(0);
		  // Takes two UUIDs, the server's and the object's, in that order, each typed through the
		  // UUID helper.
		  Any arg_srvUUID = _orb().create_any();
		  arg_srvUUID.type(com.ralnoro.iom.SASIOMDefs.UUIDHelper.type());
		  ClientDisconnect_list.add_value("srvUUID", arg_srvUUID, org.omg.CORBA.ARG_IN.value);
		  Any arg_objUUID = _orb().create_any();
		  arg_objUUID.type(com.ralnoro.iom.SASIOMDefs.UUIDHelper.type());
		  ClientDisconnect_list.add_value("objUUID", arg_objUUID, org.omg.CORBA.ARG_IN.value);
		   // pick up the arguments 
		  r.arguments(ClientDisconnect_list);
		  try {
		  // call function
			ClientDisconnect(com.ralnoro.iom.SASIOMDefs.UUIDHelper.extract(arg_srvUUID),com.ralnoro.iom.SASIOMDefs.UUIDHelper.extract(arg_objUUID));
		  }
		  catch (com.ralnoro.iom.SASIOMDefs.GenericError e0)
			{
			  Any exc = _orb().create_any();
			  com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(exc,e0);
			  r.set_exception(exc);
			}
		  break; }

      case 6: { // ReturnReconnectPort
		  NVList ReturnReconnectPort_list = _orb().create_list(0);
		  // Takes a server UUID and an IDL long port, extracted as a Java int.
		  Any arg_srvUUID = _orb().create_any();
		  arg_srvUUID.type(com.ralnoro.iom.SASIOMDefs.UUIDHelper.type());
		  ReturnReconnectPort_list.add_value("srvUUID", arg_srvUUID, org.omg.CORBA.ARG_IN.value);
		  Any arg_port = _orb().create_any();
		  arg_port.type(_orb().get_primitive_tc(TCKind.tk_long));
		  ReturnReconnectPort_list.add_value("port", arg_port, org.omg.CORBA.ARG_IN.value);
		   // pick up the arguments 
		  r.arguments(ReturnReconnectPort_list);
		  try {
		  // call function
			ReturnReconnectPort(com.ralnoro.iom.SASIOMDefs.UUIDHelper.extract(arg_srvUUID),arg_port.extract_long());
		  }
		  catch (com.ralnoro.iom.SASIOMDefs.GenericError e0)
			{
			  Any exc = _orb().create_any();
			  com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(exc,e0);
			  r.set_exception(exc);
			}
		  break; }

      case 7: { // EndReconnect
		  // Takes only the server UUID; with GenericError as its only declared exception, any
		  // other exception passes out of invoke.
		  NVList EndReconnect_list = _orb().create_list(0);
		  Any arg_srvUUID = _orb().create_any();
		  arg_srvUUID.type(com.ralnoro.iom.SASIOMDefs.UUIDHelper.type());
		  EndReconnect_list.add_value("srvUUID", arg_srvUUID, org.omg.CORBA.ARG_IN.value);
		   // pick up the arguments 
		  r.arguments(EndReconnect_list);
		  try {
		  // call function
			EndReconnect(com.ralnoro.iom.SASIOMDefs.UUIDHelper.extract(arg_srvUUID));
		  }
		  catch (com.ralnoro.iom.SASIOMDefs.GenericError e0)
			{
			  Any exc = _orb().create_any();
			  com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(exc,e0);
			  r.set_exception(exc);
			}
		  break; }

      }
  }
  /**
   * Static name-to-case table shared by all instances; its numbers must stay in step with the
   * switch in invoke.
   */
  private static Hashtable _methodTable = new Hashtable ();
  static {
    // ClientIn and ClientOut map to cases 0 and 1, and the other operations follow in order up to
    // EndReconnect at 7.
    _methodTable.put("ClientIn", new java.lang.Integer(0));
    _methodTable.put("ClientOut", new java.lang.Integer(1));
    _methodTable.put("Cost", new java.lang.Integer(2));
    _methodTable.put("ProcessIdentifier", new java.lang.Integer(3));
    _methodTable.put("GetServerURI", new java.lang.Integer(4));
    _methodTable.put("ClientDisconnect", new java.lang.Integer(5));
    _methodTable.put("ReturnReconnectPort", new java.lang.Integer(6));
    _methodTable.put("EndReconnect", new java.lang.Integer(7));
  }
}
