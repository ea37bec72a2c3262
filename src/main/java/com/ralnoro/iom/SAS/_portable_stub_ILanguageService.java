/*
 * Client-side proxy for a language service. Submit sends a block of code, FlushLogLines and
 * FlushListLines pull back batches of output lines with per-line type and carriage-control
 * sequences, and Reset and Cancel take no arguments. Each operation builds its own request, so
 * calls share no client state apart from the static id list. Every method declares only
 * GenericError, which is unwrapped from the ORB's UnknownUserException before being rethrown.
 */
package com.ralnoro.iom.SAS;

/**
 * Portable CORBA stub for the ILanguageService interface: each call becomes a dynamic request.
 */
public class _portable_stub_ILanguageService extends org.omg.CORBA.portable.ObjectImpl implements ILanguageService {

	/**
	 * Single repository id. The 1.1 subclass overrides _ids with a list that also names its own
	 * interface.
	 */
	private static String[] __ids = { com.ralnoro.iom.SAS.ILanguageServiceHelper.id() };

	public String[] _ids() {
		return __ids;
	}

	public void Submit(String code) throws com.ralnoro.iom.SASIOMDefs.GenericError {
		org.omg.CORBA.Request r = _request("Submit");
		// The code string is marshalled as one IDL string in-argument; the stub neither splits nor
		// inspects it.
		r.add_in_arg().insert_string(code);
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

	public void FlushLogLines(int numLinesRequested, com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHolder carriageControls, com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHolder lineTypes, com.ralnoro.iom.SASIOMDefs.StringSeqHolder logLines) throws com.ralnoro.iom.SASIOMDefs.GenericError {
		org.omg.CORBA.Request r = _request("FlushLogLines");
		// numLinesRequested is sent as a 32-bit IDL long without range checks. The returned
		// sequences have whatever lengths the server sends.
		r.add_in_arg().insert_long(numLinesRequested);
		// Out slots are declared in parameter order: carriage controls, line types, then text. The
		// ORB fills them positionally from the reply.
		org.omg.CORBA.Any _carriageControls = r.add_out_arg();
		_carriageControls.type(com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHelper.type());
		org.omg.CORBA.Any _lineTypes = r.add_out_arg();
		_lineTypes.type(com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHelper.type());
		org.omg.CORBA.Any _logLines = r.add_out_arg();
		_logLines.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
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
		// Assigning holders after the exception checks means a failed flush leaves the caller's
		// previous sequences in place.
		carriageControls.value = com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHelper.extract(_carriageControls);
		lineTypes.value = com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHelper.extract(_lineTypes);
		logLines.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_logLines);
	}

	public void FlushListLines(int numLinesRequested, com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHolder carriageControls, com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHolder lineTypes, com.ralnoro.iom.SASIOMDefs.StringSeqHolder listLines) throws com.ralnoro.iom.SASIOMDefs.GenericError {
		org.omg.CORBA.Request r = _request("FlushListLines");
		// Same request shape as FlushLogLines; only the operation name and the holder that
		// receives the text lines differ.
		r.add_in_arg().insert_long(numLinesRequested);
		org.omg.CORBA.Any _carriageControls = r.add_out_arg();
		_carriageControls.type(com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHelper.type());
		org.omg.CORBA.Any _lineTypes = r.add_out_arg();
		_lineTypes.type(com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHelper.type());
		org.omg.CORBA.Any _listLines = r.add_out_arg();
		_listLines.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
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
		carriageControls.value = com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHelper.extract(_carriageControls);
		lineTypes.value = com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHelper.extract(_lineTypes);
		listLines.value = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_listLines);
	}

	public void Reset() throws com.ralnoro.iom.SASIOMDefs.GenericError {
		// Reset carries no arguments and no result, so only its exception path reports anything.
		org.omg.CORBA.Request r = _request("Reset");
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

	public void Cancel() throws com.ralnoro.iom.SASIOMDefs.GenericError {
		// invoke blocks the calling thread. A Cancel meant to reach work started by another
		// blocking call on this object must therefore be sent from a different thread.
		org.omg.CORBA.Request r = _request("Cancel");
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
			// Exceptions other than GenericError reach this cast; system exceptions are unchecked
			// and propagate as they are.
			throw (org.omg.CORBA.SystemException) ex;
		}
	}
}
