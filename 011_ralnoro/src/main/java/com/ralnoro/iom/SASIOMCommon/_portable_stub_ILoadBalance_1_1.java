/*
 * Extends the ILoadBalance client proxy with three further remote operations, so one proxy object
 * serves both the base calls and these. Each follows the same build, invoke, check and extract
 * sequence, with more user exceptions registered and tested per call. _ids reports both repository
 * IDs, so the object is recognised as either interface.
 */
package com.ralnoro.iom.SASIOMCommon;

public class _portable_stub_ILoadBalance_1_1 extends com.ralnoro.iom.SASIOMCommon._portable_stub_ILoadBalance implements com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1
{
	/**
	 * Overrides the parent's _ids so callers see this class's two-entry list. The static __ids
	 * below hides the parent's private field of the same name.
	 */
	public String[] _ids()
	{
		return __ids;
	}

	public void AddLoadBalancer_2(String parentServer, com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1 loadBalancerInterface) throws com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.PeerNotParent, com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = this._request("AddLoadBalancer_2");
		_request.add_in_arg().insert_string(parentServer);
		// The reference is inserted through the _1_1 helper, so the argument must be the newer
		// interface type, not a plain ILoadBalance.
		com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Helper.insert(_request.add_in_arg(), loadBalancerInterface);
		// PeerNotParent is registered ahead of GenericError, and the checks below also test it
		// first.
		_request.exceptions().add(com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.PeerNotParentHelper.type());
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		_request.invoke();
		java.lang.Exception ex = _request.env().exception();
		if (ex != null)
		{
			if (ex instanceof org.omg.CORBA.UnknownUserException)
			{
				org.omg.CORBA.UnknownUserException uuex = (org.omg.CORBA.UnknownUserException) ex;
				java.lang.Throwable cause = uuex.getCause();
				if (uuex.except.type().equals(com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.PeerNotParentHelper.type()))
				{
					com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.PeerNotParent _ex = com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.PeerNotParentHelper.extract(uuex.except);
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

	}

	public void GetRedirectInstance(String newObjectFactoryDO, String[] pServers, org.omg.CORBA.StringHolder newLoadBalancerDO, org.omg.CORBA.StringHolder newServerDO, org.omg.CORBA.IntHolder newServerPort) throws com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = this._request("GetRedirectInstance");
		_request.add_in_arg().insert_string(newObjectFactoryDO);
		// The server list is marshalled as a string sequence, so an empty array sends an empty
		// sequence.
		com.ralnoro.iom.SASIOMDefs.StringSeqHelper.insert(_request.add_in_arg(), pServers);
		// Three out slots (string, string and 32-bit long) are filled by position from the reply.
		// After success they are copied into the three holders in that order.
		org.omg.CORBA.Any _result = _request.add_out_arg();
		_result.type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		org.omg.CORBA.Any _result1 = _request.add_out_arg();
		_result1.type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		org.omg.CORBA.Any _result2 = _request.add_out_arg();
		_result2.type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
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

		newLoadBalancerDO.value = _result.extract_string();
		newServerDO.value = _result1.extract_string();
		// extract_long returns a Java int, matching IntHolder. All three holders stay unchanged if
		// an exception was thrown above.
		newServerPort.value = _result2.extract_long();
	}

	public int GetListenPort(String parentServer) throws com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.ProcessShutdown, com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.lbNoReconnectPortsAvailable, com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.lbServerInUse, com.ralnoro.iom.SASIOMDefs.GenericError
	{
		org.omg.CORBA.Request _request = this._request("GetListenPort");
		// The listening port comes back as the return value, declared as a 32-bit IDL long before
		// invoke.
		_request.set_return_type(this._orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		_request.add_in_arg().insert_string(parentServer);
		// Four user exceptions are registered. Each is checked in turn below, and only the one
		// whose type code matches is extracted and thrown.
		_request.exceptions().add(com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.ProcessShutdownHelper.type());
		_request.exceptions().add(com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.lbNoReconnectPortsAvailableHelper.type());
		_request.exceptions().add(com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.lbServerInUseHelper.type());
		_request.exceptions().add(com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.type());
		_request.invoke();
		java.lang.Exception ex = _request.env().exception();
		if (ex != null)
		{
			if (ex instanceof org.omg.CORBA.UnknownUserException)
			{
				org.omg.CORBA.UnknownUserException uuex = (org.omg.CORBA.UnknownUserException) ex;
				java.lang.Throwable cause = uuex.getCause();
				// Separate typed exceptions for shutdown, no free reconnect ports and server in
				// use let callers catch each case on its own.
				if (uuex.except.type().equals(com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.ProcessShutdownHelper.type()))
				{
					com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.ProcessShutdown _ex = com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.ProcessShutdownHelper.extract(uuex.except);
					_ex.initCause(cause);
					throw _ex;
				}
				if (uuex.except.type().equals(com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.lbNoReconnectPortsAvailableHelper.type()))
				{
					com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.lbNoReconnectPortsAvailable _ex = com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.lbNoReconnectPortsAvailableHelper.extract(uuex.except);
					_ex.initCause(cause);
					throw _ex;
				}
				if (uuex.except.type().equals(com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.lbServerInUseHelper.type()))
				{
					com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.lbServerInUse _ex = com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.lbServerInUseHelper.extract(uuex.except);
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

		// Reached only when no exception was reported, and the int result comes straight from the
		// reply.
		return _request.return_value().extract_long();
	}

	/**
	 * Lists the derived interface ID first, then the base ID, since this proxy implements both
	 * interfaces.
	 */
	private static String[] __ids = { com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Helper.id(), com.ralnoro.iom.SASIOMCommon.ILoadBalanceHelper.id(), };
}
