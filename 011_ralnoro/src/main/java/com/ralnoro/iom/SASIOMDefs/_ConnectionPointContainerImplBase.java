/*
 * Serves the FindConnectionPoint operation through the dynamic skeleton interface. invoke looks up
 * the request's operation name in a static table and unmarshals the CP_ID argument. It then calls
 * the subclass's FindConnectionPoint and copies the ConnectionPoint that the subclass sets in the
 * holder into the reply's out parameter.
 */
package com.ralnoro.iom.SASIOMDefs;

/**
 * Dynamic implementation base for the
 * com.ralnoro.iom.SASIOMDefs.ConnectionPointContainer interface.
 */

abstract public class _ConnectionPointContainerImplBase extends
		org.omg.CORBA.DynamicImplementation implements
		com.ralnoro.iom.SASIOMDefs.ConnectionPointContainer {

	public String[] _ids() {
		return __ids;
	}

	private static String[] __ids = { ConnectionPointContainerHelper.id() };

	public void invoke(org.omg.CORBA.ServerRequest r) {
		Object method = _methodTable.get(r.operation());
		if (method == null)
			throw new org.omg.CORBA.BAD_OPERATION(r.operation());
		switch (((Integer) method).intValue()) {
		case 0: {
			org.omg.CORBA.NVList _parameter_list = _orb().create_list(0);
			org.omg.CORBA.Any iid = _orb().create_any();
			iid.type(CP_IDHelper.type());
			_parameter_list.add_value("iid", iid, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any obj = _orb().create_any();
			obj.type(ConnectionPointHelper.type());
			_parameter_list.add_value("obj", obj, org.omg.CORBA.ARG_OUT.value);
			// The typed list must reach arguments before iid is read, because only then does the
			// ORB fill the in Any from the request.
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
		_methodTable.put("FindConnectionPoint", new java.lang.Integer(0));
	}
}
