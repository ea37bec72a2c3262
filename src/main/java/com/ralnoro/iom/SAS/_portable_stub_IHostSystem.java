/*
 * Client-side proxy for host system queries. GetInfo returns two values through holders, and
 * DNSName reads a string attribute. Each builds a fresh request per call.
 */
package com.ralnoro.iom.SAS;

/**
 * Portable CORBA stub for the IHostSystem interface: each call becomes a dynamic request.
 */
public class _portable_stub_IHostSystem extends org.omg.CORBA.portable.ObjectImpl implements IHostSystem {

	private static String[] __ids = { com.ralnoro.iom.SAS.IHostSystemHelper.id() };

	public String[] _ids() {
		return __ids;
	}

	public void GetInfo(com.ralnoro.iom.SASIOMDefs.StringSeqHolder info, com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder properties) throws com.ralnoro.iom.SASIOMDefs.GenericError {
		org.omg.CORBA.Request r = _request("GetInfo");
		// Neither out slot carries an input value; the TypeCodes only tell the ORB how to decode
		// the two reply values, which it matches in this order.
		org.omg.CORBA.Any _info = r.add_out_arg();
		_info.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
		org.omg.CORBA.Any _properties = r.add_out_arg();
		_properties.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type());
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
		// Holders are assigned only on success, so a thrown exception leaves both untouched.
		info.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_info);
		properties.value = com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.extract(_properties);
	}

	public String DNSName() {
		// No user exception TypeCode is registered for this getter, so only system exceptions can
		// come back.
		org.omg.CORBA.Request r = _request("_get_DNSName");
		r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			throw (org.omg.CORBA.SystemException) ex;
		}
		return r.return_value().extract_string();
	}
}
