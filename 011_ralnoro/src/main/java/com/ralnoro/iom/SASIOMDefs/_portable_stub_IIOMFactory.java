/*
 * Client-side proxy for IIOMFactory that turns each call into a dynamic invocation request. It
 * names the operation, sets an object-reference return type, adds string arguments in order,
 * registers the user exception types and invokes. Afterwards it checks the request's environment:
 * a registered user exception arrives wrapped in UnknownUserException and is rethrown as its typed
 * Java exception, while anything else is rethrown as a system exception.
 */
package com.ralnoro.iom.SASIOMDefs;

import com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailed;
import com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedHelper;
import com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedLogon;
import com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedLogonHelper;

/**
 * Portable CORBA stub for the IIOMFactory interface.
 */

public class _portable_stub_IIOMFactory extends org.omg.CORBA.portable.ObjectImpl implements com.ralnoro.iom.SASIOMDefs.IIOMFactory {

	public String[] _ids() {
		return __ids;
	}

	private static String[] __ids = { IIOMFactoryHelper.id() };

	public org.omg.CORBA.Object CreateObject() throws CreateObjectFailed {
		org.omg.CORBA.Request r = _request("CreateObject");
		r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_objref));
		// Registering the type code lets the ORB decode a CreateObjectFailed reply into the Any
		// carried by UnknownUserException.
		r.exceptions().add(CreateObjectFailedHelper.type());
		r.invoke();
		java.lang.Exception ex;
		if ((ex = r.env().exception()) != null) {
			if(ex instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException uuex = (org.omg.CORBA.UnknownUserException)ex;
				Throwable cause = uuex.getCause();
				// The type code of the wrapped Any decides which typed exception to build, and
				// initCause carries the wrapper's cause over to it.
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

	public org.omg.CORBA.Object CreateObjectWithUserID(String id, String password) throws CreateObjectFailed,CreateObjectFailedLogon {
		org.omg.CORBA.Request r = _request("CreateObjectWithUserID");
		r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_objref));
		// These two add_in_arg calls must follow the skeleton's parameter order, which reads id
		// before password.
		r.add_in_arg().insert_string(id);
		r.add_in_arg().insert_string(password);
		r.exceptions().add(CreateObjectFailedHelper.type());
		r.exceptions().add(CreateObjectFailedLogonHelper.type());
		r.invoke();
		java.lang.Exception ex;
		if ((ex = r.env().exception()) != null) {
			if(ex instanceof org.omg.CORBA.UnknownUserException) {
				org.omg.CORBA.UnknownUserException uuex = (org.omg.CORBA.UnknownUserException)ex;
				Throwable cause = uuex.getCause();
				if (uuex.except.type().equals(CreateObjectFailedHelper.type())) {
					CreateObjectFailed uuex1 = CreateObjectFailedHelper.extract(uuex.except);
					uuex1.initCause(cause);
					throw uuex1;
				}
				// Each registered type is tested in turn. For example, a failed logon reply fails
				// the first check, matches this one and is thrown as CreateObjectFailedLogon.
				if (uuex.except.type().equals(CreateObjectFailedLogonHelper.type())) {
					CreateObjectFailedLogon uuex1 = CreateObjectFailedLogonHelper.extract(uuex.except);
					uuex1.initCause(cause);
					throw uuex1;
				}
			}
			throw (org.omg.CORBA.SystemException) ex;
		}
		return r.return_value().extract_Object();
	}
}
