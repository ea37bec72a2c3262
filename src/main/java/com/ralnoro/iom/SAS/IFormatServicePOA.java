package com.ralnoro.iom.SAS;

/**
 * Dynamic skeleton for the IFormatService interface: a request is matched by operation name, its arguments
 * are unpacked and the operation of the servant is called.
 */
public abstract class IFormatServicePOA extends org.omg.PortableServer.DynamicImplementation implements IFormatServiceOperations {

	public IFormatService _this() {
		return IFormatServiceHelper.narrow(_this_object());
	}

	public IFormatService _this(org.omg.CORBA.ORB orb) {
		return IFormatServiceHelper.narrow(_this_object(orb));
	}

	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
		return __ids;
	}

	public void invoke(org.omg.CORBA.ServerRequest request) {
		Integer _op = (Integer) _methodTable.get(request.operation());
		if (_op == null)
			throw new org.omg.CORBA.BAD_OPERATION(request.operation());
		switch (_op.intValue()) {

		}
	}

	private static String[] __ids = { com.ralnoro.iom.SAS.IFormatServiceHelper.id() };

	private static java.util.Hashtable _methodTable = new java.util.Hashtable();
	static {

	}
}
