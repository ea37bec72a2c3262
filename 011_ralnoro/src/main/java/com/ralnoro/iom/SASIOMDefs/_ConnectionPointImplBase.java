/*
 * Serves the Advise and Unadvise operations through the dynamic skeleton interface. invoke maps
 * the operation name to an index, declares typed parameters, lets the ORB fill them from the
 * request and calls the subclass method. Advise takes an object reference and returns a handle
 * through its out parameter, and Unadvise takes a handle back in.
 */
package com.ralnoro.iom.SASIOMDefs;

/**
 * Dynamic implementation base for the
 * com.ralnoro.iom.SASIOMDefs.ConnectionPoint interface.
 */

abstract public class _ConnectionPointImplBase extends
		org.omg.CORBA.DynamicImplementation implements
		com.ralnoro.iom.SASIOMDefs.ConnectionPoint {

	public String[] _ids() {
		return __ids;
	}

	private static String[] __ids = { ConnectionPointHelper.id() };

	public void invoke(org.omg.CORBA.ServerRequest r) {
		Object method = _methodTable.get(r.operation());
		if (method == null)
			throw new org.omg.CORBA.BAD_OPERATION(r.operation());
		switch (((Integer) method).intValue()) {
		case 0: {
			org.omg.CORBA.NVList _parameter_list = _orb().create_list(0);
			org.omg.CORBA.Any obj = _orb().create_any();
			obj.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_objref));
			_parameter_list.add_value("obj", obj, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any handle = _orb().create_any();
			handle
					.type(_orb()
							.get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong));
			_parameter_list.add_value("handle", handle,
					org.omg.CORBA.ARG_OUT.value);
			r.arguments(_parameter_list);

			org.omg.CORBA.Object obj0 = obj.extract_Object();
			org.omg.CORBA.IntHolder handle0 = new org.omg.CORBA.IntHolder();
			Advise(obj0, handle0);
			// An IDL unsigned long travels as a Java int, so handles above 2147483647 look
			// negative in Java. insert_ulong and extract_ulong keep the same 32 bits either way.
			handle.insert_ulong(handle0.value);
			break;
		}
		case 1: {
			org.omg.CORBA.NVList _parameter_list = _orb().create_list(0);
			org.omg.CORBA.Any handle = _orb().create_any();
			handle
					.type(_orb()
							.get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong));
			_parameter_list.add_value("handle", handle,
					org.omg.CORBA.ARG_IN.value);
			r.arguments(_parameter_list);

			int handle0 = handle.extract_ulong();
			Unadvise(handle0);
			break;
		}
		}
	}

	private static java.util.Hashtable _methodTable;
	static {
		_methodTable = new java.util.Hashtable();
		_methodTable.put("Advise", new java.lang.Integer(0));
		_methodTable.put("Unadvise", new java.lang.Integer(1));
	}
}
