/*
 * Server-side dispatcher for the ILoadBalance_1_1 CORBA interface: it unpacks each incoming
 * dynamic request and calls the matching abstract operation that a subclass implements. invoke
 * looks up the operation name in the static _methodTable to get a case number. Each case builds an
 * NVList of typed Anys for the parameters and hands it to the ServerRequest, so the ORB fills in
 * the in values. It then calls the operation and writes back the out values, a return value or a
 * declared user exception through the same request. __ids and _all_interfaces report the
 * repository ids this servant answers to, and _this narrows the servant's own reference through
 * ILoadBalance_1_1Helper.
 */
package com.ralnoro.iom.SASIOMCommon;

public abstract class ILoadBalance_1_1POA extends org.omg.PortableServer.DynamicImplementation
		implements com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Operations {
	// repository ids of the implemented interfaces
	private static String[] __ids = { com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Helper.id(),
			com.ralnoro.iom.SASIOMCommon.ILoadBalanceHelper.id() };

	/**
	 * Asks the POA for a reference to this servant through _this_object() and narrows it to
	 * ILoadBalance_1_1, so callers receive a typed reference rather than a plain CORBA Object.
	 */
	public com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1 _this() {
		return com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Helper.narrow(_this_object());
	}

	/**
	 * Same as _this(), except that _this_object(orb) works through the given ORB.
	 */
	public com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1 _this(org.omg.CORBA.ORB orb) {
		return com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Helper.narrow(_this_object(orb));
	}

	/**
	 * Returns the same two ids whatever POA or object id is passed: ILoadBalance_1_1 first, then
	 * ILoadBalance, so type checks against this servant accept either interface.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
		return __ids;
	}

	/**
	 * Dispatches one request; for example "Ping" maps to 7 and "_get_LoadBalanceID" maps to 8.
	 * Every case keeps the same order: describe each parameter as a typed Any, pass the list to
	 * _request.arguments, extract the in values, call the operation, then on success write the out
	 * values or the result. A declared user exception is packed into an Any with set_exception,
	 * and the case returns at once, so no out values are written. Any other exception thrown by
	 * the operation is not caught here.
	 */
	public void invoke(org.omg.CORBA.ServerRequest _request) {
		// quick lookup of operation
		java.lang.Integer opsClass = (java.lang.Integer) _methodTable.get(_request.operation());
		// The Hashtable lookup is exact, so any name not listed in _methodTable, including one
		// that differs only in letter case, is rejected with BAD_OPERATION carrying that name.
		if (opsClass == null)
			throw new org.omg.CORBA.BAD_OPERATION(_request.operation());

		switch (opsClass.intValue()) {
		case 0: // AddLoadBalancer_2
		{
			// The list starts empty and grows with each add_value. The add_value calls follow the
			// operation's parameter order because the ORB fills the list by position.
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any _clusterID = _orb().create_any();
			_clusterID.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("clusterID", _clusterID, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any _pILoadBalance = _orb().create_any();
			// The second in parameter uses the ILoadBalance_1_1 TypeCode, unlike case 3, which
			// expects the base ILoadBalance reference.
			_pILoadBalance.type(com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Helper.type());
			_params.add_value("pILoadBalance", _pILoadBalance, org.omg.CORBA.ARG_IN.value);
			// arguments must come before any extract call, because until the ORB unmarshals the
			// request these Anys hold a type but no value.
			_request.arguments(_params);
			String clusterID = _clusterID.extract_string();
			com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1 pILoadBalance = com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Helper
					.extract(_pILoadBalance);

			try {
				this.AddLoadBalancer_2(clusterID, pILoadBalance);
			} catch (com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.PeerNotParent _exPeerNotParent) {
				org.omg.CORBA.Any _result = _orb().create_any();
				com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.PeerNotParentHelper.insert(_result, _exPeerNotParent);
				_request.set_exception(_result);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exGenericError) {
				org.omg.CORBA.Any _result = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_result, _exGenericError);
				_request.set_exception(_result);
				return;
			}
		}
			// The operation is void, so no result is set.
			return;

		case 1: // GetRedirectInstance
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any _clusterID = _orb().create_any();
			_clusterID.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("clusterID", _clusterID, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any _available = _orb().create_any();
			// available arrives as a string sequence and StringSeqHelper turns it into a Java
			// String array.
			_available.type(com.ralnoro.iom.SASIOMDefs.StringSeqHelper.type());
			_params.add_value("available", _available, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any _serverID = _orb().create_any();
			_serverID.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			// serverID, hostname and port are ARG_OUT. arguments() leaves them empty, and they are
			// filled only after the call succeeds, further down.
			_params.add_value("serverID", _serverID, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _hostname = _orb().create_any();
			_hostname.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("hostname", _hostname, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _port = _orb().create_any();
			// tk_long is the 32-bit CORBA integer, which matches the Java int held by IntHolder.
			_port.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("port", _port, org.omg.CORBA.ARG_OUT.value);
			_request.arguments(_params);
			String clusterID = _clusterID.extract_string();
			String[] available = com.ralnoro.iom.SASIOMDefs.StringSeqHelper.extract(_available);
			// New holders start with null strings and a port of 0; whatever the operation leaves
			// in them is copied out afterwards.
			org.omg.CORBA.StringHolder serverID = new org.omg.CORBA.StringHolder();
			org.omg.CORBA.StringHolder hostname = new org.omg.CORBA.StringHolder();
			org.omg.CORBA.IntHolder port = new org.omg.CORBA.IntHolder();
			try {
				this.GetRedirectInstance(clusterID, available, serverID, hostname, port);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exGenericError) {
				org.omg.CORBA.Any _result = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_result, _exGenericError);
				_request.set_exception(_result);
				return;
			}
			// Copying the holder values into the registered out Anys is what puts them in the
			// reply; a change to a holder after this point has no effect.
			_serverID.insert_string(serverID.value);
			_hostname.insert_string(hostname.value);
			_port.insert_long(port.value);
		}
			return;

		case 2: // GetListenPort
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any _instID = _orb().create_any();
			_instID.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("instID", _instID, org.omg.CORBA.ARG_IN.value);
			_request.arguments(_params);
			String instID = _instID.extract_string();
			// The int is boxed so it can leave the try block. It is read only when no exception
			// was caught, so it is never null when the result is set.
			java.lang.Integer _tmpResult = null;
			try {
				_tmpResult = new java.lang.Integer(this.GetListenPort(instID));
			} catch (com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.ProcessShutdown _exProcessShutdown) {
				org.omg.CORBA.Any _result = _orb().create_any();
				com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.ProcessShutdownHelper.insert(_result,
						_exProcessShutdown);
				_request.set_exception(_result);
				return;
			} catch (com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.lbNoReconnectPortsAvailable _exlbNoReconnectPortsAvailable) {
				org.omg.CORBA.Any _result = _orb().create_any();
				com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.lbNoReconnectPortsAvailableHelper.insert(_result,
						_exlbNoReconnectPortsAvailable);
				_request.set_exception(_result);
				return;
			} catch (com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.lbServerInUse _exlbServerInUse) {
				org.omg.CORBA.Any _result = _orb().create_any();
				com.ralnoro.iom.SASIOMCommon.ILoadBalance_1_1Package.lbServerInUseHelper.insert(_result,
						_exlbServerInUse);
				_request.set_exception(_result);
				return;
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exGenericError) {
				org.omg.CORBA.Any _result = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_result, _exGenericError);
				_request.set_exception(_result);
				return;
			}
			// For example, a returned port of 5000 is inserted as a CORBA long and becomes the
			// reply's return value.
			org.omg.CORBA.Any _result = _orb().create_any();
			_result.insert_long(_tmpResult.intValue());
			_request.set_result(_result);
		}
			return;

		case 3: // AddLoadBalancer
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any _pILoadBalance = _orb().create_any();
			// This older variant takes the base ILoadBalance TypeCode and no cluster id, while
			// AddLoadBalancer_2 takes ILoadBalance_1_1 together with a cluster id.
			_pILoadBalance.type(com.ralnoro.iom.SASIOMCommon.ILoadBalanceHelper.type());
			_params.add_value("pILoadBalance", _pILoadBalance, org.omg.CORBA.ARG_IN.value);
			_request.arguments(_params);
			com.ralnoro.iom.SASIOMCommon.ILoadBalance pILoadBalance = com.ralnoro.iom.SASIOMCommon.ILoadBalanceHelper
					.extract(_pILoadBalance);
			try {
				this.AddLoadBalancer(pILoadBalance);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exGenericError) {
				org.omg.CORBA.Any _result = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_result, _exGenericError);
				_request.set_exception(_result);
				return;
			}
		}
			return;

		case 4: // ServerChanged
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any _xmlInfo = _orb().create_any();
			// The XML travels as a plain string, and nothing here parses it.
			_xmlInfo.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("xmlInfo", _xmlInfo, org.omg.CORBA.ARG_IN.value);
			_request.arguments(_params);
			String xmlInfo = _xmlInfo.extract_string();
			try {
				this.ServerChanged(xmlInfo);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exGenericError) {
				org.omg.CORBA.Any _result = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_result, _exGenericError);
				_request.set_exception(_result);
				return;
			}
		}
			return;

		case 5: // GetServerProperties
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any _strXMLServerProperties = _orb().create_any();
			_strXMLServerProperties.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			// The only parameter is an out string, so arguments() reads no in values and only
			// registers where the reply value goes.
			_params.add_value("strXMLServerProperties", _strXMLServerProperties, org.omg.CORBA.ARG_OUT.value);
			_request.arguments(_params);
			org.omg.CORBA.StringHolder strXMLServerProperties = new org.omg.CORBA.StringHolder();
			try {
				this.GetServerProperties(strXMLServerProperties);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exGenericError) {
				org.omg.CORBA.Any _result = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_result, _exGenericError);
				_request.set_exception(_result);
				return;
			}
			_strXMLServerProperties.insert_string(strXMLServerProperties.value);
		}
			return;

		case 6: // LBInfoChanged
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any _serverID = _orb().create_any();
			_serverID.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("serverID", _serverID, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any _longHint = _orb().create_any();
			// longHint is a CORBA long and is read into a Java int.
			_longHint.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("longHint", _longHint, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any _strHint = _orb().create_any();
			_strHint.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("strHint", _strHint, org.omg.CORBA.ARG_IN.value);
			_request.arguments(_params);
			String serverID = _serverID.extract_string();
			int longHint = _longHint.extract_long();
			String strHint = _strHint.extract_string();
			try {
				this.LBInfoChanged(serverID, longHint, strHint);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exGenericError) {
				org.omg.CORBA.Any _result = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_result, _exGenericError);
				_request.set_exception(_result);
				return;
			}
		}
			return;

		case 7: // Ping
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any _spawnerID = _orb().create_any();
			_spawnerID.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("spawnerID", _spawnerID, org.omg.CORBA.ARG_IN.value);
			_request.arguments(_params);
			String spawnerID = _spawnerID.extract_string();
			try {
				this.Ping(spawnerID);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exGenericError) {
				org.omg.CORBA.Any _result = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_result, _exGenericError);
				_request.set_exception(_result);
				return;
			}
		}
			return;

		case 8: // _get_LoadBalanceID
		{
			// An attribute read has no parameters, but arguments() is still called with an empty
			// list before the result is set.
			org.omg.CORBA.NVList _existingParams = _orb().create_list(0);
			_request.arguments(_existingParams);

			// The getter declares no exceptions, so anything it throws reaches the ORB uncaught.
			String _tmpResult = this.LoadBalanceID();
			org.omg.CORBA.Any _result = _orb().create_any();
			_result.insert_string(_tmpResult);
			_request.set_result(_result);
		}
			return;

		case 9: // SpwStartServer
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any _serverID = _orb().create_any();
			_serverID.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("serverID", _serverID, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any _port = _orb().create_any();
			_port.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
			_params.add_value("port", _port, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any _active = _orb().create_any();
			_active.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
			// active is a boolean out value. srvuuid uses the UUID TypeCode and is written through
			// UUIDHelper rather than a primitive insert.
			_params.add_value("active", _active, org.omg.CORBA.ARG_OUT.value);
			org.omg.CORBA.Any _srvuuid = _orb().create_any();
			_srvuuid.type(com.ralnoro.iom.SASIOMDefs.UUIDHelper.type());
			_params.add_value("srvuuid", _srvuuid, org.omg.CORBA.ARG_OUT.value);
			_request.arguments(_params);
			String serverID = _serverID.extract_string();
			int port = _port.extract_long();
			org.omg.CORBA.BooleanHolder active = new org.omg.CORBA.BooleanHolder();
			com.ralnoro.iom.SASIOMDefs.UUIDHolder srvuuid = new com.ralnoro.iom.SASIOMDefs.UUIDHolder();
			try {
				this.SpwStartServer(serverID, port, active, srvuuid);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exGenericError) {
				org.omg.CORBA.Any _result = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_result, _exGenericError);
				_request.set_exception(_result);
				return;
			}
			_active.insert_boolean(active.value);
			com.ralnoro.iom.SASIOMDefs.UUIDHelper.insert(_srvuuid, srvuuid.value);
		}
			return;

		case 10: // GetResponseTime
		{
			org.omg.CORBA.NVList _params = _orb().create_list(0);
			org.omg.CORBA.Any _connID = _orb().create_any();
			_connID.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
			_params.add_value("connID", _connID, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any _respTime = _orb().create_any();
			// The response time is a CORBA double held in a DoubleHolder, and it is written to the
			// out Any only if the call succeeds.
			_respTime.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double));
			_params.add_value("respTime", _respTime, org.omg.CORBA.ARG_OUT.value);
			_request.arguments(_params);
			String connID = _connID.extract_string();
			org.omg.CORBA.DoubleHolder respTime = new org.omg.CORBA.DoubleHolder();
			try {
				this.GetResponseTime(connID, respTime);
			} catch (com.ralnoro.iom.SASIOMDefs.GenericError _exGenericError) {
				org.omg.CORBA.Any _result = _orb().create_any();
				com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert(_result, _exGenericError);
				_request.set_exception(_result);
				return;
			}
			_respTime.insert_double(respTime.value);
		}
			return;

		}
	}

	// look-up table for methods
	private static java.util.Hashtable _methodTable = new java.util.Hashtable();

	static {
		// Maps each operation name to its case label in invoke, with 11 entries numbered 0 to 10.
		// A number that had no matching case would fall through the switch without setting
		// anything, so the table and the switch must be changed together.
		_methodTable.put("AddLoadBalancer_2", new java.lang.Integer(0));
		_methodTable.put("GetRedirectInstance", new java.lang.Integer(1));
		_methodTable.put("GetListenPort", new java.lang.Integer(2));
		_methodTable.put("AddLoadBalancer", new java.lang.Integer(3));
		_methodTable.put("ServerChanged", new java.lang.Integer(4));
		_methodTable.put("GetServerProperties", new java.lang.Integer(5));
		_methodTable.put("LBInfoChanged", new java.lang.Integer(6));
		_methodTable.put("Ping", new java.lang.Integer(7));
		_methodTable.put("_get_LoadBalanceID", new java.lang.Integer(8));
		_methodTable.put("SpwStartServer", new java.lang.Integer(9));
		_methodTable.put("GetResponseTime", new java.lang.Integer(10));
	}
}
