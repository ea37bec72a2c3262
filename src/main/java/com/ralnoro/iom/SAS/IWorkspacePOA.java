/*
 * Serves IWorkspace requests on the server side by dynamic skeleton dispatch. invoke looks up the
 * incoming operation name in a static table to get a case number, then reads the empty argument
 * list. It calls the matching abstract operation that a subclass supplies and packs the result, or
 * a GenericError, into an Any on the request. Attribute reads arrive as operations with a _get_
 * prefix, which is why most table keys carry it.
 */
package com.ralnoro.iom.SAS;

/**
 * Dynamic skeleton for the IWorkspace interface: a request is matched by operation name, its arguments
 * are unpacked and the operation of the servant is called.
 */
public abstract class IWorkspacePOA extends org.omg.PortableServer.DynamicImplementation implements IWorkspaceOperations {

	public IWorkspace _this() {
		return IWorkspaceHelper.narrow(_this_object());
	}

	public IWorkspace _this(org.omg.CORBA.ORB orb) {
		return IWorkspaceHelper.narrow(_this_object(orb));
	}

	/**
	 * Reports the single repository id of IWorkspace whatever POA or object id is given, so every
	 * object served by this servant is presented as an IWorkspace.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
		return __ids;
	}

	public void invoke(org.omg.CORBA.ServerRequest request) {
		// An operation name absent from the table, including one that differs only in letter case,
		// yields null here and ends in BAD_OPERATION carrying that name.
		Integer _op = (Integer) _methodTable.get(request.operation());
		if (_op == null)
			throw new org.omg.CORBA.BAD_OPERATION(request.operation());
		switch (_op.intValue()) {
		case 0: // _get_Name
		{
			// Every operation here takes no parameters, so an empty list is passed; ServerRequest
			// needs arguments to be called before set_result or set_exception.
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			request.arguments(_params);
			String _result = Name();
			org.omg.CORBA.Any _resultAny = _orb().create_any();
			_resultAny.insert_string(_result);
			request.set_result(_resultAny);
			break;
		}
		case 1: // GetNewWorkspace
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			request.arguments(_params);
			// Only GenericError is turned into a user exception reply; any other exception thrown
			// by the servant propagates out of invoke to the ORB.
			try {
				com.ralnoro.iom.SAS.IWorkspace _result = GetNewWorkspace();
				org.omg.CORBA.Any _resultAny = _orb().create_any();
				com.ralnoro.iom.SAS.IWorkspaceHelper.insert(_resultAny, _result);
				request.set_result(_resultAny);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_except, ex);
				request.set_exception(_except);
			}
			break;
		}
		case 2: // Close
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			request.arguments(_params);
			try {
				// Close returns nothing, so on success no result Any is set on the request.
				Close();
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_except, ex);
				request.set_exception(_except);
			}
			break;
		}
		case 3: // _get_Utilities
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			request.arguments(_params);
			com.ralnoro.iom.SAS.IUtilities _result = Utilities();
			org.omg.CORBA.Any _resultAny = _orb().create_any();
			com.ralnoro.iom.SAS.IUtilitiesHelper.insert(_resultAny, _result);
			request.set_result(_resultAny);
			break;
		}
		case 4: // _get_LanguageService
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			request.arguments(_params);
			com.ralnoro.iom.SAS.ILanguageService _result = LanguageService();
			org.omg.CORBA.Any _resultAny = _orb().create_any();
			com.ralnoro.iom.SAS.ILanguageServiceHelper.insert(_resultAny, _result);
			request.set_result(_resultAny);
			break;
		}
		case 5: // _get_FileService
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			request.arguments(_params);
			com.ralnoro.iom.SAS.IFileService _result = FileService();
			org.omg.CORBA.Any _resultAny = _orb().create_any();
			com.ralnoro.iom.SAS.IFileServiceHelper.insert(_resultAny, _result);
			request.set_result(_resultAny);
			break;
		}
		case 6: // _get_DataService
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			request.arguments(_params);
			com.ralnoro.iom.SAS.IDataService _result = DataService();
			org.omg.CORBA.Any _resultAny = _orb().create_any();
			com.ralnoro.iom.SAS.IDataServiceHelper.insert(_resultAny, _result);
			request.set_result(_resultAny);
			break;
		}
		case 7: // _get_ODS
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			request.arguments(_params);
			com.ralnoro.iom.SAS.IODS _result = ODS();
			org.omg.CORBA.Any _resultAny = _orb().create_any();
			com.ralnoro.iom.SAS.IODSHelper.insert(_resultAny, _result);
			request.set_result(_resultAny);
			break;
		}
		}
	}

	private static String[] __ids = { com.ralnoro.iom.SAS.IWorkspaceHelper.id() };

	/**
	 * Maps operation names to the case numbers of invoke; a new operation needs both a key here
	 * and a matching case, or requests for it fail with BAD_OPERATION.
	 */
	private static java.util.Hashtable _methodTable = new java.util.Hashtable();
	static {
		_methodTable.put("_get_Name", Integer.valueOf(0));
		_methodTable.put("GetNewWorkspace", Integer.valueOf(1));
		_methodTable.put("Close", Integer.valueOf(2));
		_methodTable.put("_get_Utilities", Integer.valueOf(3));
		_methodTable.put("_get_LanguageService", Integer.valueOf(4));
		_methodTable.put("_get_FileService", Integer.valueOf(5));
		_methodTable.put("_get_DataService", Integer.valueOf(6));
		_methodTable.put("_get_ODS", Integer.valueOf(7));
	}
}
