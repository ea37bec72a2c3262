/*
 * Client-side proxy that adds the SupportedConnectionPoints attribute read to the inherited
 * ConnectionPointContainer stub. It sends a dynamic request named _get_SupportedConnectionPoints
 * and decodes the returned CP_ID sequence.
 */
package com.ralnoro.iom.SASIOMDefs;

/**
 * Portable CORBA stub for the ConnectionPointContainer_1_1
 * interface.
 */

public class _portable_stub_ConnectionPointContainer_1_1 extends
		com.ralnoro.iom.SASIOMDefs._portable_stub_ConnectionPointContainer implements
		com.ralnoro.iom.SASIOMDefs.ConnectionPointContainer_1_1 {

	public String[] _ids() {
		return __ids;
	}

	private static String[] __ids = { ConnectionPointContainer_1_1Helper.id(),
			ConnectionPointContainerHelper.id() };

	public CP_ID[] SupportedConnectionPoints() {
		org.omg.CORBA.Request r = _request("_get_SupportedConnectionPoints");
		r.set_return_type(CP_IDSeqHelper.type());
		r.invoke();
		java.lang.Exception ex;
		// No user exceptions are registered for this read, so any exception the request reports is
		// rethrown as a system exception.
		if ((ex = r.env().exception()) != null)
			throw (org.omg.CORBA.SystemException) ex;
		return CP_IDSeqHelper.extract(r.return_value());
	}
}
