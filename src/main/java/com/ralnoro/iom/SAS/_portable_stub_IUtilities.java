/*
 * Client proxy for IUtilities whose three attribute getters each return another object reference.
 * Each request's return typecode comes from the target interface's helper, and that helper's
 * extract turns the returned Any into a typed reference. Failures are rethrown as system
 * exceptions.
 */
package com.ralnoro.iom.SAS;

/**
 * Portable CORBA stub for the IUtilities interface: each call becomes a dynamic request.
 */
public class _portable_stub_IUtilities extends org.omg.CORBA.portable.ObjectImpl implements IUtilities {

	private static String[] __ids = { com.ralnoro.iom.SAS.IUtilitiesHelper.id() };

	public String[] _ids() {
		return __ids;
	}

	/**
	 * Object-valued attributes use the interface typecode from the helper rather than a primitive
	 * one, and the same helper's extract converts the result to IHostSystem.
	 */
	public com.ralnoro.iom.SAS.IHostSystem HostSystem() {
		org.omg.CORBA.Request r = _request("_get_HostSystem");
		r.set_return_type(com.ralnoro.iom.SAS.IHostSystemHelper.type());
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			throw (org.omg.CORBA.SystemException) ex;
		}
		return com.ralnoro.iom.SAS.IHostSystemHelper.extract(r.return_value());
	}

	public com.ralnoro.iom.SAS.IOptionService OptionService() {
		org.omg.CORBA.Request r = _request("_get_OptionService");
		r.set_return_type(com.ralnoro.iom.SAS.IOptionServiceHelper.type());
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			throw (org.omg.CORBA.SystemException) ex;
		}
		return com.ralnoro.iom.SAS.IOptionServiceHelper.extract(r.return_value());
	}

	public com.ralnoro.iom.SAS.IFormatService FormatService() {
		org.omg.CORBA.Request r = _request("_get_FormatService");
		r.set_return_type(com.ralnoro.iom.SAS.IFormatServiceHelper.type());
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			throw (org.omg.CORBA.SystemException) ex;
		}
		return com.ralnoro.iom.SAS.IFormatServiceHelper.extract(r.return_value());
	}
}
