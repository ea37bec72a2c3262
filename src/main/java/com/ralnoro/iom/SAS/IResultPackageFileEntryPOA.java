/*
 * Serves IResultPackageFileEntry requests through the dynamic skeleton interface. invoke looks up
 * the operation name in _methodTable, declares the argument list, calls the subclass's MIMEType,
 * OriginalFileName or GetNameValuePairs, and packs the result, out value or GenericError into Any
 * values on the ServerRequest.
 */
package com.ralnoro.iom.SAS;

/**
 * Dynamic skeleton for the IResultPackageFileEntry interface: a request is matched by operation name, its arguments
 * are unpacked and the operation of the servant is called.
 */
public abstract class IResultPackageFileEntryPOA extends org.omg.PortableServer.DynamicImplementation implements IResultPackageFileEntryOperations {

	public IResultPackageFileEntry _this() {
		return IResultPackageFileEntryHelper.narrow(_this_object());
	}

	public IResultPackageFileEntry _this(org.omg.CORBA.ORB orb) {
		return IResultPackageFileEntryHelper.narrow(_this_object(orb));
	}

	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
		return __ids;
	}

	public void invoke(org.omg.CORBA.ServerRequest request) {
		// An unknown name, including one that differs only in case, has no table entry and raises
		// BAD_OPERATION carrying that name.
		Integer _op = (Integer) _methodTable.get(request.operation());
		if (_op == null)
			throw new org.omg.CORBA.BAD_OPERATION(request.operation());
		switch (_op.intValue()) {
		case 0: // _get_MIMEType
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			// arguments is called even with an empty list, because the ServerRequest must have its
			// arguments set before set_result.
			request.arguments(_params);
			String _result = MIMEType();
			org.omg.CORBA.Any _resultAny = _orb().create_any();
			_resultAny.insert_string(_result);
			request.set_result(_resultAny);
			break;
		}
		case 1: // _get_OriginalFileName
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			request.arguments(_params);
			String _result = OriginalFileName();
			org.omg.CORBA.Any _resultAny = _orb().create_any();
			_resultAny.insert_string(_result);
			request.set_result(_resultAny);
			break;
		}
		case 2: // GetNameValuePairs
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any _pairs = _orb().create_any();
			_pairs.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type());
			// The out Any is typed now and filled only after the servant returns; on GenericError
			// it gets no value and the exception Any is set instead.
			_params.add_value("pairs", _pairs, org.omg.CORBA.ARG_OUT.value);
			request.arguments(_params);
			com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder pairs = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder();
			try {
				GetNameValuePairs(pairs);
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.insert(_pairs, pairs.value);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_except, ex);
				request.set_exception(_except);
			}
			break;
		}
		}
	}

	private static String[] __ids = { com.ralnoro.iom.SAS.IResultPackageFileEntryHelper.id() };

	/**
	 * Maps attribute reads, which carry the _get_ prefix, and plain operation names to the case
	 * numbers in invoke; the table and the switch must change together.
	 */
	private static java.util.Hashtable _methodTable = new java.util.Hashtable();
	static {
		_methodTable.put("_get_MIMEType", Integer.valueOf(0));
		_methodTable.put("_get_OriginalFileName", Integer.valueOf(1));
		_methodTable.put("GetNameValuePairs", Integer.valueOf(2));
	}
}
