/*
 * Dispatches incoming dynamic CORBA requests to abstract methods that a subclass implements. For
 * each request, invoke looks up the operation name in a static table and builds an NVList typed
 * for that operation's parameters. It then lets the request unmarshal into that list, calls the
 * matching method, and writes back the result, the out values or a declared user exception. The
 * method table and id array are static and shared by all instances, and class initialization fills
 * them before any dispatch.
 */
package com.ralnoro.iom.SASIOMCommon;

import java.util.Hashtable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;

abstract public class _IIOMServerAppenderViewImplBase extends DynamicImplementation implements IIOMServerAppenderView {

  // Constructors

  public _IIOMServerAppenderViewImplBase() { super(); }

  /**
   * Reports the single repository id this servant answers to, taken from the interface helper; the
   * same array object is returned on every call.
   */
  public String[] _ids() { return __ids; }
  private static String[] __ids = {
    IIOMServerAppenderViewHelper.id()};
  /**
   * Unknown operation names throw BAD_OPERATION back to the ORB. Every name in the table maps to
   * one of cases 0 to 3, so a known name always reaches a case.
   */
  public void invoke(ServerRequest r) {
    Integer opKnown = (Integer)_methodTable.get(r.operation());
	if (opKnown == null) throw new BAD_OPERATION(r.operation());
	switch(opKnown.intValue())
      {
      case 0: { // _get_Filter
		  // Even with no parameters, an empty list is passed to arguments before set_result,
		  // because a dynamic servant must read its arguments before replying.
		  NVList _get_Filter_list = _orb().create_list(0);
		   // pick up any arguments if necessary 
		  r.arguments(_get_Filter_list);
		   // call function which gets actual result 
		  String filter = Filter();
		   // return result 
		  Any result0 = _orb().create_any();
		  // insert result
		  result0.insert_string(filter);
		  r.set_result(result0);
		  break; }

      case 1: { // _set_Filter
		  // The Any gets its string TypeCode before arguments runs, so the request knows how to
		  // unmarshal the incoming value into it; extract_string then reads that value back.
		  NVList _set_Filter_list = _orb().create_list(0);
		  Any arg_Filter = _orb().create_any();
		  arg_Filter.type(_orb().get_primitive_tc(TCKind.tk_string));
		  _set_Filter_list.add_value("Filter", arg_Filter, org.omg.CORBA.ARG_IN.value);
		   // pick up the arguments 
		  r.arguments(_set_Filter_list);
		  // call function
		  Filter(arg_Filter.extract_string());
		  break; }

      case 2: { // Close
		  NVList Close_list = _orb().create_list(0);
		   // pick up any arguments if necessary 
		  r.arguments(Close_list);
		  // A GenericError from Close is wrapped in an Any and returned as the request's
		  // exception; other exceptions are not caught here.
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

      case 3: { // ReadEntries
		  // Entries are added in parameter order: numToRead in, then entries and numRead out. The
		  // out Anys get only a type here and are filled from the holders after the call.
		  NVList ReadEntries_list = _orb().create_list(0);
		  Any arg_numToRead = _orb().create_any();
		  arg_numToRead.type(_orb().get_primitive_tc(TCKind.tk_long));
		  ReadEntries_list.add_value("numToRead", arg_numToRead, org.omg.CORBA.ARG_IN.value);
		  Any arg_entries = _orb().create_any();
		  arg_entries.type(com.ralnoro.iom.SASIOMDefs.AnySeqHelper.type());
		  ReadEntries_list.add_value("entries", arg_entries, org.omg.CORBA.ARG_OUT.value);
		  Any arg_numRead = _orb().create_any();
		  arg_numRead.type(_orb().get_primitive_tc(TCKind.tk_long));
		  ReadEntries_list.add_value("numRead", arg_numRead, org.omg.CORBA.ARG_OUT.value);
		   // pick up the arguments 
		  r.arguments(ReadEntries_list);
		  // create holders to get output arguments 
		  com.ralnoro.iom.SASIOMDefs.AnySeqHolder entries_holder = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
		  org.omg.CORBA.IntHolder numRead_holder = new org.omg.CORBA.IntHolder();
		  // If either exception is thrown, the out Anys stay unfilled and only the exception goes
		  // back.
		  try {
		  // call function
			ReadEntries(arg_numToRead.extract_long(),entries_holder,numRead_holder);
		  // insert output arguments into any objects 
		   com.ralnoro.iom.SASIOMDefs.AnySeqHelper.insert(arg_entries, entries_holder.value);
		   arg_numRead.insert_long(numRead_holder.value);
		  }
		  catch (com.ralnoro.iom.SASIOMCommon.IIOMServerAppenderViewPackage.MapEOF e0)
			{
			  // MapEOF is caught first and encoded with its own helper, so the caller can tell it
			  // apart from a GenericError.
			  Any exc = _orb().create_any();
			  com.ralnoro.iom.SASIOMCommon.IIOMServerAppenderViewPackage.MapEOFHelper.insert(exc,e0);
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
   * Maps each operation name to its switch case in invoke; a raw Hashtable of boxed Integers,
   * filled once by the static block.
   */
  private static Hashtable _methodTable = new Hashtable ();
  static {
    _methodTable.put("_get_Filter", new java.lang.Integer(0));
    _methodTable.put("_set_Filter", new java.lang.Integer(1));
    _methodTable.put("Close", new java.lang.Integer(2));
    _methodTable.put("ReadEntries", new java.lang.Integer(3));
  }
}
