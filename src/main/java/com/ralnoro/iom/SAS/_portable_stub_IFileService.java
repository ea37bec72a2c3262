/*
 * Client proxy for a remote file service, forwarding ten operations. They cover assigning, looking
 * up and releasing named file references, listing files and existing references, and splitting,
 * joining, creating, deleting and renaming names on the server. Every method follows one DII
 * sequence: build a Request named after the operation, add arguments in signature order, set a
 * return TypeCode where there is one, register user exceptions, invoke, then inspect the request's
 * environment. AssignFileref and UseFileref return further remote IFileref proxies. The two list
 * operations can also raise InvalidFieldMask.
 */
package com.ralnoro.iom.SAS;

/**
 * Portable CORBA stub for the IFileService interface: each call becomes a dynamic request.
 */
public class _portable_stub_IFileService extends org.omg.CORBA.portable.ObjectImpl implements IFileService {

	/**
	 * Repository ID consulted by the ORB's type checks through _ids().
	 */
	private static String[] __ids = { com.ralnoro.iom.SAS.IFileServiceHelper.id() };

	public String[] _ids() {
		return __ids;
	}

	/**
	 * Sends four strings and receives the assigned name as an out string plus an IFileref
	 * reference as the return value. The return TypeCode is set before invoke so the reference can
	 * be decoded. assignedName is written only when no exception was recorded.
	 */
	public com.ralnoro.iom.SAS.IFileref AssignFileref(String name, String accessMethod, String physicalName, String options, org.omg.CORBA.StringHolder assignedName) throws com.ralnoro.iom.SASIOMDefs.GenericError {
		org.omg.CORBA.Request r = _request("AssignFileref");
		r.set_return_type(com.ralnoro.iom.SAS.IFilerefHelper.type());
		r.add_in_arg().insert_string(name);
		r.add_in_arg().insert_string(accessMethod);
		r.add_in_arg().insert_string(physicalName);
		r.add_in_arg().insert_string(options);
		org.omg.CORBA.Any _assignedName = r.add_out_arg();
		// The out slot is typed tk_string before invoke, otherwise the ORB could not decode the
		// reply into it.
		_assignedName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		r.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			// A user exception arrives wrapped in UnknownUserException. Its TypeCode is compared
			// with GenericError's to unpack the real exception, and anything unmatched is rethrown
			// as a system exception.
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
		// The holder is filled before the return value is extracted.
		assignedName.value = _assignedName.extract_string();
		return com.ralnoro.iom.SAS.IFilerefHelper.extract(r.return_value());
	}

