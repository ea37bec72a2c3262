/*
 * Client-side proxy that calls a remote object through the CORBA Dynamic Invocation Interface.
 * Every method builds an org.omg.CORBA.Request named after the remote operation, marshals its
 * arguments in signature order and registers the user-exception type codes the operation may
 * raise. It then invokes synchronously and inspects the request's environment. A reported user
 * exception whose type code matches a registered one is extracted into its typed Java exception
 * and thrown, and anything else is cast to SystemException and thrown. The stub keeps no state
 * beyond what ObjectImpl holds, so each call stands alone and no call order is imposed.
 */
package com.ralnoro.iom.SASIOMCommon;

public class _portable_stub_ILaunchedServerActivity extends org.omg.CORBA.portable.ObjectImpl implements com.ralnoro.iom.SASIOMCommon.ILaunchedServerActivity
{
	/**
	 * Reports the repository ID this proxy claims. The shared static array itself is returned, so
	 * callers must not modify it.
	 */
	public String[] _ids()
	{
		return __ids;
	}

	public void ClientIn(com.ralnoro.iom.SASIOMDefs.UUID clientId, String loginName) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// The operation name must match the remote interface exactly, since the ORB dispatches on
		// this string.
		org.omg.CORBA.Request _request = this._request("ClientIn");
		// Arguments are marshalled in the order add_in_arg is called, so this order must follow
		// the remote signature: client UUID first, then the login name.
		com.ralnoro.iom.SASIOMDefs.UUIDHelper.insert(_request.add_in_arg(), clientId);
		_request.add_in_arg().insert_string(loginName);
		// Registering the GenericError type code before invoke lets the ORB decode such a reply
		// into an UnknownUserException that carries the exception as an Any.
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		// invoke blocks until the reply arrives. Failures are not thrown here but stored in the
		// request's environment, which is why the next line reads it.
		_request.invoke();
		java.lang.Exception ex = _request.env().exception();
		if (ex != null)
		{
			// User exceptions arrive wrapped, and the inner Any's type code is compared with each
			// registered one to pick the Java type to extract.
			if (ex instanceof org.omg.CORBA.UnknownUserException)
			{
				org.omg.CORBA.UnknownUserException uuex = (org.omg.CORBA.UnknownUserException) ex;
				java.lang.Throwable cause = uuex.getCause();
				if (uuex.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()))
				{
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(uuex.except);
					// Keeps whatever cause the wrapper carried, so that context is not lost when
					// the typed exception replaces the wrapper.
					_ex.initCause(cause);
					throw _ex;
				}
			}
			// Any exception not handled by the type-code checks above is cast to SystemException
			// and thrown here.
			throw (org.omg.CORBA.SystemException) ex;
		}

	}

	public void ClientOut(com.ralnoro.iom.SASIOMDefs.UUID clientId, String logoffType) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		// Same sequence as ClientIn, with the logoff type string as the second argument after the
		// client UUID.
		org.omg.CORBA.Request _request = this._request("ClientOut");
		com.ralnoro.iom.SASIOMDefs.UUIDHelper.insert(_request.add_in_arg(), clientId);
		_request.add_in_arg().insert_string(logoffType);
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		_request.invoke();
		java.lang.Exception ex = _request.env().exception();
		if (ex != null)
		{
			if (ex instanceof org.omg.CORBA.UnknownUserException)
			{
				org.omg.CORBA.UnknownUserException uuex = (org.omg.CORBA.UnknownUserException) ex;
				java.lang.Throwable cause = uuex.getCause();
				if (uuex.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()))
				{
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(uuex.except);
					_ex.initCause(cause);
					throw _ex;
				}
			}
			throw (org.omg.CORBA.SystemException) ex;
		}

	}

	public void Cost(com.ralnoro.iom.SASIOMDefs.UUID clientId, int cost) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = this._request("Cost");
		com.ralnoro.iom.SASIOMDefs.UUIDHelper.insert(_request.add_in_arg(), clientId);
		// insert_long writes a 32-bit IDL long, matching Java int, so a cost of 250 travels as the
		// 4-byte value 250.
		_request.add_in_arg().insert_long(cost);
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		_request.invoke();
		java.lang.Exception ex = _request.env().exception();
		if (ex != null)
		{
			if (ex instanceof org.omg.CORBA.UnknownUserException)
			{
				org.omg.CORBA.UnknownUserException uuex = (org.omg.CORBA.UnknownUserException) ex;
				java.lang.Throwable cause = uuex.getCause();
				if (uuex.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()))
				{
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(uuex.except);
					_ex.initCause(cause);
					throw _ex;
				}
			}
			throw (org.omg.CORBA.SystemException) ex;
		}

	}

	public void ProcessIdentifier(com.ralnoro.iom.SASIOMDefs.UUID clientId, long processIdentifier) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = this._request("ProcessIdentifier");
		com.ralnoro.iom.SASIOMDefs.UUIDHelper.insert(_request.add_in_arg(), clientId);
		// insert_longlong carries the full 64-bit Java long, so an identifier above
		// Integer.MAX_VALUE, such as 3000000000, arrives intact.
		_request.add_in_arg().insert_longlong(processIdentifier);
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		_request.invoke();
		java.lang.Exception ex = _request.env().exception();
		if (ex != null)
		{
			if (ex instanceof org.omg.CORBA.UnknownUserException)
			{
				org.omg.CORBA.UnknownUserException uuex = (org.omg.CORBA.UnknownUserException) ex;
				java.lang.Throwable cause = uuex.getCause();
				if (uuex.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()))
				{
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(uuex.except);
					_ex.initCause(cause);
					throw _ex;
				}
			}
			throw (org.omg.CORBA.SystemException) ex;
		}

	}

	public String GetServerURI(com.ralnoro.iom.SASIOMDefs.UUID clientID, com.ralnoro.iom.SASIOMDefs.UUID objectID) throws com.ralnoro.iom.SASIOMCommon.ILaunchedServerActivityPackage.iomFailedURIGenerate, com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = this._request("GetServerURI");
		// The return type code must be set before invoke so the ORB knows to unmarshal the reply
		// value as a string.
		_request.set_return_type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		com.ralnoro.iom.SASIOMDefs.UUIDHelper.insert(_request.add_in_arg(), clientID);
		com.ralnoro.iom.SASIOMDefs.UUIDHelper.insert(_request.add_in_arg(), objectID);
		// Two user exceptions are registered. Below they are tested one after another, and the
		// first type code that matches decides the thrown type.
		_request.exceptions().add(com.ralnoro.iom.SASIOMCommon.ILaunchedServerActivityPackage.iomFailedURIGenerateHelper.type());
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		_request.invoke();
		java.lang.Exception ex = _request.env().exception();
		if (ex != null)
		{
			if (ex instanceof org.omg.CORBA.UnknownUserException)
			{
				org.omg.CORBA.UnknownUserException uuex = (org.omg.CORBA.UnknownUserException) ex;
				java.lang.Throwable cause = uuex.getCause();
				if (uuex.except.type().equals(com.ralnoro.iom.SASIOMCommon.ILaunchedServerActivityPackage.iomFailedURIGenerateHelper.type()))
				{
					com.ralnoro.iom.SASIOMCommon.ILaunchedServerActivityPackage.iomFailedURIGenerate _ex = com.ralnoro.iom.SASIOMCommon.ILaunchedServerActivityPackage.iomFailedURIGenerateHelper.extract(uuex.except);
					_ex.initCause(cause);
					throw _ex;
				}
				if (uuex.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()))
				{
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(uuex.except);
					_ex.initCause(cause);
					throw _ex;
				}
			}
			throw (org.omg.CORBA.SystemException) ex;
		}

		// Reached only when the environment holds no exception, so return_value carries the string
		// type declared before invoke.
		return _request.return_value().extract_string();
	}

	public void ClientDisconnect(com.ralnoro.iom.SASIOMDefs.UUID clientId, com.ralnoro.iom.SASIOMDefs.UUID objectId) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = this._request("ClientDisconnect");
		// Both arguments are UUIDs of the same type, so swapping clientId and objectId would still
		// compile and marshal. The order must follow the remote signature.
		com.ralnoro.iom.SASIOMDefs.UUIDHelper.insert(_request.add_in_arg(), clientId);
		com.ralnoro.iom.SASIOMDefs.UUIDHelper.insert(_request.add_in_arg(), objectId);
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		_request.invoke();
		java.lang.Exception ex = _request.env().exception();
		if (ex != null)
		{
			if (ex instanceof org.omg.CORBA.UnknownUserException)
			{
				org.omg.CORBA.UnknownUserException uuex = (org.omg.CORBA.UnknownUserException) ex;
				java.lang.Throwable cause = uuex.getCause();
				if (uuex.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()))
				{
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(uuex.except);
					_ex.initCause(cause);
					throw _ex;
				}
			}
			throw (org.omg.CORBA.SystemException) ex;
		}

	}

	public void ReturnReconnectPort(com.ralnoro.iom.SASIOMDefs.UUID objectId, int reconnectPort) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = this._request("ReturnReconnectPort");
		com.ralnoro.iom.SASIOMDefs.UUIDHelper.insert(_request.add_in_arg(), objectId);
		// The port goes out as a 32-bit IDL long, and any int value, including a negative one, is
		// sent unchanged.
		_request.add_in_arg().insert_long(reconnectPort);
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		_request.invoke();
		java.lang.Exception ex = _request.env().exception();
		if (ex != null)
		{
			if (ex instanceof org.omg.CORBA.UnknownUserException)
			{
				org.omg.CORBA.UnknownUserException uuex = (org.omg.CORBA.UnknownUserException) ex;
				java.lang.Throwable cause = uuex.getCause();
				if (uuex.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()))
				{
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(uuex.except);
					_ex.initCause(cause);
					throw _ex;
				}
			}
			throw (org.omg.CORBA.SystemException) ex;
		}

	}

	public void EndReconnect(com.ralnoro.iom.SASIOMDefs.UUID objectId) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = this._request("EndReconnect");
		// Sends a single UUID and reads no reply value, so success is signalled only by the
		// absence of an exception.
		com.ralnoro.iom.SASIOMDefs.UUIDHelper.insert(_request.add_in_arg(), objectId);
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		_request.invoke();
		java.lang.Exception ex = _request.env().exception();
		if (ex != null)
		{
			if (ex instanceof org.omg.CORBA.UnknownUserException)
			{
				org.omg.CORBA.UnknownUserException uuex = (org.omg.CORBA.UnknownUserException) ex;
				java.lang.Throwable cause = uuex.getCause();
				if (uuex.except.type().equals(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type()))
				{
					com.ralnoro.iom.SASIOMDefs.GenericError _ex = com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.extract(uuex.except);
					_ex.initCause(cause);
					throw _ex;
				}
			}
			throw (org.omg.CORBA.SystemException) ex;
		}

	}

	/**
	 * Single repository ID, obtained from the helper when the class is initialised. _ids hands
	 * back this array.
	 */
	private static String[] __ids = { com.ralnoro.iom.SASIOMCommon.ILaunchedServerActivityHelper.id(), };
}
