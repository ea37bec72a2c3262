/*
 * Client proxy for the IOptionService interface that turns each Java call into a CORBA Dynamic
 * Invocation request, created by operation name through _request. Each method adds its in
 * arguments in declaration order. It also declares every out argument with its typecode before
 * invoke, so the ORB can decode the reply. GenericError is registered as the one user exception it
 * expects. After invoke it checks the request's environment, rethrows any failure, and copies out
 * values into the caller's holders only when the call succeeded.
 */
package com.ralnoro.iom.SAS;

/**
 * Portable CORBA stub for the IOptionService interface: each call becomes a dynamic request.
 */
public class _portable_stub_IOptionService extends org.omg.CORBA.portable.ObjectImpl implements IOptionService {

	/**
	 * Single-entry array of repository ids that _ids hands back to the ORB runtime for this proxy.
	 */
	private static String[] __ids = { com.ralnoro.iom.SAS.IOptionServiceHelper.id() };

	public String[] _ids() {
		return __ids;
	}

	/**
	 * Sends names and values as two string sequences and fills three holders from the reply; if
	 * the call throws, none of the holders is touched.
	 */
	public void SetOptions(String[] names, String[] values, com.ralnoro.iom.SASIOMDefs.LongSeqHolder errorIndices, com.ralnoro.iom.SAS.IOptionServicePackage.SetErrorSeqHolder errors, com.ralnoro.iom.SASIOMDefs.StringSeqHolder errorMessages) throws com.ralnoro.iom.SASIOMDefs.GenericError {
		org.omg.CORBA.Request r = _request("SetOptions");
		com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(r.add_in_arg(), names);
		com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(r.add_in_arg(), values);
		// An out argument carries no value when the request is built; setting its typecode tells
		// the ORB how to unmarshal that slot of the reply, and the add_out_arg calls must follow
		// the operation's parameter order because DII matches arguments by position.
		org.omg.CORBA.Any _errorIndices = r.add_out_arg();
		_errorIndices.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
		org.omg.CORBA.Any _errors = r.add_out_arg();
		_errors.type(com.ralnoro.iom.SAS.IOptionServicePackage.SetErrorSeqHelper.type());
		org.omg.CORBA.Any _errorMessages = r.add_out_arg();
		_errorMessages.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
		// Registering the GenericError typecode lets the ORB recognise that reply and report it as
		// an UnknownUserException carrying the exception in an Any.
		r.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		r.invoke();
		// A DII request reports failures through its environment instead of throwing from invoke,
		// so the result must be checked here before any out value is read.
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			if (ex instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException uuex = (org.omg.CORBA.UnknownUserException) ex;
				// Comparing the wrapped Any's typecode picks out GenericError, which is then
				// extracted and thrown as the declared checked exception with the wrapper's cause
				// attached.
				if (uuex.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type())) {
					com.ralnoro.iom.SASIOMDefs.GenericError typed = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(uuex.except);
					typed.initCause(uuex.getCause());
					throw typed;
				}
			}
			throw (org.omg.CORBA.SystemException) ex;
		}
		// Out values are read only after a successful invoke, and each helper used here must be
		// the one whose typecode was set on that Any above.
		errorIndices.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_errorIndices);
		errors.value = com.ralnoro.iom.SAS.IOptionServicePackage.SetErrorSeqHelper.extract(_errors);
		errorMessages.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_errorMessages);
	}

	/**
	 * Sends one string sequence of option names and receives seven sequences back through holders,
	 * covering types, two boolean flags, values and three error holders.
	 */
	public void GetOptions(String[] names, com.ralnoro.iom.SAS.IOptionServicePackage.DataTypeSeqHolder types, com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder isPortable, com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder isStartupOnly, com.ralnoro.iom.SASIOMDefs.StringSeqHolder values, com.ralnoro.iom.SASIOMDefs.LongSeqHolder errorIndices, com.ralnoro.iom.SAS.IOptionServicePackage.GetErrorSeqHolder errors, com.ralnoro.iom.SASIOMDefs.StringSeqHolder errorMessages) throws com.ralnoro.iom.SASIOMDefs.GenericError {
		org.omg.CORBA.Request r = _request("GetOptions");
		com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(r.add_in_arg(), names);
		org.omg.CORBA.Any _types = r.add_out_arg();
		_types.type(com.ralnoro.iom.SAS.IOptionServicePackage.DataTypeSeqHelper.type());
		org.omg.CORBA.Any _isPortable = r.add_out_arg();
		_isPortable.type(com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.type());
		org.omg.CORBA.Any _isStartupOnly = r.add_out_arg();
		_isStartupOnly.type(com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.type());
		org.omg.CORBA.Any _values = r.add_out_arg();
		_values.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
		org.omg.CORBA.Any _errorIndices = r.add_out_arg();
		_errorIndices.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
		org.omg.CORBA.Any _errors = r.add_out_arg();
		_errors.type(com.ralnoro.iom.SAS.IOptionServicePackage.GetErrorSeqHelper.type());
		org.omg.CORBA.Any _errorMessages = r.add_out_arg();
		_errorMessages.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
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
		// The holders are filled in parameter order and only after success; a GenericError leaves
		// all seven unchanged.
		types.value = com.ralnoro.iom.SAS.IOptionServicePackage.DataTypeSeqHelper.extract(_types);
		isPortable.value = com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.extract(_isPortable);
		isStartupOnly.value = com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.extract(_isStartupOnly);
		values.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_values);
		errorIndices.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_errorIndices);
		errors.value = com.ralnoro.iom.SAS.IOptionServicePackage.GetErrorSeqHelper.extract(_errors);
		errorMessages.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_errorMessages);
	}
}
