/*
 * Client proxy for IWorkspace that issues every call as a CORBA Dynamic Invocation request. Name
 * is a string attribute. Utilities, LanguageService, FileService, DataService and ODS are
 * attribute reads that return object references through their interfaces' helpers. None of these
 * declares a user exception. GetNewWorkspace and Close are operations that may raise GenericError,
 * which is unwrapped from UnknownUserException and rethrown.
 */
package com.ralnoro.iom.SAS;

/**
 * Portable CORBA stub for the IWorkspace interface: each call becomes a dynamic request.
 */
public class _portable_stub_IWorkspace extends org.omg.CORBA.portable.ObjectImpl implements IWorkspace {

	private static String[] __ids = { com.ralnoro.iom.SAS.IWorkspaceHelper.id() };

	public String[] _ids() {
		return __ids;
	}

	public String Name() {
		org.omg.CORBA.Request r = _request("_get_Name");
		r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			throw (org.omg.CORBA.SystemException) ex;
		}
		return r.return_value().extract_string();
	}

	/**
	 * Unlike the attribute getters, this operation both returns a value and may raise
	 * GenericError, so it sets the IWorkspace return typecode and registers the exception before
	 * invoke.
	 */
	public com.ralnoro.iom.SAS.IWorkspace GetNewWorkspace() throws com.ralnoro.iom.SASIOMDefs.GenericError {
		org.omg.CORBA.Request r = _request("GetNewWorkspace");
		r.set_return_type(com.ralnoro.iom.SAS.IWorkspaceHelper.type());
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
		// return_value is read only after the environment check, because a failed request carries
		// no usable result.
		return com.ralnoro.iom.SAS.IWorkspaceHelper.extract(r.return_value());
	}

	/**
	 * Close sends no arguments and expects no result; only GenericError is registered, so any
	 * other failure is rethrown as a system exception.
	 */
	public void Close() throws com.ralnoro.iom.SASIOMDefs.GenericError {
		org.omg.CORBA.Request r = _request("Close");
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
	}

	/**
	 * Returns the workspace's IUtilities reference; the typecode and extraction both come from
	 * IUtilitiesHelper, so they stay consistent with each other.
	 */
	public com.ralnoro.iom.SAS.IUtilities Utilities() {
		org.omg.CORBA.Request r = _request("_get_Utilities");
		r.set_return_type(com.ralnoro.iom.SAS.IUtilitiesHelper.type());
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			throw (org.omg.CORBA.SystemException) ex;
		}
		return com.ralnoro.iom.SAS.IUtilitiesHelper.extract(r.return_value());
	}

	/**
	 * Each service getter costs one remote call, so a caller that uses a service repeatedly can
	 * keep the returned reference instead of fetching it again.
	 */
	public com.ralnoro.iom.SAS.ILanguageService LanguageService() {
		org.omg.CORBA.Request r = _request("_get_LanguageService");
		r.set_return_type(com.ralnoro.iom.SAS.ILanguageServiceHelper.type());
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			throw (org.omg.CORBA.SystemException) ex;
		}
		return com.ralnoro.iom.SAS.ILanguageServiceHelper.extract(r.return_value());
	}

	public com.ralnoro.iom.SAS.IFileService FileService() {
		org.omg.CORBA.Request r = _request("_get_FileService");
		r.set_return_type(com.ralnoro.iom.SAS.IFileServiceHelper.type());
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			throw (org.omg.CORBA.SystemException) ex;
		}
		return com.ralnoro.iom.SAS.IFileServiceHelper.extract(r.return_value());
	}

	/**
	 * Same pattern as the other service getters, with IDataServiceHelper supplying the return
	 * typecode and the conversion of the reply.
	 */
	public com.ralnoro.iom.SAS.IDataService DataService() {
		org.omg.CORBA.Request r = _request("_get_DataService");
		r.set_return_type(com.ralnoro.iom.SAS.IDataServiceHelper.type());
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			throw (org.omg.CORBA.SystemException) ex;
		}
		return com.ralnoro.iom.SAS.IDataServiceHelper.extract(r.return_value());
	}

	/**
	 * ODS is fetched like the other services and converted by IODSHelper.
	 */
	public com.ralnoro.iom.SAS.IODS ODS() {
		org.omg.CORBA.Request r = _request("_get_ODS");
		r.set_return_type(com.ralnoro.iom.SAS.IODSHelper.type());
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			throw (org.omg.CORBA.SystemException) ex;
		}
		return com.ralnoro.iom.SAS.IODSHelper.extract(r.return_value());
	}
}
