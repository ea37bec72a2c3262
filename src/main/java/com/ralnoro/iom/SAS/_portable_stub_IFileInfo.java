/*
 * Client proxy that reads three remote read-only attributes of a file: size, status value and
 * physical name. Each method issues a dynamic request on the "_get_" accessor operation for its
 * attribute and decodes the typed return value.
 */
package com.ralnoro.iom.SAS;

/**
 * Portable CORBA stub for the IFileInfo interface: each call becomes a dynamic request.
 */
public class _portable_stub_IFileInfo extends org.omg.CORBA.portable.ObjectImpl implements IFileInfo {

	private static String[] __ids = { com.ralnoro.iom.SAS.IFileInfoHelper.id() };

	public String[] _ids() {
		return __ids;
	}

	/**
	 * No user exceptions are declared here, so any recorded failure can only be rethrown as a
	 * system exception. The size is a 64-bit longlong, decoded with extract_longlong.
	 */
	public long Filesize() {
		org.omg.CORBA.Request r = _request("_get_Filesize");
		r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong));
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			throw (org.omg.CORBA.SystemException) ex;
		}
		return r.return_value().extract_longlong();
	}

	/**
	 * The status value is a 32-bit IDL long, decoded into an int.
	 */
	public int StatusValue() {
		org.omg.CORBA.Request r = _request("_get_StatusValue");
		r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			throw (org.omg.CORBA.SystemException) ex;
		}
		return r.return_value().extract_long();
	}

	/**
	 * Returns the name as an unbounded IDL string decoded with extract_string.
	 */
	public String PhysicalName() {
		org.omg.CORBA.Request r = _request("_get_PhysicalName");
		r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			throw (org.omg.CORBA.SystemException) ex;
		}
		return r.return_value().extract_string();
	}
}
