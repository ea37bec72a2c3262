/*
 * Sends each ILibrefEvents method as a dynamic CORBA request. Each method puts memberName in as a
 * single string argument and calls invoke(). When a call completes with an exception recorded in
 * the environment, that exception is rethrown as a SystemException.
 */
package com.ralnoro.iom.SASEvents;

/**
 * Portable CORBA stub for the ILibrefEvents interface: each call becomes a dynamic request.
 */
public class _portable_stub_ILibrefEvents extends org.omg.CORBA.portable.ObjectImpl implements ILibrefEvents {

	/**
	 * Holds the single repository id returned by _ids(), read from ILibrefEventsHelper.id().
	 */
	private static String[] __ids = { com.ralnoro.iom.SASEvents.ILibrefEventsHelper.id() };

	public String[] _ids() {
		return __ids;
	}

	public void MemberCreate(String memberName) {
		// The four methods differ only in the operation name given here, which the server uses to
		// choose the handler.
		org.omg.CORBA.Request r = _request("MemberCreate");
		r.add_in_arg().insert_string(memberName);
		r.invoke();
		// After invoke() returns, a null exception means the remote call completed; otherwise the
		// failure is thrown here.
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			throw (org.omg.CORBA.SystemException) ex;
		}
	}

	public void MemberDelete(String memberName) {
		org.omg.CORBA.Request r = _request("MemberDelete");
		r.add_in_arg().insert_string(memberName);
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			throw (org.omg.CORBA.SystemException) ex;
		}
	}

	public void MemberRename(String memberName) {
		org.omg.CORBA.Request r = _request("MemberRename");
		r.add_in_arg().insert_string(memberName);
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			throw (org.omg.CORBA.SystemException) ex;
		}
	}

	public void MemberReplace(String memberName) {
		org.omg.CORBA.Request r = _request("MemberReplace");
		r.add_in_arg().insert_string(memberName);
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			throw (org.omg.CORBA.SystemException) ex;
		}
	}
}
