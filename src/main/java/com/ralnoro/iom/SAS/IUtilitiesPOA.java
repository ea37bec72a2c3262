/*
 * Serves IUtilities requests through the dynamic skeleton interface. invoke maps each operation
 * name to one of three attribute reads, passes an empty argument list, calls HostSystem,
 * OptionService or FormatService on the subclass and returns the reference in an Any built by that
 * interface's helper.
 */
package com.ralnoro.iom.SAS;

/**
 * Dynamic skeleton for the IUtilities interface: a request is matched by operation name, its arguments
 * are unpacked and the operation of the servant is called.
 */
public abstract class IUtilitiesPOA extends org.omg.PortableServer.DynamicImplementation implements IUtilitiesOperations {

	public IUtilities _this() {
		return IUtilitiesHelper.narrow(_this_object());
	}

	public IUtilities _this(org.omg.CORBA.ORB orb) {
		return IUtilitiesHelper.narrow(_this_object(orb));
	}

	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
		return __ids;
	}

	public void invoke(org.omg.CORBA.ServerRequest request) {
		Integer _op = (Integer) _methodTable.get(request.operation());
		// A name not in the table raises BAD_OPERATION with that name.
		if (_op == null)
			throw new org.omg.CORBA.BAD_OPERATION(request.operation());
		switch (_op.intValue()) {
		// Each case reads an attribute returning an object reference, packed with the insert of
		// the matching interface helper.
		case 0: // _get_HostSystem
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			// The empty list must still be set before set_result.
			request.arguments(_params);
			com.ralnoro.iom.SAS.IHostSystem _result = HostSystem();
			org.omg.CORBA.Any _resultAny = _orb().create_any();
			com.ralnoro.iom.SAS.IHostSystemHelper.insert(_resultAny, _result);
			request.set_result(_resultAny);
			break;
		}
		case 1: // _get_OptionService
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			request.arguments(_params);
			com.ralnoro.iom.SAS.IOptionService _result = OptionService();
			org.omg.CORBA.Any _resultAny = _orb().create_any();
			com.ralnoro.iom.SAS.IOptionServiceHelper.insert(_resultAny, _result);
			request.set_result(_resultAny);
			break;
		}
		case 2: // _get_FormatService
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			request.arguments(_params);
			com.ralnoro.iom.SAS.IFormatService _result = FormatService();
			org.omg.CORBA.Any _resultAny = _orb().create_any();
			com.ralnoro.iom.SAS.IFormatServiceHelper.insert(_resultAny, _result);
			request.set_result(_resultAny);
			break;
		}
		}
	}

	private static String[] __ids = { com.ralnoro.iom.SAS.IUtilitiesHelper.id() };

	private static java.util.Hashtable _methodTable = new java.util.Hashtable();
	static {
		// Attribute reads carry the _get_ prefix; their numbers must match the switch in invoke.
		_methodTable.put("_get_HostSystem", Integer.valueOf(0));
		_methodTable.put("_get_OptionService", Integer.valueOf(1));
		_methodTable.put("_get_FormatService", Integer.valueOf(2));
	}
}
