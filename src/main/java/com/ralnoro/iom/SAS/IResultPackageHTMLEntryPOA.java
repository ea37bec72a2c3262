/*
 * Serves IResultPackageHTMLEntry requests through the dynamic skeleton interface. invoke finds the
 * case number for the operation name, builds an NVList with typed Any values for out parameters,
 * calls the matching operation of the subclass, and then sets the result, fills the out Any values
 * or sets a GenericError as a user exception. Attribute reads take no arguments, while
 * GetNameValuePairs, ListBodyItems and ListCompanions return their data through holders.
 */
package com.ralnoro.iom.SAS;

/**
 * Dynamic skeleton for the IResultPackageHTMLEntry interface: a request is matched by operation name, its arguments
 * are unpacked and the operation of the servant is called.
 */
public abstract class IResultPackageHTMLEntryPOA extends org.omg.PortableServer.DynamicImplementation implements IResultPackageHTMLEntryOperations {

	public IResultPackageHTMLEntry _this() {
		// Narrows the servant's own reference through the helper, where the _is_a check runs, so a
		// null return means that check failed.
		return IResultPackageHTMLEntryHelper.narrow(_this_object());
	}

	public IResultPackageHTMLEntry _this(org.omg.CORBA.ORB orb) {
		// Same as _this, with the reference obtained through the given ORB.
		return IResultPackageHTMLEntryHelper.narrow(_this_object(orb));
	}

	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
		// Returns the shared static array whatever poa or objectId is passed, so every object of
		// this servant reports the one repository id.
		return __ids;
	}

	public void invoke(org.omg.CORBA.ServerRequest request) {
		// An operation name not in the table, for example a wrongly cased one, yields null and
		// raises BAD_OPERATION with that name.
		Integer _op = (Integer) _methodTable.get(request.operation());
		if (_op == null)
			throw new org.omg.CORBA.BAD_OPERATION(request.operation());
		switch (_op.intValue()) {
		// GetNameValuePairs has a single out parameter, so the NVList holds one typed Any that is
		// filled only if the call returns normally.
		case 0: // GetNameValuePairs
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any _pairs = _orb().create_any();
			_pairs.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type());
			_params.add_value("pairs", _pairs, org.omg.CORBA.ARG_OUT.value);
			// The argument list must be given to the request before the servant runs and before
			// any result or exception is set.
			request.arguments(_params);
			com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder pairs = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder();
			try {
				GetNameValuePairs(pairs);
				// Runs only after a normal return, copying the value the servant left in the
				// holder into the out Any.
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.insert(_pairs, pairs.value);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_except, ex);
				// A GenericError is sent as a user exception in place of any out value; other
				// exceptions are not caught and leave invoke.
				request.set_exception(_except);
			}
			break;
		}
		// Cases 1 to 9 are attribute reads with no arguments: each boxes the servant's boolean or
		// string into a new Any and sets it as the result.
		case 1: // _get_FrameIncluded
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			// The empty list is still passed, because the request needs its arguments set before
			// set_result.
			request.arguments(_params);
			boolean _result = FrameIncluded();
			org.omg.CORBA.Any _resultAny = _orb().create_any();
			_resultAny.insert_boolean(_result);
			request.set_result(_resultAny);
			break;
		}
		case 2: // _get_FrameEncoding
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			request.arguments(_params);
			String _result = FrameEncoding();
			org.omg.CORBA.Any _resultAny = _orb().create_any();
			_resultAny.insert_string(_result);
			request.set_result(_resultAny);
			break;
		}
		case 3: // _get_FrameURL
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			request.arguments(_params);
			String _result = FrameURL();
			org.omg.CORBA.Any _resultAny = _orb().create_any();
			_resultAny.insert_string(_result);
			request.set_result(_resultAny);
			break;
		}
		case 4: // _get_ContentsIncluded
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			request.arguments(_params);
			boolean _result = ContentsIncluded();
			org.omg.CORBA.Any _resultAny = _orb().create_any();
			_resultAny.insert_boolean(_result);
			request.set_result(_resultAny);
			break;
		}
		case 5: // _get_ContentsEncoding
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			request.arguments(_params);
			String _result = ContentsEncoding();
			org.omg.CORBA.Any _resultAny = _orb().create_any();
			_resultAny.insert_string(_result);
			request.set_result(_resultAny);
			break;
		}
		case 6: // _get_ContentsURL
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			request.arguments(_params);
			String _result = ContentsURL();
			org.omg.CORBA.Any _resultAny = _orb().create_any();
			_resultAny.insert_string(_result);
			request.set_result(_resultAny);
			break;
		}
		// Booleans go in with insert_boolean and strings with insert_string, following the
		// declared return type of each getter.
		case 7: // _get_PageIncluded
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			request.arguments(_params);
			boolean _result = PageIncluded();
			org.omg.CORBA.Any _resultAny = _orb().create_any();
			_resultAny.insert_boolean(_result);
			request.set_result(_resultAny);
			break;
		}
		case 8: // _get_PageEncoding
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			request.arguments(_params);
			String _result = PageEncoding();
			org.omg.CORBA.Any _resultAny = _orb().create_any();
			_resultAny.insert_string(_result);
			request.set_result(_resultAny);
			break;
		}
		case 9: // _get_PageURL
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			request.arguments(_params);
			String _result = PageURL();
			org.omg.CORBA.Any _resultAny = _orb().create_any();
			_resultAny.insert_string(_result);
			request.set_result(_resultAny);
			break;
		}
		// Two out Any values are registered, urls before encodings as in the signature; the
		// servant fills two fresh holders.
		case 10: // ListBodyItems
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any _urls = _orb().create_any();
			_urls.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
			_params.add_value("urls", _urls, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _encodings = _orb().create_any();
			_encodings.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
			_params.add_value("encodings", _encodings, org.omg.CORBA.ARG_OUT.value);
			request.arguments(_params);
			com.ralnoro.iom.SASIOMDefs.StringSeqHolder urls = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
			com.ralnoro.iom.SASIOMDefs.StringSeqHolder encodings = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
			try {
				ListBodyItems(urls, encodings);
				// Each holder's value goes into its own out Any, and only after ListBodyItems
				// returns normally.
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_urls, urls.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_encodings, encodings.value);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_except, ex);
				request.set_exception(_except);
			}
			break;
		}
		// Same steps as ListBodyItems, calling ListCompanions instead.
		case 11: // ListCompanions
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any _urls = _orb().create_any();
			_urls.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
			_params.add_value("urls", _urls, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _encodings = _orb().create_any();
			_encodings.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
			_params.add_value("encodings", _encodings, org.omg.CORBA.ARG_OUT.value);
			request.arguments(_params);
			com.ralnoro.iom.SASIOMDefs.StringSeqHolder urls = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
			com.ralnoro.iom.SASIOMDefs.StringSeqHolder encodings = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
			try {
				ListCompanions(urls, encodings);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_urls, urls.value);
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_encodings, encodings.value);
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
	 * The single repository id reported by _all_interfaces.
	 */
	private static String[] __ids = { com.ralnoro.iom.SAS.IResultPackageHTMLEntryHelper.id() };

	/**
	 * Case numbers here must match the switch in invoke: attribute reads carry the _get_ prefix
	 * and operations use their plain names.
	 */
	private static java.util.Hashtable _methodTable = new java.util.Hashtable();
	static {
		_methodTable.put("GetNameValuePairs", Integer.valueOf(0));
		_methodTable.put("_get_FrameIncluded", Integer.valueOf(1));
		_methodTable.put("_get_FrameEncoding", Integer.valueOf(2));
		_methodTable.put("_get_FrameURL", Integer.valueOf(3));
		_methodTable.put("_get_ContentsIncluded", Integer.valueOf(4));
		_methodTable.put("_get_ContentsEncoding", Integer.valueOf(5));
		_methodTable.put("_get_ContentsURL", Integer.valueOf(6));
		_methodTable.put("_get_PageIncluded", Integer.valueOf(7));
		_methodTable.put("_get_PageEncoding", Integer.valueOf(8));
		_methodTable.put("_get_PageURL", Integer.valueOf(9));
		_methodTable.put("ListBodyItems", Integer.valueOf(10));
		_methodTable.put("ListCompanions", Integer.valueOf(11));
	}
}
