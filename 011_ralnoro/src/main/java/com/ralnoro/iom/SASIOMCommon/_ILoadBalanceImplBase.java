/*
 * Dispatches dynamic CORBA requests for a load-balancing interface to abstract methods that a
 * subclass implements. invoke maps the operation name to a case, declares typed in and out Any
 * slots in parameter order, and has the request fill the in values. It then calls the method and,
 * when the call succeeds, copies holder contents into the out Anys. Only the LoadBalanceID getter
 * returns a direct result, and it is the only case with no exception handling. Every other case
 * turns a GenericError into the request's exception.
 */
package com.ralnoro.iom.SASIOMCommon;

import java.util.Hashtable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;

abstract public class _ILoadBalanceImplBase extends DynamicImplementation implements ILoadBalance {

  // Constructors

  public _ILoadBalanceImplBase() { super(); }

  /**
   * Returns the shared static array with the single repository id from the helper.
   */
  public String[] _ids() { return __ids; }
  private static String[] __ids = {
    ILoadBalanceHelper.id()};
  /**
   * An operation name not in the table raises BAD_OPERATION; the eight entries map to cases 0 to
   * 7.
   */
  public void invoke(ServerRequest r) {
    Integer opKnown = (Integer)_methodTable.get(r.operation());
	if (opKnown == null) throw new BAD_OPERATION(r.operation());
	switch(opKnown.intValue())
      {
      case 0: { // AddLoadBalancer
		  NVList AddLoadBalancer_list = _orb().create_list(0);
		  // The in parameter is an object reference of this same load-balance interface, typed and
		  // extracted through ILoadBalanceHelper.
		  Any arg_pILoadBalance = _orb().create_any();
		  arg_pILoadBalance.type(ILoadBalanceHelper.type());
		  AddLoadBalancer_list.add_value("pILoadBalance", arg_pILoadBalance, org.omg.CORBA.ARG_IN.value);
		   // pick up the arguments 
		  r.arguments(AddLoadBalancer_list);
		  try {
		  // call function
			AddLoadBalancer(ILoadBalanceHelper.extract(arg_pILoadBalance));
		  }
		  catch (com.ralnoro.iom.SASIOMDefs.GenericError e0)
			{
			  Any exc = _orb().create_any();
			  com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(exc,e0);
			  r.set_exception(exc);
			}
		  break; }

      case 1: { // ServerChanged
		  NVList ServerChanged_list = _orb().create_list(0);
		  // The XML text arrives as a plain IDL string; the method, not this dispatcher, would
		  // interpret its content.
		  Any arg_xmlInfo = _orb().create_any();
		  arg_xmlInfo.type(_orb().get_primitive_tc(TCKind.tk_string));
		  ServerChanged_list.add_value("xmlInfo", arg_xmlInfo, org.omg.CORBA.ARG_IN.value);
		   // pick up the arguments 
		  r.arguments(ServerChanged_list);
		  try {
		  // call function
			ServerChanged(arg_xmlInfo.extract_string());
		  }
		  catch (com.ralnoro.iom.SASIOMDefs.GenericError e0)
			{
			  Any exc = _orb().create_any();
			  com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(exc,e0);
			  r.set_exception(exc);
			}
		  break; }

      case 2: { // GetServerProperties
		  NVList GetServerProperties_list = _orb().create_list(0);
		  // The only parameter is out, so the request supplies no input values here; the Any
		  // carries the type so the reply can be marshalled.
		  Any arg_strXMLServerProperties = _orb().create_any();
		  arg_strXMLServerProperties.type(_orb().get_primitive_tc(TCKind.tk_string));
		  GetServerProperties_list.add_value("strXMLServerProperties", arg_strXMLServerProperties, org.omg.CORBA.ARG_OUT.value);
		   // pick up the arguments 
		  r.arguments(GetServerProperties_list);
		  // create holders to get output arguments 
		  org.omg.CORBA.StringHolder strXMLServerProperties_holder = new org.omg.CORBA.StringHolder();
		  // The holder's string is copied into the out Any only if the call returns normally; on
		  // GenericError the out value stays unset.
		  try {
		  // call function
			GetServerProperties(strXMLServerProperties_holder);
		  // insert output arguments into any objects 
		   arg_strXMLServerProperties.insert_string(strXMLServerProperties_holder.value);
		  }
		  catch (com.ralnoro.iom.SASIOMDefs.GenericError e0)
			{
			  Any exc = _orb().create_any();
			  com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(exc,e0);
			  r.set_exception(exc);
			}
		  break; }

      case 3: { // LBInfoChanged
		  NVList LBInfoChanged_list = _orb().create_list(0);
		  // Three in parameters, string, long and string, added in the order the method takes
		  // them; longHint is extracted as a 32-bit Java int.
		  Any arg_serverID = _orb().create_any();
		  arg_serverID.type(_orb().get_primitive_tc(TCKind.tk_string));
		  LBInfoChanged_list.add_value("serverID", arg_serverID, org.omg.CORBA.ARG_IN.value);
		  Any arg_longHint = _orb().create_any();
		  arg_longHint.type(_orb().get_primitive_tc(TCKind.tk_long));
		  LBInfoChanged_list.add_value("longHint", arg_longHint, org.omg.CORBA.ARG_IN.value);
		  Any arg_strHint = _orb().create_any();
		  arg_strHint.type(_orb().get_primitive_tc(TCKind.tk_string));
		  LBInfoChanged_list.add_value("strHint", arg_strHint, org.omg.CORBA.ARG_IN.value);
		   // pick up the arguments 
		  r.arguments(LBInfoChanged_list);
		  try {
		  // call function
			LBInfoChanged(arg_serverID.extract_string(),arg_longHint.extract_long(),arg_strHint.extract_string());
		  }
		  catch (com.ralnoro.iom.SASIOMDefs.GenericError e0)
			{
			  Any exc = _orb().create_any();
			  com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(exc,e0);
			  r.set_exception(exc);
			}
		  break; }

      case 4: { // Ping
		  NVList Ping_list = _orb().create_list(0);
		  // Ping carries one string in and nothing out; success sends an empty reply.
		  Any arg_spawnerID = _orb().create_any();
		  arg_spawnerID.type(_orb().get_primitive_tc(TCKind.tk_string));
		  Ping_list.add_value("spawnerID", arg_spawnerID, org.omg.CORBA.ARG_IN.value);
		   // pick up the arguments 
		  r.arguments(Ping_list);
		  try {
		  // call function
			Ping(arg_spawnerID.extract_string());
		  }
		  catch (com.ralnoro.iom.SASIOMDefs.GenericError e0)
			{
			  Any exc = _orb().create_any();
			  com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(exc,e0);
			  r.set_exception(exc);
			}
		  break; }

      case 5: { // _get_LoadBalanceID
		  // Attribute getter with no try block, so any exception from LoadBalanceID leaves invoke
		  // uncaught. An empty list is still passed to arguments before the reply is set.
		  NVList _get_LoadBalanceID_list = _orb().create_list(0);
		   // pick up any arguments if necessary 
		  r.arguments(_get_LoadBalanceID_list);
		   // call function which gets actual result 
		  String loadBalanceID = LoadBalanceID();
		   // return result 
		  Any result0 = _orb().create_any();
		  // insert result
		  result0.insert_string(loadBalanceID);
		  r.set_result(result0);
		  break; }

      case 6: { // SpwStartServer
		  NVList SpwStartServer_list = _orb().create_list(0);
		  // Two in values (serverID, port) are followed by two out slots (active, srvuuid). The
		  // list order must match the parameter order, or the request will unmarshal values into
		  // the wrong slots.
		  Any arg_serverID = _orb().create_any();
		  arg_serverID.type(_orb().get_primitive_tc(TCKind.tk_string));
		  SpwStartServer_list.add_value("serverID", arg_serverID, org.omg.CORBA.ARG_IN.value);
		  Any arg_port = _orb().create_any();
		  arg_port.type(_orb().get_primitive_tc(TCKind.tk_long));
		  SpwStartServer_list.add_value("port", arg_port, org.omg.CORBA.ARG_IN.value);
		  Any arg_active = _orb().create_any();
		  arg_active.type(_orb().get_primitive_tc(TCKind.tk_boolean));
		  SpwStartServer_list.add_value("active", arg_active, org.omg.CORBA.ARG_OUT.value);
		  Any arg_srvuuid = _orb().create_any();
		  arg_srvuuid.type(com.ralnoro.iom.SASIOMDefs.UUIDHelper.type());
		  SpwStartServer_list.add_value("srvuuid", arg_srvuuid, org.omg.CORBA.ARG_OUT.value);
		   // pick up the arguments 
		  r.arguments(SpwStartServer_list);
		  // create holders to get output arguments 
		  org.omg.CORBA.BooleanHolder active_holder = new org.omg.CORBA.BooleanHolder();
		  com.ralnoro.iom.SASIOMDefs.UUIDHolder srvuuid_holder = new com.ralnoro.iom.SASIOMDefs.UUIDHolder();
		  // Both holders are copied into their out Anys only after SpwStartServer returns; if it
		  // throws, neither out value is set.
		  try {
		  // call function
			SpwStartServer(arg_serverID.extract_string(),arg_port.extract_long(),active_holder,srvuuid_holder);
		  // insert output arguments into any objects 
		   arg_active.insert_boolean(active_holder.value);
		   com.ralnoro.iom.SASIOMDefs.UUIDHelper.insert(arg_srvuuid, srvuuid_holder.value);
		  }
		  catch (com.ralnoro.iom.SASIOMDefs.GenericError e0)
			{
			  Any exc = _orb().create_any();
			  com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(exc,e0);
			  r.set_exception(exc);
			}
		  break; }

      case 7: { // GetResponseTime
		  NVList GetResponseTime_list = _orb().create_list(0);
		  // connID comes in as a string and respTime goes out as an IDL double, filled from a
		  // DoubleHolder after the call.
		  Any arg_connID = _orb().create_any();
		  arg_connID.type(_orb().get_primitive_tc(TCKind.tk_string));
		  GetResponseTime_list.add_value("connID", arg_connID, org.omg.CORBA.ARG_IN.value);
		  Any arg_respTime = _orb().create_any();
		  arg_respTime.type(_orb().get_primitive_tc(TCKind.tk_double));
		  GetResponseTime_list.add_value("respTime", arg_respTime, org.omg.CORBA.ARG_OUT.value);
		   // pick up the arguments 
		  r.arguments(GetResponseTime_list);
		  // create holders to get output arguments 
		  org.omg.CORBA.DoubleHolder respTime_holder = new org.omg.CORBA.DoubleHolder();
		  try {
		  // call function
			GetResponseTime(arg_connID.extract_string(),respTime_holder);
		  // insert output arguments into any objects 
		   arg_respTime.insert_double(respTime_holder.value);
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
   * Static name-to-case table shared by every instance, filled once when the class loads.
   */
  private static Hashtable _methodTable = new Hashtable ();
  static {
    _methodTable.put("AddLoadBalancer", new java.lang.Integer(0));
    _methodTable.put("ServerChanged", new java.lang.Integer(1));
    _methodTable.put("GetServerProperties", new java.lang.Integer(2));
    _methodTable.put("LBInfoChanged", new java.lang.Integer(3));
    _methodTable.put("Ping", new java.lang.Integer(4));
    // The getter is registered under the _get_ prefix, which is the operation name that attribute
    // reads arrive with.
    _methodTable.put("_get_LoadBalanceID", new java.lang.Integer(5));
    _methodTable.put("SpwStartServer", new java.lang.Integer(6));
    _methodTable.put("GetResponseTime", new java.lang.Integer(7));
  }
}
