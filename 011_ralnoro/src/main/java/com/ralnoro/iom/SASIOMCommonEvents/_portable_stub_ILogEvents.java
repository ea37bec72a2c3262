/*
 * Client stub that sends EventLogged as a dynamic CORBA request with the two strings and the
 * string sequence as in-arguments, invokes it synchronously, and rethrows any exception left in
 * its environment as a SystemException.
 */
package com.ralnoro.iom.SASIOMCommonEvents;

import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;

public class _portable_stub_ILogEvents extends org.omg.CORBA.portable.ObjectImpl
		implements ILogEvents {
	/**
	 * returns ids array for this object
	 */
	public String[] _ids() {
		return __ids;
	}

	/**
	 * EventLogged
	 * 
	 */
	public void EventLogged(String severity, String message, String[] info) {
		org.omg.CORBA.Request r = this._request("EventLogged");
		org.omg.CORBA.Any sev = r.add_in_arg();
		sev.insert_string(severity);
		org.omg.CORBA.Any msg = r.add_in_arg();
		msg.insert_string(message);
		StringSeqHelper.insert((r.add_in_arg()), info);
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null)
			throw (org.omg.CORBA.SystemException) ex;

	}

	private static String[] __ids = { ILogEventsHelper.id() };
}
