/*
 * Serves IFileInfo requests through the Dynamic Skeleton Interface, where the three read-only
 * attributes arrive as operations named _get_ plus the attribute name. Each case passes an empty
 * NVList to request.arguments, calls the matching getter on the servant and sets its return value
 * as the reply.
 */
package com.ralnoro.iom.SAS;

/**
 * Dynamic skeleton for the IFileInfo interface: a request is matched by operation name, its arguments
 * are unpacked and the operation of the servant is called.
 */
public abstract class IFileInfoPOA extends org.omg.PortableServer.DynamicImplementation implements IFileInfoOperations {

	public IFileInfo _this() {
		return IFileInfoHelper.narrow(_this_object());
	}

	public IFileInfo _this(org.omg.CORBA.ORB orb) {
		return IFileInfoHelper.narrow(_this_object(orb));
	}

	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
		return __ids;
	}

	public void invoke(org.omg.CORBA.ServerRequest request) {
		Integer _op = (Integer) _methodTable.get(request.operation());
		if (_op == null)
			throw new org.omg.CORBA.BAD_OPERATION(request.operation());
		switch (_op.intValue()) {
		case 0: // _get_Filesize
		{
			// An empty list is still handed to request.arguments, which the request needs before a
			// result can be set.
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			request.arguments(_params);
			long _result = Filesize();
			org.omg.CORBA.Any _resultAny = _orb().create_any();
			// Filesize returns a Java long, so it goes out as an IDL long long; StatusValue below
			// is a 32-bit IDL long.
			_resultAny.insert_longlong(_result);
			request.set_result(_resultAny);
			break;
		}
		case 1: // _get_StatusValue
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			request.arguments(_params);
			int _result = StatusValue();
			org.omg.CORBA.Any _resultAny = _orb().create_any();
			_resultAny.insert_long(_result);
			request.set_result(_resultAny);
			break;
		}
		case 2: // _get_PhysicalName
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			request.arguments(_params);
			String _result = PhysicalName();
			org.omg.CORBA.Any _resultAny = _orb().create_any();
			_resultAny.insert_string(_result);
			request.set_result(_resultAny);
			break;
		}
		}
	}

	private static String[] __ids = { com.ralnoro.iom.SAS.IFileInfoHelper.id() };

	/**
	 * Keys carry the _get_ prefix, so a request named just Filesize is rejected with
	 * BAD_OPERATION.
	 */
	private static java.util.Hashtable _methodTable = new java.util.Hashtable();
	static {
		_methodTable.put("_get_Filesize", Integer.valueOf(0));
		_methodTable.put("_get_StatusValue", Integer.valueOf(1));
		_methodTable.put("_get_PhysicalName", Integer.valueOf(2));
	}
}
