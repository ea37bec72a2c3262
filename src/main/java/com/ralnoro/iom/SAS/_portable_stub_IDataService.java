/*
 * Client stub for IDataService that turns libref assignment, release, lookup and listing into
 * dynamic invocation requests. Every method builds a Request, declares the return type or out
 * argument, and registers the TypeCode of each user exception the operation may raise. It then
 * invokes the request and inspects the environment. A reported UnknownUserException is matched
 * against those TypeCodes one by one and rethrown as the typed exception with its cause preserved;
 * anything else is rethrown as a system exception. Results are extracted only when no exception
 * was reported.
 */
package com.ralnoro.iom.SAS;

/**
 * Portable CORBA stub for the IDataService interface: each call becomes a dynamic request.
 */
public class _portable_stub_IDataService extends org.omg.CORBA.portable.ObjectImpl implements IDataService {

	/**
	 * Repository ids this stub claims through _ids; it holds only the IDataService id.
	 */
	private static String[] __ids = { com.ralnoro.iom.SAS.IDataServiceHelper.id() };

	public String[] _ids() {
		return __ids;
	}

	public com.ralnoro.iom.SAS.ILibref AssignLibref(String name, String engine, String physicalName, String options) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.InvalidLName, com.ralnoro.iom.SAS.InvalidPName, com.ralnoro.iom.SAS.LNameNoAssign, com.ralnoro.iom.SAS.NoAccessMethod, com.ralnoro.iom.SAS.IDataServicePackage.NoLibrary, com.ralnoro.iom.SAS.IDataServicePackage.InvalidEngine {
		org.omg.CORBA.Request r = _request("AssignLibref");
		// The return TypeCode is set before invoke so the ORB can decode the returned object
		// reference into return_value.
		r.set_return_type(com.ralnoro.iom.SAS.ILibrefHelper.type());
		// The four strings go out as in arguments in the order name, engine, physicalName,
		// options, which is the positional order the server reads; swapping two calls silently
		// swaps the values.
		r.add_in_arg().insert_string(name);
		r.add_in_arg().insert_string(engine);
		r.add_in_arg().insert_string(physicalName);
		r.add_in_arg().insert_string(options);
		// Seven user exceptions are registered by TypeCode so the ORB can hand any of them back
		// inside an UnknownUserException.
		r.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		r.exceptions().add(com.ralnoro.iom.SAS.InvalidLNameHelper.type());
		r.exceptions().add(com.ralnoro.iom.SAS.InvalidPNameHelper.type());
		r.exceptions().add(com.ralnoro.iom.SAS.LNameNoAssignHelper.type());
		r.exceptions().add(com.ralnoro.iom.SAS.NoAccessMethodHelper.type());
		r.exceptions().add(com.ralnoro.iom.SAS.IDataServicePackage.NoLibraryHelper.type());
		r.exceptions().add(com.ralnoro.iom.SAS.IDataServicePackage.InvalidEngineHelper.type());
		// invoke is the synchronous call; errors from the reply are read from the request
		// environment right after it.
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			if (ex instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException uuex = (org.omg.CORBA.UnknownUserException) ex;
				// Checks run in registration order and stop at the first TypeCode that matches;
				// extract rebuilds the exception from the Any, and initCause copies the wrapper's
				// cause onto it before it is thrown.
				if (uuex.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError typed = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(uuex.except);
					typed.initCause(uuex.getCause());
					throw typed;
				}
				if (uuex.except.type().equals(com.ralnoro.iom.SAS.InvalidLNameHelper.type())) {
					com.ralnoro.iom.SAS.InvalidLName typed = com.ralnoro.iom.SAS.InvalidLNameHelper.extract(uuex.except);
					typed.initCause(uuex.getCause());
					throw typed;
				}
				if (uuex.except.type().equals(com.ralnoro.iom.SAS.InvalidPNameHelper.type())) {
					com.ralnoro.iom.SAS.InvalidPName typed = com.ralnoro.iom.SAS.InvalidPNameHelper.extract(uuex.except);
					typed.initCause(uuex.getCause());
					throw typed;
				}
				if (uuex.except.type().equals(com.ralnoro.iom.SAS.LNameNoAssignHelper.type())) {
					com.ralnoro.iom.SAS.LNameNoAssign typed = com.ralnoro.iom.SAS.LNameNoAssignHelper.extract(uuex.except);
					typed.initCause(uuex.getCause());
					throw typed;
				}
				if (uuex.except.type().equals(com.ralnoro.iom.SAS.NoAccessMethodHelper.type())) {
					com.ralnoro.iom.SAS.NoAccessMethod typed = com.ralnoro.iom.SAS.NoAccessMethodHelper.extract(uuex.except);
					typed.initCause(uuex.getCause());
					throw typed;
				}
				if (uuex.except.type().equals(com.ralnoro.iom.SAS.IDataServicePackage.NoLibraryHelper.type())) {
					com.ralnoro.iom.SAS.IDataServicePackage.NoLibrary typed = com.ralnoro.iom.SAS.IDataServicePackage.NoLibraryHelper.extract(uuex.except);
					typed.initCause(uuex.getCause());
					throw typed;
				}
				if (uuex.except.type().equals(com.ralnoro.iom.SAS.IDataServicePackage.InvalidEngineHelper.type())) {
					com.ralnoro.iom.SAS.IDataServicePackage.InvalidEngine typed = com.ralnoro.iom.SAS.IDataServicePackage.InvalidEngineHelper.extract(uuex.except);
					typed.initCause(uuex.getCause());
					throw typed;
				}
			}
			// Exceptions other than the listed user exceptions, such as ORB system exceptions, are
			// rethrown here as SystemException.
			throw (org.omg.CORBA.SystemException) ex;
		}
		// Only reached when the environment holds no exception; the returned Any is turned back
		// into an ILibref reference by its helper.
		return com.ralnoro.iom.SAS.ILibrefHelper.extract(r.return_value());
	}

	/**
	 * Releases a libref by name; the request has no return type, one string in argument, and four
	 * registered user exceptions, two of them from the data service package.
	 */
	public void DeassignLibref(String name) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.LNameNoAssign, com.ralnoro.iom.SAS.IDataServicePackage.LibraryInUse, com.ralnoro.iom.SAS.IDataServicePackage.NoWorkDeassign {
		org.omg.CORBA.Request r = _request("DeassignLibref");
		r.add_in_arg().insert_string(name);
		r.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		r.exceptions().add(com.ralnoro.iom.SAS.LNameNoAssignHelper.type());
		r.exceptions().add(com.ralnoro.iom.SAS.IDataServicePackage.LibraryInUseHelper.type());
		r.exceptions().add(com.ralnoro.iom.SAS.IDataServicePackage.NoWorkDeassignHelper.type());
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
				if (uuex.except.type().equals(com.ralnoro.iom.SAS.LNameNoAssignHelper.type())) {
					com.ralnoro.iom.SAS.LNameNoAssign typed = com.ralnoro.iom.SAS.LNameNoAssignHelper.extract(uuex.except);
					typed.initCause(uuex.getCause());
					throw typed;
				}
				// LibraryInUse and NoWorkDeassign are checked after the general ones; each match
				// throws at once, so at most one typed exception leaves this method.
				if (uuex.except.type().equals(com.ralnoro.iom.SAS.IDataServicePackage.LibraryInUseHelper.type())) {
					com.ralnoro.iom.SAS.IDataServicePackage.LibraryInUse typed = com.ralnoro.iom.SAS.IDataServicePackage.LibraryInUseHelper.extract(uuex.except);
					typed.initCause(uuex.getCause());
					throw typed;
				}
				if (uuex.except.type().equals(com.ralnoro.iom.SAS.IDataServicePackage.NoWorkDeassignHelper.type())) {
					com.ralnoro.iom.SAS.IDataServicePackage.NoWorkDeassign typed = com.ralnoro.iom.SAS.IDataServicePackage.NoWorkDeassignHelper.extract(uuex.except);
					typed.initCause(uuex.getCause());
					throw typed;
				}
			}
			throw (org.omg.CORBA.SystemException) ex;
		}
	}

	/**
	 * Looks up an existing libref by name, with the same return path as AssignLibref, but only
	 * three user exceptions are registered.
	 */
	public com.ralnoro.iom.SAS.ILibref UseLibref(String name) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.LNameNoAssign, com.ralnoro.iom.SAS.IDataServicePackage.NoLibrary {
		org.omg.CORBA.Request r = _request("UseLibref");
		r.set_return_type(com.ralnoro.iom.SAS.ILibrefHelper.type());
		r.add_in_arg().insert_string(name);
		r.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		r.exceptions().add(com.ralnoro.iom.SAS.LNameNoAssignHelper.type());
		r.exceptions().add(com.ralnoro.iom.SAS.IDataServicePackage.NoLibraryHelper.type());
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
				if (uuex.except.type().equals(com.ralnoro.iom.SAS.LNameNoAssignHelper.type())) {
					com.ralnoro.iom.SAS.LNameNoAssign typed = com.ralnoro.iom.SAS.LNameNoAssignHelper.extract(uuex.except);
					typed.initCause(uuex.getCause());
					throw typed;
				}
				if (uuex.except.type().equals(com.ralnoro.iom.SAS.IDataServicePackage.NoLibraryHelper.type())) {
					com.ralnoro.iom.SAS.IDataServicePackage.NoLibrary typed = com.ralnoro.iom.SAS.IDataServicePackage.NoLibraryHelper.extract(uuex.except);
					typed.initCause(uuex.getCause());
					throw typed;
				}
			}
			throw (org.omg.CORBA.SystemException) ex;
		}
		return com.ralnoro.iom.SAS.ILibrefHelper.extract(r.return_value());
	}

	/**
	 * Takes no in arguments; the names come back through an out argument typed as a string
	 * sequence.
	 */
	public void ListLibrefs(com.ralnoro.iom.SASIOMDefs.StringSeqHolder names) throws com.ralnoro.iom.SASIOMDefs.GenericError {
		org.omg.CORBA.Request r = _request("ListLibrefs");
		// The Any returned by add_out_arg is kept so its value can be read after invoke; its
		// TypeCode must be set first for decoding.
		org.omg.CORBA.Any _names = r.add_out_arg();
		_names.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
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
		// The holder gets the decoded names only on success; on any exception it is left as the
		// caller passed it.
		names.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_names);
	}
}
