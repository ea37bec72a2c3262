package com.ralnoro.iom.SAS;

/**
 * Dynamic skeleton for the IODS interface: a request is matched by operation name, its arguments
 * are unpacked and the operation of the servant is called.
 */
public abstract class IODSPOA extends org.omg.PortableServer.DynamicImplementation implements IODSOperations {

	public IODS _this() {
		return IODSHelper.narrow(_this_object());
	}

	public IODS _this(org.omg.CORBA.ORB orb) {
		return IODSHelper.narrow(_this_object(orb));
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

	private static String[] __ids = { com.ralnoro.iom.SAS.IODSHelper.id() };

	private static java.util.Hashtable _methodTable = new java.util.Hashtable();
	static {

	}
}
