/*
 * Abstract servant base that receives data service requests through the dynamic skeleton interface
 * and passes them to a subclass's four abstract operations. invoke maps the operation name to a
 * case number through _methodTable, declares every argument as a typed Any in an NVList, lets the
 * ORB unmarshal the in values, and then calls the operation. A return value goes back through
 * set_result, and an out parameter through its ARG_OUT Any. Each declared user exception goes back
 * through its own helper and set_exception, while other exceptions propagate out of invoke to the
 * ORB.
 */
package com.ralnoro.iom.SAS;

/**
 * Dynamic skeleton for the IDataService interface: a request is matched by operation name, its arguments
 * are unpacked and the operation of the servant is called.
 */
public abstract class IDataServicePOA extends org.omg.PortableServer.DynamicImplementation implements IDataServiceOperations {

	public IDataService _this() {
		return IDataServiceHelper.narrow(_this_object());
	}

	public IDataService _this(org.omg.CORBA.ORB orb) {
		return IDataServiceHelper.narrow(_this_object(orb));
	}

	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
		return __ids;
	}

	public void invoke(org.omg.CORBA.ServerRequest request) {
		// The table holds exactly the four names below, and lookup is case-sensitive. An unmatched
		// name raises BAD_OPERATION with that name.
		Integer _op = (Integer) _methodTable.get(request.operation());
		if (_op == null)
			throw new org.omg.CORBA.BAD_OPERATION(request.operation());
		switch (_op.intValue()) {
		case 0: // AssignLibref
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			// The ORB fills these four Any values in the order they are added, which must match
			// the wire order: name, engine, physicalName, options.
			org.omg.CORBA.Any _name = _orb().create_any();
			_name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("name", _name, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any _engine = _orb().create_any();
			_engine.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("engine", _engine, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any _physicalName = _orb().create_any();
			_physicalName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("physicalName", _physicalName, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any _options = _orb().create_any();
			_options.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("options", _options, org.omg.CORBA.ARG_IN.value);
			// arguments() takes the whole list in one call, so all four values are added before
			// it.
			request.arguments(_params);
			try {
				// The strings are extracted in declaration order. Swapping two of them, say engine
				// and name, would raise no type error, since all four are strings.
				com.ralnoro.iom.SAS.ILibref _result = AssignLibref(_name.extract_string(), _engine.extract_string(), _physicalName.extract_string(), _options.extract_string());
				// A result is set only when the call returns normally; on any caught exception the
				// request carries no result.
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				com.ralnoro.iom.SAS.ILibrefHelper.insert(_resultAny, _result);
				request.set_result(_resultAny);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
				// Each user exception has its own catch because each helper writes a different
				// repository id, which the client uses to rebuild the right exception type.
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_except, ex);
				request.set_exception(_except);
			} catch (com.ralnoro.iom.SAS.InvalidLName ex) {
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SAS.InvalidLNameHelper.insert(_except, ex);
				request.set_exception(_except);
			} catch (com.ralnoro.iom.SAS.InvalidPName ex) {
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SAS.InvalidPNameHelper.insert(_except, ex);
				request.set_exception(_except);
			} catch (com.ralnoro.iom.SAS.LNameNoAssign ex) {
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SAS.LNameNoAssignHelper.insert(_except, ex);
				request.set_exception(_except);
			} catch (com.ralnoro.iom.SAS.NoAccessMethod ex) {
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SAS.NoAccessMethodHelper.insert(_except, ex);
				request.set_exception(_except);
			} catch (com.ralnoro.iom.SAS.IDataServicePackage.NoLibrary ex) {
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SAS.IDataServicePackage.NoLibraryHelper.insert(_except, ex);
				request.set_exception(_except);
			} catch (com.ralnoro.iom.SAS.IDataServicePackage.InvalidEngine ex) {
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SAS.IDataServicePackage.InvalidEngineHelper.insert(_except, ex);
				request.set_exception(_except);
			}
			break;
		}
		case 1: // DeassignLibref
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any _name = _orb().create_any();
			_name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("name", _name, org.omg.CORBA.ARG_IN.value);
			request.arguments(_params);
			try {
				// DeassignLibref has no return value, so on success the request gets no result and
				// only the in argument is processed.
				DeassignLibref(_name.extract_string());
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_except, ex);
				request.set_exception(_except);
			} catch (com.ralnoro.iom.SAS.LNameNoAssign ex) {
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SAS.LNameNoAssignHelper.insert(_except, ex);
				request.set_exception(_except);
			} catch (com.ralnoro.iom.SAS.IDataServicePackage.LibraryInUse ex) {
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SAS.IDataServicePackage.LibraryInUseHelper.insert(_except, ex);
				request.set_exception(_except);
			} catch (com.ralnoro.iom.SAS.IDataServicePackage.NoWorkDeassign ex) {
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SAS.IDataServicePackage.NoWorkDeassignHelper.insert(_except, ex);
				request.set_exception(_except);
			}
			break;
		}
		case 2: // UseLibref
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any _name = _orb().create_any();
			_name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("name", _name, org.omg.CORBA.ARG_IN.value);
			request.arguments(_params);
			try {
				// Follows the same result path as AssignLibref, but declares only two exceptions
				// beyond GenericError.
				com.ralnoro.iom.SAS.ILibref _result = UseLibref(_name.extract_string());
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				com.ralnoro.iom.SAS.ILibrefHelper.insert(_resultAny, _result);
				request.set_result(_resultAny);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_except, ex);
				request.set_exception(_except);
			} catch (com.ralnoro.iom.SAS.LNameNoAssign ex) {
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SAS.LNameNoAssignHelper.insert(_except, ex);
				request.set_exception(_except);
			} catch (com.ralnoro.iom.SAS.IDataServicePackage.NoLibrary ex) {
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SAS.IDataServicePackage.NoLibraryHelper.insert(_except, ex);
				request.set_exception(_except);
			}
			break;
		}
		case 3: // ListLibrefs
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any _names = _orb().create_any();
			_names.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
			_params.add_value("names", _names, org.omg.CORBA.ARG_OUT.value);
			request.arguments(_params);
			// The holder is created here because the out parameter brings no incoming value; the
			// servant fills names.value.
			com.ralnoro.iom.SASIOMDefs.StringSeqHolder names = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
			try {
				ListLibrefs(names);
				// Runs only after ListLibrefs returns normally. The Any registered as ARG_OUT
				// carries the sequence back to the caller.
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_names, names.value);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_except, ex);
				request.set_exception(_except);
			}
			break;
		}
		}
	}

	/**
	 * The only repository id that _all_interfaces returns, taken from IDataServiceHelper so the
	 * skeleton and the helper report the same id.
	 */
	private static String[] __ids = { com.ralnoro.iom.SAS.IDataServiceHelper.id() };

	/**
	 * Raw Hashtable from operation name to case number, filled once in the static block. The
	 * numbers must match the case labels in invoke.
	 */
	private static java.util.Hashtable _methodTable = new java.util.Hashtable();
	static {
		_methodTable.put("AssignLibref", Integer.valueOf(0));
		_methodTable.put("DeassignLibref", Integer.valueOf(1));
		_methodTable.put("UseLibref", Integer.valueOf(2));
		_methodTable.put("ListLibrefs", Integer.valueOf(3));
	}
}
