/*
 * Sends FindConnectionPoint as a dynamic request. iid goes in through CP_IDHelper, and the
 * returned connection point is extracted into the holder only after the request finishes with no
 * recorded exception.
 */
package com.ralnoro.iom.SASIOMDefs;

/**
 * Portable CORBA stub for the ConnectionPointContainer interface.
 */
public class _portable_stub_ConnectionPointContainer extends org.omg.CORBA.portable.ObjectImpl implements ConnectionPointContainer {

	private static String[] __ids = { ConnectionPointContainerHelper.id() };

	public String[] _ids() {
		return __ids;
	}

	public void FindConnectionPoint(CP_ID iid, ConnectionPointHolder obj) {
		org.omg.CORBA.Request r = _request("FindConnectionPoint");
		CP_IDHelper.insert(r.add_in_arg(), iid);
		org.omg.CORBA.Any _obj = r.add_out_arg();
		// Typing the out slot before invoke tells the request how to decode the returned
		// reference.
		_obj.type(ConnectionPointHelper.type());
		r.invoke();
		java.lang.Exception ex;
		if ((ex = r.env().exception()) != null)
			throw (org.omg.CORBA.SystemException) ex;
		obj.value = ConnectionPointHelper.extract(_obj);
	}
}
