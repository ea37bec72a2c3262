/*
 * Implements IODSEvents by building a dynamic CORBA request for each call. The IDs go in as 32-bit
 * IDL longs, the strings with insert_string, and the order follows each method's parameter list.
 * invoke() blocks until the reply arrives, and any exception it reports in the environment is
 * rethrown as a SystemException. Nothing is returned, because every operation is void.
 */
package com.ralnoro.iom.SASEvents;

/**
 * Portable CORBA stub for the IODSEvents interface: each call becomes a dynamic request.
 */
public class _portable_stub_IODSEvents extends org.omg.CORBA.portable.ObjectImpl implements IODSEvents {

	/**
	 * The single id reported by _ids(); it comes from IODSEventsHelper.id().
	 */
	private static String[] __ids = { com.ralnoro.iom.SASEvents.IODSEventsHelper.id() };

	public String[] _ids() {
		return __ids;
	}

	public void Hierarchy(int hierID, String name) {
		// The operation name must match the server's exactly; the case of the letters matters.
		org.omg.CORBA.Request r = _request("Hierarchy");
		r.add_in_arg().insert_long(hierID);
		r.add_in_arg().insert_string(name);
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			throw (org.omg.CORBA.SystemException) ex;
		}
	}

	public void HierarchyClose(int hierID) {
		org.omg.CORBA.Request r = _request("HierarchyClose");
		// hierID alone identifies the hierarchy to close, and it is sent as a 32-bit long.
		r.add_in_arg().insert_long(hierID);
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			throw (org.omg.CORBA.SystemException) ex;
		}
	}

	/**
	 * Three longs and then two strings are sent. Because the server decodes by position, swapping
	 * any two of the insert calls would deliver values to the wrong parameters.
	 */
	public void Directory(int hierID, int dirID, int parentID, String name, String type) {
		org.omg.CORBA.Request r = _request("Directory");
		r.add_in_arg().insert_long(hierID);
		r.add_in_arg().insert_long(dirID);
		r.add_in_arg().insert_long(parentID);
		r.add_in_arg().insert_string(name);
		r.add_in_arg().insert_string(type);
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			throw (org.omg.CORBA.SystemException) ex;
		}
	}

	public void DirectoryClose(int hierID, int dirID) {
		org.omg.CORBA.Request r = _request("DirectoryClose");
		// Both IDs are sent, hierID first and then dirID, to name the directory being closed.
		r.add_in_arg().insert_long(hierID);
		r.add_in_arg().insert_long(dirID);
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			throw (org.omg.CORBA.SystemException) ex;
		}
	}

	public void HTMLFileOpen(int fileID, String fileName, String url) {
		org.omg.CORBA.Request r = _request("HTMLFileOpen");
		// fileID goes first as a long, followed by fileName and url as strings.
		r.add_in_arg().insert_long(fileID);
		r.add_in_arg().insert_string(fileName);
		r.add_in_arg().insert_string(url);
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			throw (org.omg.CORBA.SystemException) ex;
		}
	}

	public void HTMLAnchor(int fileID, int hierID, int dirID, String href, String label) {
		org.omg.CORBA.Request r = _request("HTMLAnchor");
		// Sends three longs and then two strings, in the order fileID, hierID, dirID, href, label.
		r.add_in_arg().insert_long(fileID);
		r.add_in_arg().insert_long(hierID);
		r.add_in_arg().insert_long(dirID);
		r.add_in_arg().insert_string(href);
		r.add_in_arg().insert_string(label);
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			throw (org.omg.CORBA.SystemException) ex;
		}
	}

	public void HTMLFileClose(int fileID, String fileName, String url) {
		org.omg.CORBA.Request r = _request("HTMLFileClose");
		// Same argument layout as HTMLFileOpen: one long and then two strings.
		r.add_in_arg().insert_long(fileID);
		r.add_in_arg().insert_string(fileName);
		r.add_in_arg().insert_string(url);
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			throw (org.omg.CORBA.SystemException) ex;
		}
	}

	public void Output(int hierID, int dirID, String name, String label, String type) {
		org.omg.CORBA.Request r = _request("Output");
		// Sends two longs and then three strings; unlike Directory, no parentID is sent.
		r.add_in_arg().insert_long(hierID);
		r.add_in_arg().insert_long(dirID);
		r.add_in_arg().insert_string(name);
		r.add_in_arg().insert_string(label);
		r.add_in_arg().insert_string(type);
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			throw (org.omg.CORBA.SystemException) ex;
		}
	}

	public void HTMLText(String text) {
		org.omg.CORBA.Request r = _request("HTMLText");
		// HTMLText and HTMLMark each send one string and differ only in the operation name.
		r.add_in_arg().insert_string(text);
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			throw (org.omg.CORBA.SystemException) ex;
		}
	}

	public void HTMLMark(String text) {
		org.omg.CORBA.Request r = _request("HTMLMark");
		r.add_in_arg().insert_string(text);
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			throw (org.omg.CORBA.SystemException) ex;
		}
	}
}
