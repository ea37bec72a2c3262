/*
 * Forwards ConnectionPoint calls to a remote object as dynamic requests. Each method names the
 * operation, adds its arguments, invokes, rethrows any exception recorded on the request, and only
 * then reads out values into holders.
 */
package com.ralnoro.iom.SASIOMDefs;

/**
 * Portable CORBA stub for the ConnectionPoint interface.
 */
public class _portable_stub_ConnectionPoint extends org.omg.CORBA.portable.ObjectImpl implements ConnectionPoint {

	private static String[] __ids = { ConnectionPointHelper.id() };

	public String[] _ids() {
		return __ids;
	}

	public void Advise(org.omg.CORBA.Object obj, org.omg.CORBA.IntHolder handle) {
		org.omg.CORBA.Request r = _request("Advise");
		r.add_in_arg().insert_Object(obj);
		org.omg.CORBA.Any _handle = r.add_out_arg();
		// The out slot is typed as unsigned long before invoke so the reply can be decoded into
		// it; the value then lands in a signed Java int.
		_handle.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong));
		r.invoke();
		java.lang.Exception ex;
		if ((ex = r.env().exception()) != null)
			throw (org.omg.CORBA.SystemException) ex;
		handle.value = _handle.extract_ulong();
	}

	public void Unadvise(int handle) {
		org.omg.CORBA.Request r = _request("Unadvise");
		r.add_in_arg().insert_ulong(handle);
		r.invoke();
		java.lang.Exception ex;
		if ((ex = r.env().exception()) != null)
			throw (org.omg.CORBA.SystemException) ex;
	}
}
