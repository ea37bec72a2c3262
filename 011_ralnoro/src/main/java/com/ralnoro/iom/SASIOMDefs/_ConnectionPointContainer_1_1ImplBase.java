/*
 * Serves ConnectionPointContainer_1_1 requests through the dynamic skeleton interface. invoke maps
 * each operation name to a case, lets the ORB fill the typed argument list, calls the subclass's
 * abstract method and puts the result or out value into the reply.
 */
package com.ralnoro.iom.SASIOMDefs;

import org.omg.CORBA.Any;

/**
 * Dynamic implementation base for the
 * com.ralnoro.iom.SASIOMDefs.ConnectionPointContainer_1_1 interface.
 */

abstract public class _ConnectionPointContainer_1_1ImplBase extends
		org.omg.CORBA.DynamicImplementation implements
		com.ralnoro.iom.SASIOMDefs.ConnectionPointContainer_1_1 {

	public String[] _ids() {
		return __ids;
	}

	/**
	 * This interface's repository ID comes first and the base ConnectionPointContainer ID second,
	 * so a servant also answers to clients of the base interface.
	 */
	private static String[] __ids = { ConnectionPointContainer_1_1Helper.id(),
			ConnectionPointContainerHelper.id() };

	public void invoke(org.omg.CORBA.ServerRequest r) {
		Object method = _methodTable.get(r.operation());
		if (method == null)
			throw new org.omg.CORBA.BAD_OPERATION(r.operation());
		switch (((Integer) method).intValue()) {
		case 0: {
			r.arguments(_orb().create_list(0));
			CP_ID[] _result = SupportedConnectionPoints();
			Any _arg = _orb().create_any();
			CP_IDSeqHelper.insert(_arg, _result);
			r.set_result(_arg);
			break;
		}
		case 1: {
			org.omg.CORBA.NVList _parameter_list = _orb().create_list(0);
			org.omg.CORBA.Any iid = _orb().create_any();
			iid.type(CP_IDHelper.type());
			_parameter_list.add_value("iid", iid, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any obj = _orb().create_any();
			obj.type(ConnectionPointHelper.type());
			_parameter_list.add_value("obj", obj, org.omg.CORBA.ARG_OUT.value);
			r.arguments(_parameter_list);

			CP_ID iid0 = CP_IDHelper.extract(iid);
			ConnectionPointHolder obj0 = new ConnectionPointHolder();
			FindConnectionPoint(iid0, obj0);
			ConnectionPointHelper.insert(obj, obj0.value);
			break;
		}
		}
	}

	private static java.util.Hashtable _methodTable;
	static {
		_methodTable = new java.util.Hashtable();
		// An IDL attribute read arrives as an operation named _get_ plus the attribute name. For
		// example, _get_SupportedConnectionPoints maps to 0 and takes case 0, which has no
		// arguments and returns the CP_ID sequence as the result.
		_methodTable.put("_get_SupportedConnectionPoints",
				new java.lang.Integer(0));
		_methodTable.put("FindConnectionPoint", new java.lang.Integer(1));
	}
}
