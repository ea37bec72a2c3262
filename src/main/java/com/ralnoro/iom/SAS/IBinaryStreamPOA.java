/*
 * Servant base class that sends incoming requests for the three stream operations to the abstract
 * methods a subclass supplies. invoke looks up the operation name in a static table and builds an
 * NVList of typed Any values. It lets the ORB fill the in arguments, calls the method, and then
 * writes any out argument or a GenericError back into the request. _this and _all_interfaces
 * report the single repository id taken from IBinaryStreamHelper.
 */
package com.ralnoro.iom.SAS;

/**
 * Dynamic skeleton for the IBinaryStream interface: a request is matched by operation name, its arguments
 * are unpacked and the operation of the servant is called.
 */
public abstract class IBinaryStreamPOA extends org.omg.PortableServer.DynamicImplementation implements IBinaryStreamOperations {

	public IBinaryStream _this() {
		return IBinaryStreamHelper.narrow(_this_object());
	}

	public IBinaryStream _this(org.omg.CORBA.ORB orb) {
		return IBinaryStreamHelper.narrow(_this_object(orb));
	}

	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
		return __ids;
	}

	public void invoke(org.omg.CORBA.ServerRequest request) {
		// A name not in _methodTable, such as "Seek", ends in BAD_OPERATION before any arguments
		// are read.
		Integer _op = (Integer) _methodTable.get(request.operation());
		if (_op == null)
			throw new org.omg.CORBA.BAD_OPERATION(request.operation());
		switch (_op.intValue()) {
		case 0: // Read
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any _numBytesRequested = _orb().create_any();
			_numBytesRequested.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("numBytesRequested", _numBytesRequested, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any _data = _orb().create_any();
			_data.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
			_params.add_value("data", _data, org.omg.CORBA.ARG_OUT.value);
			// The NVList must be fully typed before arguments() is called, because the ORB
			// unmarshals the in values into these Any objects at that point.
			request.arguments(_params);
			com.ralnoro.iom.SASIOMDefs.OctetSeqHolder data = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
			try {
				Read(_numBytesRequested.extract_long(), data);
				// The out value goes into the same Any registered as ARG_OUT, and that is how the
				// ORB sends it back. On a GenericError nothing is inserted.
				com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert(_data, data.value);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_except, ex);
				// set_exception makes the user exception the reply, instead of letting it escape
				// from invoke.
				request.set_exception(_except);
			}
			break;
		}
		case 1: // Write
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any _data = _orb().create_any();
			_data.type(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
			_params.add_value("data", _data, org.omg.CORBA.ARG_IN.value);
			request.arguments(_params);
			try {
				Write(com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract(_data));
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
				Close();
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
				org.omg.CORBA.Any _except = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_except, ex);
				request.set_exception(_except);
			}
			break;
		}
		}
	}

	private static String[] __ids = { com.ralnoro.iom.SAS.IBinaryStreamHelper.id() };

	private static java.util.Hashtable _methodTable = new java.util.Hashtable();
	static {
		_methodTable.put("Read", Integer.valueOf(0));
		_methodTable.put("Write", Integer.valueOf(1));
		_methodTable.put("Close", Integer.valueOf(2));
	}
}
