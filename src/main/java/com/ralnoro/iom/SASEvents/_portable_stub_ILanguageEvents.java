/*
 * Turns each ILanguageEvents call into a dynamic CORBA request on the underlying reference. The
 * request is named after the method, strings or ints are added as in-arguments, and it is sent
 * with a blocking invoke(). The stub then rethrows any exception that the request's environment
 * holds. Helper narrow and read create instances of this class and set their delegate.
 */
package com.ralnoro.iom.SASEvents;

/**
 * Portable CORBA stub for the ILanguageEvents interface: each call becomes a dynamic request.
 */
public class _portable_stub_ILanguageEvents extends org.omg.CORBA.portable.ObjectImpl implements ILanguageEvents {

	/**
	 * One repository id, obtained from ILanguageEventsHelper.id() so that stub and Helper agree.
	 */
	private static String[] __ids = { com.ralnoro.iom.SASEvents.ILanguageEventsHelper.id() };

	public String[] _ids() {
		return __ids;
	}

	public void ProcStart(String procname) {
		org.omg.CORBA.Request r = _request("ProcStart");
		r.add_in_arg().insert_string(procname);
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			throw (org.omg.CORBA.SystemException) ex;
		}
	}

	public void SubmitComplete(int sasrc) {
		org.omg.CORBA.Request r = _request("SubmitComplete");
		// insert_long sends sasrc as a 32-bit IDL long, the same width as a Java int, so no value
		// is truncated.
		r.add_in_arg().insert_long(sasrc);
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			throw (org.omg.CORBA.SystemException) ex;
		}
	}

	public void ProcComplete(String procname) {
		org.omg.CORBA.Request r = _request("ProcComplete");
		r.add_in_arg().insert_string(procname);
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			throw (org.omg.CORBA.SystemException) ex;
		}
	}

	public void DatastepStart() {
		// DatastepStart, DatastepComplete and StepError send requests without arguments; only the
		// operation name distinguishes them.
		org.omg.CORBA.Request r = _request("DatastepStart");
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			throw (org.omg.CORBA.SystemException) ex;
		}
	}

	public void DatastepComplete() {
		org.omg.CORBA.Request r = _request("DatastepComplete");
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			throw (org.omg.CORBA.SystemException) ex;
		}
	}

	public void StepError() {
		org.omg.CORBA.Request r = _request("StepError");
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			throw (org.omg.CORBA.SystemException) ex;
		}
	}
}
