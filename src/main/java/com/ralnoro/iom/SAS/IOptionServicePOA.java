/*
 * Server-side dispatch for IOptionService through the Dynamic Skeleton Interface. invoke maps the
 * operation name to an index in _methodTable and describes every parameter as a typed Any in an
 * NVList. It lets the request fill the in values, then calls the servant's SetOptions or
 * GetOptions with fresh holders. Finally it copies the holder values into the out Anys. A
 * GenericError from the servant is sent as the reply's exception instead. _this and
 * _all_interfaces report the single repository id from IOptionServiceHelper.
 */
package com.ralnoro.iom.SAS;

/**
 * Dynamic skeleton for the IOptionService interface: a request is matched by operation name, its arguments
 * are unpacked and the operation of the servant is called.
 */
public abstract class IOptionServicePOA extends org.omg.PortableServer.DynamicImplementation implements IOptionServiceOperations {

	/**
	 * Narrows the reference from _this_object through IOptionServiceHelper.narrow, which includes
	 * its _is_a check.
	 */
	public IOptionService _this() {
		return IOptionServiceHelper.narrow(_this_object());
	}

	public IOptionService _this(org.omg.CORBA.ORB orb) {
		return IOptionServiceHelper.narrow(_this_object(orb));
	}

	/**
	 * Both arguments are ignored, and every object served here reports the same one-element id
	 * list.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
		return __ids;
	}

	public void invoke(org.omg.CORBA.ServerRequest request) {
		// An operation name without an entry is rejected with BAD_OPERATION.
		Integer _op = (Integer) _methodTable.get(request.operation());
		if (_op == null)
			throw new org.omg.CORBA.BAD_OPERATION(request.operation());
		switch (_op.intValue()) {
		case 0: // SetOptions
		{
			// Each Any gets its TypeCode before it is added, so request.arguments can decode the
			// in values. ARG_OUT entries stay empty until after the call.
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any _names = _orb().create_any();
			_names.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
			_params.add_value("names", _names, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any _values = _orb().create_any();
			_values.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
			_params.add_value("values", _values, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any _errorIndices = _orb().create_any();
			_errorIndices.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("errorIndices", _errorIndices, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _errors = _orb().create_any();
			_errors.type(com.ralnoro.iom.SAS.IOptionServicePackage.SetErrorSeqHelper.type());
			_params.add_value("errors", _errors, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _errorMessages = _orb().create_any();
			_errorMessages.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
			_params.add_value("errorMessages", _errorMessages, org.omg.CORBA.ARG_OUT.value);
			// Must run before _names and _values are extracted, because this call fills the ARG_IN
			// Anys from the request.
			request.arguments(_params);
			com.ralnoro.iom.SASIOMDefs.LongSeqHolder errorIndices = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
			com.ralnoro.iom.SAS.IOptionServicePackage.SetErrorSeqHolder errors = new com.ralnoro.iom.SAS.IOptionServicePackage.SetErrorSeqHolder();
			com.ralnoro.iom.SASIOMDefs.StringSeqHolder errorMessages = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
			// The out Anys are filled only if SetOptions returns normally, using whatever values
			// the servant left in the holders.
			try {
				SetOptions(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_names), com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_values), errorIndices, errors, errorMessages);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_errorIndices, errorIndices.value);
				com.ralnoro.iom.SAS.IOptionServicePackage.SetErrorSeqHelper.insert(_errors, errors.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_errorMessages, errorMessages.value);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_except, ex);
				request.set_exception(_except);
			}
			break;
		}
		case 1: // GetOptions
		{
			// Same pattern as SetOptions, with names as the only in parameter and seven out
			// parameters in the order of the operation signature.
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any _names = _orb().create_any();
			_names.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
			_params.add_value("names", _names, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any _types = _orb().create_any();
			_types.type(com.ralnoro.iom.SAS.IOptionServicePackage.DataTypeSeqHelper.type());
			_params.add_value("types", _types, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _isPortable = _orb().create_any();
			_isPortable.type(com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.type());
			_params.add_value("isPortable", _isPortable, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _isStartupOnly = _orb().create_any();
			_isStartupOnly.type(com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.type());
			_params.add_value("isStartupOnly", _isStartupOnly, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _values = _orb().create_any();
			_values.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
			_params.add_value("values", _values, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _errorIndices = _orb().create_any();
			_errorIndices.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("errorIndices", _errorIndices, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _errors = _orb().create_any();
			_errors.type(com.ralnoro.iom.SAS.IOptionServicePackage.GetErrorSeqHelper.type());
			_params.add_value("errors", _errors, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _errorMessages = _orb().create_any();
			_errorMessages.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
			_params.add_value("errorMessages", _errorMessages, org.omg.CORBA.ARG_OUT.value);
			// Fills _names from the request; the out Anys stay empty until GetOptions returns.
			request.arguments(_params);
			com.ralnoro.iom.SAS.IOptionServicePackage.DataTypeSeqHolder types = new com.ralnoro.iom.SAS.IOptionServicePackage.DataTypeSeqHolder();
			com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder isPortable = new com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder();
			com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder isStartupOnly = new com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder();
			com.ralnoro.iom.SASIOMDefs.StringSeqHolder values = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
			com.ralnoro.iom.SASIOMDefs.LongSeqHolder errorIndices = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
			com.ralnoro.iom.SAS.IOptionServicePackage.GetErrorSeqHolder errors = new com.ralnoro.iom.SAS.IOptionServicePackage.GetErrorSeqHolder();
			com.ralnoro.iom.SASIOMDefs.StringSeqHolder errorMessages = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
			// The seven inserts run only after a normal return, each copying one holder value into
			// its matching out Any.
			try {
				GetOptions(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_names), types, isPortable, isStartupOnly, values, errorIndices, errors, errorMessages);
				com.ralnoro.iom.SAS.IOptionServicePackage.DataTypeSeqHelper.insert(_types, types.value);
				com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.insert(_isPortable, isPortable.value);
				com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.insert(_isStartupOnly, isStartupOnly.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_values, values.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_errorIndices, errorIndices.value);
				com.ralnoro.iom.SAS.IOptionServicePackage.GetErrorSeqHelper.insert(_errors, errors.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_errorMessages, errorMessages.value);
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
	 * One repository id, taken from the helper so the skeleton and the helper report the same id.
	 */
	private static String[] __ids = { com.ralnoro.iom.SAS.IOptionServiceHelper.id() };

	/**
	 * Maps an operation name to the case label used in invoke. These numbers must match the switch
	 * cases 0 and 1.
	 */
	private static java.util.Hashtable _methodTable = new java.util.Hashtable();
	static {
		_methodTable.put("SetOptions", Integer.valueOf(0));
		_methodTable.put("GetOptions", Integer.valueOf(1));
	}
}
