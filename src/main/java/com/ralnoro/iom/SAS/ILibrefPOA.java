/*
 * Serves ILibref through the dynamic skeleton interface. invoke maps the operation name to a case
 * through _methodTable and declares each parameter as a typed Any in an NVList. It lets
 * request.arguments fill the inputs, calls the servant, and then stores the result with set_result
 * and the out values in their Anys. Each declared exception is caught separately, packed by its
 * own helper and returned with set_exception. Any other exception leaves invoke.
 */
package com.ralnoro.iom.SAS;

/**
 * Dynamic skeleton for the ILibref interface: a request is matched by operation name, its arguments
 * are unpacked and the operation of the servant is called.
 */
public abstract class ILibrefPOA extends org.omg.PortableServer.DynamicImplementation implements ILibrefOperations {

	/**
	 * narrow converts the reference from _this_object into a typed ILibref, building a stub when
	 * the object is not one already.
	 */
	public ILibref _this() {
		return ILibrefHelper.narrow(_this_object());
	}

	public ILibref _this(org.omg.CORBA.ORB orb) {
		return ILibrefHelper.narrow(_this_object(orb));
	}

	/**
	 * poa and objectId are not consulted; every object reports the single id in __ids.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
		return __ids;
	}

	public void invoke(org.omg.CORBA.ServerRequest request) {
		// A name missing from the table, including any misspelled one, raises BAD_OPERATION before
		// any argument is touched.
		Integer _op = (Integer) _methodTable.get(request.operation());
		if (_op == null)
			throw new org.omg.CORBA.BAD_OPERATION(request.operation());
		switch (_op.intValue()) {
		case 0: // _get_Name
		{
			// The attribute getter takes no arguments, yet it still passes an empty list to
			// request.arguments. Its String goes back through set_result. Name declares no
			// exception, so nothing is caught here.
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			request.arguments(_params);
			String _result = Name();
			org.omg.CORBA.Any _resultAny = _orb().create_any();
			_resultAny.insert_string(_result);
			request.set_result(_resultAny);
			break;
		}
		case 1: // LevelInfo
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			// The single input, the mask, is typed as a BooleanSeq. BooleanSeqHelper.extract
			// converts it to boolean[] after request.arguments has filled it. Six out Anys follow
			// in signature order.
			org.omg.CORBA.Any _fieldInclusionMask = _orb().create_any();
			_fieldInclusionMask.type(com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.type());
			_params.add_value("fieldInclusionMask", _fieldInclusionMask, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any _names = _orb().create_any();
			_names.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
			_params.add_value("names", _names, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _ids = _orb().create_any();
			_ids.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.type());
			_params.add_value("ids", _ids, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _attributes = _orb().create_any();
			_attributes.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("attributes", _attributes, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _physicalNames = _orb().create_any();
			_physicalNames.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
			_params.add_value("physicalNames", _physicalNames, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _propertyNames = _orb().create_any();
			_propertyNames.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type());
			_params.add_value("propertyNames", _propertyNames, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _propertyValues = _orb().create_any();
			_propertyValues.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type());
			_params.add_value("propertyValues", _propertyValues, org.omg.CORBA.ARG_OUT.value);
			request.arguments(_params);
			com.ralnoro.iom.SASIOMDefs.StringSeqHolder names = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
			com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder ids = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder();
			com.ralnoro.iom.SASIOMDefs.LongSeqHolder attributes = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
			com.ralnoro.iom.SASIOMDefs.StringSeqHolder physicalNames = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
			com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder propertyNames = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder();
			com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder propertyValues = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder();
			try {
				LevelInfo(com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.extract(_fieldInclusionMask), names, ids, attributes, physicalNames, propertyNames, propertyValues);
				// Results are inserted only after LevelInfo returns, each through the helper that
				// matches the TypeCode given to its Any above, so a changed out type must change
				// both places.
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_names, names.value);
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper.insert(_ids, ids.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_attributes, attributes.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_physicalNames, physicalNames.value);
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.insert(_propertyNames, propertyNames.value);
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.insert(_propertyValues, propertyValues.value);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_except, ex);
				request.set_exception(_except);
			} catch (com.ralnoro.iom.SAS.InvalidFieldMask ex) {
				// Each declared exception has its own catch and helper, so a new exception type in
				// the signature needs another catch like this one.
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SAS.InvalidFieldMaskHelper.insert(_except, ex);
				request.set_exception(_except);
			}
			break;
		}
		case 2: // OpenDataSet
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			// Four inputs come first: flags as a long, name and options as strings, and passwords
			// as a StringSeq. Ten outs follow: label, type, created and modified as DateTimes,
			// recordLength, compressionRoutine, bookmarkLength, two record counts and attributes.
			org.omg.CORBA.Any _flags = _orb().create_any();
			_flags.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("flags", _flags, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any _name = _orb().create_any();
			_name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("name", _name, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any _options = _orb().create_any();
			_options.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("options", _options, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any _passwords = _orb().create_any();
			_passwords.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
			_params.add_value("passwords", _passwords, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any _label = _orb().create_any();
			_label.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("label", _label, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _type = _orb().create_any();
			_type.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("type", _type, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _created = _orb().create_any();
			_created.type(com.ralnoro.iom.SASIOMDefs.DateTimeHelper.type());
			_params.add_value("created", _created, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _modified = _orb().create_any();
			_modified.type(com.ralnoro.iom.SASIOMDefs.DateTimeHelper.type());
			_params.add_value("modified", _modified, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _recordLength = _orb().create_any();
			_recordLength.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("recordLength", _recordLength, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _compressionRoutine = _orb().create_any();
			_compressionRoutine.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("compressionRoutine", _compressionRoutine, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _bookmarkLength = _orb().create_any();
			_bookmarkLength.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("bookmarkLength", _bookmarkLength, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _logicalRecordCount = _orb().create_any();
			_logicalRecordCount.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("logicalRecordCount", _logicalRecordCount, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _physicalRecordCount = _orb().create_any();
			_physicalRecordCount.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("physicalRecordCount", _physicalRecordCount, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _attributes = _orb().create_any();
			_attributes.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("attributes", _attributes, org.omg.CORBA.ARG_OUT.value);
			request.arguments(_params);
			org.omg.CORBA.StringHolder label = new org.omg.CORBA.StringHolder();
			org.omg.CORBA.StringHolder type = new org.omg.CORBA.StringHolder();
			com.ralnoro.iom.SASIOMDefs.DateTimeHolder created = new com.ralnoro.iom.SASIOMDefs.DateTimeHolder();
			com.ralnoro.iom.SASIOMDefs.DateTimeHolder modified = new com.ralnoro.iom.SASIOMDefs.DateTimeHolder();
			org.omg.CORBA.IntHolder recordLength = new org.omg.CORBA.IntHolder();
			org.omg.CORBA.StringHolder compressionRoutine = new org.omg.CORBA.StringHolder();
			org.omg.CORBA.IntHolder bookmarkLength = new org.omg.CORBA.IntHolder();
			org.omg.CORBA.IntHolder logicalRecordCount = new org.omg.CORBA.IntHolder();
			org.omg.CORBA.IntHolder physicalRecordCount = new org.omg.CORBA.IntHolder();
			org.omg.CORBA.IntHolder attributes = new org.omg.CORBA.IntHolder();
			try {
				// All four inputs are extracted inline after request.arguments has run. The
				// IDataSet result is set before the out Anys are filled from their holders.
				com.ralnoro.iom.SAS.IDataSet _result = OpenDataSet(_flags.extract_long(), _name.extract_string(), _options.extract_string(), com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_passwords), label, type, created, modified, recordLength, compressionRoutine, bookmarkLength, logicalRecordCount, physicalRecordCount, attributes);
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				com.ralnoro.iom.SAS.IDataSetHelper.insert(_resultAny, _result);
				request.set_result(_resultAny);
				// String and int holders go in through insert_string and insert_long, while
				// created and modified go through DateTimeHelper, in the same order the Anys were
				// added to the list.
				_label.insert_string(label.value);
				_type.insert_string(type.value);
				com.ralnoro.iom.SASIOMDefs.DateTimeHelper.insert(_created, created.value);
				com.ralnoro.iom.SASIOMDefs.DateTimeHelper.insert(_modified, modified.value);
				_recordLength.insert_long(recordLength.value);
				_compressionRoutine.insert_string(compressionRoutine.value);
				_bookmarkLength.insert_long(bookmarkLength.value);
				_logicalRecordCount.insert_long(logicalRecordCount.value);
				_physicalRecordCount.insert_long(physicalRecordCount.value);
				_attributes.insert_long(attributes.value);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_except, ex);
				request.set_exception(_except);
			} catch (com.ralnoro.iom.SAS.ILibrefPackage.NoMember ex) {
				org.omg.CORBA.Any _except = _orb().create_any();
				// NoMember and InvalidPassword follow the same pattern as GenericError, each
				// packed by its own helper before set_exception.
				com.ralnoro.iom.SAS.ILibrefPackage.NoMemberHelper.insert(_except, ex);
				request.set_exception(_except);
			} catch (com.ralnoro.iom.SAS.InvalidPassword ex) {
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SAS.InvalidPasswordHelper.insert(_except, ex);
				request.set_exception(_except);
			}
			break;
		}
		}
	}

	/**
	 * Holds only the ILibref id, which _all_interfaces returns for every object.
	 */
	private static String[] __ids = { com.ralnoro.iom.SAS.ILibrefHelper.id() };

	/**
	 * The case labels in invoke depend on these numbers. The attribute getter is keyed by
	 * _get_Name, so a request for _get_Name maps to 0 and runs case 0.
	 */
	private static java.util.Hashtable _methodTable = new java.util.Hashtable();
	static {
		_methodTable.put("_get_Name", Integer.valueOf(0));
		_methodTable.put("LevelInfo", Integer.valueOf(1));
		_methodTable.put("OpenDataSet", Integer.valueOf(2));
	}
}
