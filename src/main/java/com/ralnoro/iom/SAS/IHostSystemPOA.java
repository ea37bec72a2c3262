/*
 * Dispatches requests on a host-system object to the IHostSystemOperations methods of a subclass.
 * invoke finds the case number for the operation name in _methodTable. For GetInfo it registers
 * two ARG_OUT Anys, fetches the arguments, lets the servant fill holder objects and then copies
 * the holder values into those Anys so the ORB sends them back.
 */
package com.ralnoro.iom.SAS;

/**
 * Dynamic skeleton for the IHostSystem interface: a request is matched by operation name, its arguments
 * are unpacked and the operation of the servant is called.
 */
public abstract class IHostSystemPOA extends org.omg.PortableServer.DynamicImplementation implements IHostSystemOperations {

	public IHostSystem _this() {
		return IHostSystemHelper.narrow(_this_object());
	}

	public IHostSystem _this(org.omg.CORBA.ORB orb) {
		return IHostSystemHelper.narrow(_this_object(orb));
	}

	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
		return __ids;
	}

	public void invoke(org.omg.CORBA.ServerRequest request) {
		Integer _op = (Integer) _methodTable.get(request.operation());
		if (_op == null)
			throw new org.omg.CORBA.BAD_OPERATION(request.operation());
		switch (_op.intValue()) {
		case 0: // GetInfo
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any _info = _orb().create_any();
			_info.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
			// An ARG_OUT entry carries no value from the client; the Any only needs its TypeCode
			// here and is filled after the servant returns.
			_params.add_value("info", _info, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _properties = _orb().create_any();
			_properties.type(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.type());
			_params.add_value("properties", _properties, org.omg.CORBA.ARG_OUT.value);
			request.arguments(_params);
			// Fresh holders start with null values; the servant sets them before the helpers copy
			// them out.
			com.ralnoro.iom.SASIOMDefs.StringSeqHolder info = new com.ralnoro.iom.SASIOMDefs.StringSeqHolder();
			com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder properties = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder();
			try {
				GetInfo(info, properties);
				// Copying into _info and _properties is what carries the out values back to the
				// client; GetInfo returns void, so no set_result follows.
				com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_info, info.value);
				com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper.insert(_properties, properties.value);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_except, ex);
				request.set_exception(_except);
			}
			break;
		}
		case 1: // _get_DNSName
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			request.arguments(_params);
			// The attribute getter declares no exceptions, so it runs without a try block.
			String _result = DNSName();
			org.omg.CORBA.Any _resultAny = _orb().create_any();
			_resultAny.insert_string(_result);
			request.set_result(_resultAny);
			break;
		}
		}
	}

	private static String[] __ids = { com.ralnoro.iom.SAS.IHostSystemHelper.id() };

	private static java.util.Hashtable _methodTable = new java.util.Hashtable();
	static {
		// These names and numbers must match the case labels in invoke one for one.
		_methodTable.put("GetInfo", Integer.valueOf(0));
		_methodTable.put("_get_DNSName", Integer.valueOf(1));
	}
}
