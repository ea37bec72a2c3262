/*
 * Implements IODSFileEvents through dynamic CORBA requests. Each method adds its arguments in
 * parameter order, mapping String to insert_string, int to insert_long and short to insert_short.
 * It then invokes the request synchronously and rethrows any exception recorded in the environment
 * as a SystemException.
 */
package com.ralnoro.iom.SASEvents;

/**
 * Portable CORBA stub for the IODSFileEvents interface: each call becomes a dynamic request.
 */
public class _portable_stub_IODSFileEvents extends org.omg.CORBA.portable.ObjectImpl implements IODSFileEvents {

	/**
	 * The stub's single repository id, taken from IODSFileEventsHelper.id().
	 */
	private static String[] __ids = { com.ralnoro.iom.SASEvents.IODSFileEventsHelper.id() };

	public String[] _ids() {
		return __ids;
	}

	public void FileOpen(String dest, String destSubType, short streamType, String pathName) {
		org.omg.CORBA.Request r = _request("FileOpen");
		r.add_in_arg().insert_string(dest);
		r.add_in_arg().insert_string(destSubType);
		// streamType is sent as a 16-bit IDL short, the same width as the Java short, so it is
		// sent unchanged.
		r.add_in_arg().insert_short(streamType);
		r.add_in_arg().insert_string(pathName);
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			throw (org.omg.CORBA.SystemException) ex;
		}
	}

	public void FileClose(String dest, String destSubType, short streamType, String pathName) {
		org.omg.CORBA.Request r = _request("FileClose");
		// FileClose uses the same four-argument layout as FileOpen: string, string, short, string.
		r.add_in_arg().insert_string(dest);
		r.add_in_arg().insert_string(destSubType);
		r.add_in_arg().insert_short(streamType);
		r.add_in_arg().insert_string(pathName);
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			throw (org.omg.CORBA.SystemException) ex;
		}
	}

	public void DirectoryBegin(int dirID, int parentID, String name, String label) {
		org.omg.CORBA.Request r = _request("DirectoryBegin");
		// Two longs and then two strings are sent: dirID, parentID, name, label.
		r.add_in_arg().insert_long(dirID);
		r.add_in_arg().insert_long(parentID);
		r.add_in_arg().insert_string(name);
		r.add_in_arg().insert_string(label);
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			throw (org.omg.CORBA.SystemException) ex;
		}
	}

	public void DirectoryEnd(int dirID) {
		org.omg.CORBA.Request r = _request("DirectoryEnd");
		// Only dirID travels, so the receiver has to match it against the dirID given earlier to
		// DirectoryBegin.
		r.add_in_arg().insert_long(dirID);
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			throw (org.omg.CORBA.SystemException) ex;
		}
	}

	public void OutputElement(int dirID, String name, String label, short elementType, String outputTemplate) {
		org.omg.CORBA.Request r = _request("OutputElement");
		r.add_in_arg().insert_long(dirID);
		r.add_in_arg().insert_string(name);
		r.add_in_arg().insert_string(label);
		// elementType is the fourth argument and a 16-bit short, between the label and
		// outputTemplate strings.
		r.add_in_arg().insert_short(elementType);
		r.add_in_arg().insert_string(outputTemplate);
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			throw (org.omg.CORBA.SystemException) ex;
		}
	}

	public void AnchorElement(String dest, String destSubType, int dirID, String ref, String label) {
		org.omg.CORBA.Request r = _request("AnchorElement");
		r.add_in_arg().insert_string(dest);
		r.add_in_arg().insert_string(destSubType);
		// dirID is sent as a long in the third position, between the two dest strings and the ref
		// and label strings.
		r.add_in_arg().insert_long(dirID);
		r.add_in_arg().insert_string(ref);
		r.add_in_arg().insert_string(label);
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			throw (org.omg.CORBA.SystemException) ex;
		}
	}
}