	/**
	 * Sends a single name and expects no reply data, so success means only that no exception was
	 * recorded.
	 */
	public void DeassignFileref(String name) throws com.ralnoro.iom.SASIOMDefs.GenericError {
		org.omg.CORBA.Request r = _request("DeassignFileref");
		r.add_in_arg().insert_string(name);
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
	 * Looks up a reference by name and returns it as an IFileref proxy decoded from the return
	 * value.
	 */
	public com.ralnoro.iom.SAS.IFileref UseFileref(String name) throws com.ralnoro.iom.SASIOMDefs.GenericError {
		org.omg.CORBA.Request r = _request("UseFileref");
		r.set_return_type(com.ralnoro.iom.SAS.IFilerefHelper.type());
		r.add_in_arg().insert_string(name);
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
		return com.ralnoro.iom.SAS.IFilerefHelper.extract(r.return_value());
	}

	/**
	 * Sends a path, a mode and a field mask, and receives the listed path plus six sequences
	 * through out arguments. All seven holders are written only after a successful reply. Any
	 * exception leaves them unchanged.
	 */
	public void ListFiles(String path, com.ralnoro.iom.SAS.IFileServicePackage.ListFilesMode mode, boolean[] fieldInclusionMask, org.omg.CORBA.StringHolder listedPath, com.ralnoro.iom.SASIOMDefs.StringSeqHolder names, com.ralnoro.iom.SASIOMDefs.StringSeqHolder typeNames, com.ralnoro.iom.SAS.IFileServicePackage.TypeCategorySeqHolder typeCategories, com.ralnoro.iom.SASIOMDefs.LongSeqHolder sizes, com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder modTimes, com.ralnoro.iom.SASIOMDefs.StringSeqHolder engines) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.InvalidFieldMask {
		org.omg.CORBA.Request r = _request("ListFiles");
		r.add_in_arg().insert_string(path);
		// The mode and the mask are inserted through their helpers because Any has no direct
		// inserter for IDL enums or sequences.
		com.ralnoro.iom.SAS.IFileServicePackage.ListFilesModeHelper.insert(r.add_in_arg(), mode);
		com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.insert(r.add_in_arg(), fieldInclusionMask);
		org.omg.CORBA.Any _listedPath = r.add_out_arg();
		_listedPath.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		org.omg.CORBA.Any _names = r.add_out_arg();
		_names.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
		org.omg.CORBA.Any _typeNames = r.add_out_arg();
		_typeNames.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
		org.omg.CORBA.Any _typeCategories = r.add_out_arg();
		_typeCategories.type(com.ralnoro.iom.SAS.IFileServicePackage.TypeCategorySeqHelper.type());
		org.omg.CORBA.Any _sizes = r.add_out_arg();
		_sizes.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
		org.omg.CORBA.Any _modTimes = r.add_out_arg();
		// Date-time values travel as their own sequence type, so their TypeCode comes from a
		// dedicated helper.
		_modTimes.type(com.ralnoro.iom.SASIOMDefs.DateTimeSeqHelper.type());
		org.omg.CORBA.Any _engines = r.add_out_arg();
		_engines.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
		r.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		// Registering InvalidFieldMask pairs with the second TypeCode comparison in the error
		// branch below.
		r.exceptions().add(com.ralnoro.iom.SAS.InvalidFieldMaskHelper.type());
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
				// Checked only after GenericError fails to match. A user exception of neither type
				// falls through to the final rethrow.
				if (uuex.except.type().equals(com.ralnoro.iom.SAS.InvalidFieldMaskHelper.type())) {
					com.ralnoro.iom.SAS.InvalidFieldMask typed = com.ralnoro.iom.SAS.InvalidFieldMaskHelper.extract(uuex.except);
					typed.initCause(uuex.getCause());
					throw typed;
				}
			}
			throw (org.omg.CORBA.SystemException) ex;
		}
		// The listed path is a plain out string, while the remaining values are sequences decoded
		// through their helpers.
		listedPath.value = _listedPath.extract_string();
		names.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_names);
		typeNames.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_typeNames);
		typeCategories.value = com.ralnoro.iom.SAS.IFileServicePackage.TypeCategorySeqHelper.extract(_typeCategories);
		sizes.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_sizes);
		modTimes.value = com.ralnoro.iom.SASIOMDefs.DateTimeSeqHelper.extract(_modTimes);
		engines.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_engines);
	}

	/**
	 * Sends only the field mask and receives four sequences describing assigned references. It
	 * maps the same two user exceptions as ListFiles.
	 */
	public void ListFilerefs(boolean[] fieldInclusionMask, com.ralnoro.iom.SASIOMDefs.StringSeqHolder names, com.ralnoro.iom.SAS.IFileServicePackage.AssignmentContextSeqHolder assignmentContexts, com.ralnoro.iom.SASIOMDefs.StringSeqHolder physicalNames, com.ralnoro.iom.SASIOMDefs.StringSeqHolder accessMethods) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.InvalidFieldMask {
		org.omg.CORBA.Request r = _request("ListFilerefs");
		com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.insert(r.add_in_arg(), fieldInclusionMask);
		org.omg.CORBA.Any _names = r.add_out_arg();
		_names.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
		org.omg.CORBA.Any _assignmentContexts = r.add_out_arg();
		// Assignment contexts use their own sequence TypeCode from the service's package, unlike
		// the shared string sequences around it.
		_assignmentContexts.type(com.ralnoro.iom.SAS.IFileServicePackage.AssignmentContextSeqHelper.type());
		org.omg.CORBA.Any _physicalNames = r.add_out_arg();
		_physicalNames.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
		org.omg.CORBA.Any _accessMethods = r.add_out_arg();
		_accessMethods.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
		r.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		r.exceptions().add(com.ralnoro.iom.SAS.InvalidFieldMaskHelper.type());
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
				if (uuex.except.type().equals(com.ralnoro.iom.SAS.InvalidFieldMaskHelper.type())) {
					com.ralnoro.iom.SAS.InvalidFieldMask typed = com.ralnoro.iom.SAS.InvalidFieldMaskHelper.extract(uuex.except);
					typed.initCause(uuex.getCause());
					throw typed;
				}
			}
			throw (org.omg.CORBA.SystemException) ex;
		}
		names.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_names);
		assignmentContexts.value = com.ralnoro.iom.SAS.IFileServicePackage.AssignmentContextSeqHelper.extract(_assignmentContexts);
		physicalNames.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_physicalNames);
		accessMethods.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_accessMethods);
	}

	/**
	 * Sends one full name and receives two out strings, with no return value. Both holders are
	 * filled only after success.
	 */
	public void SplitName(String fullName, org.omg.CORBA.StringHolder name, org.omg.CORBA.StringHolder directory) throws com.ralnoro.iom.SASIOMDefs.GenericError {
		org.omg.CORBA.Request r = _request("SplitName");
		r.add_in_arg().insert_string(fullName);
		org.omg.CORBA.Any _name = r.add_out_arg();
		_name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		org.omg.CORBA.Any _directory = r.add_out_arg();
		_directory.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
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
		name.value = _name.extract_string();
		directory.value = _directory.extract_string();
	}

	/**
	 * Sends a name and a directory and receives the combined result through the return value
	 * rather than an out argument, hence the string return TypeCode.
	 */
	public String FullName(String name, String directory) throws com.ralnoro.iom.SASIOMDefs.GenericError {
		org.omg.CORBA.Request r = _request("FullName");
		r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		r.add_in_arg().insert_string(name);
		r.add_in_arg().insert_string(directory);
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
		return r.return_value().extract_string();
	}

	/**
	 * Same shape as FullName, with the parent directory sent before the new name. Both are
	 * strings, so swapping the two adds would still compile but send the values in swapped roles.
	 */
	public String MakeDirectory(String parentDirectory, String name) throws com.ralnoro.iom.SASIOMDefs.GenericError {
		org.omg.CORBA.Request r = _request("MakeDirectory");
		r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		r.add_in_arg().insert_string(parentDirectory);
		r.add_in_arg().insert_string(name);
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
		return r.return_value().extract_string();
	}

	/**
	 * Sends one full name and returns nothing, so only a recorded exception signals failure.
	 */
	public void DeleteFile(String fullName) throws com.ralnoro.iom.SASIOMDefs.GenericError {
		org.omg.CORBA.Request r = _request("DeleteFile");
		r.add_in_arg().insert_string(fullName);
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
	 * Sends oldName then newName. Because both are strings, positional order is the only thing
	 * that tells the server which is which.
	 */
	public void RenameFile(String oldName, String newName) throws com.ralnoro.iom.SASIOMDefs.GenericError {
		org.omg.CORBA.Request r = _request("RenameFile");
		// Must stay before the newName add to match the remote signature.
		r.add_in_arg().insert_string(oldName);
		r.add_in_arg().insert_string(newName);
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
}
