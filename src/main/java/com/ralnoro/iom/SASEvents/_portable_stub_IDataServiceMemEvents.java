/*
 * Implements IDataServiceMemEvents on a generic CORBA reference using dynamic invocation. Each
 * method names its operation, adds the library and member names as in-arguments, and invokes the
 * request synchronously. Any exception reported in the request's environment is rethrown as a
 * SystemException.
 */
package com.ralnoro.iom.SASEvents;

/**
 * Portable CORBA stub for the IDataServiceMemEvents interface: each call becomes a dynamic request.
 */
public class _portable_stub_IDataServiceMemEvents extends org.omg.CORBA.portable.ObjectImpl implements IDataServiceMemEvents {

	/**
	 * The only repository id this stub reports through _ids(), taken from the Helper so that both
	 * classes stay in step.
	 */
	private static String[] __ids = { com.ralnoro.iom.SASEvents.IDataServiceMemEventsHelper.id() };

	public String[] _ids() {
		return __ids;
	}

	public void MemberCreate(String libraryName, String memberName) {
		// The string passed to _request must match the operation name on the server exactly, or
		// the call fails remotely.
		org.omg.CORBA.Request r = _request("MemberCreate");
		r.add_in_arg().insert_string(libraryName);
		// Arguments are matched by position, so libraryName has to be inserted before memberName.
		r.add_in_arg().insert_string(memberName);
		r.invoke();
		// Dynamic invocation records failures in the environment instead of throwing them, so the
		// check after invoke() is what surfaces them to the caller.
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			throw (org.omg.CORBA.SystemException) ex;
		}
	}

	public void MemberDelete(String libraryName, String memberName) {
		org.omg.CORBA.Request r = _request("MemberDelete");
		r.add_in_arg().insert_string(libraryName);
		r.add_in_arg().insert_string(memberName);
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			throw (org.omg.CORBA.SystemException) ex;
		}
	}

	public void MemberReplace(String libraryName, String memberName) {
		org.omg.CORBA.Request r = _request("MemberReplace");
		r.add_in_arg().insert_string(libraryName);
		r.add_in_arg().insert_string(memberName);
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			throw (org.omg.CORBA.SystemException) ex;
		}
	}

	public void MemberRename(String libraryName, String memberName) {
		org.omg.CORBA.Request r = _request("MemberRename");
		r.add_in_arg().insert_string(libraryName);
		r.add_in_arg().insert_string(memberName);
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			throw (org.omg.CORBA.SystemException) ex;
		}
	}
}
