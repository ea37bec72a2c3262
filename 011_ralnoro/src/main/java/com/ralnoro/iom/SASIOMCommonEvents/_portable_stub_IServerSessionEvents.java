/*
 * Client stub for session events that turns each call into a dynamic CORBA request named after the
 * operation. It adds the arguments as in-values in declaration order, invokes the request
 * synchronously and rethrows any exception stored in the request environment.
 */
package com.ralnoro.iom.SASIOMCommonEvents;

import com.ralnoro.iom.SASIOMDefs.UUID;
import com.ralnoro.iom.SASIOMDefs.UUIDHelper;

public class _portable_stub_IServerSessionEvents extends
		org.omg.CORBA.portable.ObjectImpl implements IServerSessionEvents {
	/**
	 * returns ids array for this object
	 */
	public String[] _ids() {
		return __ids;
	}

	/**
	 * SessionEnd
	 */
	public void SessionEnd(UUID sessionID) {
		org.omg.CORBA.Request r = this._request("SessionEnd");
		org.omg.CORBA.Any param_sessionID = r.add_in_arg();
		UUIDHelper.insert(param_sessionID, sessionID);
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null)
			throw (org.omg.CORBA.SystemException) ex;

	}

	/**
	 * SessionStart
	 */
	public void SessionStart(UUID sessionID, String owner) {
		// sessionID must be added before owner, because the server skeleton reads the arguments in
		// that order.
		org.omg.CORBA.Request r = this._request("SessionStart");
		org.omg.CORBA.Any param_sessionID = r.add_in_arg();
		UUIDHelper.insert(param_sessionID, sessionID);
		org.omg.CORBA.Any param_owner = r.add_in_arg();
		param_owner.insert_string(owner);
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null)
			throw (org.omg.CORBA.SystemException) ex;
	}

	private static String[] __ids = { IServerSessionEventsHelper.id() };
}
