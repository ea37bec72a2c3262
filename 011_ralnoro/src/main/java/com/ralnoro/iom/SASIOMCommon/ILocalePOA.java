/*
 * Server-side dispatcher for the ILocale interface, whose only member is the LocaleName attribute.
 * invoke maps the operation name through _methodTable to a case, unpacks any argument through an
 * NVList, and calls the abstract getter or setter that a subclass supplies. _this narrows the
 * servant's own reference through ILocaleHelper.
 */
package com.ralnoro.iom.SASIOMCommon;

public abstract class ILocalePOA extends org.omg.PortableServer.DynamicImplementation
		implements com.ralnoro.iom.SASIOMCommon.ILocaleOperations {
	// repository ids of the implemented interfaces
	private static String[] __ids = { com.ralnoro.iom.SASIOMCommon.ILocaleHelper.id() };

	public com.ralnoro.iom.SASIOMCommon.ILocale _this() {
		return com.ralnoro.iom.SASIOMCommon.ILocaleHelper.narrow(_this_object());
	}

	public com.ralnoro.iom.SASIOMCommon.ILocale _this(org.omg.CORBA.ORB orb) {
		return com.ralnoro.iom.SASIOMCommon.ILocaleHelper.narrow(_this_object(orb));
	}

	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
		return __ids;
	}

	/**
	 * "_get_LocaleName" maps to 0 and returns the name as a string result. "_set_LocaleName" maps
	 * to 1, reads one in string, calls the setter and sets no result. Neither operation declares
	 * exceptions, so none is caught here.
	 */
	public void invoke(org.omg.CORBA.ServerRequest _request) {
		// quick lookup of operation
		java.lang.Integer opsClass = (java.lang.Integer) _methodTable.get(_request.operation());
		if (opsClass == null)
			throw new org.omg.CORBA.BAD_OPERATION(_request.operation());

		switch (opsClass.intValue()) {
		case 0: // _get_LocaleName
		{
			org.omg.CORBA.NVList _existingParams = _orb().create_list(0);
			_request.arguments(_existingParams);

			String _tmpResult = this.LocaleName();
			org.omg.CORBA.Any _result = _orb().create_any();
			_result.insert_string(_tmpResult);
			_request.set_result(_result);
		}
			return;

		case 1: // _set_LocaleName
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any _LocaleName = _orb().create_any();
			_LocaleName.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("LocaleName", _LocaleName, org.omg.CORBA.ARG_IN.value);
			// arguments must run before extract_string, because the Any is empty until the ORB
			// fills it.
			_request.arguments(_params);
			String LocaleName = _LocaleName.extract_string();
			this.LocaleName(LocaleName);
		}
			return;

		}
	}

	// look-up table for methods
	private static java.util.Hashtable _methodTable = new java.util.Hashtable();

	static {
		_methodTable.put("_get_LocaleName", new java.lang.Integer(0));
		_methodTable.put("_set_LocaleName", new java.lang.Integer(1));
	}
}
