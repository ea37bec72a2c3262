/*
 * Dispatches incoming file service calls to a servant. The ORB hands each call to invoke, which
 * looks up the operation name in _methodTable and builds an NVList of typed Any values.
 * request.arguments then fills the in parameters, and invoke calls the matching abstract method
 * that a concrete subclass implements. Out values and the return value go back by writing into the
 * same Any objects registered in the list and through set_result. A GenericError or
 * InvalidFieldMask thrown by the servant is packed into an Any and sent with set_exception instead
 * of propagating.
 */
package com.ralnoro.iom.SAS;

/**
 * Dynamic skeleton for the IFileService interface: a request is matched by operation name, its arguments
 * are unpacked and the operation of the servant is called.
 */
public abstract class IFileServicePOA extends org.omg.PortableServer.DynamicImplementation implements IFileServiceOperations {

	/**
	 * Obtains a reference for this servant through _this_object and narrows it to IFileService
	 * using IFileServiceHelper.narrow with its _is_a check.
	 */
	public IFileService _this() {
		return IFileServiceHelper.narrow(_this_object());
	}

	/**
	 * Same as _this(), but passes the given ORB to _this_object first.
	 */
	public IFileService _this(org.omg.CORBA.ORB orb) {
		return IFileServiceHelper.narrow(_this_object(orb));
	}

