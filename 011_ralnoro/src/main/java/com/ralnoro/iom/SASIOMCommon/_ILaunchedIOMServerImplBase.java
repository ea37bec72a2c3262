/*
 * Dispatches dynamic CORBA requests for a launched-server interface to abstract methods that a
 * subclass implements. invoke turns the operation name into a case number through a static table
 * and declares typed argument slots. It has the request fill those slots, then calls the method.
 * None of the four operations returns a value, so a normal call leaves the reply empty, and only
 * declared user exceptions are set on the request.
 */
package com.ralnoro.iom.SASIOMCommon;

import java.util.Hashtable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;

abstract public class _ILaunchedIOMServerImplBase extends DynamicImplementation implements ILaunchedIOMServer {

  // Constructors

  public _ILaunchedIOMServerImplBase() { super(); }

  /**
   * Returns the shared static array holding the one repository id from the helper.
   */
  public String[] _ids() { return __ids; }
  private static String[] __ids = {
    ILaunchedIOMServerHelper.id()};
  /**
   * An operation name missing from the table raises BAD_OPERATION; the four table entries match
   * cases 0 to 3 one for one.
   */
  public void invoke(ServerRequest r) {
    Integer opKnown = (Integer)_methodTable.get(r.operation());
	if (opKnown == null) throw new BAD_OPERATION(r.operation());
	switch(opKnown.intValue())
      {
      case 0: { // Close
		  // Close takes no parameters, but an empty list is still passed to arguments before the
		  // call, so the request is read before any reply is set.
		  NVList Close_list = _orb().create_list(0);
		   // pick up any arguments if necessary 
		  r.arguments(Close_list);
		  try {
		  // call function
			Close();
		  }
		  catch (com.ralnoro.iom.SASIOMDefs.GenericError e0)
			{
			  Any exc = _orb().create_any();
			  com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(exc,e0);
			  r.set_exception(exc);
			}
		  break; }

      case 1: { // Abandon
		  // Abandon follows the same no-argument pattern as Close, with GenericError as its only
		  // declared exception.
		  NVList Abandon_list = _orb().create_list(0);
		   // pick up any arguments if necessary 
		  r.arguments(Abandon_list);
		  try {
		  // call function
			Abandon();
		  }
		  catch (com.ralnoro.iom.SASIOMDefs.GenericError e0)
			{
			  Any exc = _orb().create_any();
			  com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(exc,e0);
			  r.set_exception(exc);
			}
		  break; }

      case 2: { // SetActivity
		  // The three in parameters are added in declaration order, each with its TypeCode set
		  // first. The UUID and the activity object reference use their helpers' types, so each
		  // helper can extract the value afterwards.
		  NVList SetActivity_list = _orb().create_list(0);
		  Any arg_uniqueId = _orb().create_any();
		  arg_uniqueId.type(com.ralnoro.iom.SASIOMDefs.UUIDHelper.type());
		  SetActivity_list.add_value("uniqueId", arg_uniqueId, org.omg.CORBA.ARG_IN.value);
		  Any arg_spawnerName = _orb().create_any();
		  arg_spawnerName.type(_orb().get_primitive_tc(TCKind.tk_string));
		  SetActivity_list.add_value("spawnerName", arg_spawnerName, org.omg.CORBA.ARG_IN.value);
		  Any arg_activityIf = _orb().create_any();
		  arg_activityIf.type(ILaunchedServerActivityHelper.type());
		  SetActivity_list.add_value("activityIf", arg_activityIf, org.omg.CORBA.ARG_IN.value);
		   // pick up the arguments 
		  r.arguments(SetActivity_list);
		  // All three values are extracted only after arguments has filled the list; extracting
		  // earlier would find typed but empty Anys.
		  try {
		  // call function
			SetActivity(com.ralnoro.iom.SASIOMDefs.UUIDHelper.extract(arg_uniqueId),arg_spawnerName.extract_string(),ILaunchedServerActivityHelper.extract(arg_activityIf));
		  }
		  catch (com.ralnoro.iom.SASIOMDefs.GenericError e0)
			{
			  Any exc = _orb().create_any();
			  com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(exc,e0);
			  r.set_exception(exc);
			}
		  break; }

      case 3: { // BeginReconnectListen
		  // The port is declared as an IDL long, so extract_long hands the method a 32-bit Java
		  // int.
		  NVList BeginReconnectListen_list = _orb().create_list(0);
		  Any arg_port = _orb().create_any();
		  arg_port.type(_orb().get_primitive_tc(TCKind.tk_long));
		  BeginReconnectListen_list.add_value("port", arg_port, org.omg.CORBA.ARG_IN.value);
		   // pick up the arguments 
		  r.arguments(BeginReconnectListen_list);
		  try {
		  // call function
			BeginReconnectListen(arg_port.extract_long());
		  }
		  catch (com.ralnoro.iom.SASIOMCommon.ILaunchedIOMServerPackage.iomFailedReconnectListen e0)
			{
			  // The operation-specific listen failure is caught before GenericError and encoded
			  // with its own helper, so each exception reaches the caller as its own type.
			  Any exc = _orb().create_any();
			  com.ralnoro.iom.SASIOMCommon.ILaunchedIOMServerPackage.iomFailedReconnectListenHelper.insert(exc,e0);
			  r.set_exception(exc);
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
   * Static name-to-case table shared by every instance and filled once when the class loads.
   */
  private static Hashtable _methodTable = new Hashtable ();
  static {
    _methodTable.put("Close", new java.lang.Integer(0));
    _methodTable.put("Abandon", new java.lang.Integer(1));
    _methodTable.put("SetActivity", new java.lang.Integer(2));
    _methodTable.put("BeginReconnectListen", new java.lang.Integer(3));
  }
}
