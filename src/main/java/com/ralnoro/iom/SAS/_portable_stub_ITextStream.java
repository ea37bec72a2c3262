/*
 * Client proxy for ITextStream that sends reads, writes and close over CORBA Dynamic Invocation
 * requests. ReadLines and WriteLines exchange string sequences along with a sequence of longs
 * returned in truncatedLines. Write sends a single string, and Close takes no arguments. Every
 * operation registers GenericError before invoke and rethrows it from the UnknownUserException
 * wrapper. Out holders are filled only when the call succeeds.
 */
package com.ralnoro.iom.SAS;

/**
 * Portable CORBA stub for the ITextStream interface: each call becomes a dynamic request.
 */
public class _portable_stub_ITextStream extends org.omg.CORBA.portable.ObjectImpl implements ITextStream {

	private static String[] __ids = { com.ralnoro.iom.SAS.ITextStreamHelper.id() };

	public String[] _ids() {
		return __ids;
	}

	/**
	 * numLinesRequested goes out as a CORBA long, which is 32 bits and so matches Java int; the
	 * reply fills truncatedLines and then lines.
	 */
	public void ReadLines(int numLinesRequested, com.ralnoro.iom.SASIOMDefs.LongSeqHolder truncatedLines, com.ralnoro.iom.SASIOMDefs.StringSeqHolder lines) throws com.ralnoro.iom.SASIOMDefs.GenericError {
		org.omg.CORBA.Request r = _request("ReadLines");
		r.add_in_arg().insert_long(numLinesRequested);
		org.omg.CORBA.Any _truncatedLines = r.add_out_arg();
		_truncatedLines.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
		org.omg.CORBA.Any _lines = r.add_out_arg();
		_lines.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
		r.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		// invoke is synchronous and waits for the reply, but failures are left in env() for the
		// code below to inspect rather than thrown.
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
		truncatedLines.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_truncatedLines);
		lines.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_lines);
	}

	/**
	 * Write has no out arguments and no return value, so success is signalled only by the
	 * environment holding no exception after invoke.
	 */
	public void Write(String text) throws com.ralnoro.iom.SASIOMDefs.GenericError {
		org.omg.CORBA.Request r = _request("Write");
		// The text is sent as a single CORBA string in-argument.
		r.add_in_arg().insert_string(text);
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
	 * All lines go out as one string sequence in a single request, and the server's long sequence
	 * comes back in truncatedLines.
	 */
	public void WriteLines(String[] lines, com.ralnoro.iom.SASIOMDefs.LongSeqHolder truncatedLines) throws com.ralnoro.iom.SASIOMDefs.GenericError {
		org.omg.CORBA.Request r = _request("WriteLines");
		com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(r.add_in_arg(), lines);
		org.omg.CORBA.Any _truncatedLines = r.add_out_arg();
		_truncatedLines.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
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
		// truncatedLines is assigned only after a successful call; on GenericError the caller's
		// holder keeps its earlier value.
		truncatedLines.value = com.ralnoro.iom.SASIOMDefs.LongSeqHelper.extract(_truncatedLines);
	}

	/**
	 * Close sends a request with no arguments and no return value; the stream's state after a
	 * failed Close is decided by the server, not by this stub.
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
}