	/**
	 * Returns the one repository id in __ids for any POA or object id, so every object served by
	 * this skeleton claims exactly the IFileService interface.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
		return __ids;
	}

	public void invoke(org.omg.CORBA.ServerRequest request) {
		// Maps the operation name from the request to a case number by exact, case-sensitive
		// Hashtable lookup.
		Integer _op = (Integer) _methodTable.get(request.operation());
		// An unknown name, for example a misspelled one, becomes a BAD_OPERATION system exception
		// carrying that name.
		if (_op == null)
			throw new org.omg.CORBA.BAD_OPERATION(request.operation());
		switch (_op.intValue()) {
		case 0: // AssignFileref
		{
			// The list starts empty, and the add_value order must follow the IDL parameter order,
			// because request.arguments decodes the incoming in values into the list in that
			// order.
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any _name = _orb().create_any();
			// Setting the TypeCode before arguments() tells the ORB how to decode this in
			// parameter.
			_name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("name", _name, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any _accessMethod = _orb().create_any();
			_accessMethod.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("accessMethod", _accessMethod, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any _physicalName = _orb().create_any();
			_physicalName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("physicalName", _physicalName, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any _options = _orb().create_any();
			_options.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("options", _options, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any _assignedName = _orb().create_any();
			_assignedName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			// ARG_OUT entries are not filled from the request; they are placeholders that are
			// written after the call so that the ORB marshals them into the reply.
			_params.add_value("assignedName", _assignedName, org.omg.CORBA.ARG_OUT.value);
			// Must come before any extract_string; once it returns, the in Anys hold the client's
			// values.
			request.arguments(_params);
			// The servant writes into this local holder, and its value is copied into
			// _assignedName only when the call succeeds.
			org.omg.CORBA.StringHolder assignedName = new org.omg.CORBA.StringHolder();
			try {
				com.ralnoro.iom.SAS.IFileref _result = AssignFileref(_name.extract_string(), _accessMethod.extract_string(), _physicalName.extract_string(), _options.extract_string(), assignedName);
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				// The returned IFileref is encoded as an object reference through IFilerefHelper
				// before it becomes the result.
				com.ralnoro.iom.SAS.IFilerefHelper.insert(_resultAny, _result);
				request.set_result(_resultAny);
				// Out values must be placed in their registered Any before invoke returns, or the
				// ORB has nothing to send for them.
				_assignedName.insert_string(assignedName.value);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
				// The user exception is encoded with its own helper and handed to set_exception;
				// out parameters stay unset, since the reply then carries only the exception.
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_except, ex);
				request.set_exception(_except);
			}
			break;
		}
		case 1: // DeassignFileref
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any _name = _orb().create_any();
			_name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("name", _name, org.omg.CORBA.ARG_IN.value);
			request.arguments(_params);
			try {
				// A void operation: on success nothing is set, and the ORB sends an empty reply.
				DeassignFileref(_name.extract_string());
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_except, ex);
				request.set_exception(_except);
			}
			break;
		}
		case 2: // UseFileref
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any _name = _orb().create_any();
			_name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("name", _name, org.omg.CORBA.ARG_IN.value);
			request.arguments(_params);
			try {
				// Same shape as AssignFileref but with a single in parameter and no out
				// parameters; the fileref goes back only as the result.
				com.ralnoro.iom.SAS.IFileref _result = UseFileref(_name.extract_string());
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				com.ralnoro.iom.SAS.IFilerefHelper.insert(_resultAny, _result);
				request.set_result(_resultAny);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_except, ex);
				request.set_exception(_except);
			}
			break;
		}
		case 3: // ListFiles
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any _path = _orb().create_any();
			_path.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("path", _path, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any _mode = _orb().create_any();
			// Enum and sequence parameters take the TypeCodes of their helpers, so the ORB decodes
			// mode as the ListFilesMode enum and the mask as a BooleanSeq.
			_mode.type(com.ralnoro.iom.SAS.IFileServicePackage.ListFilesModeHelper.type());
			_params.add_value("mode", _mode, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any _fieldInclusionMask = _orb().create_any();
			_fieldInclusionMask.type(com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.type());
			_params.add_value("fieldInclusionMask", _fieldInclusionMask, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any _listedPath = _orb().create_any();
			_listedPath.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("listedPath", _listedPath, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _names = _orb().create_any();
			_names.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
			_params.add_value("names", _names, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _typeNames = _orb().create_any();
			_typeNames.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
			_params.add_value("typeNames", _typeNames, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _typeCategories = _orb().create_any();
			_typeCategories.type(com.ralnoro.iom.SAS.IFileServicePackage.TypeCategorySeqHelper.type());
			_params.add_value("typeCategories", _typeCategories, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _sizes = _orb().create_any();
			_sizes.type(com.ralnoro.iom.SASIOMDefs.LongSeqHelper.type());
			_params.add_value("sizes", _sizes, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _modTimes = _orb().create_any();
			_modTimes.type(com.ralnoro.iom.SASIOMDefs.DateTimeSeqHelper.type());
			_params.add_value("modTimes", _modTimes, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _engines = _orb().create_any();
			_engines.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
			_params.add_value("engines", _engines, org.omg.CORBA.ARG_OUT.value);
			// From here on, path, mode and fieldInclusionMask hold the decoded in values; the
			// seven out Anys stay empty until the servant returns.
			request.arguments(_params);
			org.omg.CORBA.StringHolder listedPath = new org.omg.CORBA.StringHolder();
			com.ralnoro.iom.SASIOMDefs.StringSeqHolder names = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
			com.ralnoro.iom.SASIOMDefs.StringSeqHolder typeNames = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
			com.ralnoro.iom.SAS.IFileServicePackage.TypeCategorySeqHolder typeCategories = new com.ralnoro.iom.SAS.IFileServicePackage.TypeCategorySeqHolder();
			com.ralnoro.iom.SASIOMDefs.LongSeqHolder sizes = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
			com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder modTimes = new com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder();
			com.ralnoro.iom.SASIOMDefs.StringSeqHolder engines = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
			try {
				// The helper extract calls check each Any's TypeCode again, which matches because
				// it was set above; ListFilesModeHelper.extract decodes through from_int, so an
				// ordinal outside 0..2 would surface as BAD_PARAM.
				ListFiles(_path.extract_string(), com.ralnoro.iom.SAS.IFileServicePackage.ListFilesModeHelper.extract(_mode), com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.extract(_fieldInclusionMask), listedPath, names, typeNames, typeCategories, sizes, modTimes, engines);
				// Out values are copied only after a normal return, in the same order as the
				// parameters were registered.
				_listedPath.insert_string(listedPath.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_names, names.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_typeNames, typeNames.value);
				com.ralnoro.iom.SAS.IFileServicePackage.TypeCategorySeqHelper.insert(_typeCategories, typeCategories.value);
				com.ralnoro.iom.SASIOMDefs.LongSeqHelper.insert(_sizes, sizes.value);
				com.ralnoro.iom.SASIOMDefs.DateTimeSeqHelper.insert(_modTimes, modTimes.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_engines, engines.value);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_except, ex);
				request.set_exception(_except);
			} catch (com.ralnoro.iom.SAS.InvalidFieldMask ex) {
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SAS.InvalidFieldMaskHelper.insert(_except, ex);
				request.set_exception(_except);
			}
			break;
		}
		case 4: // ListFilerefs
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any _fieldInclusionMask = _orb().create_any();
			// ListFilerefs has one in parameter, the mask, followed by four out sequences.
			_fieldInclusionMask.type(com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.type());
			_params.add_value("fieldInclusionMask", _fieldInclusionMask, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any _names = _orb().create_any();
			_names.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
			_params.add_value("names", _names, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _assignmentContexts = _orb().create_any();
			_assignmentContexts.type(com.ralnoro.iom.SAS.IFileServicePackage.AssignmentContextSeqHelper.type());
			_params.add_value("assignmentContexts", _assignmentContexts, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _physicalNames = _orb().create_any();
			_physicalNames.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
			_params.add_value("physicalNames", _physicalNames, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _accessMethods = _orb().create_any();
			_accessMethods.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
			_params.add_value("accessMethods", _accessMethods, org.omg.CORBA.ARG_OUT.value);
			request.arguments(_params);
			com.ralnoro.iom.SASIOMDefs.StringSeqHolder names = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
			com.ralnoro.iom.SAS.IFileServicePackage.AssignmentContextSeqHolder assignmentContexts = new com.ralnoro.iom.SAS.IFileServicePackage.AssignmentContextSeqHolder();
			com.ralnoro.iom.SASIOMDefs.StringSeqHolder physicalNames = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
			com.ralnoro.iom.SASIOMDefs.StringSeqHolder accessMethods = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
			try {
				ListFilerefs(com.ralnoro.iom.SASIOMDefs.BooleanSeqHelper.extract(_fieldInclusionMask), names, assignmentContexts, physicalNames, accessMethods);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_names, names.value);
				// AssignmentContextSeqHelper.write reads that.length, so the servant must set
				// assignmentContexts.value to an array before returning normally.
				com.ralnoro.iom.SAS.IFileServicePackage.AssignmentContextSeqHelper.insert(_assignmentContexts, assignmentContexts.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_physicalNames, physicalNames.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_accessMethods, accessMethods.value);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_except, ex);
				request.set_exception(_except);
			} catch (com.ralnoro.iom.SAS.InvalidFieldMask ex) {
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SAS.InvalidFieldMaskHelper.insert(_except, ex);
				request.set_exception(_except);
			}
			break;
		}
		case 5: // SplitName
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any _fullName = _orb().create_any();
			_fullName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("fullName", _fullName, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any _name = _orb().create_any();
			_name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("name", _name, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _directory = _orb().create_any();
			_directory.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("directory", _directory, org.omg.CORBA.ARG_OUT.value);
			request.arguments(_params);
			org.omg.CORBA.StringHolder name = new org.omg.CORBA.StringHolder();
			org.omg.CORBA.StringHolder directory = new org.omg.CORBA.StringHolder();
			try {
				// SplitName returns void, so both results travel back only through the two out
				// Anys.
				SplitName(_fullName.extract_string(), name, directory);
				_name.insert_string(name.value);
				_directory.insert_string(directory.value);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_except, ex);
				request.set_exception(_except);
			}
			break;
		}
		case 6: // FullName
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any _name = _orb().create_any();
			_name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("name", _name, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any _directory = _orb().create_any();
			_directory.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("directory", _directory, org.omg.CORBA.ARG_IN.value);
			request.arguments(_params);
			try {
				String _result = FullName(_name.extract_string(), _directory.extract_string());
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				// A plain string result needs no helper, because insert_string sets the string
				// TypeCode and the value together.
				_resultAny.insert_string(_result);
				request.set_result(_resultAny);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_except, ex);
				request.set_exception(_except);
			}
			break;
		}
		case 7: // MakeDirectory
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any _parentDirectory = _orb().create_any();
			_parentDirectory.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("parentDirectory", _parentDirectory, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any _name = _orb().create_any();
			_name.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("name", _name, org.omg.CORBA.ARG_IN.value);
			request.arguments(_params);
			try {
				// Arguments are passed in IDL order, parentDirectory before name, matching the
				// NVList built above.
				String _result = MakeDirectory(_parentDirectory.extract_string(), _name.extract_string());
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				_resultAny.insert_string(_result);
				request.set_result(_resultAny);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_except, ex);
				request.set_exception(_except);
			}
			break;
		}
		case 8: // DeleteFile
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any _fullName = _orb().create_any();
			_fullName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("fullName", _fullName, org.omg.CORBA.ARG_IN.value);
			request.arguments(_params);
			try {
				// Only fullName is sent; any failure the servant reports arrives as GenericError
				// below.
				DeleteFile(_fullName.extract_string());
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_except, ex);
				request.set_exception(_except);
			}
			break;
		}
		case 9: // RenameFile
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any _oldName = _orb().create_any();
			_oldName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("oldName", _oldName, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any _newName = _orb().create_any();
			_newName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("newName", _newName, org.omg.CORBA.ARG_IN.value);
			request.arguments(_params);
			try {
				// oldName and newName are matched by position, so swapping the two add_value calls
				// above would swap them in this call.
				RenameFile(_oldName.extract_string(), _newName.extract_string());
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
	 * Holds one entry, the id from IFileServiceHelper, so the skeleton and the helper agree on the
	 * repository id.
	 */
	private static String[] __ids = { com.ralnoro.iom.SAS.IFileServiceHelper.id() };

	/**
	 * A raw Hashtable filled once in the static block below; invoke only reads it, and Hashtable
	 * lookups are synchronized.
	 */
	private static java.util.Hashtable _methodTable = new java.util.Hashtable();
	static {
		// Each number must match a case label in invoke; a name mapped to a number with no case
		// would fall through the switch, which has no default, and nothing would be dispatched.
		_methodTable.put("AssignFileref", Integer.valueOf(0));
		_methodTable.put("DeassignFileref", Integer.valueOf(1));
		_methodTable.put("UseFileref", Integer.valueOf(2));
		_methodTable.put("ListFiles", Integer.valueOf(3));
		_methodTable.put("ListFilerefs", Integer.valueOf(4));
		_methodTable.put("SplitName", Integer.valueOf(5));
		_methodTable.put("FullName", Integer.valueOf(6));
		_methodTable.put("MakeDirectory", Integer.valueOf(7));
		_methodTable.put("DeleteFile", Integer.valueOf(8));
		_methodTable.put("RenameFile", Integer.valueOf(9));
	}
}
