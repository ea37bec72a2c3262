/*
 * Client stub that sends the IBinaryStream operations as dynamic invocation requests on the
 * object's delegate. Each call names the operation, adds its in and out arguments, registers the
 * GenericError TypeCode, and invokes. A GenericError in the reply is extracted and rethrown as a
 * typed exception, and any other exception is rethrown as a system exception. Out values are
 * copied only after success.
 */
package com.ralnoro.iom.SAS;

/**
 * Portable CORBA stub for the IBinaryStream interface: each call becomes a dynamic request.
 */
public class _portable_stub_IBinaryStream extends org.omg.CORBA.portable.ObjectImpl implements IBinaryStream {

	private static String[] __ids = { com.ralnoro.iom.SAS.IBinaryStreamHelper.id() };

	public String[] _ids() {
		return __ids;
	}

	public void Read(int numBytesRequested, com.ralnoro.iom.SASIOMDefs.OctetSeqHolder data) throws com.ralnoro.iom.SASIOMDefs.GenericError {
		org.omg.CORBA.Request r = _request("Read");
		r.add_in_arg().insert_long(numBytesRequested);
		// The out argument is given the OctetSeq TypeCode before invoke so the ORB knows how to
		// decode the returned bytes into it.
		org.omg.CORBA.Any _data = r.add_out_arg();
		_data.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
		r.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		r.invoke();
		java.lang.Exception ex = r.env().exception();
		if (ex != null) {
			// A registered user exception arrives wrapped in UnknownUserException, whose Any is
			// compared by TypeCode; the typed exception keeps the wrapper's cause.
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
		// The holder is written only here, so on any exception it keeps whatever value the caller
		// put in it.
		data.value = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(_data);
	}

	public void Write(byte[] data) throws com.ralnoro.iom.SASIOMDefs.GenericError {
		org.omg.CORBA.Request r = _request("Write");
		com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(r.add_in_arg(), data);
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
}
