/*
 * Client-side proxy for a fileref object: it reads the fileref's name, opens binary or text
 * streams on it, and deletes it. Each operation builds and invokes a one-off request. The three
 * operations that declare GenericError unwrap it from the ORB's UnknownUserException. The name
 * getter registers no user exception, so it can only rethrow system exceptions.
 */
package com.ralnoro.iom.SAS;

/**
 * Portable CORBA stub for the IFileref interface: each call becomes a dynamic request.
 */
public class _portable_stub_IFileref extends org.omg.CORBA.portable.ObjectImpl implements IFileref {

	private static String[] __ids = { com.ralnoro.iom.SAS.IFilerefHelper.id() };

	public String[] _ids() {
		return __ids;
	}

	public String FilerefName() {
		// An attribute read goes out as the operation _get_ followed by the attribute name, which
		// is the CORBA mapping for an IDL attribute getter.
		org.omg.CORBA.Request r = _request("_get_FilerefName");
		// The return TypeCode must be set before invoke so the ORB can decode the result into
		// return_value.
		r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			throw (org.omg.CORBA.SystemException) ex;
		}
		return r.return_value().extract_string();
	}

	public com.ralnoro.iom.SAS.IBinaryStream OpenBinaryStream(com.ralnoro.iom.SAS.StreamOpenMode openMode) throws com.ralnoro.iom.SASIOMDefs.GenericError {
		org.omg.CORBA.Request r = _request("OpenBinaryStream");
		// The result is an object reference, decoded with this TypeCode and extracted through the
		// stream helper into the IBinaryStream type.
		r.set_return_type(com.ralnoro.iom.SAS.IBinaryStreamHelper.type());
		com.ralnoro.iom.SAS.StreamOpenModeHelper.insert(r.add_in_arg(), openMode);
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
		return com.ralnoro.iom.SAS.IBinaryStreamHelper.extract(r.return_value());
	}

	public com.ralnoro.iom.SAS.ITextStream OpenTextStream(com.ralnoro.iom.SAS.StreamOpenMode openMode, int lineLength) throws com.ralnoro.iom.SASIOMDefs.GenericError {
		org.omg.CORBA.Request r = _request("OpenTextStream");
		r.set_return_type(com.ralnoro.iom.SAS.ITextStreamHelper.type());
		com.ralnoro.iom.SAS.StreamOpenModeHelper.insert(r.add_in_arg(), openMode);
		// lineLength travels as an IDL long, the 32-bit integer that maps to Java int; the stub
		// passes it through without range checks.
		r.add_in_arg().insert_long(lineLength);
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
		return com.ralnoro.iom.SAS.ITextStreamHelper.extract(r.return_value());
	}

	/**
	 * DeleteFile sends no arguments and returns nothing, so only the exception path can report an
	 * outcome to the caller.
	 */
	public void DeleteFile() throws com.ralnoro.iom.SASIOMDefs.GenericError {
		org.omg.CORBA.Request r = _request("DeleteFile");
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
			// System exceptions are unchecked, so they propagate without appearing in the throws
			// clause.
			throw (org.omg.CORBA.SystemException) ex;
		}
	}
}
