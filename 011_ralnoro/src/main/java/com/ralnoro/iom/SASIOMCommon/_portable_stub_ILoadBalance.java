/*
 * Client proxy for the load-balancing interface, built on the same CORBA dynamic-invocation
 * sequence. Each method creates a request by operation name, adds in-arguments and typed
 * out-argument slots, and registers GenericError where the operation can raise it. After invoking,
 * it either rethrows the decoded exception or copies the out values into the caller's holders. An
 * attribute read goes through the ORB-standard _get_ operation name. The
 * _portable_stub_ILoadBalance_1_1 stub extends this class and inherits every method here.
 */
package com.ralnoro.iom.SASIOMCommon;

public class _portable_stub_ILoadBalance extends org.omg.CORBA.portable.ObjectImpl implements com.ralnoro.iom.SASIOMCommon.ILoadBalance
{
	/**
	 * Returns the static repository ID array without copying. The subclass stub overrides this to
	 * report its own IDs.
	 */
	public String[] _ids()
	{
		return __ids;
	}

	public void AddLoadBalancer(com.ralnoro.iom.SASIOMCommon.ILoadBalance loadBalancerInterface) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = this._request("AddLoadBalancer");
		// The peer load balancer is sent as an object reference through its helper, so the remote
		// side receives a reference it can call, not a copy of state.
		com.ralnoro.iom.SASIOMCommon.ILoadBalanceHelper.insert(_request.add_in_arg(), loadBalancerInterface);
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

	public void ServerChanged(String serverXML) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = this._request("ServerChanged");
		// The XML text is sent as an IDL string without any check of its content.
		_request.add_in_arg().insert_string(serverXML);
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

	public void GetServerProperties(org.omg.CORBA.StringHolder properties) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = this._request("GetServerProperties");
		// add_out_arg reserves a slot that the ORB fills from the reply. Its type code must be set
		// before invoke or the reply value cannot be decoded.
		org.omg.CORBA.Any _result = _request.add_out_arg();
		_result.type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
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

		// The value is copied into the holder only after a successful call, so on any exception
		// the holder keeps its previous value. The holder itself must be non-null.
		properties.value = _result.extract_string();
	}

	public void LBInfoChanged(String infoname, int infovalue, String hint) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = this._request("LBInfoChanged");
		// Three in-arguments are marshalled in this order: name, 32-bit value, hint. Reordering
		// these lines would change what the server receives.
		_request.add_in_arg().insert_string(infoname);
		_request.add_in_arg().insert_long(infovalue);
		_request.add_in_arg().insert_string(hint);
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

	public void Ping(String name) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = this._request("Ping");
		// Sends one string argument and reads no reply value, so success means only that no
		// exception came back.
		_request.add_in_arg().insert_string(name);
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

	public String LoadBalanceID()
	{
		// _get_LoadBalanceID is the standard CORBA operation name for reading the LoadBalanceID
		// attribute.
		org.omg.CORBA.Request _request = this._request("_get_LoadBalanceID");
		_request.set_return_type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		_request.invoke();
		java.lang.Exception ex = _request.env().exception();
		// No user exceptions are registered for this read, so any reported exception is cast to
		// SystemException and thrown.
		if (ex != null)
		{
			throw (org.omg.CORBA.SystemException) ex;
		}

		return _request.return_value().extract_string();
	}

	public void SpwStartServer(String srv, int port, org.omg.CORBA.BooleanHolder started, com.ralnoro.iom.SASIOMDefs.UUIDHolder clientId) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = this._request("SpwStartServer");
		_request.add_in_arg().insert_string(srv);
		_request.add_in_arg().insert_long(port);
		// Out slots are matched to reply values by position: the first receives the boolean and
		// the second the UUID.
		org.omg.CORBA.Any _result = _request.add_out_arg();
		_result.type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
		org.omg.CORBA.Any _result1 = _request.add_out_arg();
		_result1.type(com.ralnoro.iom.SASIOMDefs.UUIDHelper.type());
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

		// Both holders are written only after the exception check, so if the call fails neither
		// started nor clientId is touched.
		started.value = _result.extract_boolean();
		clientId.value = com.ralnoro.iom.SASIOMDefs.UUIDHelper.extract(_result1);
	}

	public void GetResponseTime(String srv, org.omg.CORBA.DoubleHolder time) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = this._request("GetResponseTime");
		_request.add_in_arg().insert_string(srv);
		org.omg.CORBA.Any _result = _request.add_out_arg();
		// Reserves a double slot for the timing value, which is copied into time only after a
		// successful call.
		_result.type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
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

		time.value = _result.extract_double();
	}

	/**
	 * Repository ID list for this interface alone. The subclass stub declares its own two-entry
	 * list.
	 */
	private static String[] __ids = { com.ralnoro.iom.SASIOMCommon.ILoadBalanceHelper.id(), };
}
