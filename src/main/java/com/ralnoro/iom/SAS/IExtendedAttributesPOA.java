/*
 * Dispatches IExtendedAttributes requests arriving through the Dynamic Skeleton Interface to the
 * servant's four operations. invoke maps the operation name to a case number, builds an NVList
 * with one typed Any per in-parameter, lets request.arguments fill those Anys from the incoming
 * message, then extracts the values in order and calls the servant. Only OpenAttributeSearch sends
 * a result, a search reference packed by IExtendedAttributeSearchHelper; the other three reply
 * with no value. A GenericError from any operation is turned into an exception on the request.
 */
package com.ralnoro.iom.SAS;

/**
 * Dynamic skeleton for the IExtendedAttributes interface: a request is matched by operation name, its arguments
 * are unpacked and the operation of the servant is called.
 */
public abstract class IExtendedAttributesPOA extends org.omg.PortableServer.DynamicImplementation implements IExtendedAttributesOperations {

	/**
	 * Narrows the reference that _this_object gives for this servant.
	 */
	public IExtendedAttributes _this() {
		return IExtendedAttributesHelper.narrow(_this_object());
	}

	public IExtendedAttributes _this(org.omg.CORBA.ORB orb) {
		return IExtendedAttributesHelper.narrow(_this_object(orb));
	}

	/**
	 * Gives the same one-element id list whatever POA or object id is passed.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
		return __ids;
	}

	public void invoke(org.omg.CORBA.ServerRequest request) {
		// An unknown operation name raises BAD_OPERATION carrying that name.
		Integer _op = (Integer) _methodTable.get(request.operation());
		if (_op == null)
			throw new org.omg.CORBA.BAD_OPERATION(request.operation());
		switch (_op.intValue()) {
		case 0: // OpenAttributeSearch
		{
			// The Anys get TypeCodes before request.arguments so the ORB knows how to decode each
			// incoming value; they must be added in IDL parameter order.
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any _columnName = _orb().create_any();
			_columnName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("columnName", _columnName, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any _columnNameLength = _orb().create_any();
			_columnNameLength.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("columnNameLength", _columnNameLength, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any _flags = _orb().create_any();
			_flags.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("flags", _flags, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any _chunkSize = _orb().create_any();
			// chunkSize is an IDL long long, the 64-bit Java long the servant receives.
			_chunkSize.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong));
			_params.add_value("chunkSize", _chunkSize, org.omg.CORBA.ARG_IN.value);
			request.arguments(_params);
			try {
				// Extraction follows the NVList, and each extract_ call must match the TypeCode
				// set above, or the Any throws BAD_OPERATION.
				com.ralnoro.iom.SAS.IExtendedAttributeSearch _result = OpenAttributeSearch(_columnName.extract_string(), _columnNameLength.extract_long(), _flags.extract_long(), _chunkSize.extract_longlong());
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				// The returned search reference is written into an Any under the search
				// interface's TypeCode and set as the reply value.
				com.ralnoro.iom.SAS.IExtendedAttributeSearchHelper.insert(_resultAny, _result);
				request.set_result(_resultAny);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
				// GenericError is the only declared exception; it is sent as a user exception,
				// while any other exception leaves invoke uncaught.
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_except, ex);
				request.set_exception(_except);
			}
			break;
		}
		case 1: // AddAttribute
		{
			// Nine in-parameters, in IDL order: three string and length pairs, then the numeric
			// value, the missing-value octet and flags.
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any _name = _orb().create_any();
			_name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("name", _name, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any _nameLength = _orb().create_any();
			_nameLength.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("nameLength", _nameLength, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any _columnName = _orb().create_any();
			_columnName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("columnName", _columnName, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any _columnNameLength = _orb().create_any();
			_columnNameLength.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("columnNameLength", _columnNameLength, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any _stringValue = _orb().create_any();
			_stringValue.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("stringValue", _stringValue, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any _stringValueLength = _orb().create_any();
			_stringValueLength.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("stringValueLength", _stringValueLength, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any _numericValue = _orb().create_any();
			_numericValue.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
			_params.add_value("numericValue", _numericValue, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any _missingValue = _orb().create_any();
			// missingValue is an IDL octet and reaches the servant as a Java byte, so an octet of
			// 200 arrives as -56.
			_missingValue.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_octet));
			_params.add_value("missingValue", _missingValue, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any _flags = _orb().create_any();
			_flags.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("flags", _flags, org.omg.CORBA.ARG_IN.value);
			request.arguments(_params);
			try {
				// No result Any is set, since the operation returns void.
				AddAttribute(_name.extract_string(), _nameLength.extract_long(), _columnName.extract_string(), _columnNameLength.extract_long(), _stringValue.extract_string(), _stringValueLength.extract_long(), _numericValue.extract_double(), _missingValue.extract_octet(), _flags.extract_long());
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_except, ex);
				request.set_exception(_except);
			}
			break;
		}
		case 2: // DropAttribute
		{
			// DropAttribute takes the name and column pairs but no values, five in-parameters in
			// all.
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any _name = _orb().create_any();
			_name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("name", _name, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any _nameLength = _orb().create_any();
			_nameLength.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("nameLength", _nameLength, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any _columnName = _orb().create_any();
			_columnName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("columnName", _columnName, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any _columnNameLength = _orb().create_any();
			_columnNameLength.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("columnNameLength", _columnNameLength, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any _flags = _orb().create_any();
			_flags.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("flags", _flags, org.omg.CORBA.ARG_IN.value);
			request.arguments(_params);
			try {
				DropAttribute(_name.extract_string(), _nameLength.extract_long(), _columnName.extract_string(), _columnNameLength.extract_long(), _flags.extract_long());
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_except, ex);
				request.set_exception(_except);
			}
			break;
		}
		case 3: // CloseExtendedAttributes
		{
			// Even a single argument has to go through an NVList and request.arguments before the
			// servant call.
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any _flags = _orb().create_any();
			_flags.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("flags", _flags, org.omg.CORBA.ARG_IN.value);
			request.arguments(_params);
			try {
				CloseExtendedAttributes(_flags.extract_long());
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
	 * Static and shared, holding the id from IExtendedAttributesHelper.
	 */
	private static String[] __ids = { com.ralnoro.iom.SAS.IExtendedAttributesHelper.id() };

	/**
	 * Case numbers here must match the switch in invoke; adding an operation needs both a new
	 * entry and a new case.
	 */
	private static java.util.Hashtable _methodTable = new java.util.Hashtable();
	static {
		_methodTable.put("OpenAttributeSearch", Integer.valueOf(0));
		_methodTable.put("AddAttribute", Integer.valueOf(1));
		_methodTable.put("DropAttribute", Integer.valueOf(2));
		_methodTable.put("CloseExtendedAttributes", Integer.valueOf(3));
	}
}
