/*
 * Client proxy for a remote extended-attribute collection, forwarding four operations through
 * CORBA dynamic requests. OpenAttributeSearch returns another remote proxy, while the add, drop
 * and close calls carry only in arguments and return nothing. Each operation registers
 * GenericError and maps it back from the wrapped user exception; any other recorded failure is
 * rethrown as a system exception. Strings travel alongside separate length values, and the stub
 * passes both unchanged without comparing them.
 */
package com.ralnoro.iom.SAS;

/**
 * Portable CORBA stub for the IExtendedAttributes interface: each call becomes a dynamic request.
 */
public class _portable_stub_IExtendedAttributes extends org.omg.CORBA.portable.ObjectImpl implements IExtendedAttributes {

	/**
	 * Repository ID consulted by the ORB's type checks through _ids().
	 */
	private static String[] __ids = { com.ralnoro.iom.SAS.IExtendedAttributesHelper.id() };

	public String[] _ids() {
		return __ids;
	}

	/**
	 * Starts a search and returns a remote reference for it. The column name and its length, the
	 * flags and the chunk size go out in that order. chunkSize is a Java long sent as IDL
	 * longlong, while the length and the flags are 32-bit longs.
	 */
	public com.ralnoro.iom.SAS.IExtendedAttributeSearch OpenAttributeSearch(String columnName, int columnNameLength, int flags, long chunkSize) throws com.ralnoro.iom.SASIOMDefs.GenericError {
		org.omg.CORBA.Request r = _request("OpenAttributeSearch");
		// The return TypeCode must be set before invoke so the ORB can decode the returned object
		// reference.
		r.set_return_type(com.ralnoro.iom.SAS.IExtendedAttributeSearchHelper.type());
		r.add_in_arg().insert_string(columnName);
		r.add_in_arg().insert_long(columnNameLength);
		r.add_in_arg().insert_long(flags);
		// insert_longlong matches the 64-bit chunkSize; using insert_long here would not compile
		// without narrowing the value.
		r.add_in_arg().insert_longlong(chunkSize);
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
		return com.ralnoro.iom.SAS.IExtendedAttributeSearchHelper.extract(r.return_value());
	}

	/**
	 * Sends one attribute as nine positional in arguments, with nothing returned but a possible
	 * exception. numericValue goes as an IDL double, and missingValue as a single octet carrying
	 * the byte as-is.
	 */
	public void AddAttribute(String name, int nameLength, String columnName, int columnNameLength, String stringValue, int stringValueLength, double numericValue, byte missingValue, int flags) throws com.ralnoro.iom.SASIOMDefs.GenericError {
		org.omg.CORBA.Request r = _request("AddAttribute");
		r.add_in_arg().insert_string(name);
		r.add_in_arg().insert_long(nameLength);
		r.add_in_arg().insert_string(columnName);
		r.add_in_arg().insert_long(columnNameLength);
		r.add_in_arg().insert_string(stringValue);
		r.add_in_arg().insert_long(stringValueLength);
		r.add_in_arg().insert_double(numericValue);
		// An octet is uninterpreted eight bits, so negative Java bytes arrive on the wire with the
		// same bit pattern.
		r.add_in_arg().insert_octet(missingValue);
		r.add_in_arg().insert_long(flags);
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
	 * Identifies the attribute to remove by name and column name, each with its length, followed
	 * by flags. The argument order must match the remote signature.
	 */
	public void DropAttribute(String name, int nameLength, String columnName, int columnNameLength, int flags) throws com.ralnoro.iom.SASIOMDefs.GenericError {
		org.omg.CORBA.Request r = _request("DropAttribute");
		r.add_in_arg().insert_string(name);
		r.add_in_arg().insert_long(nameLength);
		r.add_in_arg().insert_string(columnName);
		r.add_in_arg().insert_long(columnNameLength);
		r.add_in_arg().insert_long(flags);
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
	 * Flags are the only argument.
	 */
	public void CloseExtendedAttributes(int flags) throws com.ralnoro.iom.SASIOMDefs.GenericError {
		org.omg.CORBA.Request r = _request("CloseExtendedAttributes");
		r.add_in_arg().insert_long(flags);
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
