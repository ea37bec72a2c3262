/*
 * Adapts an org.omg.CORBA.DynamicImplementation to a POA servant by passing each request to it and
 * by reporting its _ids as the servant's interfaces.
 */
package com.ralnoro.iom.orb;

import org.omg.CORBA.ServerRequest;
import org.omg.PortableServer.DynamicImplementation;
import org.omg.PortableServer.POA;

/**
 * @exclude
 */
public class CompatibilityServant extends DynamicImplementation
{
	private org.omg.CORBA.DynamicImplementation _delegate;

	protected CompatibilityServant(org.omg.CORBA.DynamicImplementation delegate) {
		_delegate = delegate;
	}

	public void invoke(ServerRequest request) {
		_delegate.invoke(request);
	}

	public java.lang.String[] _all_interfaces(
		POA poa, byte[] oid)
	{
		// The POA and object id are not used.
		return _delegate._ids();
	}
}
