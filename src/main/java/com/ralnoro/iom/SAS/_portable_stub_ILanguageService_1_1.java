/*
 * Client-side proxy for the 1.1 language service. It inherits the base language-service operations
 * from the superclass proxy and adds FlushLogPerStep, which sends one boolean and returns nothing.
 */
package com.ralnoro.iom.SAS;

/**
 * Portable CORBA stub for the ILanguageService_1_1 interface: each call becomes a dynamic request.
 */
public class _portable_stub_ILanguageService_1_1 extends com.ralnoro.iom.SAS._portable_stub_ILanguageService implements ILanguageService_1_1 {

	/**
	 * Both ids are listed, most derived first, because this array replaces the superclass list.
	 */
	private static String[] __ids = { com.ralnoro.iom.SAS.ILanguageService_1_1Helper.id(), com.ralnoro.iom.SAS.ILanguageServiceHelper.id() };

	public String[] _ids() {
		return __ids;
	}

	public void FlushLogPerStep(boolean perStep) throws com.ralnoro.iom.SASIOMDefs.GenericError {
		org.omg.CORBA.Request r = _request("FlushLogPerStep");
		r.add_in_arg().insert_boolean(perStep);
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
			// Anything other than GenericError propagates here as an unchecked system exception.
			throw (org.omg.CORBA.SystemException) ex;
		}
	}
}
