/*
 * Serves IIOMFactory's two object-creation operations through the dynamic skeleton interface.
 * invoke resolves the operation name through a static table, unmarshals any string arguments,
 * calls the subclass's CreateObject or CreateObjectWithUserID and puts the returned object
 * reference into the reply. A declared user exception raised by the subclass is packed into an Any
 * and set as the request's exception instead, so the client stub can rethrow it.
 */
package com.ralnoro.iom.SASIOMDefs;

import com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailed;
import com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedHelper;
import com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedLogon;
import com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedLogonHelper;

import org.omg.CORBA.Any;

/**
 * Dynamic implementation base for the
 * com.ralnoro.iom.SASIOMDefs.IIOMFactory interface.
 */

abstract public class _IIOMFactoryImplBase extends
		org.omg.CORBA.DynamicImplementation implements
		com.ralnoro.iom.SASIOMDefs.IIOMFactory {

	public String[] _ids() {
		return __ids;
	}

	private static String[] __ids = { IIOMFactoryHelper.id() };

	public void invoke(org.omg.CORBA.ServerRequest r) {
		Object method = _methodTable.get(r.operation());
		if (method == null)
			throw new org.omg.CORBA.BAD_OPERATION(r.operation());
		switch (((Integer) method).intValue()) {
		case 0: {
			r.arguments(_orb().create_list(0));
			org.omg.CORBA.Object _result = null;
			try {
				_result = CreateObject();
			} catch (CreateObjectFailed _ex) {
				Any _except = _orb().create_any();
				CreateObjectFailedHelper.insert(_except, _ex);
				r.set_exception(_except);
				break;
			}
			Any _arg = _orb().create_any();
			_arg.insert_Object(_result);
			r.set_result(_arg);
			break;
		}
		case 1: {
			org.omg.CORBA.NVList _parameter_list = _orb().create_list(0);
			org.omg.CORBA.Any id = _orb().create_any();
			id.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_parameter_list.add_value("id", id, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any password = _orb().create_any();
			password
					.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			// Parameters are declared in IDL order, id then password. The ORB reads them in list
			// order, so swapping these additions would swap the values.
			_parameter_list.add_value("password", password,
					org.omg.CORBA.ARG_IN.value);
			r.arguments(_parameter_list);

			String id0 = id.extract_string();
			String password0 = password.extract_string();
			org.omg.CORBA.Object _result = null;
			try {
				_result = CreateObjectWithUserID(id0, password0);
			} catch (CreateObjectFailed _ex) {
				Any _except = _orb().create_any();
				CreateObjectFailedHelper.insert(_except, _ex);
				r.set_exception(_except);
				break;
			} catch (CreateObjectFailedLogon _ex) {
				Any _except = _orb().create_any();
				CreateObjectFailedLogonHelper.insert(_except, _ex);
				r.set_exception(_except);
				break;
			}
			Any _arg = _orb().create_any();
			_arg.insert_Object(_result);
			r.set_result(_arg);
			break;
		}
		}
	}

	/**
	 * Maps each operation name to its case in invoke, so names and case numbers must change
	 * together. A name missing from the table is rejected with BAD_OPERATION.
	 */
	private static java.util.Hashtable _methodTable;
	static {
		_methodTable = new java.util.Hashtable();
		_methodTable.put("CreateObject", new java.lang.Integer(0));
		_methodTable.put("CreateObjectWithUserID", new java.lang.Integer(1));
	}
}
