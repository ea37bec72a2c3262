/*
 * Client proxy for IResultPackageFileEntry built on the CORBA Dynamic Invocation Interface. The
 * two string attributes are read through requests named _get_ plus the attribute name, the CORBA
 * form for attribute getters. These declare no user exceptions, so any failure is rethrown as a
 * system exception. GetNameValuePairs instead returns its data through an out argument and may
 * raise GenericError.
 */
package com.ralnoro.iom.SAS;

/**
 * Portable CORBA stub for the IResultPackageFileEntry interface: each call becomes a dynamic request.
 */
public class _portable_stub_IResultPackageFileEntry extends org.omg.CORBA.portable.ObjectImpl implements IResultPackageFileEntry {

	private static String[] __ids = { com.ralnoro.iom.SAS.IResultPackageFileEntryHelper.id() };

	public String[] _ids() {
		return __ids;
	}

	public String MIMEType() {
		org.omg.CORBA.Request r = _request("_get_MIMEType");
		// The return type must be set before invoke so the reply can be decoded; extract_string
		// raises BAD_OPERATION if the returned Any holds a different type.
		r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			throw (org.omg.CORBA.SystemException) ex;
		}
		return r.return_value().extract_string();
	}

	public String OriginalFileName() {
		org.omg.CORBA.Request r = _request("_get_OriginalFileName");
		r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			throw (org.omg.CORBA.SystemException) ex;
		}
		return r.return_value().extract_string();
	}

	/**
	 * The two-dimensional string result travels as one out argument typed by
	 * VariableArray2dOfStringHelper, and pairs.value is set only after the environment shows no
	 * exception.
	 */
	public void GetNameValuePairs(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder pairs) throws com.ralnoro.iom.SASIOMDefs.GenericError {
		org.omg.CORBA.Request r = _request("GetNameValuePairs");
		org.omg.CORBA.Any _pairs = r.add_out_arg();
		_pairs.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type());
		r.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			if (ex instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException uuex = (org.omg.CORBA.UnknownUserException) ex;
				if (uuex.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError typed = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(uuex.except);
					typed.initCause(uuex.getCause());
					throw typed;
				}
			}
			throw (org.omg.CORBA.SystemException) ex;
		}
		pairs.value = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.extract(_pairs);
	}
}
