/*
 * Client-side proxy for IIOMFactory_1_1 that inherits the CreateObject calls from the IIOMFactory
 * stub and adds Instantiate and InstantiateWithUserID. Each method builds a dynamic request for
 * the named operation, sends the class ID and any credentials as strings and returns the object
 * reference from the reply. Declared user exceptions come back wrapped in UnknownUserException and
 * are unwrapped and rethrown with their Java types.
 */
package com.ralnoro.iom.SASIOMDefs;

import com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailed;
import com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedHelper;
import com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedLogon;
import com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedLogonHelper;

/**
 * Portable CORBA stub for the IIOMFactory_1_1 interface.
 */

public class _portable_stub_IIOMFactory_1_1 extends
		com.ralnoro.iom.SASIOMDefs._portable_stub_IIOMFactory implements
		com.ralnoro.iom.SASIOMDefs.IIOMFactory_1_1 {

	public String[] _ids() {
		return __ids;
	}

	/**
	 * Overrides the inherited list so the stub reports the derived repository ID first while still
	 * claiming the base IIOMFactory ID.
	 */
	private static String[] __ids = { IIOMFactory_1_1Helper.id(),
			IIOMFactoryHelper.id() };

	public org.omg.CORBA.Object Instantiate(String classID) throws CreateObjectFailed {
		org.omg.CORBA.Request r = _request("Instantiate");
		r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_objref));
		r.add_in_arg().insert_string(classID);
		// Only CreateObjectFailed is registered, matching the single exception that Instantiate
		// declares.
		r.exceptions().add(CreateObjectFailedHelper.type());
		r.invoke();
		java.lang.Exception ex;
		if ((ex = r.env().exception()) != null) {
			if(ex instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException uuex = (org.omg.CORBA.UnknownUserException)ex;
				Throwable cause = uuex.getCause();
				if (uuex.except.type().equals(CreateObjectFailedHelper.type())) {
					CreateObjectFailed uuex0 = CreateObjectFailedHelper.extract(uuex.except);
					uuex0.initCause(cause);
					throw uuex0;
				}
			}
			throw (org.omg.CORBA.SystemException) ex;
		}
		return r.return_value().extract_Object();
	}

	public org.omg.CORBA.Object InstantiateWithUserID(String classID, String id, String password) throws CreateObjectFailed,CreateObjectFailedLogon {
		org.omg.CORBA.Request r = _request("InstantiateWithUserID");
		r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_objref));
		// classID, id and password are marshalled in this order, which must match the parameter
		// order declared in the skeleton's NVList for InstantiateWithUserID.
		r.add_in_arg().insert_string(classID);
		r.add_in_arg().insert_string(id);
		r.add_in_arg().insert_string(password);
		r.exceptions().add(CreateObjectFailedHelper.type());
		r.exceptions().add(CreateObjectFailedLogonHelper.type());
		r.invoke();
		java.lang.Exception ex;
		if ((ex = r.env().exception()) != null) {
			if(ex instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException uuex = (org.omg.CORBA.UnknownUserException)ex;
				// The wrapper's cause is kept and attached to whichever typed exception is
				// extracted below, so the caller can still reach it through getCause.
				Throwable cause = uuex.getCause();
				if (uuex.except.type().equals(CreateObjectFailedHelper.type())) {
					CreateObjectFailed uuex1 = CreateObjectFailedHelper.extract(uuex.except);
					uuex1.initCause(cause);
					throw uuex1;
				}
				if (uuex.except.type().equals(CreateObjectFailedLogonHelper.type())) {
					CreateObjectFailedLogon uuex1 = CreateObjectFailedLogonHelper.extract(uuex.except);
					uuex1.initCause(cause);
					throw uuex1;
				}
			}
			// Exceptions that are not a matching user exception are rethrown through a cast to
			// SystemException.
			throw (org.omg.CORBA.SystemException) ex;
		}
		return r.return_value().extract_Object();
	}
}
