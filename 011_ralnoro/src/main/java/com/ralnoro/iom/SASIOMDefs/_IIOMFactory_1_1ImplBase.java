/*
 * Serves all four IIOMFactory_1_1 operations through the dynamic skeleton interface: Instantiate
 * and InstantiateWithUserID, which take a class ID, and CreateObject and CreateObjectWithUserID.
 * For every request invoke looks up the operation name, declares typed string parameters, lets the
 * ORB fill them, calls the abstract method the subclass supplies and puts the object reference
 * into the reply. A CreateObjectFailed or CreateObjectFailedLogon thrown by that method goes back
 * as a user exception instead of a result.
 */
package com.ralnoro.iom.SASIOMDefs;

import com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailed;
import com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedHelper;
import com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedLogon;
import com.ralnoro.iom.SASIOMDefs.IIOMFactoryPackage.CreateObjectFailedLogonHelper;

import org.omg.CORBA.Any;

/**
 * Dynamic implementation base for the
 * com.ralnoro.iom.SASIOMDefs.IIOMFactory_1_1 interface.
 */

abstract public class _IIOMFactory_1_1ImplBase extends
		org.omg.CORBA.DynamicImplementation implements
		com.ralnoro.iom.SASIOMDefs.IIOMFactory_1_1 {

	public String[] _ids() {
		return __ids;
	}

	/**
	 * The derived ID comes first and the IIOMFactory ID second, so this servant also passes type
	 * checks for the base interface.
	 */
	private static String[] __ids = { IIOMFactory_1_1Helper.id(),
			IIOMFactoryHelper.id() };

	public void invoke(org.omg.CORBA.ServerRequest r) {
		Object method = _methodTable.get(r.operation());
		if (method == null)
			throw new org.omg.CORBA.BAD_OPERATION(r.operation());
		switch (((Integer) method).intValue()) {
		case 0: {
			org.omg.CORBA.NVList _parameter_list = _orb().create_list(0);
			org.omg.CORBA.Any classID = _orb().create_any();
			classID
					.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_parameter_list.add_value("classID", classID,
					org.omg.CORBA.ARG_IN.value);
			// arguments must run before any extract_string call, because until then the Anys hold
			// only a type code and no value.
			r.arguments(_parameter_list);

			String classID0 = classID.extract_string();
			org.omg.CORBA.Object _result = null;
			try {
				_result = Instantiate(classID0);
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
			org.omg.CORBA.Any classID = _orb().create_any();
			classID
					.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_parameter_list.add_value("classID", classID,
					org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any id = _orb().create_any();
			id.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_parameter_list.add_value("id", id, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any password = _orb().create_any();
			password
					.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_parameter_list.add_value("password", password,
					org.omg.CORBA.ARG_IN.value);
			// The three strings are declared in the order classID, id, password, which is the same
			// order in which the client stub adds them with add_in_arg.
			r.arguments(_parameter_list);

			String classID0 = classID.extract_string();
			String id0 = id.extract_string();
			String password0 = password.extract_string();
			org.omg.CORBA.Object _result = null;
			try {
				_result = InstantiateWithUserID(classID0, id0, password0);
			} catch (CreateObjectFailed _ex) {
				Any _except = _orb().create_any();
				CreateObjectFailedHelper.insert(_except, _ex);
				r.set_exception(_except);
				break;
			} catch (CreateObjectFailedLogon _ex) {
				Any _except = _orb().create_any();
				CreateObjectFailedLogonHelper.insert(_except, _ex);
				r.set_exception(_except);
				// Every handler ends with break, so set_result below runs only when the call
				// returned normally.
				break;
			}
			Any _arg = _orb().create_any();
			_arg.insert_Object(_result);
			r.set_result(_arg);
			break;
		}
		// Cases 2 and 3 repeat the base skeleton's handling of CreateObject and
		// CreateObjectWithUserID, because this class extends DynamicImplementation directly and
		// not _IIOMFactoryImplBase.
		case 2: {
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
		case 3: {
			org.omg.CORBA.NVList _parameter_list = _orb().create_list(0);
			org.omg.CORBA.Any id = _orb().create_any();
			id.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_parameter_list.add_value("id", id, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any password = _orb().create_any();
			password
					.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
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

	private static java.util.Hashtable _methodTable;
	static {
		_methodTable = new java.util.Hashtable();
		// These indexes are this class's own numbering and not the base skeleton's. CreateObject
		// is 2 here but 0 in the IIOMFactory table, so a request named CreateObject lands in case
		// 2.
		_methodTable.put("Instantiate", new java.lang.Integer(0));
		_methodTable.put("InstantiateWithUserID", new java.lang.Integer(1));
		_methodTable.put("CreateObject", new java.lang.Integer(2));
		_methodTable
				.put("CreateObjectWithUserID", new java.lang.Integer(3));
	}
}
